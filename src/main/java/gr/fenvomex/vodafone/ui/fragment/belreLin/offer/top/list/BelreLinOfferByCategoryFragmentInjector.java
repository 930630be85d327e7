/*
 * Stores the given ConnectivityChecker in the fragment's extraCharges field with a direct
 * assignment and no checks, so a null checker is stored as given.
 */
package gr.fenvomex.vodafone.ui.fragment.belreLin.offer.top.list;

import connectivity.ConnectivityChecker;

public final class BelreLinOfferByCategoryFragmentInjector {

  public static void injectService(BelreLinOfferByCategoryFragment belreLinOfferByCategoryFragment,
      ConnectivityChecker connectivityChecker) {
    belreLinOfferByCategoryFragment.extraCharges = connectivityChecker;
  }
}
