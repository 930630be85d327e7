/*
 * Binds an NpsBoostersFragment's views with ButterKnife. The constructor first lets the base error
 * fragment bind its own views, then looks up six required views and assigns them to the fragment's
 * fields, and wires the back arrow to onBackArrowImageViewClicked. unbind reverses this in the
 * opposite direction: it clears the fields and the click listener, then the base bindings.
 */
package gr.fenvomex.vodafone.ui.fragment.npsBoosters;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.ui.fragment.base.BaseErrorFragment_ViewBinding;

public class NpsBoostersFragment_ViewBinding extends BaseErrorFragment_ViewBinding {
  private NpsBoostersFragment target;

  /**
   * Keeps the back-arrow view so unbind can remove its click listener.
   */
  private View view7f0b004a;

  public NpsBoostersFragment_ViewBinding(NpsBoostersFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each required lookup throws if the id is missing or the view has the wrong type, and the
    // quoted text names the field in that error.
    target.npsBoostersRecyclerView = Utils.findRequiredViewAsType(source, R.id.npsBoostersRecyclerView, "field 'npsBoostersRecyclerView'", RecyclerView.class);
    target.cuOfferPacketsCountTextView = Utils.findRequiredViewAsType(source, R.id.cuOfferPacketsCountTextView, "field 'cuOfferPacketsCountTextView'", AppCompatTextView.class);
    target.networkingRelativeLayout = Utils.findRequiredView(source, R.id.networkingRelativeLayout, "field 'networkingRelativeLayout'");
    target.toolbarTitleTextView = Utils.findRequiredViewAsType(source, R.id.toolbarTitleTextView, "field 'toolbarTitleTextView'", AppCompatTextView.class);
    target.selsaFenEmptyTextView = Utils.findRequiredViewAsType(source, R.id.selsaFenEmptyTextView, "field 'selsaFenEmptyTextView'", AppCompatTextView.class);
    target.selsaFenEmptyView = Utils.findRequiredView(source, R.id.selsaFenEmptyView, "field 'selsaFenEmptyView'");
    View view = Utils.findRequiredView(source, R.id.backArrowImageView, "method 'onBackArrowImageViewClicked'");
    view7f0b004a = view;
    // DebouncingOnClickListener filters rapid repeat clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBackArrowImageViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    NpsBoostersFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.npsBoostersRecyclerView = null;
    target.cuOfferPacketsCountTextView = null;
    target.networkingRelativeLayout = null;
    target.toolbarTitleTextView = null;
    target.selsaFenEmptyTextView = null;
    target.selsaFenEmptyView = null;

    // Removing the listener means the back-arrow view no longer points at this binding or the
    // fragment after unbind.
    view7f0b004a.setOnClickListener(null);
    view7f0b004a = null;

    super.unbind();
  }
}
