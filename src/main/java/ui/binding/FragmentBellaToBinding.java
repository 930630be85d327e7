/*
 * Binds the views of R.layout.fragment_voice_over_wifi to typed final fields. Three of those
 * fields are nested binding objects built from included sub-layouts rather than views. inflate
 * creates the layout without attaching it, adds it to the parent if asked, and hands it to bind.
 * bind looks up every required child by id in a fixed order and wraps the three included views as
 * soon as each is found. Only when every lookup succeeds does it cast the root to FrameLayout and
 * call the private constructor. The first lookup that returns null ends with a
 * NullPointerException naming that id, and the fields never change after construction.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.vodafone.R;

/**
 * Wiring class required to inflate the view.
 */
public final class FragmentBellaToBinding implements ViewBinding {

    /**
     * rootView holds the layout root and is private; callers reach it only through getRoot, which returns
     * it typed as FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Typed only as View, so any view class at the dataActivatedView id is accepted.
     */
    @NonNull
    public final View dataActivatedView;

    /**
     * Holds a binding object, not a view. bind finds the included view under errorLayout, passes
     * it to GenericErrorBinding.bind and stores the result here.
     */
    @NonNull
    public final GenericErrorBinding errorLayout;

    @NonNull
    public final ImageView imageView;

    /**
     * Built from the view found under id loadingLayoutVow; the field name drops the Vow suffix.
     */
    @NonNull
    public final VowShimmerBinding loadingLayout;

    /**
     * Found under id swipeToRefreshLayout. The constructor parameter keeps that spelling, while
     * the field name leaves out To.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * A ToolbarBinding4 built by ToolbarBinding4.bind from the view found under id toolbar.
     */
    @NonNull
    public final ToolbarBinding4 toolbar;

    /**
     * Every bellaTo field is looked up under a voice_over_wifi id, for example this one under
     * voice_over_wifi_card_view. A layout change must keep those ids, not the field names.
     */
    @NonNull
    public final CardView bellaToCardView;

    @NonNull
    public final ConstraintLayout bellaToConstraintLayout;

    @NonNull
    public final AppCompatTextView bellaToDescription;

    @NonNull
    public final CardView bellaToDownloadCardView;

    @NonNull
    public final TextView bellaToDownloadTextView;

    @NonNull
    public final TextView bellaToEditTextView;

    @NonNull
    public final TextView bellaToEnableTextView;

    @NonNull
    public final TextView bellaToFaqTextView;

    /**
     * Only the RecyclerView itself is bound; bind sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView bellaToFaqsRecyclerView;

    @NonNull
    public final Space bellaToMarginSpace;

    @NonNull
    public final NestedScrollView bellaToNestedScroll;

    @NonNull
    public final AppCompatButton bellaToRequestButton;

    /**
     * Keeps the Material CircularProgressIndicator type, so its own methods are available without
     * a cast.
     */
    @NonNull
    public final CircularProgressIndicator bellaToRequestProgressBar;

    @NonNull
    public final TextView bellaToRequestTextView;

    @NonNull
    public final SeekBar bellaToSeekBar;

    @NonNull
    public final TextView bellaToSubtitleCardTextView;

    @NonNull
    public final AppCompatTextView bellaToTitle;

    @NonNull
    public final TextView bellaToTitleCardTextView;

