/*
 * Gives typed access to the view_input_with_validation layout: a title, a TextInputEditText, an
 * error text, an arrow image, and an options CardView with a RecyclerView. inflate loads it
 * unattached, optionally adds it to a parent and calls bind. bind checks the six children in order
 * and throws NullPointerException naming the first missing one; otherwise it casts the root to
 * ConstraintLayout.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import gr.fenvomex.vodafone.R;

public final class ValidatedInputBinding implements ViewBinding {
    @NonNull
    public final ImageView arrow;

    @NonNull
    public final TextView error;

    @NonNull
    public final TextInputEditText input;

    /**
     * optionsPicker and optionsRecycler are looked up separately from the root, so each must be
     * present under its own id.
     */
    @NonNull
    public final CardView optionsPicker;

    @NonNull
    public final RecyclerView optionsRecycler;

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found under butterknife.R.id.title rather than through the gr.fenvomex.vodafone.R import
     * used for the other five ids.
     */
    @NonNull
    public final TextView title;

    private ValidatedInputBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull TextInputEditText textInputEditText, @NonNull CardView cardView, @NonNull RecyclerView recyclerView, @NonNull TextView textView2) {
        this.rootView = constraintLayout;
        this.arrow = imageView;
        this.error = textView;
        this.input = textInputEditText;
        this.optionsPicker = cardView;
        this.optionsRecycler = recyclerView;
        this.title = textView2;
    }

    @NonNull
    public static ValidatedInputBinding bind(@NonNull View view) {
        // i is set before each lookup, so when a lookup returns null the throw below reports that
        // id; with only the input missing, for example, i holds the input id after arrow and error
        // succeed.
        int i = R.id.arrow;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.arrow);
        if (imageView != null) {
            i = R.id.error;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.error);
            if (textView != null) {
                i = R.id.input;
                // A plain EditText under the input id would fail this cast to TextInputEditText
                // with ClassCastException.
                TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.input);
                if (textInputEditText != null) {
                    i = R.id.optionsPicker;
                    CardView cardView = (CardView) ViewBindings.findChildViewById(view, R.id.optionsPicker);
                    if (cardView != null) {
                        i = R.id.optionsRecycler;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.optionsRecycler);
                        if (recyclerView != null) {
                            i = butterknife.R.id.title;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, butterknife.R.id.title);
                            if (textView2 != null) {
                                // The root cast happens only here, after all six children were
                                // found.
                                return new ValidatedInputBinding((ConstraintLayout) view, imageView, textView, textInputEditText, cardView, recyclerView, textView2);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * attachToRoot false makes inflate return the layout root for bind. A true attachToParent with a null
     * viewGroup throws NullPointerException at addView.
     */
    @NonNull
    public static ValidatedInputBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.view_input_with_validation, viewGroup, false);
        if (attachToParent) {
            // The view is attached before bind, so a bind failure leaves it in viewGroup.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
