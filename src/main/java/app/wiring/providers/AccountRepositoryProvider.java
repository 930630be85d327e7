/*
 * Dagger factory that gets a LanguageUseCase from DelegateFactory.createDelegate, passing the
 * ProfileStorageManager and LanguageDelegateWrapper it resolves from its providers. The module
 * instance is held directly, while the other two are resolved anew on every get().
 */
package app.wiring.providers;

import language.LanguageUseCase;
import language.LanguageDelegateWrapper;
import app.settings.ProfileStorageManager;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountRepositoryProvider implements Factory<LanguageUseCase> {
  private final DelegateFactory module;
  private final Provider<ProfileStorageManager> dataSourceProvider;
  private final Provider<LanguageDelegateWrapper> localDataProvider;

  public AccountRepositoryProvider(DelegateFactory module, Provider<ProfileStorageManager> dataSourceProvider, Provider<LanguageDelegateWrapper> localDataProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
    this.localDataProvider = localDataProvider;
  }

  public static AccountRepositoryProvider create(DelegateFactory module, Provider<ProfileStorageManager> dataSourceProvider, Provider<LanguageDelegateWrapper> localDataProvider) {
    return new AccountRepositoryProvider(module, dataSourceProvider, localDataProvider);
  }

  /**
   * Dagger's checkNotNullFromProvides throws a NullPointerException if createDelegate returns
   * null, so a null result is never handed out.
   */
  public static LanguageUseCase provideAccountRepository(DelegateFactory module, ProfileStorageManager dataSource, LanguageDelegateWrapper localData) {
    return Preconditions.checkNotNullFromProvides(module.createDelegate(dataSource, localData));
  }

  @Override
  public LanguageUseCase get() {
    // Resolves both providers on each call, so no result is cached here.
    return provideAccountRepository(module, dataSourceProvider.get(), localDataProvider.get());
  }
}
