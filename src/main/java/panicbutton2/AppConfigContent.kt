package panicbutton2

/** The entry-level content of the panic button app config; the bundles are read from the assets' content. */
class AppConfigContent
