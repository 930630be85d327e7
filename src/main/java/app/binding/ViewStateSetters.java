/*
 * Static helpers that inject a TextProvider and a ViewModelProvider.Factory into a BaseFragment by
 * assigning its fields directly, without null checks.
 */
package app.binding;

import androidx.lifecycle.ViewModelProvider;
import app.settings.TextProvider;

public final class ViewStateSetters {

    public static void setPrimaryHandler(BaseFragment f, TextProvider textConstantsManager) {
        f.textConstantsManagerCU = textConstantsManager;
    }

    public static void setOwner(BaseFragment f, ViewModelProvider.Factory viewModelFactory) {
        f.viewModelFactory = viewModelFactory;
    }
}
