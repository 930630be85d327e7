/*
 * Binds a bundle card item whose children fall into three ID groups: ad hoc views, recurring
 * views, and active views with indicators, price and deactivation text. inflate creates the tree
 * and passes it to bind. bind resolves twenty-two children in a fixed order and casts the root
 * once in the middle of the sequence. The first missing ID ends the lookup and is reported by
 * resource name in a NullPointerException. The result is an immutable holder whose fields point
 * into the one inflated tree.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.views.bundles.BundlesPriceView;

public final class ItemBundlesActiveBinding implements ViewBinding {
  /**
   * Returned by getRoot; activeCard holds the same CardView object, since bind passes the cast
   * root for both.
   */
  @NonNull
  private final CardView rootCard;

  /**
   * The Space fields are empty spacer views, but they are required like the rest: a layout without
   * them makes bind throw.
   */
  @NonNull
  public final Space bubbleSpace;

  @NonNull
  public final TextView bubbleText;

  @NonNull
  public final ConstraintLayout adhocLayout;

  @NonNull
  public final AppCompatImageView adhocImage;

  @NonNull
  public final AppCompatTextView adhocTitle;

  @NonNull
  public final AppCompatImageView adhocValidForImage;

  @NonNull
  public final ConstraintLayout adhocValidForLayout;

  @NonNull
  public final AppCompatTextView adhocValidForText;

  /**
   * Not looked up as a child: this is the root CardView itself, so it is identical to getRoot().
   */
  @NonNull
  public final CardView activeCard;

  @NonNull
  public final ConstraintLayout activeLayout;

  @NonNull
  public final AppCompatTextView deactivationText;

  /**
   * The indicator fields use two different IDs, itemBundleActiveIndicator and
   * itemBundleActiveIndicatorView, and both views must exist.
   */
  @NonNull
  public final AppCompatImageView activeIndicator;

  @NonNull
  public final AppCompatImageView activeIndicatorView;

  /**
   * BundlesPriceView comes from the app's own views package. The generic lookup is cast when
   * assigned to it, so a view with this ID of another class throws ClassCastException.
   */
  @NonNull
  public final BundlesPriceView activePriceView;

  @NonNull
  public final Space recurringBubbleSpace;

  @NonNull
  public final TextView recurringBubbleText;

  @NonNull
  public final ConstraintLayout recurringLayout;

  @NonNull
  public final AppCompatImageView recurringImage;

  @NonNull
  public final AppCompatTextView recurringText;

  @NonNull
  public final AppCompatImageView recurringValidForImage;

  @NonNull
  public final ConstraintLayout recurringValidForLayout;

  @NonNull
  public final AppCompatTextView recurringValidForText;

  @NonNull
  public final AppCompatTextView activeTitle;

  private ItemBundlesActiveBinding(@NonNull CardView rootCard, @NonNull Space bubbleSpace,
      @NonNull TextView bubbleText, @NonNull ConstraintLayout adhocLayout,
      @NonNull AppCompatImageView adhocImage, @NonNull AppCompatTextView adhocTitle,
      @NonNull AppCompatImageView adhocValidForImage,
      @NonNull ConstraintLayout adhocValidForLayout, @NonNull AppCompatTextView adhocValidForText,
      @NonNull CardView activeCard, @NonNull ConstraintLayout activeLayout,
      @NonNull AppCompatTextView deactivationText, @NonNull AppCompatImageView activeIndicator,
      @NonNull AppCompatImageView activeIndicatorView, @NonNull BundlesPriceView activePriceView,
      @NonNull Space recurringBubbleSpace, @NonNull TextView recurringBubbleText,
      @NonNull ConstraintLayout recurringLayout, @NonNull AppCompatImageView recurringImage,
      @NonNull AppCompatTextView recurringText,
      @NonNull AppCompatImageView recurringValidForImage,
      @NonNull ConstraintLayout recurringValidForLayout,
      @NonNull AppCompatTextView recurringValidForText, @NonNull AppCompatTextView activeTitle) {
    this.rootCard = rootCard;
    this.bubbleSpace = bubbleSpace;
    this.bubbleText = bubbleText;
    this.adhocLayout = adhocLayout;
    this.adhocImage = adhocImage;
    this.adhocTitle = adhocTitle;
    this.adhocValidForImage = adhocValidForImage;
    this.adhocValidForLayout = adhocValidForLayout;
    this.adhocValidForText = adhocValidForText;
    this.activeCard = activeCard;
    this.activeLayout = activeLayout;
    this.deactivationText = deactivationText;
    this.activeIndicator = activeIndicator;
    this.activeIndicatorView = activeIndicatorView;
    this.activePriceView = activePriceView;
    this.recurringBubbleSpace = recurringBubbleSpace;
    this.recurringBubbleText = recurringBubbleText;
    this.recurringLayout = recurringLayout;
    this.recurringImage = recurringImage;
    this.recurringText = recurringText;
    this.recurringValidForImage = recurringValidForImage;
    this.recurringValidForLayout = recurringValidForLayout;
    this.recurringValidForText = recurringValidForText;
    this.activeTitle = activeTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootCard;
  }

  @NonNull
  public static ItemBundlesActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root matching layout params without attaching it; when attachToParent
    // is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_bundles_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBundlesActiveBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the failing ID. Example: if all eight
    // ad hoc views exist but itemBundleActiveConstraintLayout is missing, the break leaves id at
    // that ID, and the message names it.
    missingId: {
      id = R.id.itemBundleActiveAdhocBubbleSpace;
      Space bubbleSpace = ViewBindings.findChildViewById(rootView, id);
      if (bubbleSpace == null) {
        break missingId;
      }

      id = R.id.itemBundleActiveAdhocBubbleTextView;
      TextView bubbleText = ViewBindings.findChildViewById(rootView, id);
      if (bubbleText == null) {
        break missingId;
      }

      id = R.id.itemBundleActiveAdhocConstraintLayout;
      ConstraintLayout adhocLayout = ViewBindings.findChildViewById(rootView, id);
      if (adhocLayout == null) {
        break missingId;
      }

      id = R.id.itemBundleActiveAdhocImageView;
      AppCompatImageView adhocImage = ViewBindings.findChildViewById(rootView, id);
      if (adhocImage == null) {
        break missingId;
      }

      id = R.id.itemBundleActiveAdhocTextView;
      AppCompatTextView adhocTitle = ViewBindings.findChildViewById(rootView, id);
      if (adhocTitle == null) {
        break missingId;
      }

      id = R.id.itemBundleActiveAdhocValidForImageView;
      AppCompatImageView adhocValidForImage = ViewBindings.findChildViewById(rootView, id);
      if (adhocValidForImage == null) {
        break missingId;
      }

      // The field is named adhocValidForLayout, but its ID ends in SpawnView; the ID here is what
      // must match the layout.
      id = R.id.itemBundleActiveAdhocValidForSpawnView;
      ConstraintLayout adhocValidForLayout = ViewBindings.findChildViewById(rootView, id);
      if (adhocValidForLayout == null) {
        break missingId;
      }

      id = R.id.itemBundleActiveAdhocValidForTextView;
      AppCompatTextView adhocValidForText = ViewBindings.findChildViewById(rootView, id);
      if (adhocValidForText == null) {
        break missingId;
      }

      // This cast runs after the eight ad hoc lookups but before the rest. A missing ad hoc view
      // is therefore reported as a missing ID even under a wrong root type, while a wrong root
      // type is reported before any later missing view.
      CardView activeCard = (CardView) rootView;

      id = R.id.itemBundleActiveConstraintLayout;
      ConstraintLayout activeLayout = ViewBindings.findChildViewById(rootView, id);
      if (activeLayout == null) {
        break missingId;
      }

      id = R.id.itemBundleActiveDeactivationTextView;
      AppCompatTextView deactivationText = ViewBindings.findChildViewById(rootView, id);
      if (deactivationText == null) {
        break missingId;
      }

      id = R.id.itemBundleActiveIndicator;
      AppCompatImageView activeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (activeIndicator == null) {
        break missingId;
      }

      id = R.id.itemBundleActiveIndicatorView;
      AppCompatImageView activeIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (activeIndicatorView == null) {
        break missingId;
      }

      id = R.id.itemBundleActivePriceView;
      BundlesPriceView activePriceView = ViewBindings.findChildViewById(rootView, id);
      if (activePriceView == null) {
        break missingId;
      }

      // The recurring group repeats the ad hoc group's shape: spacer, bubble text, container,
      // image, text and a valid-for trio, each under its own ID.
      id = R.id.itemBundleActiveRecurringBubbleSpace;
      Space recurringBubbleSpace = ViewBindings.findChildViewById(rootView, id);
      if (recurringBubbleSpace == null) {
        break missingId;
      }

      id = R.id.itemBundleActiveRecurringBubbleTextView;
      TextView recurringBubbleText = ViewBindings.findChildViewById(rootView, id);
      if (recurringBubbleText == null) {
        break missingId;
      }

      id = R.id.itemBundleActiveRecurringConstraintLayout;
      ConstraintLayout recurringLayout = ViewBindings.findChildViewById(rootView, id);
      if (recurringLayout == null) {
        break missingId;
      }

      id = R.id.itemBundleActiveRecurringImageView;
      AppCompatImageView recurringImage = ViewBindings.findChildViewById(rootView, id);
      if (recurringImage == null) {
        break missingId;
      }

      id = R.id.itemBundleActiveRecurringTextView;
      AppCompatTextView recurringText = ViewBindings.findChildViewById(rootView, id);
      if (recurringText == null) {
        break missingId;
      }

      id = R.id.itemBundleActiveRecurringValidForImageView;
      AppCompatImageView recurringValidForImage = ViewBindings.findChildViewById(rootView, id);
      if (recurringValidForImage == null) {
        break missingId;
      }

      // As in the ad hoc group, this ConstraintLayout field's ID ends in SpawnView.
      id = R.id.itemBundleActiveRecurringValidForSpawnView;
      ConstraintLayout recurringValidForLayout = ViewBindings.findChildViewById(rootView, id);
      if (recurringValidForLayout == null) {
        break missingId;
      }

      id = R.id.itemBundleActiveRecurringValidForTextView;
      AppCompatTextView recurringValidForText = ViewBindings.findChildViewById(rootView, id);
      if (recurringValidForText == null) {
        break missingId;
      }

      // The title is the last lookup; reaching the return means all twenty-two children were
      // found.
      id = R.id.itemBundleActiveTitleTextView;
      AppCompatTextView activeTitle = ViewBindings.findChildViewById(rootView, id);
      if (activeTitle == null) {
        break missingId;
      }

      // rootView is cast again here and passed as both rootCard and activeCard, so both fields
      // hold the same object.
      return new ItemBundlesActiveBinding((CardView) rootView, bubbleSpace, bubbleText, adhocLayout,
          adhocImage, adhocTitle, adhocValidForImage, adhocValidForLayout, adhocValidForText,
          activeCard, activeLayout, deactivationText, activeIndicator, activeIndicatorView,
          activePriceView, recurringBubbleSpace, recurringBubbleText, recurringLayout,
          recurringImage, recurringText, recurringValidForImage, recurringValidForLayout,
          recurringValidForText, activeTitle);
    }
    // The resource name lets the message name the missing layout ID instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
