package navigation

/** The screen that the start and login flows move on to. */
enum class NavigationTarget {
    HomeActivity,
    TermsActivity
}
