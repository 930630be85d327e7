/*
 * Looks up each required view in the inflated layout by id, casts it to the field's declared type
 * and stores it on the fragment, after the base binding has done the same for its own fields. Each
 * card view also gets a debouncing click listener that calls the matching handler on the fragment.
 * The binding keeps its own reference to each card so that unbind() can detach the listeners after
 * the fragment's fields are nulled. unbind() uses a non-null target as its once-only flag, clears
 * every fragment field, detaches the listeners and then runs the base unbind().
 */
package gr.fenvomex.vodafone.ui.fragment.selsaFen.root;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.ui.fragment.base.BaseErrorFragment_ViewBinding;

/**
 * Binds the views of a SelsaFenFragment layout to the fragment's fields and wires the four offer
 * cards to their click methods. unbind() undoes all of it exactly once.
 */
public class SelsaFenFragment_ViewBinding extends BaseErrorFragment_ViewBinding {
  /**
   * Set in the constructor and nulled first thing in unbind(), so a second unbind() finds null and
   * throws.
   */
  private SelsaFenFragment target;

  /**
   * Kept apart from the fragment's card fields because unbind() nulls those fields before it
   * removes the listeners, and it still needs the views at that point.
   */
  private View npsOffersCardViewClickable;
  private View iocmOffersCardViewClickable;
  private View p2cOffersCardViewClickable;
  private View pegaOffersCardViewClickable;

  public SelsaFenFragment_ViewBinding(SelsaFenFragment target, View source) {
    // The base bindings run first, so a missing base view fails before any field of this fragment
    // is set.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the quoted field, when the id is
    // absent from source or the view has another type, so every view bound here must exist in the
    // layout.
    target.swipeToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeToRefreshLayout, "field 'swipeToRefreshLayout'", SwipeRefreshLayout.class);
    target.selsaFenLinearLayout = Utils.findRequiredViewAsType(source, gr.fenvomex.vodafone.R.id.selsaFenLinearLayout, "field 'selsaFenLinearLayout'", LinearLayout.class);
    // The field name and the layout id differ here (networkingLinearLayout against
    // networkingIocmLinearLayout), so a rename on either side must keep this pair in step.
    target.networkingLinearLayout = Utils.findRequiredViewAsType(source, gr.fenvomex.vodafone.R.id.networkingIocmLinearLayout, "field 'networkingLinearLayout'", LinearLayout.class);
    target.iocmShimmerFrameLayout = Utils.findRequiredViewAsType(source, gr.fenvomex.vodafone.R.id.iocmShimmerFrameLayout, "field 'iocmShimmerFrameLayout'", ShimmerFrameLayout.class);
    target.offersTitleTextView = Utils.findRequiredViewAsType(source, gr.fenvomex.vodafone.R.id.offersTitleTextView, "field 'offersTitleTextView'", AppCompatTextView.class);

    View view;

