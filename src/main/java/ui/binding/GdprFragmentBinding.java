/*
 * Gives the screen inflated from fragment_gdpr typed access to its views: toolbar, content text,
 * footer buttons, a shimmer placeholder, an error view and three settings pages. inflate passes
 * the root to bind, which checks the required ids one after another. Plain views are stored
 * directly, while included sections are wrapped by calling the bind method of their own binding
 * class. The lookup stops and throws at the first missing id, so a caller gets either every field
 * filled or no binding at all.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import gr.fenvomex.vodafone.R;

public final class GdprFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView acceptButton;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView arrowBackImageView;

  @NonNull
  public final AppCompatTextView contentTextView;

  @NonNull
  public final RelativeLayout dataRelativeLayout;

  @NonNull
  public final LinearLayout footerLayout;

  /**
   * This holds a nested binding built from the child found under R.id.genericError, not the raw
   * view.
   */
  @NonNull
  public final GenericErrorBinding genericError;

  /**
   * settingsPageOne and settingsPageTwo use two different binding classes, GdprPermissionsBinding
   * and GdprPermissionsBinding2, even though their ids follow the same layoutSettingsPage pattern.
   */
  @NonNull
  public final GdprPermissionsBinding settingsPageOne;

  @NonNull
  public final SelectionListBinding settingsPageThree;

  @NonNull
  public final GdprPermissionsBinding2 settingsPageTwo;

  @NonNull
  public final AppCompatTextView moreTextView;

  @NonNull
  public final FrameLayout nextButton;

  @NonNull
  public final AppCompatTextView nextButtonTextView;

  /**
   * The placeholder is wrapped in RelativeRootBinding, so its inner views are reached through that
   * binding's fields.
   */
  @NonNull
  public final RelativeRootBinding shimmerLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitleTextView;

  /**
   * The constructor is private, so bind is the only way to build an instance, and every argument
   * has passed its null check before it gets here.
   */
  private GdprFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView acceptButton, @NonNull AppBarLayout appBarLayout,
      @NonNull AppCompatImageView arrowBackImageView, @NonNull AppCompatTextView contentTextView,
      @NonNull RelativeLayout dataRelativeLayout, @NonNull LinearLayout footerLayout,
      @NonNull GenericErrorBinding genericError, @NonNull GdprPermissionsBinding settingsPageOne,
      @NonNull SelectionListBinding settingsPageThree,
      @NonNull GdprPermissionsBinding2 settingsPageTwo, @NonNull AppCompatTextView moreTextView,
      @NonNull FrameLayout nextButton, @NonNull AppCompatTextView nextButtonTextView,
      @NonNull RelativeRootBinding shimmerLayout, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView toolbarTitleTextView) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.appBarLayout = appBarLayout;
    this.arrowBackImageView = arrowBackImageView;
    this.contentTextView = contentTextView;
    this.dataRelativeLayout = dataRelativeLayout;
    this.footerLayout = footerLayout;
    this.genericError = genericError;
    this.settingsPageOne = settingsPageOne;
    this.settingsPageThree = settingsPageThree;
    this.settingsPageTwo = settingsPageTwo;
    this.moreTextView = moreTextView;
    this.nextButton = nextButton;
    this.nextButtonTextView = nextButtonTextView;
    this.shimmerLayout = shimmerLayout;
    this.toolbar = toolbar;
    this.toolbarTitleTextView = toolbarTitleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GdprFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets parent supply layout params while keeping the
    // returned view as the screen root. The optional addView follows, before binding.
    View root = inflater.inflate(R.layout.fragment_gdpr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GdprFragmentBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing id is reported.
    int id;
    // All lookups share one labeled block, and any break lands after it with id holding the id
    // searched last. Because the pages are checked in the order One, Three, Two, a layout missing
    // both page two and page three reports page three.
    missingId: {
      id = R.id.acceptButton;
      AppCompatTextView acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.arrowBackImageView;
      AppCompatImageView arrowBackImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowBackImageView == null) {
        break missingId;
      }

      id = R.id.contentTextView;
      AppCompatTextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.dataRelativeLayout;
      RelativeLayout dataRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataRelativeLayout == null) {
        break missingId;
      }

      // The footer field is looked up under footerLinearLayout, not under an id named
      // footerLayout.
      id = R.id.footerLinearLayout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.genericError;
      View genericError = ViewBindings.findChildViewById(rootView, id);
      if (genericError == null) {
        break missingId;
      }
      // Each nested bind runs right after its view is found and before later ids are checked. An
      // exception from it propagates unchanged, so a failure inside an included layout can surface
      // ahead of a missing id further down this list.
      GenericErrorBinding binding_genericError = GenericErrorBinding.bind(genericError);

      id = R.id.layoutSettingsPageOne;
      View settingsPageOne = ViewBindings.findChildViewById(rootView, id);
      if (settingsPageOne == null) {
        break missingId;
      }
      GdprPermissionsBinding binding_settingsPageOne = GdprPermissionsBinding.bind(settingsPageOne);

      id = R.id.layoutSettingsPageThree;
      View settingsPageThree = ViewBindings.findChildViewById(rootView, id);
      if (settingsPageThree == null) {
        break missingId;
      }
      SelectionListBinding binding_settingsPageThree = SelectionListBinding.bind(settingsPageThree);

      id = R.id.layoutSettingsPageTwo;
      View settingsPageTwo = ViewBindings.findChildViewById(rootView, id);
      if (settingsPageTwo == null) {
        break missingId;
      }
      GdprPermissionsBinding2 binding_settingsPageTwo =
          GdprPermissionsBinding2.bind(settingsPageTwo);

      id = R.id.moreTextView;
      AppCompatTextView moreTextView = ViewBindings.findChildViewById(rootView, id);
      if (moreTextView == null) {
        break missingId;
      }

      id = R.id.nextButton;
      FrameLayout nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.nextButtonTextView;
      AppCompatTextView nextButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (nextButtonTextView == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      View shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }
      RelativeRootBinding binding_shimmerLayout = RelativeRootBinding.bind(shimmerLayout);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitleTextView;
      AppCompatTextView toolbarTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTextView == null) {
        break missingId;
      }

      // Five arguments share the AppCompatTextView type, so swapping any two of them still
      // compiles but wires the wrong view to a field. Keep their positions matched to the
      // constructor parameters.
      return new GdprFragmentBinding((RelativeLayout) rootView, acceptButton, appBarLayout,
          arrowBackImageView, contentTextView, dataRelativeLayout, footerLayout,
          binding_genericError, binding_settingsPageOne, binding_settingsPageThree,
          binding_settingsPageTwo, moreTextView, nextButton, nextButtonTextView,
          binding_shimmerLayout, toolbar, toolbarTitleTextView);
    }
    // getResourceName gives the full resource name for the id where the lookup stopped. If the
    // resources do not know that id, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
