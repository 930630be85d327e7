/*
 * Connects a BuzzerDetailsFragment to its inflated view. The constructor finds each view by id,
 * stores it in the fragment's fields, and installs click listeners that forward to
 * onFirstBonusClicked, onSecondBonusClicked and onCloseClicked. The clickable views are also kept
 * in this class so unbind can detach their listeners later. unbind clears the fragment's fields
 * and listeners and then calls the base binding. A second call throws, because the first call sets
 * target to null.
 */
package gr.fenvomex.vodafone.ui.fragment.buzzer.details;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.ui.fragment.base.BaseErrorCardFragment_ViewBinding;

public class BuzzerDetailsFragment_ViewBinding extends BaseErrorCardFragment_ViewBinding {
  private BuzzerDetailsFragment target;

  private View firstBonusCardClickView;

  private View secondBonusCardClickView;

  private View closeClickView;

  @UiThread
  public BuzzerDetailsFragment_ViewBinding(final BuzzerDetailsFragment target, View source) {
    super(target, source);
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, and its message names both
    // the field and the click method tied to that id. The one view serves as the field and as the
    // click source.
    view = Utils.findRequiredView(source, R.id.firstBonusCardView, "field 'firstBonusCardView' and method 'onFirstBonusClicked'");
    target.firstBonusCardView = Utils.castView(view, R.id.firstBonusCardView, "field 'firstBonusCardView'", FrameLayout.class);
    firstBonusCardClickView = view;
    // DebouncingOnClickListener ignores further clicks that arrive in quick succession, so a
    // double tap does not add two confirmation fragments.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onFirstBonusClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.secondBonusCardView, "field 'secondBonusCardView' and method 'onSecondBonusClicked'");
    target.secondBonusCardView = Utils.castView(view, R.id.secondBonusCardView, "field 'secondBonusCardView'", FrameLayout.class);
    secondBonusCardClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSecondBonusClicked();
      }
    });
    target.firstBonusTitleTextView = Utils.findRequiredViewAsType(source, R.id.firstBonusTitleTextView, "field 'firstBonusTitleTextView'", AppCompatTextView.class);
    target.firstBonusSubtitleTextView = Utils.findRequiredViewAsType(source, R.id.firstBonusSubtitleTextView, "field 'firstBonusSubtitleTextView'", AppCompatTextView.class);
    target.secondBonusTitleTextView = Utils.findRequiredViewAsType(source, R.id.secondBonusTitleTextView, "field 'secondBonusTitleTextView'", AppCompatTextView.class);
    target.secondBonusSubtitleTextView = Utils.findRequiredViewAsType(source, R.id.secondBonusSubtitleTextView, "field 'secondBonusSubtitleTextView'", AppCompatTextView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", AppCompatTextView.class);
    target.subtitleTextView = Utils.findRequiredViewAsType(source, R.id.subtitleTextView, "field 'subtitleTextView'", AppCompatTextView.class);
    // The close view has no field in the fragment and is looked up only to attach its click
    // handler.
    view = Utils.findRequiredView(source, R.id.closeImageView, "method 'onCloseClicked'");
    closeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCloseClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BuzzerDetailsFragment target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.firstBonusCardView = null;
    target.secondBonusCardView = null;
    target.firstBonusTitleTextView = null;
    target.firstBonusSubtitleTextView = null;
    target.secondBonusTitleTextView = null;
    target.secondBonusSubtitleTextView = null;
    target.titleTextView = null;
    target.subtitleTextView = null;

    // Removing the listeners stops the views from holding the fragment through the anonymous
    // listener classes.
    firstBonusCardClickView.setOnClickListener(null);
    firstBonusCardClickView = null;
    secondBonusCardClickView.setOnClickListener(null);
    secondBonusCardClickView = null;
    closeClickView.setOnClickListener(null);
    closeClickView = null;

    // The base binding is released last, after this class's own fields and listeners.
    super.unbind();
  }
}
