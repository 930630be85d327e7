/*
 * Base for full-screen dialogs that can stack on one another. onCreate applies the stackable
 * theme, onCreateView inflates the subclass layout, and onViewCreated calls the four setup hooks
 * in a fixed order, so each hook may use what an earlier one prepared. While started, every
 * instance listens on the default EventBus for DismissAllModalsEvent and dismisses itself when it
 * arrives. Helpers show snackbars, fill the shared generic error views with a reload that calls
 * refresh(), and ask the activity-owned dashboard, bundles or top-up view models to reload.
 */
package gr.fenvomex.vodafone.ui.fragment.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.snackbar.Snackbar;
import com.obredor.storage.cu.ProfileStorageManagerCU;
import com.obredor.storage.cu.TextConstantsManagerCU;

import dagger.android.support.DaggerDialogFragment;

import javax.inject.Inject;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.errors.ErrorUI;
import gr.fenvomex.vodafone.ui.fragment.base.events.DismissAllModalsEvent;
import gr.fenvomex.vodafone.ui.fragment.bundles.BundlesViewModel;
import gr.fenvomex.vodafone.ui.fragment.dashboard.DashboardViewModel;
import gr.fenvomex.vodafone.ui.fragment.topup.TopUpViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Full screen dialog that opens on top of other dialogs. Subclasses give the layout and set up
 * their views in the same order as the bottom sheets; dismissAll closes every open one.
 */
public abstract class BaseStackableDialogFragment extends DaggerDialogFragment {

    /**
     * DaggerDialogFragment injects these in onAttach, so they are null before attach and usable
     * from onCreate on.
     */
    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    @Inject
    public TextConstantsManagerCU textConstantManager;

    @Inject
    public ProfileStorageManagerCU profileStorageManagerCU;

    /**
     * The layout is inflated without being attached to the container; the returned view is handed
     * back to the fragment framework.
     */
    @LayoutRes
    protected abstract int getLayoutId();

    protected abstract void initViewModel();

    protected abstract void initLayout();

    protected abstract void observeViewModel();

    protected abstract void clickListeners();

    protected abstract void refresh();

    public TextConstantsManagerCU getTextConstantManager() {
        return textConstantManager;
    }

    public ProfileStorageManagerCU getProfileStorageManagerCU() {
        return profileStorageManagerCU;
    }

    /** The window's background colour; 0 keeps the theme's. */
    @ColorRes
    protected int getDialogBackground() {
        return 0;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate, before the dialog is built, because the style applies only to a dialog
        // created after this call.
        setStyle(STYLE_NORMAL, R.style.ThemeStackableDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViewModel runs first so that initLayout, observeViewModel and clickListeners can use
        // the view model it creates.
        initViewModel();
        initLayout();
        observeViewModel();
        clickListeners();
    }

    // Registered only while started, so a stopped dialog does not receive DismissAllModalsEvent.
    @Override
    public void onStart() {
        super.onStart();
        // EventBus throws if the same object is registered twice, so every call here must be
        // balanced by the unregister in onStop.
        EventBus.getDefault().register(this);
        // getDialog() can be null when the fragment is not shown as a dialog, and the window can
        // also be null, so both are checked before the colour is applied.
        if (getDialogBackground() != 0 && getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawableResource(getDialogBackground());
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    protected void dismissAll() {
        // This dialog is registered too while started, so the caller closes along with the others.
        EventBus.getDefault().post(new DismissAllModalsEvent());
    }

    /** Shows a snackbar over view with an optional action; the callbacks run when it shows, when it goes and on the action. */
    protected void displayCustomSnackbar(View view, String message, @Nullable String actionText, @Nullable Function1<Snackbar, Unit> onShown,
            @Nullable Function2<Snackbar, Integer, Unit> onDismissed, @Nullable Function0<Unit> onAction, int duration) {
        Snackbar snackbar = Snackbar.make(view, message, duration);
        // With no actionText, no action button is added and onAction is never called.
        if (actionText != null) snackbar.setAction(actionText, v -> { if (onAction != null) onAction.invoke(); });
        snackbar.addCallback(new Snackbar.Callback() {
            @Override
            public void onShown(Snackbar shown) { if (onShown != null) onShown.invoke(shown); }

            @Override
            public void onDismissed(Snackbar dismissed, int event) { if (onDismissed != null) onDismissed.invoke(dismissed, event); }
        });
        snackbar.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDismissAllModalsEvent(DismissAllModalsEvent event) {
        // Delivered on the main thread, where dismiss() has to run.
        dismiss();
    }

    /** Shows or hides the generic error views of the layout (those it has); its reload button retries through refresh(). */
    protected void handleErrorUI(ErrorUI errorUI) {
        View view = getView();
        // With no view, either not yet created or already destroyed, the call does nothing.
        if (view == null) return;
        View container = view.findViewById(R.id.genericErrorConstraintLayout);
        if (container != null) container.setVisibility(errorUI.getShow() ? View.VISIBLE : View.GONE);
        // When hiding, the texts, image and reload listener are left as they were; only the
        // container is hidden.
        if (!errorUI.getShow()) return;
        TextView title = view.findViewById(R.id.genericErrorTitleTextView);
        if (title != null) title.setText(errorUI.getTitle());
        TextView subtitle = view.findViewById(R.id.genericErrorSubtitleTextView);
        if (subtitle != null) subtitle.setText(errorUI.getSubtitle());
        ImageView image = view.findViewById(R.id.genericErrorImageView);
        // A drawable id of 0 keeps whatever image is already shown.
        if (image != null && errorUI.getDrawableId() != 0) image.setImageDrawable(ContextCompat.getDrawable(requireContext(), errorUI.getDrawableId()));
        View reload = view.findViewById(R.id.genericErrorReloadView);
        if (reload != null) reload.setOnClickListener(v -> refresh());
    }

    protected void refreshDashboard() {
        // By default the shake request is not skipped.
        refreshDashboard(false);
    }

    // The activity-scoped view models are the instances the host screens observe.
    protected void refreshDashboard(boolean skipShakeRequest) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // Without an activity, no refresh is requested and the call has no effect.
            new ViewModelProvider(activity, viewModelFactory).get(DashboardViewModel.class).getBalanceAndModules(skipShakeRequest);
        }
    }

    protected void refreshBundles() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            new ViewModelProvider(activity, viewModelFactory).get(BundlesViewModel.class).loadCategoriesAndBalance();
        }
    }

    protected void refreshTopUp() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // Passes false to loadTopUpInfoResponse; what that flag selects is decided inside
            // TopUpViewModel.
            new ViewModelProvider(activity, viewModelFactory).get(TopUpViewModel.class).loadTopUpInfoResponse(false);
        }
    }
}
