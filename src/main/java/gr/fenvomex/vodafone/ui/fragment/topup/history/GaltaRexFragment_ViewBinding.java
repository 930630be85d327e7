/*
 * ButterKnife view binding for GaltaRexFragment. The constructor first lets the base binding fill
 * its own fields. It then looks up each view by id inside the inflated source and assigns it to
 * the fragment's package-private field. unbind clears the same fields in the same order and then
 * hands off to the base class. This gives each construction a matching single unbind.
 */
package gr.fenvomex.vodafone.ui.fragment.topup.history;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.ui.fragment.base.BaseErrorFragment_ViewBinding;

public class GaltaRexFragment_ViewBinding extends BaseErrorFragment_ViewBinding {
  /**
   * Non-null from construction until unbind; null marks bindings as cleared.
   */
  private GaltaRexFragment target;

  public GaltaRexFragment_ViewBinding(GaltaRexFragment target, View source) {
    super(target, source);

    this.target = target;

    // A missing id or a view of another type makes ButterKnife fail with an exception naming the
    // field, so the layout must contain all nine views.
    target.networkingRelativeLayout = Utils.findRequiredViewAsType(source, R.id.networkingRelativeLayout, "field 'networkingRelativeLayout'", RelativeLayout.class);
    target.historyOnlineExtensionRecyclerView = Utils.findRequiredViewAsType(source, R.id.historyOnlineExtensionRecyclerView, "field 'historyOnlineExtensionRecyclerView'", RecyclerView.class);
    target.toolbarSubTitleTextView = Utils.findRequiredViewAsType(source, R.id.toolbarSubTitleTextView, "field 'toolbarSubTitleTextView'", AppCompatTextView.class);
    target.lastUpdateTimeStamp = Utils.findRequiredViewAsType(source, R.id.lastUpdateTimeStamp, "field 'lastUpdateTimeStamp'", AppCompatTextView.class);
    target.galtaRexEmptyTextView = Utils.findRequiredViewAsType(source, R.id.galtaRexEmptyTextView, "field 'galtaRexEmptyTextView'", AppCompatTextView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", LinearLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.swipeToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeToRefreshLayout, "field 'swipeToRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    GaltaRexFragment target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to views of a destroyed layout.
    target.networkingRelativeLayout = null;
    target.historyOnlineExtensionRecyclerView = null;
    target.toolbarSubTitleTextView = null;
    target.lastUpdateTimeStamp = null;
    target.galtaRexEmptyTextView = null;
    target.emptyLayout = null;
    target.appBarLayout = null;
    target.toolbar = null;
    target.swipeToRefreshLayout = null;

    // Base-class fields are cleared only after this class's own fields.
    super.unbind();
  }
}