    // Found as a plain View and cast separately, so one reference serves the field, the saved
    // clickable view and the listener; the description names both the field and the handler, so a
    // missing id reports both of them.
    view = Utils.findRequiredView(source, gr.fenvomex.vodafone.R.id.cuNPSOffersCardView, "field 'cuNPSOffersCardView' and method 'onCuNPSOffersCardViewClicked'");
    target.cuNPSOffersCardView = Utils.castView(view, gr.fenvomex.vodafone.R.id.cuNPSOffersCardView, "field 'cuNPSOffersCardView'", CardView.class);
    npsOffersCardViewClickable = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances and turns it back
    // on in a later main-thread post, so a quick double tap, or taps on two cards at nearly the
    // same moment, run only one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        // Calls the target captured from the constructor parameter, not this.target, so this call
        // would still reach the fragment after unbind() nulls the field; only detaching the
        // listener in unbind() stops it.
        target.onCuNPSOffersCardViewClicked();
      }
    });

    view = Utils.findRequiredView(source, gr.fenvomex.vodafone.R.id.cuIOCMOffersCardView, "field 'cuIOCMOffersCardView' and method 'onCuIOCMOffersCardViewClicked'");
    target.cuIOCMOffersCardView = Utils.castView(view, gr.fenvomex.vodafone.R.id.cuIOCMOffersCardView, "field 'cuIOCMOffersCardView'", CardView.class);
    iocmOffersCardViewClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onCuIOCMOffersCardViewClicked();
      }
    });

    view = Utils.findRequiredView(source, gr.fenvomex.vodafone.R.id.cuP2COffersCardView, "field 'cuP2COffersCardView' and method 'onCuP2COffersCardViewClicked'");
    target.cuP2COffersCardView = Utils.castView(view, gr.fenvomex.vodafone.R.id.cuP2COffersCardView, "field 'cuP2COffersCardView'", CardView.class);
    p2cOffersCardViewClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onCuP2COffersCardViewClicked();
      }
    });

    view = Utils.findRequiredView(source, gr.fenvomex.vodafone.R.id.cuPegaOffersCardView, "field 'cuPegaOffersCardView' and method 'onCuPegaOffersCardViewClicked'");
    target.cuPegaOffersCardView = Utils.castView(view, gr.fenvomex.vodafone.R.id.cuPegaOffersCardView, "field 'cuPegaOffersCardView'", CardView.class);
    pegaOffersCardViewClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onCuPegaOffersCardViewClicked();
      }
    });

    // The Pega views use ids whose names differ from their fields (pegaOfferImageCardView,
    // pegaOfferTitle, pegaOfferSubtitle, pegaOfferImageView), so search by id, not by field name,
    // when changing the layout.
    target.cuPegaOfferImageCardView = Utils.findRequiredViewAsType(source, R.id.pegaOfferImageCardView, "field 'cuPegaOfferImageCardView'", CardView.class);
    target.cuNPSOffersTitleTextView = Utils.findRequiredViewAsType(source, gr.fenvomex.vodafone.R.id.cuNPSOffersTitleTextView, "field 'cuNPSOffersTitleTextView'", AppCompatTextView.class);
    target.cuNPSOffersRedStarImageView = Utils.findRequiredViewAsType(source, gr.fenvomex.vodafone.R.id.cuNPSOffersRedStarImageView, "field 'cuNPSOffersRedStarImageView'", AppCompatImageView.class);
    target.cuIOCMOffersTitleTextView = Utils.findRequiredViewAsType(source, gr.fenvomex.vodafone.R.id.cuIOCMOffersTitleTextView, "field 'cuIOCMOffersTitleTextView'", AppCompatTextView.class);
    target.cuIOCMOffersCountTextView = Utils.findRequiredViewAsType(source, gr.fenvomex.vodafone.R.id.cuIOCMOffersCountTextView, "field 'cuIOCMOffersCountTextView'", AppCompatTextView.class);
    target.cuIOCMOffersRedStarImageView = Utils.findRequiredViewAsType(source, gr.fenvomex.vodafone.R.id.cuIOCMOffersRedStarImageView, "field 'cuIOCMOffersRedStarImageView'", AppCompatImageView.class);
    target.cuNPSOffersCountTextView = Utils.findRequiredViewAsType(source, gr.fenvomex.vodafone.R.id.cuNPSOffersCountTextView, "field 'cuNPSOffersCountTextView'", AppCompatTextView.class);
    target.cuNPSOffersSubTitleTextView = Utils.findRequiredViewAsType(source, gr.fenvomex.vodafone.R.id.cuNPSOffersSubTitleTextView, "field 'cuNPSOffersSubTitleTextView'", AppCompatTextView.class);
    target.cuIOCMOffersSubTitleTextView = Utils.findRequiredViewAsType(source, gr.fenvomex.vodafone.R.id.cuIOCMOffersSubTitleTextView, "field 'cuIOCMOffersSubTitleTextView'", AppCompatTextView.class);
    target.IOCMOffersLabelTextView = Utils.findRequiredViewAsType(source, gr.fenvomex.vodafone.R.id.IOCMOffersLabelTextView, "field 'IOCMOffersLabelTextView'", AppCompatTextView.class);
    target.NPSOffersLabelTextView = Utils.findRequiredViewAsType(source, gr.fenvomex.vodafone.R.id.NPSOffersLabelTextView, "field 'NPSOffersLabelTextView'", AppCompatTextView.class);
    target.selsaFenToolbarTextView = Utils.findRequiredViewAsType(source, gr.fenvomex.vodafone.R.id.selsaFenToolbarTextView, "field 'selsaFenToolbarTextView'", AppCompatTextView.class);
    target.cuP2COffersCounterTextView = Utils.findRequiredViewAsType(source, gr.fenvomex.vodafone.R.id.cuP2COffersCounterTextView, "field 'cuP2COffersCounterTextView'", AppCompatTextView.class);
    target.cuP2COffersLabelTextView = Utils.findRequiredViewAsType(source, gr.fenvomex.vodafone.R.id.cuP2COffersLabelTextView, "field 'cuP2COffersLabelTextView'", AppCompatTextView.class);
    target.cuP2COffersTitleTextView = Utils.findRequiredViewAsType(source, gr.fenvomex.vodafone.R.id.cuP2COffersTitleTextView, "field 'cuP2COffersTitleTextView'", AppCompatTextView.class);
    target.cuP2COffersSubTitleTextView = Utils.findRequiredViewAsType(source, gr.fenvomex.vodafone.R.id.cuP2COffersSubTitleTextView, "field 'cuP2COffersSubTitleTextView'", AppCompatTextView.class);
    target.cuPegaOfferTitleTextView = Utils.findRequiredViewAsType(source, R.id.pegaOfferTitle, "field 'cuPegaOfferTitleTextView'", AppCompatTextView.class);
    target.cuPegaOfferSubtitleTextView = Utils.findRequiredViewAsType(source, R.id.pegaOfferSubtitle, "field 'cuPegaOfferSubtitleTextView'", AppCompatTextView.class);
    target.cuPegaOfferImageView = Utils.findRequiredViewAsType(source, R.id.pegaOfferImageView, "field 'cuPegaOfferImageView'", AppCompatImageView.class);
  }

  /**
   * Must be called at most once after construction; it releases the fragment's view references and
   * the listeners that point back to the fragment.
   */
  @Override
  public void unbind() {
    // Copied to a local so the fragment can still be cleared after this.target is nulled on the
    // next lines.
    SelsaFenFragment target = this.target;
    // A null target means unbind() already ran; a second call fails here instead of hitting the
    // nulled listener views further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields lets the views be released even while the fragment object itself
    // stays alive.
    target.swipeToRefreshLayout = null;
    target.selsaFenLinearLayout = null;
    target.networkingLinearLayout = null;
    target.iocmShimmerFrameLayout = null;
    target.offersTitleTextView = null;
    target.cuNPSOffersCardView = null;
    target.cuIOCMOffersCardView = null;
    target.cuP2COffersCardView = null;
    target.cuPegaOffersCardView = null;
    target.cuPegaOfferImageCardView = null;
    target.cuNPSOffersTitleTextView = null;
    target.cuNPSOffersRedStarImageView = null;
    target.cuIOCMOffersTitleTextView = null;
    target.cuIOCMOffersCountTextView = null;
    target.cuIOCMOffersRedStarImageView = null;
    target.cuNPSOffersCountTextView = null;
    target.cuNPSOffersSubTitleTextView = null;
    target.cuIOCMOffersSubTitleTextView = null;
    target.IOCMOffersLabelTextView = null;
    target.NPSOffersLabelTextView = null;
    target.selsaFenToolbarTextView = null;
    target.cuP2COffersCounterTextView = null;
    target.cuP2COffersLabelTextView = null;
    target.cuP2COffersTitleTextView = null;
    target.cuP2COffersSubTitleTextView = null;
    target.cuPegaOfferTitleTextView = null;
    target.cuPegaOfferSubtitleTextView = null;
    target.cuPegaOfferImageView = null;

    // Removing each listener drops the view's reference to the anonymous listener, which holds the
    // fragment; this uses the binding's own saved views because the fragment's card fields are
    // already null.
    npsOffersCardViewClickable.setOnClickListener(null);
    npsOffersCardViewClickable = null;
    iocmOffersCardViewClickable.setOnClickListener(null);
    iocmOffersCardViewClickable = null;
    p2cOffersCardViewClickable.setOnClickListener(null);
    p2cOffersCardViewClickable = null;
    pegaOffersCardViewClickable.setOnClickListener(null);
    pegaOffersCardViewClickable = null;

    // Runs last, so the base binding clears its own fields only after this class has cleared its
    // fields.
    super.unbind();
  }
}
