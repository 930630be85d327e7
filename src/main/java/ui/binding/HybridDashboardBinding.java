/*
 * Binds a dashboard layout whose ConstraintLayout root holds one RecyclerView, found under id
 * hybridDashboardRV and exposed as hybridDashboardRecyclerView. inflate creates the layout and
 * passes it to bind, which throws if the list is absent.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import gr.fenvomex.vodafone.R;

public final class HybridDashboardBinding implements ViewBinding {

    public final RecyclerView hybridDashboardRecyclerView;

    private final ConstraintLayout rootView;

    private HybridDashboardBinding(ConstraintLayout constraintLayout, RecyclerView recyclerView) {
        this.rootView = constraintLayout;
        this.hybridDashboardRecyclerView = recyclerView;
    }

    public static HybridDashboardBinding bind(View view) {
        // With only one required child there is no running id variable; the exception names
        // hybridDashboardRV directly.
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.hybridDashboardRV);
        if (recyclerView != null) {
            // The root cast comes after the lookup, so a wrong root type surfaces as
            // ClassCastException, not as the missing-view message.
            return new HybridDashboardBinding((ConstraintLayout) view, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.hybridDashboardRV)));
    }

    /**
     * With attachToParent true the view is added before bind runs, so a throwing bind leaves it attached to
     * viewGroup.
     */
    public static HybridDashboardBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.hybrid_view_dashboard, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // e4.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
