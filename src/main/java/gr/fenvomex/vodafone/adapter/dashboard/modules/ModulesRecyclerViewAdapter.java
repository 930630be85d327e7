/*
 * The constructor builds the list of rows once, as view-type ints, and nothing changes that list
 * later. Position, view type and item count all come from rowTypes. Local cards use types 100 and
 * 101, and module rows use the server's module type to pick a layout. Binding only wires clicks:
 * the shake card forwards to buzzerListener, and the pocket card is dimmed and ignores taps while
 * pockedIsLoading is true.
 */
package gr.fenvomex.vodafone.adapter.dashboard.modules;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.obredor.network.messages.cu.common.dashboard.modules.Modules;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.callbacks.dashboard.OnBuzzerModuleClickListener;
import gr.fenvomex.vodafone.callbacks.dashboard.OnCuPocketClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The older dashboard's module cards: the shake card when the user is eligible, the pocket card
 * when pocket is enabled, then one card per module in the server's order. The pocket card ignores
 * taps until pocketLoadingFinished is called.
 */
public class ModulesRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Types for the two cards that are not in the server's module list. They share one int space
     * with Modules.getType() values in getItemViewType.
     */
    private static final int BUZZER = 100;
    private static final int POCKET = 101;

    /**
     * One entry per row in display order, and each value is that row's view type. Entries are
     * added only in the constructor.
     */
    private final List<Integer> rowTypes = new ArrayList<>();
    private final OnBuzzerModuleClickListener buzzerListener;
    private final OnCuPocketClickListener pocketListener;
    /**
     * Boxed value: the constructor uses Boolean.TRUE.equals, so null means disabled. The same
     * value is passed unchanged to pocketListener on click.
     */
    private final Boolean pocketIsEnabled;
    /**
     * Public and mutable. A direct write shows only when the pocket row is bound again;
     * pocketLoadingFinished triggers that rebind itself.
     */
    public boolean pockedIsLoading;

    /**
     * The order of adds fixes the order on screen. Example: eligible, pocket enabled and modules
     * of types A and B give rowTypes [100, 101, A, B], which is four rows.
     */
    public ModulesRecyclerViewAdapter(Fragment fragment, Context context, double balance, boolean hasWarning, List<Modules> modules,
                                      boolean eligibleForBuzzer, OnBuzzerModuleClickListener buzzerListener,
                                      OnCuPocketClickListener pocketListener, boolean pocketIsLoading, Boolean pocketIsEnabled) {
        this.buzzerListener = buzzerListener;
        this.pocketListener = pocketListener;
        this.pocketIsEnabled = pocketIsEnabled;
        this.pockedIsLoading = pocketIsLoading;
        if (eligibleForBuzzer) rowTypes.add(BUZZER);
        if (Boolean.TRUE.equals(pocketIsEnabled)) rowTypes.add(POCKET);
        // A null module list leaves only the local cards, which may mean no rows at all.
        if (modules != null) {
            for (Modules module : modules) rowTypes.add(module.getType());
        }
    }

    /**
     * Clears the flag and rebinds just the pocket row, which restores full alpha.
     */
    public void pocketLoadingFinished() {
        pockedIsLoading = false;
        // The pocket row is at position 1 when the shake card comes before it, otherwise at 0.
        notifyItemChanged(rowTypes.indexOf(POCKET));
    }

    @Override
    public int getItemViewType(int position) {
        return rowTypes.get(position);
    }

    @Override
    public int getItemCount() {
        return rowTypes.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout;
        // Any type not listed, including module types unknown here, falls back to the pre-2-cart
        // layout.
        switch (viewType) {
            case BUZZER: layout = R.layout.custom_view_dashboard_shake; break;
            case POCKET: layout = R.layout.item_module_pocket; break;
            case Modules.ACTIVE_BUNDLE: layout = R.layout.item_module_active_bundle_new; break;
            case Modules.ACTIVE_CODES: layout = R.layout.item_module_active_code_new; break;
            case Modules.GIFTING: layout = R.layout.item_module_gifting_new; break;
            case Modules.IOCM: layout = R.layout.item_module_iocm_new; break;
            case Modules.BIG_BANG: layout = R.layout.item_module_big_bang_new; break;
            default: layout = R.layout.item_module_pre_2_cart; break;
        }
        // ViewHolder is abstract, hence the empty subclass. The holder keeps only the view, and
        // bind reads all row data from rowTypes again. attachToRoot is false because RecyclerView
        // attaches the view itself.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false)) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        View view = holder.itemView;
        int type = rowTypes.get(position);
        // Only the two local cards get listeners; module rows are inflated but get nothing here.
        if (type == BUZZER) {
            view.setOnClickListener(buzzerListener::onBuzzerModuleClicked);
        } else if (type == POCKET) {
            // Half alpha marks the card as loading.
            view.setAlpha(pockedIsLoading ? 0.5f : 1f);
            view.setOnClickListener(v -> {
                // The flag is read at tap time rather than bind time, so a tap after the flag
                // clears works even before the row is rebound.
                if (!pockedIsLoading) pocketListener.OnCuPocketClicked(v, pocketIsEnabled);
            });
        }
    }
}
