/*
 * Injects a MyCuAppWidget by assigning three fields in order: data manager, text constants, then
 * profile storage. Each injectMembers call takes one fresh value from each provider. No superclass
 * injector is involved, and this DataManager is app.data.manager.DataManager, a different type
 * from the one used by the view-model factory.
 */
package gr.fenvomex.vodafone.widget;

import app.data.manager.DataManager;
import com.obredor.storage.cu.ProfileStorageManagerCU;
import com.obredor.storage.cu.TextConstantsManagerCU;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCuAppWidget_MembersInjector implements MembersInjector<MyCuAppWidget> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<TextConstantsManagerCU> textConstantsManagerCUProvider;

  private final Provider<ProfileStorageManagerCU> profileStorageManagerCUProvider;

  public MyCuAppWidget_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<TextConstantsManagerCU> textConstantsManagerCUProvider,
      Provider<ProfileStorageManagerCU> profileStorageManagerCUProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.textConstantsManagerCUProvider = textConstantsManagerCUProvider;
    this.profileStorageManagerCUProvider = profileStorageManagerCUProvider;
  }

  public static MembersInjector<MyCuAppWidget> create(
      Provider<DataManager> dataManagerProvider,
      Provider<TextConstantsManagerCU> textConstantsManagerCUProvider,
      Provider<ProfileStorageManagerCU> profileStorageManagerCUProvider) {
    return new MyCuAppWidget_MembersInjector(dataManagerProvider, textConstantsManagerCUProvider, profileStorageManagerCUProvider);
  }

  /**
   * The widget is created by the platform rather than by the graph, so its fields stay unset until
   * this runs.
   */
  @Override
  public void injectMembers(MyCuAppWidget instance) {
    injectDataManager(instance, dataManagerProvider.get());
    injectTextConstantsManagerCU(instance, textConstantsManagerCUProvider.get());
    injectProfileStorageManagerCU(instance, profileStorageManagerCUProvider.get());
  }

  /**
   * A null instance throws NullPointerException on the assignment; the value itself is stored
   * unchecked, null included.
   */
  public static void injectDataManager(MyCuAppWidget instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  public static void injectTextConstantsManagerCU(MyCuAppWidget instance,
      TextConstantsManagerCU textConstantsManagerCU) {
    instance.textConstantsManagerCU = textConstantsManagerCU;
  }

  public static void injectProfileStorageManagerCU(MyCuAppWidget instance,
      ProfileStorageManagerCU profileStorageManagerCU) {
    instance.profileStorageManagerCU = profileStorageManagerCU;
  }
}
