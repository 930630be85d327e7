/*
 * Holds typed references to the four child views of an allowance row whose root is a
 * LinearLayoutCompat. Callers either inflate the row layout, which always goes through bind, or
 * call bind on a view they already have. bind finds every required child before the constructor
 * runs, so a returned object never has a missing view.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.vodafone.R;

public final class AllowanceItemBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as LinearLayoutCompat so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView allowanceData;

  @NonNull
  public final AppCompatTextView allowanceDescription;

  @NonNull
  public final AppCompatTextView allowanceSymbol;

  @NonNull
  public final AppCompatImageView allowanceUnlimitedIcon;

  private AllowanceItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView allowanceData, @NonNull AppCompatTextView allowanceDescription,
      @NonNull AppCompatTextView allowanceSymbol,
      @NonNull AppCompatImageView allowanceUnlimitedIcon) {
    this.rootView = rootView;
    this.allowanceData = allowanceData;
    this.allowanceDescription = allowanceDescription;
    this.allowanceSymbol = allowanceSymbol;
    this.allowanceUnlimitedIcon = allowanceUnlimitedIcon;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AllowanceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the row gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllowanceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater never attaches the view itself;
    // attaching, if asked, happens on the next lines with addView. Passing parent still lets the
    // inflater build the root's layout params from it. An attachToParent of true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_allowance_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllowanceItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the shared error below.
    int id;
    // Each lookup first stores its id in id, so when a break leaves the block, id names the view
    // that was not found. For example, if allowanceData and allowanceDescription are found but
    // allowanceSymbol is not, the message carries the resource name of R.id.allowanceSymbol and
    // allowanceUnlimitedIcon is never looked up.
    missingId: {
      id = R.id.allowanceData;
      AppCompatTextView allowanceData = ViewBindings.findChildViewById(rootView, id);
      if (allowanceData == null) {
        break missingId;
      }

      id = R.id.allowanceDescription;
      AppCompatTextView allowanceDescription = ViewBindings.findChildViewById(rootView, id);
      if (allowanceDescription == null) {
        break missingId;
      }

      id = R.id.allowanceSymbol;
      AppCompatTextView allowanceSymbol = ViewBindings.findChildViewById(rootView, id);
      if (allowanceSymbol == null) {
        break missingId;
      }

      id = R.id.allowanceUnlimitedIcon;
      AppCompatImageView allowanceUnlimitedIcon = ViewBindings.findChildViewById(rootView, id);
      if (allowanceUnlimitedIcon == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException here, even after all four children were found.
      return new AllowanceItemBinding((LinearLayoutCompat) rootView, allowanceData,
          allowanceDescription, allowanceSymbol, allowanceUnlimitedIcon);
    }
    // getResourceName turns the int id into its full resource name, so the exception text shows a
    // readable name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
