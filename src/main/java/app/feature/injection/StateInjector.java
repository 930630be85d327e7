/*
 * Writes a TopUpBonusHelper straight into the fragment's topUpBonusHelper field, which must stay
 * visible to this package.
 */
package app.feature.injection;

public final class StateInjector {
  public static void injectState(TopUpAmountFragment instance, TopUpBonusHelper topUpBonusHelper) {
    instance.topUpBonusHelper = topUpBonusHelper;
  }
}