    /**
     * Receives the three sub-bindings already built, so the constructor does no lookups of its
     * own. Its 25 parameters must stay in the same order as the call in bind, because several
     * TextView arguments sit side by side and could be swapped without a compile error.
     */
    private FragmentBellaToBinding(@NonNull FrameLayout rootView, @NonNull View dataActivatedView,
                                         @NonNull GenericErrorBinding errorLayout, @NonNull ImageView imageView,
                                         @NonNull VowShimmerBinding loadingLayoutVow,
                                         @NonNull SwipeRefreshLayout swipeToRefreshLayout, @NonNull ToolbarBinding4 toolbar,
                                         @NonNull CardView bellaToCardView,
                                         @NonNull ConstraintLayout bellaToConstraintLayout,
                                         @NonNull AppCompatTextView bellaToDescription,
                                         @NonNull CardView bellaToDownloadCardView,
                                         @NonNull TextView bellaToDownloadTextView,
                                         @NonNull TextView bellaToEditTextView,
                                         @NonNull TextView bellaToEnableTextView,
                                         @NonNull TextView bellaToFaqTextView,
                                         @NonNull RecyclerView bellaToFaqsRecyclerView, @NonNull Space bellaToMarginSpace,
                                         @NonNull NestedScrollView bellaToNestedScroll,
                                         @NonNull AppCompatButton bellaToRequestButton,
                                         @NonNull CircularProgressIndicator bellaToRequestProgressBar,
                                         @NonNull TextView bellaToRequestTextView,
                                         @NonNull SeekBar bellaToSeekBar,
                                         @NonNull TextView bellaToSubtitleCardTextView,
                                         @NonNull AppCompatTextView bellaToTitle,
                                         @NonNull TextView bellaToTitleCardTextView) {
        this.rootView = rootView;
        this.dataActivatedView = dataActivatedView;
        this.errorLayout = errorLayout;
        this.imageView = imageView;
        // The parameter named loadingLayoutVow is stored in the field loadingLayout.
        this.loadingLayout = loadingLayoutVow;
        this.swipeRefreshLayout = swipeToRefreshLayout;
        this.toolbar = toolbar;
        this.bellaToCardView = bellaToCardView;
        this.bellaToConstraintLayout = bellaToConstraintLayout;
        this.bellaToDescription = bellaToDescription;
        this.bellaToDownloadCardView = bellaToDownloadCardView;
        this.bellaToDownloadTextView = bellaToDownloadTextView;
        this.bellaToEditTextView = bellaToEditTextView;
        this.bellaToEnableTextView = bellaToEnableTextView;
        this.bellaToFaqTextView = bellaToFaqTextView;
        this.bellaToFaqsRecyclerView = bellaToFaqsRecyclerView;
        this.bellaToMarginSpace = bellaToMarginSpace;
        this.bellaToNestedScroll = bellaToNestedScroll;
        this.bellaToRequestButton = bellaToRequestButton;
        this.bellaToRequestProgressBar = bellaToRequestProgressBar;
        this.bellaToRequestTextView = bellaToRequestTextView;
        this.bellaToSeekBar = bellaToSeekBar;
        this.bellaToSubtitleCardTextView = bellaToSubtitleCardTextView;
        this.bellaToTitle = bellaToTitle;
        this.bellaToTitleCardTextView = bellaToTitleCardTextView;
    }

