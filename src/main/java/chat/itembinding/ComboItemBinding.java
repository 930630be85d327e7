/*
 * Holds an icon and a title text from a combo item layout under a ConstraintLayout root. inflate
 * creates the views and bind resolves the two children, combo_icon before combo_title. It builds
 * the holder only when both exist and otherwise throws NullPointerException naming the first one
 * absent.
 */
package chat.itembinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.vodafone.R;
import app.ids.ViewIds;

@SuppressWarnings("ALL")
public final class ComboItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView comboIcon;

    @NonNull
    public final TextView comboTitle;

    private ComboItemBinding(@NonNull ConstraintLayout rootView,
                             @NonNull AppCompatImageView comboIcon, @NonNull TextView comboTitle) {
        this.rootView = rootView;
        this.comboIcon = comboIcon;
        this.comboTitle = comboTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ComboItemBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // false stops the inflater from attaching; parent, if given, only shapes the layout
        // params.
        View root = inflater.inflate(R.layout.tobi_item_combo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComboItemBinding bind(@NonNull View rootView) {
        // On a missing view, leaves the block with that view's id.
        int id;
        missingId:
        {
            // With both children missing, combo_icon is reported because it is checked first.
            AppCompatImageView comboIcon = ViewBindings.findChildViewById(rootView, ViewIds.combo_icon);
            if (comboIcon == null) {
                id = ViewIds.combo_icon;
                break missingId;
            }
            TextView comboTitle = ViewBindings.findChildViewById(rootView, ViewIds.combo_title);
            if (comboTitle == null) {
                id = ViewIds.combo_title;
                break missingId;
            }
            // The cast fails with ClassCastException if the layout's root is not a
            // ConstraintLayout.
            return new ComboItemBinding((ConstraintLayout) rootView, comboIcon, comboTitle);
        }
        // Only reached through a break, which always sets id first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
