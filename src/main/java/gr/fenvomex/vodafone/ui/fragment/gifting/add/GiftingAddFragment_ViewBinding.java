/*
 * Connects the views of the gifting-add screen to fields of a GiftingAddFragment and sends their
 * clicks and number-field edits to the fragment's handler methods; unbind undoes all of it. The
 * constructor first lets BaseErrorCardFragment_ViewBinding bind its own views. It then looks up
 * each view in the source view, casts it where needed, and attaches listeners. Each view that gets
 * a listener is also kept in a field of this class, so unbind can detach the listener later.
 * unbind works only once, and it clears the fragment's fields before passing control to the base
 * binding.
 */
package gr.fenvomex.vodafone.ui.fragment.gifting.add;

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

import com.daasuu.ahp.AnimateHorizontalProgressBar;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.ui.fragment.base.BaseErrorCardFragment_ViewBinding;

public class GiftingAddFragment_ViewBinding extends BaseErrorCardFragment_ViewBinding {
  /**
   * Holds the fragment until unbind runs. unbind sets it to null, so a null value means the
   * bindings are already cleared.
   */
  private GiftingAddFragment target;

  /**
   * Each view field like this one holds a view that has a listener, so unbind can detach that
   * listener.
   */
  private View view2131297321;

  private View view2131297091;

  /**
   * unbind must pass this same instance to removeTextChangedListener, so it is kept in a field; a
   * new watcher would not match.
   */
  private TextWatcher view2131297091TextWatcher;

  private View view2131297930;

  private View view2131297926;

  private View view2131296661;

  private View view2131296662;

  private View view2131297024;

  private View view2131296640;

  private View view2131297328;

