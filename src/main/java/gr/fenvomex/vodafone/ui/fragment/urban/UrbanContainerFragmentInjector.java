/*
 * Puts an UrbanHelper into the fragment's package-private presenter field, so it must stay in that
 * package.
 */
package gr.fenvomex.vodafone.ui.fragment.urban;

import app.push.UrbanHelper;

public final class UrbanContainerFragmentInjector {
    public static void setPresenter(UrbanContainerFragment fragment, UrbanHelper presenter) {
        fragment.presenter = presenter;
    }
}
