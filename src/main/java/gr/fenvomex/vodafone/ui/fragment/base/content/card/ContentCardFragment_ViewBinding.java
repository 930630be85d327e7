package gr.fenvomex.vodafone.ui.fragment.base.content.card;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.ui.fragment.base.BaseErrorCardFragmentLegacyCode_ViewBinding;

import v4.DebouncedClickListener;
import v4.ViewFinder;

/**
 * Adds the close button, title and content to the base card bindings.
 */
public class ContentCardFragment_ViewBinding extends BaseErrorCardFragmentLegacyCode_ViewBinding {
  private ContentCardFragment target;

  private View closeView;

  public ContentCardFragment_ViewBinding(final ContentCardFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = ViewFinder.findRequiredView(source, R.id.closeImageView, "field 'closeImageView' and method 'onCloseClicked'");
    target.closeImageView = ViewFinder.castView(view, R.id.closeImageView, "field 'closeImageView'", AppCompatImageView.class);
    closeView = view;
    // The listener captures target and calls onCloseClicked for each click that
    // DebouncedClickListener passes on.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCloseClicked();
      }
    });
    target.titleTextView = ViewFinder.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", AppCompatTextView.class);
    target.contentTextView = ViewFinder.findRequiredViewAsType(source, R.id.contentTextView, "field 'contentTextView'", AppCompatTextView.class);
  }
}