    /**
     * Narrows the return type to FrameLayout, the same type the root is cast to in bind.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Builds an instance of FragmentBellaToBinding from LayoutInflater and parent ViewGroup.
     */
    @NonNull
    public static FragmentBellaToBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // parent may be null here. In that case LayoutInflater has no parent to build layout
        // params from, so the root gets none.
        View root = inflater.inflate(R.layout.fragment_voice_over_wifi, parent, false);
        // With attachToParent true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Builds an instance of FragmentBellaToBinding from a specific View.
     */
    @NonNull
    public static FragmentBellaToBinding bind(@NonNull View rootView) {
        // Holds the id of the most recent lookup, so the failure path can name the missing view.
        int id;
        missingId:
        {
            id = R.id.dataActivatedView;
            View dataActivatedView = ViewBindings.findChildViewById(rootView, id);
            if (dataActivatedView != null) {
                id = R.id.errorLayout;
                // Found as a plain View because only its binding is kept, not the view itself.
                View errorLayout = ViewBindings.findChildViewById(rootView, id);
                if (errorLayout != null) {
                    // The wrap happens right after the null check and before imageView is looked
                    // up, so this nested binding is already built even if a later lookup fails.
                    GenericErrorBinding binding2 = GenericErrorBinding.bind(errorLayout);
                    id = R.id.imageView;
                    ImageView imageView = ViewBindings.findChildViewById(rootView, id);
                    if (imageView != null) {
                        // The id is loadingLayoutVow, while the field that finally holds the
                        // wrapped binding is loadingLayout.
                        id = R.id.loadingLayoutVow;
                        View loadingLayoutVow = ViewBindings.findChildViewById(rootView, id);
                        if (loadingLayoutVow != null) {
                            // As with errorLayout, the included view is wrapped at once and its
                            // binding is passed on in place of the view.
                            VowShimmerBinding binding3 = VowShimmerBinding.bind(loadingLayoutVow);
                            id = R.id.swipeToRefreshLayout;
                            // The local name is swipeRefreshLayout but the id looked up is
                            // swipeToRefreshLayout.
                            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
                            if (swipeRefreshLayout != null) {
                                id = R.id.toolbar;
                                View toolbar = ViewBindings.findChildViewById(rootView, id);
                                if (toolbar != null) {
                                    // This is the third and last nested binding; from here on
                                    // every lookup returns a single view.
                                    ToolbarBinding4 binding4 = ToolbarBinding4.bind(toolbar);
                                    // From here on each id has the voice_over_wifi form, while the
                                    // locals and fields use the bellaTo names.
                                    id = R.id.voice_over_wifi_card_view;
                                    CardView bellaToCardView = ViewBindings.findChildViewById(rootView, id);
                                    if (bellaToCardView != null) {
                                        id = R.id.voice_over_wifi_constraint_layout;
                                        ConstraintLayout bellaToConstraintLayout = ViewBindings.findChildViewById(rootView, id);
                                        if (bellaToConstraintLayout != null) {
                                            id = R.id.voice_over_wifi_description;
                                            AppCompatTextView bellaToDescription = ViewBindings.findChildViewById(rootView, id);
                                            if (bellaToDescription != null) {
                                                id = R.id.voice_over_wifi_download_card_view;
                                                CardView bellaToDownloadCardView = ViewBindings.findChildViewById(rootView, id);
                                                if (bellaToDownloadCardView != null) {
                                                    id = R.id.voice_over_wifi_download_text_view;
                                                    TextView bellaToDownloadTextView = ViewBindings.findChildViewById(rootView, id);
                                                    if (bellaToDownloadTextView != null) {
                                                        id = R.id.voice_over_wifi_edit_text_view;
                                                        TextView bellaToEditTextView = ViewBindings.findChildViewById(rootView, id);
                                                        if (bellaToEditTextView != null) {
                                                            id = R.id.voice_over_wifi_enable_text_view;
                                                            TextView bellaToEnableTextView = ViewBindings.findChildViewById(rootView, id);
                                                            if (bellaToEnableTextView != null) {
                                                                id = R.id.voice_over_wifi_faq_text_view;
                                                                TextView bellaToFaqTextView = ViewBindings.findChildViewById(rootView, id);
                                                                if (bellaToFaqTextView != null) {
                                                                    id = R.id.voice_over_wifi_faqs_recycler_view;
                                                                    RecyclerView bellaToFaqsRecyclerView = ViewBindings.findChildViewById(rootView, id);
                                                                    if (bellaToFaqsRecyclerView != null) {
                                                                        id = R.id.voice_over_wifi_margin_space;
                                                                        Space bellaToMarginSpace = ViewBindings.findChildViewById(rootView, id);
                                                                        if (bellaToMarginSpace != null) {
                                                                            id = R.id.voice_over_wifi_nested_scroll;
                                                                            // The scroll container is bound as an ordinary
                                                                            // child, not as the root, which is the FrameLayout.
                                                                            NestedScrollView bellaToNestedScroll = ViewBindings.findChildViewById(rootView, id);
                                                                            if (bellaToNestedScroll != null) {
                                                                                id = R.id.voice_over_wifi_request_button;
                                                                                AppCompatButton bellaToRequestButton = ViewBindings.findChildViewById(rootView, id);
                                                                                if (bellaToRequestButton != null) {
                                                                                    id = R.id.voice_over_wifi_request_progress_bar;
                                                                                    // Assigning to CircularProgressIndicator casts the
                                                                                    // result, so a different progress view at this id
                                                                                    // fails with ClassCastException, not with the
                                                                                    // missing-id message.
                                                                                    CircularProgressIndicator bellaToRequestProgressBar = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (bellaToRequestProgressBar != null) {
                                                                                        id = R.id.voice_over_wifi_request_text_view;
                                                                                        TextView bellaToRequestTextView = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (bellaToRequestTextView != null) {
                                                                                            id = R.id.voice_over_wifi_seek_bar;
                                                                                            SeekBar bellaToSeekBar = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (bellaToSeekBar != null) {
                                                                                                id = R.id.voice_over_wifi_subtitle_card_text_view;
                                                                                                TextView bellaToSubtitleCardTextView = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (bellaToSubtitleCardTextView != null) {
                                                                                                    id = R.id.voice_over_wifi_title;
                                                                                                    AppCompatTextView bellaToTitle = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (bellaToTitle != null) {
                                                                                                        // Example: if only this view is missing, all 23
                                                                                                        // earlier lookups and the three nested binds have
                                                                                                        // already run, and the exception names
                                                                                                        // voice_over_wifi_title_card_text_view.
                                                                                                        id = R.id.voice_over_wifi_title_card_text_view;
                                                                                                        TextView bellaToTitleCardTextView = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (bellaToTitleCardTextView != null) {
                                                                                                            // The root is cast to FrameLayout only here, after
                                                                                                            // every child has been found. binding2, binding3 and
                                                                                                            // binding4 fill the errorLayout, loadingLayout and
                                                                                                            // toolbar slots in that order.
                                                                                                            return new FragmentBellaToBinding((FrameLayout) rootView, dataActivatedView, binding2, imageView, binding3, swipeRefreshLayout, binding4, bellaToCardView, bellaToConstraintLayout, bellaToDescription, bellaToDownloadCardView, bellaToDownloadTextView, bellaToEditTextView, bellaToEnableTextView, bellaToFaqTextView, bellaToFaqsRecyclerView, bellaToMarginSpace, bellaToNestedScroll, bellaToRequestButton, bellaToRequestProgressBar, bellaToRequestTextView, bellaToSeekBar, bellaToSubtitleCardTextView, bellaToTitle, bellaToTitleCardTextView);
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null.
            break missingId;
        }
        // Resolves the last id tried to its full resource name for the message. An unknown id
        // makes getResourceName throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing loudly here keeps the @NonNull return contract of bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
