/*
 * Static setters that write each dependency straight into a field of the given DashboardFragment,
 * one setter per field. They hold no state, need no call order and check nothing, so a later call
 * on the same fragment replaces the earlier value, null included.
 */
package app.dashboard;

import app.liquid.usage.LiquidUsageCalculator;
import app.push.UrbanHelper;
import app.util.HybridHideAndSeek;
import org.greenrobot.eventbus.EventBus;
import gr.fenvomex.vodafone.widget.WidgetUpdateHelper;

public final class ViewInjector {
  public static void setConfig(DashboardFragment instance, EventBus config) {
    instance.eventBus = config;
  }

  public static void setSessionInfo(DashboardFragment instance, HybridHideAndSeek sessionInfo) {
    instance.hybridHideAndSeek = sessionInfo;
  }

  public static void setLocator(DashboardFragment instance, LiquidUsageCalculator locator) {
    instance.liquidUsageHelper = locator;
  }

  public static void setNavigator(DashboardFragment instance, UrbanHelper navigator) {
    instance.urbanHelper = navigator;
  }

  public static void setWidget(DashboardFragment instance, WidgetUpdateHelper widget) {
    instance.widgetHelper = widget;
  }
}