  /**
   * The source view must already contain every id looked up here. The fragment's fields stay null
   * until this constructor has run.
   */
  public GiftingAddFragment_ViewBinding(final GiftingAddFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if the id is not in source. The quoted
    // description goes into that error message.
    target.networkingRelativeLayout = Utils.findRequiredView(source, R.id.networkingRelativeLayout, "field 'networkingRelativeLayout'");
    target.giftingAddUserNumberView = Utils.findRequiredView(source, R.id.giftingAddUserNumberView, "field 'giftingAddUserNumberView'");
    target.giftingAddUserNameView = Utils.findRequiredView(source, R.id.giftingAddUserNameView, "field 'giftingAddUserNameView'");
    target.nextButtonText = Utils.findRequiredViewAsType(source, R.id.nextButtonText, "field 'nextButtonText'", AppCompatTextView.class);
    // The description names both the field and the click method, so a missing view reports both of
    // its uses.
    view = Utils.findRequiredView(source, R.id.saveButton, "field 'saveButton' and method 'saveButtonClicked'");
    // castView throws if the view is not an AppCompatTextView. The same view is reused below for
    // the listener.
    target.saveButton = Utils.castView(view, R.id.saveButton, "field 'saveButton'", AppCompatTextView.class);
    view2131297321 = view;
    // The debouncing listener drops rapid repeated clicks, so saveButtonClicked runs once per
    // burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.saveButtonClicked();
      }
    });
    target.giftingUserNameEditText = Utils.findRequiredViewAsType(source, R.id.giftingUserNameEditText, "field 'giftingUserNameEditText'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.giftingUserNumberEditText, "field 'giftingUserNumberEditText' and method 'setGiftingUserNumberTextChangedClicked'");
    target.giftingUserNumberEditText = Utils.castView(view, R.id.giftingUserNumberEditText, "field 'giftingUserNumberEditText'", AppCompatEditText.class);
    view2131297091 = view;
    // Only onTextChanged does any work. It calls the fragment after every change to the number
    // field, including text set from code, before afterTextChanged fires.
    view2131297091TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
        target.setGiftingUserNumberTextChangedClicked();
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131297091TextWatcher);
    // The arrow and close icons use the same pattern: find the view, cast it, keep it, and attach
    // a debouncing click listener.
    view = Utils.findRequiredView(source, R.id.arrowGiftingUserNameRight, "field 'arrowGiftingUserNameRight' and method 'arrowGiftingUserNameClicked'");
    target.arrowGiftingUserNameRight = Utils.castView(view, R.id.arrowGiftingUserNameRight, "field 'arrowGiftingUserNameRight'", AppCompatImageView.class);
    view2131297930 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.arrowGiftingUserNameClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.arrowGiftingUserNumberRight, "field 'arrowGiftingUserNumberRight' and method 'arrowGiftingUserNumberClicked'");
    target.arrowGiftingUserNumberRight = Utils.castView(view, R.id.arrowGiftingUserNumberRight, "field 'arrowGiftingUserNumberRight'", AppCompatImageView.class);
    view2131297926 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.arrowGiftingUserNumberClicked();
      }
    });
    target.giftingUserNameErrorProgressBar = Utils.findRequiredViewAsType(source, R.id.giftingUserNameErrorProgressBar, "field 'giftingUserNameErrorProgressBar'", AnimateHorizontalProgressBar.class);
    target.giftingUserNameProgressBar = Utils.findRequiredViewAsType(source, R.id.giftingUserNameProgressBar, "field 'giftingUserNameProgressBar'", AnimateHorizontalProgressBar.class);
    target.giftingUserNumberErrorProgressBar = Utils.findRequiredViewAsType(source, R.id.giftingUserNumberErrorProgressBar, "field 'giftingUserNumberErrorProgressBar'", AnimateHorizontalProgressBar.class);
    target.giftingUserNumberProgressBar = Utils.findRequiredViewAsType(source, R.id.giftingUserNumberProgressBar, "field 'giftingUserNumberProgressBar'", AnimateHorizontalProgressBar.class);
    view = Utils.findRequiredView(source, R.id.closeGiftingUserNumberRight, "field 'closeGiftingUserNumberRight' and method 'closeGiftingUserNumberClicked'");
    target.closeGiftingUserNumberRight = Utils.castView(view, R.id.closeGiftingUserNumberRight, "field 'closeGiftingUserNumberRight'", AppCompatImageView.class);
    view2131296661 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.closeGiftingUserNumberClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.closeGiftingUserNameRight, "field 'closeGiftingUserNameRight' and method 'closeGiftingUserNameClicked'");
    target.closeGiftingUserNameRight = Utils.castView(view, R.id.closeGiftingUserNameRight, "field 'closeGiftingUserNameRight'", AppCompatImageView.class);
    view2131296662 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.closeGiftingUserNameClicked();
      }
    });
    target.iconGiftingUserNumberLeft = Utils.findRequiredViewAsType(source, R.id.iconGiftingUserNumberLeft, "field 'iconGiftingUserNumberLeft'", AppCompatImageView.class);
    target.iconGiftingUserNameLeft = Utils.findRequiredViewAsType(source, R.id.iconGiftingUserNameLeft, "field 'iconGiftingUserNameLeft'", AppCompatImageView.class);
    // Tapping this image calls onClickedContacts, not a handler named after the image.
    view = Utils.findRequiredView(source, R.id.giftingImageView, "field 'giftingImageView' and method 'onClickedContacts'");
    target.giftingImageView = Utils.castView(view, R.id.giftingImageView, "field 'giftingImageView'", AppCompatImageView.class);
    view2131297024 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickedContacts();
      }
    });
    target.giftingUserNumberErrorTextView = Utils.findRequiredViewAsType(source, R.id.giftingUserNumberErrorTextView, "field 'giftingUserNumberErrorTextView'", AppCompatTextView.class);
    target.giftingUserNameErrorTextView = Utils.findRequiredViewAsType(source, R.id.giftingUserNameErrorTextView, "field 'giftingUserNameErrorTextView'", AppCompatTextView.class);
    target.giftingUserNumberSubtitleTextView = Utils.findRequiredViewAsType(source, R.id.giftingUserNumberSubtitleTextView, "field 'giftingUserNumberSubtitleTextView'", AppCompatTextView.class);
    target.giftingUserNameSubtitleTextView = Utils.findRequiredViewAsType(source, R.id.giftingUserNameSubtitleTextView, "field 'giftingUserNameSubtitleTextView'", AppCompatTextView.class);
    target.giftingHelpDescTextView = Utils.findRequiredViewAsType(source, R.id.giftingHelpDescTextView, "field 'giftingHelpDescTextView'", AppCompatTextView.class);
    target.giftingAddLinearLayout = Utils.findRequiredViewAsType(source, R.id.giftingAddLinearLayout, "field 'giftingAddLinearLayout'", LinearLayout.class);
    // Only the listener is bound here: the fragment has no field for this view, so nothing for it
    // is nulled in unbind.
    view = Utils.findRequiredView(source, R.id.closeImageView, "method 'onClosedClicked'");
    view2131296640 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClosedClicked();
      }
    });
    // Same as above: nextButton gets only a click handler, while its text view nextButtonText is
    // bound as a field.
    view = Utils.findRequiredView(source, R.id.nextButton, "method 'nextButtonClicked'");
    view2131297328 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.nextButtonClicked();
      }
    });
  }

  /**
   * Clears every fragment field this class set, detaches every listener it attached, and then
   * calls the base unbind.
   */
  @Override
  public void unbind() {
    GiftingAddFragment target = this.target;
    // A second call finds target null and throws instead of running on a released fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared first, while the local copy is used for the remaining steps.
    this.target = null;

    target.networkingRelativeLayout = null;
    target.giftingAddUserNumberView = null;
    target.giftingAddUserNameView = null;
    target.nextButtonText = null;
    target.saveButton = null;
    target.giftingUserNameEditText = null;
    target.giftingUserNumberEditText = null;
    target.arrowGiftingUserNameRight = null;
    target.arrowGiftingUserNumberRight = null;
    target.giftingUserNameErrorProgressBar = null;
    target.giftingUserNameProgressBar = null;
    target.giftingUserNumberErrorProgressBar = null;
    target.giftingUserNumberProgressBar = null;
    target.closeGiftingUserNumberRight = null;
    target.closeGiftingUserNameRight = null;
    target.iconGiftingUserNumberLeft = null;
    target.iconGiftingUserNameLeft = null;
    target.giftingImageView = null;
    target.giftingUserNumberErrorTextView = null;
    target.giftingUserNameErrorTextView = null;
    target.giftingUserNumberSubtitleTextView = null;
    target.giftingUserNameSubtitleTextView = null;
    target.giftingHelpDescTextView = null;
    target.giftingAddLinearLayout = null;

    // Detaching listeners drops the listener's reference to the fragment, so the views no longer
    // call into it or keep it reachable.
    view2131297321.setOnClickListener(null);
    view2131297321 = null;
    ((TextView) view2131297091).removeTextChangedListener(view2131297091TextWatcher);
    view2131297091TextWatcher = null;
    view2131297091 = null;
    view2131297930.setOnClickListener(null);
    view2131297930 = null;
    view2131297926.setOnClickListener(null);
    view2131297926 = null;
    view2131296661.setOnClickListener(null);
    view2131296661 = null;
    view2131296662.setOnClickListener(null);
    view2131296662 = null;
    view2131297024.setOnClickListener(null);
    view2131297024 = null;
    view2131296640.setOnClickListener(null);
    view2131296640 = null;
    view2131297328.setOnClickListener(null);
    view2131297328 = null;

    // The base binding is cleared last, after this class's views, which is the reverse of the
    // constructor's order.
    super.unbind();
  }
}
