/*
 * Binds four views of a BaseErrorFragment's layout to its fields by resource id and clears them
 * again in unbind. The constructor needs a view tree that holds all four ids, and unbind may run
 * only once for each binding object.
 */
package gr.fenvomex.vodafone.ui.fragment.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gr.fenvomex.vodafone.R;

public class BaseErrorFragment_ViewBinding implements Unbinder {
  private BaseErrorFragment target;

  public BaseErrorFragment_ViewBinding(BaseErrorFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is missing from source or the
    // view has another class; the quoted field name appears in that message.
    target.genericErrorConstraintLayout = Utils.findRequiredViewAsType(source, R.id.error_generic_layout, "field 'genericErrorConstraintLayout'", ConstraintLayout.class);
    target.genericErrorTitleTextView = Utils.findRequiredViewAsType(source, R.id.error_generic_title_text_view, "field 'genericErrorTitleTextView'", TextView.class);
    target.genericErrorSubtitleTextView = Utils.findRequiredViewAsType(source, R.id.error_generic_subtitle_text_view, "field 'genericErrorSubtitleTextView'", TextView.class);
    target.genericErrorImageView = Utils.findRequiredViewAsType(source, R.id.error_generic_image_view, "field 'genericErrorImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    BaseErrorFragment target = this.target;
    // The first unbind nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields keeps the fragment from holding views that have been torn down.
    target.genericErrorConstraintLayout = null;
    target.genericErrorTitleTextView = null;
    target.genericErrorSubtitleTextView = null;
    target.genericErrorImageView = null;
  }
}
