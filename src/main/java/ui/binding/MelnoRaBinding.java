/*
 * Binds the views of the fragment_unlimited_data layout to typed fields. bind looks up ten
 * required ids in order and wraps the included error card in a GenericErrorCardBinding. It also
 * stores the ConstraintLayout root both privately and as the public root field. inflate creates
 * the tree first and defers to bind, and the first missing id aborts with a NullPointerException
 * that names it.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import gr.fenvomex.vodafone.R;

public final class MelnoRaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView bundlesRecyclerView;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final CardView cardView;

  /**
   * Nested binding over the include found by fragmentGenericErrorBlack; its own required children
   * are checked when it is bound.
   */
  @NonNull
  public final GenericErrorCardBinding genericErrorLayout;

  /**
   * Same object as rootView, exposed publicly.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView unlDataInfo;

  @NonNull
  public final TextView unlimBottomTextCard;

  @NonNull
  public final TextView unlimDescriptionCard;

  @NonNull
  public final TextView unlimTitleCard;

  @NonNull
  public final TextView melnoRaEmptyBundlesTextView;

  @NonNull
  public final LottieAnimationView melnoRaLoader;

  private MelnoRaBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView bundlesRecyclerView, @NonNull ConstraintLayout cardLayout,
      @NonNull CardView cardView, @NonNull GenericErrorCardBinding genericErrorLayout,
      @NonNull ConstraintLayout root, @NonNull ImageView unlDataInfo,
      @NonNull TextView unlimBottomTextCard, @NonNull TextView unlimDescriptionCard,
      @NonNull TextView unlimTitleCard, @NonNull TextView melnoRaEmptyBundlesTextView,
      @NonNull LottieAnimationView melnoRaLoader) {
    this.rootView = rootView;
    this.bundlesRecyclerView = bundlesRecyclerView;
    this.cardLayout = cardLayout;
    this.cardView = cardView;
    this.genericErrorLayout = genericErrorLayout;
    this.root = root;
    this.unlDataInfo = unlDataInfo;
    this.unlimBottomTextCard = unlimBottomTextCard;
    this.unlimDescriptionCard = unlimDescriptionCard;
    this.unlimTitleCard = unlimTitleCard;
    this.melnoRaEmptyBundlesTextView = melnoRaEmptyBundlesTextView;
    this.melnoRaLoader = melnoRaLoader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MelnoRaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches only when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_unlimited_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout; ten ids are looked up, and the root cast comes after the
   * error card is bound.
   */
  @NonNull
  public static MelnoRaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The ids here end in Id while the field names drop it, so renaming either side must keep
      // this mapping in step.
      id = R.id.bundlesRecyclerViewId;
      RecyclerView bundlesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bundlesRecyclerView == null) {
        break missingId;
      }

      id = R.id.cardId;
      ConstraintLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.cardViewId;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.fragmentGenericErrorBlack;
      // Looked up as a plain View because the include is wrapped by its own binding rather than
      // used directly.
      View fragmentGenericErrorBlack = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGenericErrorBlack == null) {
        break missingId;
      }
      // Binding the include here means a view missing inside the error card throws from
      // GenericErrorCardBinding.bind before the checks for the later ids below run.
      GenericErrorCardBinding binding_genericErrorLayout = GenericErrorCardBinding.bind(fragmentGenericErrorBlack);

      // A root of another class throws ClassCastException here, after the first four lookups have
      // already succeeded.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.unlDataInfoId;
      ImageView unlDataInfo = ViewBindings.findChildViewById(rootView, id);
      if (unlDataInfo == null) {
        break missingId;
      }

      id = R.id.unlimBottomTextCardId;
      TextView unlimBottomTextCard = ViewBindings.findChildViewById(rootView, id);
      if (unlimBottomTextCard == null) {
        break missingId;
      }

      id = R.id.unlimDescriptionCardId;
      TextView unlimDescriptionCard = ViewBindings.findChildViewById(rootView, id);
      if (unlimDescriptionCard == null) {
        break missingId;
      }

      id = R.id.unlimTitleCardId;
      TextView unlimTitleCard = ViewBindings.findChildViewById(rootView, id);
      if (unlimTitleCard == null) {
        break missingId;
      }

      id = R.id.melnoRaEmptyBundlesTextView;
      TextView melnoRaEmptyBundlesTextView = ViewBindings.findChildViewById(rootView, id);
      if (melnoRaEmptyBundlesTextView == null) {
        break missingId;
      }

      id = R.id.melnoRaLoader;
      // This is the last lookup; reaching the return below proves all ten views were found.
      LottieAnimationView melnoRaLoader = ViewBindings.findChildViewById(rootView, id);
      if (melnoRaLoader == null) {
        break missingId;
      }

      // The root is cast again for rootView; it is the same object as root.
      return new MelnoRaBinding((ConstraintLayout) rootView, bundlesRecyclerView, cardLayout,
          cardView, binding_genericErrorLayout, root, unlDataInfo, unlimBottomTextCard,
          unlimDescriptionCard, unlimTitleCard, melnoRaEmptyBundlesTextView,
          melnoRaLoader);
    }
    // Example: if every id up to unlimTitleCardId is found but melnoRaEmptyBundlesTextView is not,
    // id equals R.id.melnoRaEmptyBundlesTextView and getResourceName produces its package:id/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
