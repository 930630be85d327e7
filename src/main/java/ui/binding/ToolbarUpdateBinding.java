/*
 * Binds a Toolbar root whose single required child, toolbarUpdateContent, is wrapped in its own
 * nested ToolbarBinding5; there is no inflate method, so callers pass an existing view to bind.
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import gr.fenvomex.vodafone.R;

public final class ToolbarUpdateBinding implements ViewBinding {

    public final ToolbarBinding5 updateContent;

    private final Toolbar toolbar;

    private ToolbarUpdateBinding(Toolbar toolbar, ToolbarBinding5 toolbarUpdateContentBinding) {
        this.toolbar = toolbar;
        this.updateContent = toolbarUpdateContentBinding;
    }

    public static ToolbarUpdateBinding bind(View view) {
        View contentView = ViewBindings.findChildViewById(view, R.id.toolbarUpdateContent);
        if (contentView != null) {
            // The nested bind runs before the root cast, so a failure inside the content surfaces
            // from ToolbarBinding5.bind, not as this method's message.
            return new ToolbarUpdateBinding((Toolbar) view, ToolbarBinding5.bind(contentView));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.toolbarUpdateContent)));
    }

    @Override // e4.ViewBinding
    public Toolbar getRoot() {
        return this.toolbar;
    }
}
