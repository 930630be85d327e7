package injection

import app.cache.search.SearchCache
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import response.ResponseCache
import terms.cache.TermsCache

/** Provides the in-memory caches (ModuleAProvider, ModuleBProvider, ModuleCProvider); one of each per graph. */
@Module
class ModuleComponents {

    @Provides
    @Singleton
    fun responseCache(): ResponseCache = ResponseCache()

    @Provides
    @Singleton
    fun searchCache(): SearchCache = SearchCache()

    @Provides
    @Singleton
    fun termsCache(): TermsCache = TermsCache()
}
