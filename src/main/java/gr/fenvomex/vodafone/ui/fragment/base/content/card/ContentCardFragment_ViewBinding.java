/*
 * ButterKnife binder for ContentCardFragment. The base binder binds the inherited views first,
 * then this binder sets the three card fields and sends close clicks to onCloseClicked. unbind
 * clears this class's fields and listener, then calls the base unbind.
 */
package gr.fenvomex.vodafone.ui.fragment.base.content.card;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.ui.fragment.base.BaseErrorCardFragmentLegacyCode_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ContentCardFragment_ViewBinding extends BaseErrorCardFragmentLegacyCode_ViewBinding {
  private ContentCardFragment target;

  /**
   * Kept so unbind can remove the click listener after the fragment's field is cleared.
   */
  private View closeView;

  public ContentCardFragment_ViewBinding(final ContentCardFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.closeImageView, "field 'closeImageView' and method 'onCloseClicked'");
    target.closeImageView = Utils.castView(view, R.id.closeImageView, "field 'closeImageView'", AppCompatImageView.class);
    closeView = view;
    // Debounced, so a double tap pops the back stack only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCloseClicked();
      }
    });
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", AppCompatTextView.class);
    target.contentTextView = Utils.findRequiredViewAsType(source, R.id.contentTextView, "field 'contentTextView'", AppCompatTextView.class);
  }

  /**
   * Clears this class's state first and calls super.unbind last, the reverse of the constructor,
   * where super binds first.
   */
  @Override
  public void unbind() {
    ContentCardFragment target = this.target;
    this.target = null;

    target.closeImageView = null;
    target.titleTextView = null;
    target.contentTextView = null;

    closeView.setOnClickListener(null);
    closeView = null;

    super.unbind();
  }
}
