/*
 * Binds each view field of a TopUpExtensionFragment from the given root view and attaches
 * debounced click listeners that forward to the fragment's close, row and terms handlers. The five
 * clickable views are also kept in this binding, so unbind can detach their listeners. unbind
 * clears every bound field and these references, then calls the base unbind. A second unbind on
 * the same binding throws IllegalStateException.
 */
package gr.fenvomex.vodafone.ui.fragment.topup.extension;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.ui.fragment.base.BaseErrorCardFragment_ViewBinding;

public class TopUpExtensionFragment_ViewBinding extends BaseErrorCardFragment_ViewBinding {
  private TopUpExtensionFragment target;

  private View closeImageViewView;

  private View firstTextLayoutView;

  private View secondTextLayoutView;

  private View thirdTextLayoutView;

  private View termsTextViewView;

  public TopUpExtensionFragment_ViewBinding(final TopUpExtensionFragment target, View source) {
    // The base constructor binds the inherited error-card views before this class binds its own.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout. The quoted description names
    // the field and handler in that error message. castView throws when the view is not of the
    // requested class.
    view = Utils.findRequiredView(source, R.id.closeImageView, "field 'closeImageView' and method 'onCloseClicked'");
    target.closeImageView = Utils.castView(view, R.id.closeImageView, "field 'closeImageView'", AppCompatImageView.class);
    closeImageViewView = view;
    // DebouncingOnClickListener ignores clicks that arrive before its posted reset runs, so a fast
    // double tap triggers the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClicked();
      }
    });
    // findRequiredViewAsType combines the lookup and the cast, failing in the same ways for
    // non-clickable views.
    target.calreTraTextView = Utils.findRequiredViewAsType(source, R.id.calreTraTextView, "field 'calreTraTextView'", AppCompatTextView.class);
    target.calreTraSubtitleTextView = Utils.findRequiredViewAsType(source, R.id.calreTraSubtitleTextView, "field 'calreTraSubtitleTextView'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.calreTraFirstTextLayout, "field 'calreTraFirstTextLayout' and method 'calreTraFirstClicked'");
    target.calreTraFirstTextLayout = Utils.castView(view, R.id.calreTraFirstTextLayout, "field 'calreTraFirstTextLayout'", RelativeLayout.class);
    firstTextLayoutView = view;
    // Row listeners call the fragment's public row handlers, which read the value text at click
    // time rather than at bind time.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.calreTraFirstClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.calreTraSecondTextLayout, "field 'calreTraSecondTextLayout' and method 'calreTraSecondClicked'");
    target.calreTraSecondTextLayout = Utils.castView(view, R.id.calreTraSecondTextLayout, "field 'calreTraSecondTextLayout'", RelativeLayout.class);
    secondTextLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.calreTraSecondClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.calreTraThirdTextLayout, "field 'calreTraThirdTextLayout' and method 'calreTraThirdClicked'");
    target.calreTraThirdTextLayout = Utils.castView(view, R.id.calreTraThirdTextLayout, "field 'calreTraThirdTextLayout'", RelativeLayout.class);
    thirdTextLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.calreTraThirdClicked();
      }
    });
    target.euroFirstTextView = Utils.findRequiredViewAsType(source, R.id.euroFirstTextView, "field 'euroFirstTextView'", AppCompatTextView.class);
    target.euroSecondTextView = Utils.findRequiredViewAsType(source, R.id.euroSecondTextView, "field 'euroSecondTextView'", AppCompatTextView.class);
    target.euroThirdTextView = Utils.findRequiredViewAsType(source, R.id.euroThirdTextView, "field 'euroThirdTextView'", AppCompatTextView.class);
    target.calreTraInfoTitleTextView = Utils.findRequiredViewAsType(source, R.id.calreTraInfoTitleTextView, "field 'calreTraInfoTitleTextView'", TextView.class);
    target.calreTraInfoSubtitleTextView = Utils.findRequiredViewAsType(source, R.id.calreTraInfoSubtitleTextView, "field 'calreTraInfoSubtitleTextView'", TextView.class);
    target.calreTraFirstValueTextView = Utils.findRequiredViewAsType(source, R.id.calreTraFirstValueTextView, "field 'calreTraFirstValueTextView'", AppCompatTextView.class);
    target.calreTraSecondValueTextView = Utils.findRequiredViewAsType(source, R.id.calreTraSecondValueTextView, "field 'calreTraSecondValueTextView'", AppCompatTextView.class);
    target.calreTraThirdValueTextView = Utils.findRequiredViewAsType(source, R.id.calreTraThirdValueTextView, "field 'calreTraThirdValueTextView'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.termsTextView, "field 'termsTextView' and method 'termsTextViewClicked'");
    target.termsTextView = Utils.castView(view, R.id.termsTextView, "field 'termsTextView'", AppCompatTextView.class);
    termsTextViewView = view;
    // Tapping the terms link forwards to termsTextViewClicked, which opens the terms card.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.termsTextViewClicked();
      }
    });
    target.networkingCalreTraLinearLayout = Utils.findRequiredViewAsType(source, R.id.networkingCalreTraLinearLayout, "field 'networkingCalreTraLinearLayout'", LinearLayout.class);
    target.calreTraShimmerFrameLayout = Utils.findRequiredViewAsType(source, R.id.calreTraShimmerFrameLayout, "field 'calreTraShimmerFrameLayout'", ShimmerFrameLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled first, so a repeated unbind fails
    // fast instead of clearing twice.
    TopUpExtensionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeImageView = null;
    target.calreTraTextView = null;
    target.calreTraSubtitleTextView = null;
    target.calreTraFirstTextLayout = null;
    target.calreTraSecondTextLayout = null;
    target.calreTraThirdTextLayout = null;
    target.euroFirstTextView = null;
    target.euroSecondTextView = null;
    target.euroThirdTextView = null;
    target.calreTraInfoTitleTextView = null;
    target.calreTraInfoSubtitleTextView = null;
    target.calreTraFirstValueTextView = null;
    target.calreTraSecondValueTextView = null;
    target.calreTraThirdValueTextView = null;
    target.termsTextView = null;
    target.networkingCalreTraLinearLayout = null;
    target.calreTraShimmerFrameLayout = null;

    // Listeners are removed through the views stored here, because the fragment's fields were
    // nulled just above.
    closeImageViewView.setOnClickListener(null);
    closeImageViewView = null;
    firstTextLayoutView.setOnClickListener(null);
    firstTextLayoutView = null;
    secondTextLayoutView.setOnClickListener(null);
    secondTextLayoutView = null;
    thirdTextLayoutView.setOnClickListener(null);
    thirdTextLayoutView = null;
    termsTextViewView.setOnClickListener(null);
    termsTextViewView = null;

    // The base unbind runs last, after this class has cleared its own fields and listeners.
    super.unbind();
  }
}
