package gr.fenvomex.vodafone.model.mvp.views.dashboard;

import com.obredor.network.messages.cu.common.dashboard.modules.Modules;
import com.obredor.network.messages.cu.parser.dashboard.balance.destination.bundle.DestinationBundle;

import gr.fenvomex.vodafone.model.mvp.views.BaseView;

import java.util.List;

/**
 * Destination bundles have two entry points: a list of selected ones, or a separate call for the
 * empty state that takes no list.
 */
public interface DashboardView extends BaseView {
    /**
     * Sets up modules recycler view adapter.
     *
     * @param modules modules list.
     */
    void setModulesRecyclerViewAdapter(List<Modules> modules);

    /**
     * Sets the selected destination bundles.
     *
     * @param destinationBundles list of selected destination bundles.
     */
    void setSelectedDestinationBundles(List<DestinationBundle> destinationBundles);

    /**
     * Sets the view of empty destination bundles.
     */
    void setEmptyDestinationBundles();
}
