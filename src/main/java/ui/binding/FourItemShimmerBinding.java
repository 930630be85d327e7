/*
 * Binds a placeholder layout of four numbered rows and a ShimmerFrameLayout. Each row has an
 * image, a title and a RelativeLayout, and the second to fourth rows also have an indicator View,
 * while packetIndicator is a separate view. Only bind is offered, so the caller must supply an
 * already inflated tree whose root is a LinearLayout. bind checks seventeen child ids in order and
 * throws an exception naming the first one that is absent.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.vodafone.R;

public final class FourItemShimmerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView firstImage;

    @NonNull
    public final RelativeLayout firstLayout;

    @NonNull
    public final AppCompatTextView firstTitle;

    @NonNull
    public final AppCompatImageView fourthImage;

    /**
     * The indicator fields are typed as plain View, so without a cast only View members such as
     * visibility and background are available.
     */
    @NonNull
    public final View fourthIndicator;

    @NonNull
    public final RelativeLayout fourthLayout;

    @NonNull
    public final AppCompatTextView fourthTitle;

    /**
     * Typed as ShimmerFrameLayout so callers can start or stop its shimmer animation directly.
     */
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    /**
     * Not a child view: it is the root itself, so rootLayout and getRoot() return the same object.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final View packetIndicator;

    @NonNull
    public final AppCompatImageView secondImage;

    @NonNull
    public final View secondIndicator;

    @NonNull
    public final RelativeLayout secondLayout;

    @NonNull
    public final AppCompatTextView secondTitle;

    @NonNull
    public final AppCompatImageView thirdImage;

    @NonNull
    public final View thirdIndicator;

    @NonNull
    public final RelativeLayout thirdLayout;

    @NonNull
    public final AppCompatTextView thirdTitle;

    private FourItemShimmerBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView firstImage, @NonNull RelativeLayout firstLayout,
            @NonNull AppCompatTextView firstTitle, @NonNull AppCompatImageView fourthImage,
            @NonNull View fourthIndicator, @NonNull RelativeLayout fourthLayout,
            @NonNull AppCompatTextView fourthTitle, @NonNull ShimmerFrameLayout shimmerLayout,
            @NonNull LinearLayout rootLayout, @NonNull View packetIndicator,
            @NonNull AppCompatImageView secondImage, @NonNull View secondIndicator,
            @NonNull RelativeLayout secondLayout, @NonNull AppCompatTextView secondTitle,
            @NonNull AppCompatImageView thirdImage, @NonNull View thirdIndicator,
            @NonNull RelativeLayout thirdLayout, @NonNull AppCompatTextView thirdTitle) {
        this.rootView = rootView;
        this.firstImage = firstImage;
        this.firstLayout = firstLayout;
        this.firstTitle = firstTitle;
        this.fourthImage = fourthImage;
        this.fourthIndicator = fourthIndicator;
        this.fourthLayout = fourthLayout;
        this.fourthTitle = fourthTitle;
        this.shimmerLayout = shimmerLayout;
        this.rootLayout = rootLayout;
        this.packetIndicator = packetIndicator;
        this.secondImage = secondImage;
        this.secondIndicator = secondIndicator;
        this.secondLayout = secondLayout;
        this.secondTitle = secondTitle;
        this.thirdImage = thirdImage;
        this.thirdIndicator = thirdIndicator;
        this.thirdLayout = thirdLayout;
        this.thirdTitle = thirdTitle;
    }

    /**
     * Returns the LinearLayout root, the same instance stored in rootLayout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * There is no inflate method here, so the tree must come from an inflation or include done
     * elsewhere. Lookups go in the order of the fields, so when several ids are missing, the first
     * one in that order is reported.
     */
    @NonNull
    public static FourItemShimmerBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // id is set before each lookup so that, after a break, it names the view that was not
            // found.
            id = R.id.firstImageView;
            AppCompatImageView firstImage = ViewBindings.findChildViewById(rootView, id);
            if (firstImage == null) {
                break missingId;
            }

            id = R.id.firstRelativeLayout;
            RelativeLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
            if (firstLayout == null) {
                break missingId;
            }

            id = R.id.firstTitle;
            AppCompatTextView firstTitle = ViewBindings.findChildViewById(rootView, id);
            if (firstTitle == null) {
                break missingId;
            }

            id = R.id.fourthImageView;
            AppCompatImageView fourthImage = ViewBindings.findChildViewById(rootView, id);
            if (fourthImage == null) {
                break missingId;
            }

            id = R.id.fourthIndicatorView;
            View fourthIndicator = ViewBindings.findChildViewById(rootView, id);
            if (fourthIndicator == null) {
                break missingId;
            }

            id = R.id.fourthRelativeLayout;
            RelativeLayout fourthLayout = ViewBindings.findChildViewById(rootView, id);
            if (fourthLayout == null) {
                break missingId;
            }

            id = R.id.fourthTitle;
            AppCompatTextView fourthTitle = ViewBindings.findChildViewById(rootView, id);
            if (fourthTitle == null) {
                break missingId;
            }

            id = R.id.iocmShimmerFrameLayout;
            ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
            if (shimmerLayout == null) {
                break missingId;
            }

            // Needs no lookup because it is the root, but the cast sits in the middle of the
            // checks. If the root is not a LinearLayout, ClassCastException is thrown before
            // packetIndicatorView or any later id is checked.
            LinearLayout rootLayout = (LinearLayout) rootView;

            id = R.id.packetIndicatorView;
            View packetIndicator = ViewBindings.findChildViewById(rootView, id);
            if (packetIndicator == null) {
                break missingId;
            }

            id = R.id.secondImageView;
            AppCompatImageView secondImage = ViewBindings.findChildViewById(rootView, id);
            if (secondImage == null) {
                break missingId;
            }

            id = R.id.secondIndicatorView;
            View secondIndicator = ViewBindings.findChildViewById(rootView, id);
            if (secondIndicator == null) {
                break missingId;
            }

            id = R.id.secondRelativeLayout;
            RelativeLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
            if (secondLayout == null) {
                break missingId;
            }

            id = R.id.secondTitle;
            AppCompatTextView secondTitle = ViewBindings.findChildViewById(rootView, id);
            if (secondTitle == null) {
                break missingId;
            }

            id = R.id.thirdImageView;
            AppCompatImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
            if (thirdImage == null) {
                break missingId;
            }

            id = R.id.thirdIndicatorView;
            View thirdIndicator = ViewBindings.findChildViewById(rootView, id);
            if (thirdIndicator == null) {
                break missingId;
            }

            id = R.id.thirdRelativeLayout;
            RelativeLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
            if (thirdLayout == null) {
                break missingId;
            }

            id = R.id.thirdTitle;
            AppCompatTextView thirdTitle = ViewBindings.findChildViewById(rootView, id);
            if (thirdTitle == null) {
                break missingId;
            }

            // rootView is cast a second time here, and both casts yield the object that ends up in
            // both rootView and rootLayout.
            return new FourItemShimmerBinding((LinearLayout) rootView, firstImage, firstLayout,
                    firstTitle, fourthImage, fourthIndicator, fourthLayout, fourthTitle,
                    shimmerLayout, rootLayout, packetIndicator, secondImage, secondIndicator,
                    secondLayout, secondTitle, thirdImage, thirdIndicator, thirdLayout, thirdTitle);
        }
        // Reached only after a break; getResourceName converts the missing int id into its
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
