/*
 * Static helpers that inject dependencies into a BaseBottomSheetDialog by writing its fields
 * directly: a ProfileStorageManager into eventTracker, a TextProvider into textConstantManager and
 * a ViewModelProvider.Factory into viewModelFactory. Each method is a single assignment with no
 * null check, so passing null stores null.
 */
package app.binding;

import androidx.lifecycle.ViewModelProvider;
import app.settings.ProfileStorageManager;
import app.settings.TextProvider;
import androidx.viewbinding.ViewBinding;

public final class ViewBindingSetters<VB extends ViewBinding> {

    public static <VB extends ViewBinding> void setEventSource(
            BaseBottomSheetDialog<VB> fragment, ProfileStorageManager profileStorageManager
    ) {
        fragment.eventTracker = profileStorageManager;
    }

    public static <VB extends ViewBinding> void setEventHandler(
            BaseBottomSheetDialog<VB> fragment, TextProvider textConstantsManager
    ) {
        fragment.textConstantManager = textConstantsManager;
    }

    public static <VB extends ViewBinding> void setResultListener(
            BaseBottomSheetDialog<VB> fragment,  ViewModelProvider.Factory viewModelFactory
    ) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
