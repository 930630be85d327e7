/*
 * Binds the twelve required child views of the item_module_big_bang_new layout to typed, non-null
 * fields. inflate builds the tree and passes it to bind, and bind may also be called on a tree
 * inflated elsewhere. bind looks up each child by id in a fixed order and returns a binding only
 * when all of them are found; otherwise it throws, naming the first missing id. The root must be a
 * ConstraintLayout, which getRoot returns.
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

public final class ItemModuleBigBangNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * Filled from the view with id left_view, so the field name does not match its id.
   */
  @NonNull
  public final CardView leftCardView;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View moduleBbBottomColorView;

  @NonNull
  public final AppCompatTextView moduleBbButton1TextView;

  @NonNull
  public final AppCompatTextView moduleBbButton1TsextView;

  @NonNull
  public final AppCompatTextView moduleBbButton2TextView;

  @NonNull
  public final AppCompatTextView moduleBbIconTextView;

  @NonNull
  public final AppCompatImageView moduleBbImageView;

  @NonNull
  public final AppCompatImageView moduleBbOpenImageView;

  @NonNull
  public final AppCompatTextView moduleBbSubtitleTextView;

  /**
   * Typed as TextView, while the other text fields are AppCompatTextView, a TextView subclass;
   * either class in the layout passes the lookup for this field.
   */
  @NonNull
  public final TextView moduleBbTitleTextView;

  @NonNull
  public final Space openSpace;

  private ItemModuleBigBangNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull CardView leftCardView,
      @NonNull View moduleBbBottomColorView, @NonNull AppCompatTextView moduleBbButton1TextView,
      @NonNull AppCompatTextView moduleBbButton1TsextView,
      @NonNull AppCompatTextView moduleBbButton2TextView,
      @NonNull AppCompatTextView moduleBbIconTextView,
      @NonNull AppCompatImageView moduleBbImageView,
      @NonNull AppCompatImageView moduleBbOpenImageView,
      @NonNull AppCompatTextView moduleBbSubtitleTextView,
      @NonNull TextView moduleBbTitleTextView, @NonNull Space openSpace) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.leftCardView = leftCardView;
    this.moduleBbBottomColorView = moduleBbBottomColorView;
    this.moduleBbButton1TextView = moduleBbButton1TextView;
    this.moduleBbButton1TsextView = moduleBbButton1TsextView;
    this.moduleBbButton2TextView = moduleBbButton2TextView;
    this.moduleBbIconTextView = moduleBbIconTextView;
    this.moduleBbImageView = moduleBbImageView;
    this.moduleBbOpenImageView = moduleBbOpenImageView;
    this.moduleBbSubtitleTextView = moduleBbSubtitleTextView;
    this.moduleBbTitleTextView = moduleBbTitleTextView;
    this.openSpace = openSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false so parent supplies only layout params, then adds the root
   * itself when asked; a true attachToParent needs a non-null parent. bind then checks every
   * required id.
   */
  @NonNull
  public static ItemModuleBigBangNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_module_big_bang_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first absent id in the order below is the one reported. For example, with both open_space
   * and cardView missing, cardView is checked first and named in the exception. A view of the
   * wrong class under a checked id throws ClassCastException on assignment instead.
   */
  @NonNull
  public static ItemModuleBigBangNewBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it holds the id that was not found.
    int id;
    // Breaks out with the id of the first missing view.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.left_view;
      CardView leftCardView = ViewBindings.findChildViewById(rootView, id);
      if (leftCardView == null) {
        break missingId;
      }

      id = R.id.module_bb_bottom_color_view;
      View moduleBbBottomColorView = ViewBindings.findChildViewById(rootView, id);
      if (moduleBbBottomColorView == null) {
        break missingId;
      }

      // The ids module_bb_button1_text_view and module_bb_button1_tsext_view are two separate
      // required views; each field must stay paired with its own id.
      id = R.id.module_bb_button1_text_view;
      AppCompatTextView moduleBbButton1TextView = ViewBindings.findChildViewById(rootView, id);
      if (moduleBbButton1TextView == null) {
        break missingId;
      }

      id = R.id.module_bb_button1_tsext_view;
      AppCompatTextView moduleBbButton1TsextView = ViewBindings.findChildViewById(rootView, id);
      if (moduleBbButton1TsextView == null) {
        break missingId;
      }

      id = R.id.module_bb_button2_text_view;
      AppCompatTextView moduleBbButton2TextView = ViewBindings.findChildViewById(rootView, id);
      if (moduleBbButton2TextView == null) {
        break missingId;
      }

      id = R.id.module_bb_icon_text_view;
      AppCompatTextView moduleBbIconTextView = ViewBindings.findChildViewById(rootView, id);
      if (moduleBbIconTextView == null) {
        break missingId;
      }

      id = R.id.module_bb_image_view;
      AppCompatImageView moduleBbImageView = ViewBindings.findChildViewById(rootView, id);
      if (moduleBbImageView == null) {
        break missingId;
      }

      id = R.id.module_bb_open_image_view;
      AppCompatImageView moduleBbOpenImageView = ViewBindings.findChildViewById(rootView, id);
      if (moduleBbOpenImageView == null) {
        break missingId;
      }

      id = R.id.module_bb_subtitle_text_view;
      AppCompatTextView moduleBbSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (moduleBbSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.module_bb_title_text_view;
      TextView moduleBbTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (moduleBbTitleTextView == null) {
        break missingId;
      }

      id = R.id.open_space;
      Space openSpace = ViewBindings.findChildViewById(rootView, id);
      if (openSpace == null) {
        break missingId;
      }

      // Runs only after all twelve lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ItemModuleBigBangNewBinding((ConstraintLayout) rootView, cardView, leftCardView,
          moduleBbBottomColorView, moduleBbButton1TextView, moduleBbButton1TsextView,
          moduleBbButton2TextView, moduleBbIconTextView, moduleBbImageView, moduleBbOpenImageView,
          moduleBbSubtitleTextView, moduleBbTitleTextView, openSpace);
    }
    // Converts the failing id to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
