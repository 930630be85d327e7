/*
 * Connects the scratch-card top-up layout to fields and handler methods of a TopUpScratchFragment,
 * and later disconnects them. The constructor first lets the superclass bind its own views, then
 * finds each required view under the source view and stores it on the target. Views that get a
 * click or text listener are also kept in private fields, so unbind can remove exactly what was
 * attached. unbind clears the target's fields and listeners and then runs the superclass unbind,
 * so the order is the reverse of the constructor.
 */
package gr.fenvomex.vodafone.ui.fragment.topup.scratch;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import gr.fenvomex.vodafone.views.generic.AnimateHorizontalProgressBar;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.ui.fragment.base.BaseErrorCardFragment_ViewBinding;

public class TopUpScratchFragment_ViewBinding extends BaseErrorCardFragment_ViewBinding {
  /**
   * Set in the constructor and cleared in unbind; a null value marks the bindings as already
   * cleared.
   */
  private TopUpScratchFragment target;

  private View view7f090545;

  private View view7f09053c;

  /**
   * The same watcher instance is kept because removeTextChangedListener only removes the exact
   * object that was added.
   */
  private TextWatcher view7f09053cTextWatcher;

  private View view7f090176;

  private View view7f090083;

  private View view7f090174;

  public TopUpScratchFragment_ViewBinding(final TopUpScratchFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string is
    // used in that error message, so a layout change fails here at once rather than later with a
    // null field.
    view = Utils.findRequiredView(source, R.id.scratchCardSubmitButton, "field 'scratchCardSubmitButton' and method 'submitClicked'");
    target.scratchCardSubmitButton = Utils.castView(view, R.id.scratchCardSubmitButton, "field 'scratchCardSubmitButton'", AppCompatTextView.class);
    view7f090545 = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so a double
    // tap on submit calls submitClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitClicked();
      }
    });
    target.scratchCardTextView = Utils.findRequiredViewAsType(source, R.id.scratchCardTextView, "field 'scratchCardTextView'", AppCompatTextView.class);
    target.scratchCardSubTitleTextView = Utils.findRequiredViewAsType(source, R.id.scratchCardSubTitleTextView, "field 'scratchCardSubTitleTextView'", AppCompatTextView.class);
    target.scratchCardErrorTextView = Utils.findRequiredViewAsType(source, R.id.scratchCardErrorTextView, "field 'scratchCardErrorTextView'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.scratchCardEditText, "field 'scratchCardEditText' and method 'scratchCardTextChanged'");
    target.scratchCardEditText = Utils.castView(view, R.id.scratchCardEditText, "field 'scratchCardEditText'", AppCompatEditText.class);
    view7f09053c = view;
    // Only onTextChanged forwards to the fragment, on every edit including deletions;
    // scratchCardTextChanged takes no arguments and must read the text from the field itself.
    view7f09053cTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.scratchCardTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f09053cTextWatcher);
    target.scratchCardProgressBar = Utils.findRequiredViewAsType(source, R.id.scratchCardProgressBar, "field 'scratchCardProgressBar'", AnimateHorizontalProgressBar.class);
    target.iconScratchCardLeft = Utils.findRequiredViewAsType(source, R.id.iconScratchCardLeft, "field 'iconScratchCardLeft'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.closeScratchCardRight, "field 'closeScratchCardRight' and method 'resetEditTextClicked'");
    target.closeScratchCardRight = Utils.castView(view, R.id.closeScratchCardRight, "field 'closeScratchCardRight'", AppCompatImageView.class);
    view7f090176 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resetEditTextClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.arrowScratchCardRight, "field 'arrowScratchCardRight' and method 'onArrowRightClicked'");
    target.arrowScratchCardRight = Utils.castView(view, R.id.arrowScratchCardRight, "field 'arrowScratchCardRight'", AppCompatImageView.class);
    view7f090083 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onArrowRightClicked();
      }
    });
    // Bound as a plain View without a cast, so any view type with this id is accepted.
    target.networkingRelativeLayout = Utils.findRequiredView(source, R.id.networkingRelativeLayout, "field 'networkingRelativeLayout'");
    target.scannerDescTextView = Utils.findRequiredViewAsType(source, R.id.scannerDescTextView, "field 'scannerDescTextView'", AppCompatTextView.class);
    target.scratchCardLinearLayout = Utils.findRequiredViewAsType(source, R.id.scratchCardLinearLayout, "field 'scratchCardLinearLayout'", LinearLayout.class);
    // This view only gets a click handler and is not stored on the target, which is why unbind
    // clears no target field for it.
    view = Utils.findRequiredView(source, R.id.closeImageView, "method 'onCloseImageViewClickListener'");
    view7f090174 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseImageViewClickListener();
      }
    });
  }

  @Override
  public void unbind() {
    TopUpScratchFragment target = this.target;
    // A second call to unbind fails here instead of dereferencing the nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scratchCardSubmitButton = null;
    target.scratchCardTextView = null;
    target.scratchCardSubTitleTextView = null;
    target.scratchCardErrorTextView = null;
    target.scratchCardEditText = null;
    target.scratchCardProgressBar = null;
    target.iconScratchCardLeft = null;
    target.closeScratchCardRight = null;
    target.arrowScratchCardRight = null;
    target.networkingRelativeLayout = null;
    target.scannerDescTextView = null;
    target.scratchCardLinearLayout = null;

    // The anonymous listeners capture the fragment, so removing them stops the views from holding
    // the fragment after unbind.
    view7f090545.setOnClickListener(null);
    view7f090545 = null;
    ((TextView) view7f09053c).removeTextChangedListener(view7f09053cTextWatcher);
    view7f09053cTextWatcher = null;
    view7f09053c = null;
    view7f090176.setOnClickListener(null);
    view7f090176 = null;
    view7f090083.setOnClickListener(null);
    view7f090083 = null;
    view7f090174.setOnClickListener(null);
    view7f090174 = null;

    // Runs after this class's cleanup so that the superclass detaches its own bindings last.
    super.unbind();
  }
}
