/*
 * Static helpers that inject dependencies into a BaseStackableDialogFragment by writing its fields
 * directly: a ProfileStorageManager into profileStorageManagerCU, a TextProvider into
 * textConstantManager and a ViewModelProvider.Factory into viewModelFactory. Each method is a
 * single assignment with no null check, so passing null stores null.
 */
package app.binding;

import androidx.lifecycle.ViewModelProvider;
import app.settings.ProfileStorageManager;
import app.settings.TextProvider;
import androidx.viewbinding.ViewBinding;

public final class SecondaryBindingSetters<VB extends ViewBinding> {

    public static <VB extends ViewBinding> void setEventSource(
            BaseStackableDialogFragment<VB> f, ProfileStorageManager profileStorageManager
    ) {
        f.profileStorageManagerCU = profileStorageManager;
    }

    public static <VB extends ViewBinding> void setEventHandler(
            BaseStackableDialogFragment<VB> f, TextProvider textConstantsManager) {
        f.textConstantManager = textConstantsManager;
    }

    public static <VB extends ViewBinding> void setResultListener(
            BaseStackableDialogFragment<VB> f, ViewModelProvider.Factory viewModelFactory
    ) {
        f.viewModelFactory = viewModelFactory;
    }
}
