/*
 * ButterKnife binder for ContentBBCardFragment. The base class binder first binds the inherited
 * views, then this binder fills the fragment's four fields and sends clicks on the close image to
 * onCloseClicked. It keeps its own references to the target and to the close view.
 */
package gr.fenvomex.vodafone.ui.fragment.base.content.card;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.facebook.drawee.view.SimpleDraweeView;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.ui.fragment.base.BaseErrorCardFragmentLegacyCode_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ContentBBCardFragment_ViewBinding extends BaseErrorCardFragmentLegacyCode_ViewBinding {
  private ContentBBCardFragment target;

  private View closeView;

  public ContentBBCardFragment_ViewBinding(final ContentBBCardFragment target, View source) {
    // super runs first, so the base card fragment's bindings exist before this subclass adds its
    // own.
    super(target, source);

    this.target = target;

    View view;
    // Throws if closeImageView is missing from the layout; the message names the field and the
    // click method that need it.
    view = Utils.findRequiredView(source, R.id.closeImageView, "field 'closeImageView' and method 'onCloseClicked'");
    target.closeImageView = Utils.castView(view, R.id.closeImageView, "field 'closeImageView'", AppCompatImageView.class);
    closeView = view;
    // Debounced, so repeated clicks in quick succession reach onCloseClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCloseClicked();
      }
    });
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", AppCompatTextView.class);
    target.contentTextView = Utils.findRequiredViewAsType(source, R.id.contentTextView, "field 'contentTextView'", AppCompatTextView.class);
    target.frescoIcon = Utils.findRequiredViewAsType(source, R.id.crystal_image_view, "field 'frescoIcon'", SimpleDraweeView.class);
  }
}
