package app.dashboard

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.usage.viewmodel.BillState
import gr.fenvomex.vodafone.adapter.dashboard.modules.ModuleClickAction
import ui.binding.FragmentDashboardBinding
import gr.fenvomex.vodafone.ui.fragment.dashboard.hybridUser.HybridDashboardView
import kotlin.jvm.internal.FunctionAdapter

class DashboardFragment {

    /**
     * Object form of the binding's inflate, so it can be passed where a three-argument function
     * value is expected.
     */
    object InflateDashboardFunction : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentDashboardBinding> {
        override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): FragmentDashboardBinding {
            return FragmentDashboardBinding.inflate(inflater, container, attachToParent)
        }
    }

    /**
     * Both observers take a BillState but send it to different view setters, so the two streams
     * stay separate.
     */
    class CustomerBillObserver(private val view: HybridDashboardView) : (BillState) -> Unit {
        override fun invoke(state: BillState) {
            view.setCustomerBillContent(state)
        }
    }

    class BalanceObserver(private val view: HybridDashboardView) : (BillState) -> Unit {
        override fun invoke(stage: BillState) {
            view.setBalanceContent(stage)
        }
    }

    /**
     * Equality and hash come from the wrapped function, so a fresh wrapper around the same lambda
     * matches the registered one, for example in LiveData.removeObserver.
     */
    class ObserverWrapper(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
        override val functionDelegate: Function<*>
            get() = function

        override fun onChanged(value: Any?) {
            function(value)
        }
        override fun equals(other: Any?): Boolean {
            return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
        }
        override fun hashCode(): Int {
            return functionDelegate.hashCode()
        }
    }

    class ModuleClickFunction(private val fragment: DashboardFragment) : (ModuleClickAction) -> Unit {
        override fun invoke(action: ModuleClickAction) {
            fragment.onModuleClicked(action)
        }
    }
}
