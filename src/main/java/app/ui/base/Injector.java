package app.ui.base;

import app.data.manager.DataManager;

/**
 * Sets the base DataManager of a view model built on BaseErrorViewModel. The view model factories
 * call it right after construction, under any of the three names below.
 */
public final class Injector {

  private Injector() {
  }

  public static void injectDataManager(BaseErrorViewModel instance, DataManager baseDataManager) {
    instance.baseDataManager = baseDataManager;
  }

  public static void inject(BaseErrorViewModel instance, DataManager baseDataManager) {
    injectDataManager(instance, baseDataManager);
  }

  public static void injectMembers(BaseErrorViewModel instance, DataManager baseDataManager) {
    injectDataManager(instance, baseDataManager);
  }
}
