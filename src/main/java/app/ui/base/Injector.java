package app.ui.base;

import app.data.manager.DataManager;

/**
 * Members injector of BaseErrorViewModel: the view-model factories set the base's data manager
 * after construction, under each of these names.
 */
public final class Injector {

  public static void injectDataManager(BaseErrorViewModel instance, DataManager dataManager) {
    instance.baseDataManager = dataManager;
  }

  public static void inject(BaseErrorViewModel instance, DataManager dataManager) {
    injectDataManager(instance, dataManager);
  }

  public static void injectMembers(BaseErrorViewModel instance, DataManager dataManager) {
    injectDataManager(instance, dataManager);
  }
}
