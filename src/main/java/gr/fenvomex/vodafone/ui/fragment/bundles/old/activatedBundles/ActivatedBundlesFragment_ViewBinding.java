/*
 * Binds ActivatedBundlesFragment's five view fields to views in an inflated layout and releases
 * them later. The constructor, reached through ButterKnife.bind in onViewCreated, looks up each id
 * under the given root and casts it, and fails if a required view is missing or has the wrong
 * type. unbind nulls every field and drops the target reference. Each instance serves one binding,
 * so unbind can succeed only once.
 */
package gr.fenvomex.vodafone.ui.fragment.bundles.old.activatedBundles;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gr.fenvomex.vodafone.R;

public class ActivatedBundlesFragment_ViewBinding implements Unbinder {
  private ActivatedBundlesFragment target;

  @UiThread
  public ActivatedBundlesFragment_ViewBinding(ActivatedBundlesFragment target, View source) {
    this.target = target;

    // The quoted field name appears in the error message when the view is absent or has a
    // different type.
    target.activatedBundlesRecyclerView = Utils
        .findRequiredViewAsType(source, R.id.activatedBundlesRecyclerView,
            "field 'activatedBundlesRecyclerView'", RecyclerView.class);
    target.genericErrorConstraintLayout = Utils.findRequiredViewAsType(source,
        R.id.genericErrorConstraintLayout,
        "field 'genericErrorConstraintLayout'", ConstraintLayout.class);
    target.genericErrorImageView = Utils.findRequiredViewAsType(source,
        R.id.genericErrorImageView,
        "field 'genericErrorImageView'", ImageView.class);
    target.genericErrorTitleTextView = Utils.findRequiredViewAsType(source,
        R.id.genericErrorTitleTextView,
        "field 'genericErrorTitleTextView'", TextView.class);
    target.bundlesEmptyTextView = Utils.findRequiredViewAsType(source,
        R.id.bundlesEmptyTextView,
        "field 'bundlesEmptyTextView'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivatedBundlesFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The target reference is cleared before the fields are nulled. The null check above then
    // detects any second call.
    this.target = null;

    target.activatedBundlesRecyclerView = null;
    target.genericErrorConstraintLayout = null;
    target.genericErrorImageView = null;
    target.genericErrorTitleTextView = null;
    target.bundlesEmptyTextView = null;
  }
}
