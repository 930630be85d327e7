/*
 * Binds a toolbar whose ConstraintLayout root holds a logo image, a language image, a last-update
 * text and a notification area with its own layout, image and badge image and text. bind looks up
 * these seven children in a fixed order. It returns an instance once all are found, or throws
 * naming the first absent id. There is no inflate method, so the root must come from elsewhere.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.vodafone.R;

public final class ToolbarBinding5 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Several field names differ from their ids: cuLogoImage is found under cuLogoImageView and
   * lastUpdateText under lastUpdateTimeStamp, so search by id when tracing a failure.
   */
  @NonNull
  public final AppCompatImageView cuLogoImage;

  @NonNull
  public final AppCompatImageView languageImage;

  @NonNull
  public final AppCompatTextView lastUpdateText;

  @NonNull
  public final AppCompatImageView notificationBadgeImage;

  @NonNull
  public final AppCompatTextView notificationBadgeText;

  /**
   * This is an inner layout found by id beneath the root, not the root returned by getRoot().
   */
  @NonNull
  public final ConstraintLayout notificationLayout;

  @NonNull
  public final AppCompatImageView notificationImage;

  /**
   * The constructor is private, so instances exist only after bind has found all seven children.
   */
  private ToolbarBinding5(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView cuLogoImage, @NonNull AppCompatImageView languageImage,
      @NonNull AppCompatTextView lastUpdateText,
      @NonNull AppCompatImageView notificationBadgeImage,
      @NonNull AppCompatTextView notificationBadgeText,
      @NonNull ConstraintLayout notificationLayout,
      @NonNull AppCompatImageView notificationImage) {
    this.rootView = rootView;
    this.cuLogoImage = cuLogoImage;
    this.languageImage = languageImage;
    this.lastUpdateText = lastUpdateText;
    this.notificationBadgeImage = notificationBadgeImage;
    this.notificationBadgeText = notificationBadgeText;
    this.notificationLayout = notificationLayout;
    this.notificationImage = notificationImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The lookup order is logo, language, timestamp, badge image, badge text, notification layout,
   * then notification image. The first absent view in that order is the one named in the
   * exception.
   */
  @NonNull
  public static ToolbarBinding5 bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cuLogoImageView;
      AppCompatImageView cuLogoImage = ViewBindings.findChildViewById(rootView, id);
      if (cuLogoImage == null) {
        break missingId;
      }

      id = R.id.languageImageView;
      AppCompatImageView languageImage = ViewBindings.findChildViewById(rootView, id);
      if (languageImage == null) {
        break missingId;
      }

      // The field is an AppCompatTextView, so the view under lastUpdateTimeStamp must be a text
      // view, or this line throws ClassCastException.
      id = R.id.lastUpdateTimeStamp;
      AppCompatTextView lastUpdateText = ViewBindings.findChildViewById(rootView, id);
      if (lastUpdateText == null) {
        break missingId;
      }

      id = R.id.notificationBadgeImageView;
      AppCompatImageView notificationBadgeImage = ViewBindings.findChildViewById(rootView, id);
      if (notificationBadgeImage == null) {
        break missingId;
      }

      id = R.id.notificationBadgeTextView;
      AppCompatTextView notificationBadgeText = ViewBindings.findChildViewById(rootView, id);
      if (notificationBadgeText == null) {
        break missingId;
      }

      id = R.id.notificationConstraintLayout;
      ConstraintLayout notificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationLayout == null) {
        break missingId;
      }

      id = R.id.notificationImageView;
      AppCompatImageView notificationImage = ViewBindings.findChildViewById(rootView, id);
      if (notificationImage == null) {
        break missingId;
      }

      // The root is cast only here. A root that is not a ConstraintLayout throws
      // ClassCastException even after every child lookup succeeded.
      return new ToolbarBinding5((ConstraintLayout) rootView, cuLogoImage, languageImage,
          lastUpdateText, notificationBadgeImage, notificationBadgeText, notificationLayout,
          notificationImage);
    }
    // This line is reached only by a break. The message uses the resource name of the failing id,
    // so an absent badge text reads as notificationBadgeTextView, not notificationBadgeText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
