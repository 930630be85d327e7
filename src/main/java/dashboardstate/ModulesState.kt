package dashboardstate

import app.feed.HomeModule

/** The dashboard's module cards, in the order they show. */
data class DashboardModules(val modules: List<HomeModule>)

/** The load of the dashboard's module cards. */
sealed class ModulesState {
    object Loading : ModulesState()
    data class Loaded(val data: DashboardModules) : ModulesState()
    object Error : ModulesState()
}
