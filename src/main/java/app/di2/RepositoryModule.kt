/*
 * Builds the repository implementations from their dependencies: each provide method takes a data
 * source, a cache and other helpers and returns a new instance behind its repository interface.
 * The methods hold no state and do not call each other, so they can be called in any order and
 * every call yields a fresh object.
 */
package app.di2

import app.cache.search.SearchCache
import app.data.manager.DataManager
import app.data.mapper.MarketingPermissionsMapper
import app.datamanager.AndroidDataManagerDxl
import response.ResponseCache
import app.settings.ProfileStorageManager
import app.settings.TextProvider
import repository.ProductRecommendationRepo
import repository.ProductRecommendationRepositoryImpl
import repository.TermsRepo
import repository.TermsRepoImpl
import repository.UserRepo
import repository.EiokRepoImpl as UserRepoImpl
import terms.cache.TermsCache

class RepositoryModule {


    fun provideTermsRepository(
        dataManager: DataManager,
        termsCacheRepo: TermsCache,
        profileStorageManagerCU: ProfileStorageManager
    ): TermsRepo =
        TermsRepoImpl(dataManager, termsCacheRepo, profileStorageManagerCU)

    fun provideProductRecommendationRepository(
        androidDataManagerDXL: AndroidDataManagerDxl,
        profileStorageManagerCU: ProfileStorageManager,
        textConstantsManagerCU: TextProvider,
        productRecommendationCacheRepoImpl: SearchCache
    ): ProductRecommendationRepo =
        ProductRecommendationRepositoryImpl(
            androidDataManagerDXL,
            profileStorageManagerCU,
            textConstantsManagerCU,
            productRecommendationCacheRepoImpl
        )

    /**
     * Returns EiokRepoImpl, imported under the alias UserRepoImpl, as a UserRepo, with the
     * MarketingPermissionsMapper passed in as its third argument.
     */
    fun provideEiokRepository(
        dataManager: DataManager,
        eiokCacheRepo: ResponseCache,
        eiokResponseMapper: MarketingPermissionsMapper
    ): UserRepo =
        UserRepoImpl(dataManager, eiokCacheRepo, eiokResponseMapper)
}
