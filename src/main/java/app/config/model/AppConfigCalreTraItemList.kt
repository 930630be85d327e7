/*
 * Gives Gson a concrete element type for parsing a JSON array of config items.
 */
package app.config.model

class AppConfigCalreTraItemList : ArrayList<AppConfigCalreTraItem>()
