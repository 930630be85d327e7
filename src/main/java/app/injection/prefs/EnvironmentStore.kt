/*
 * Holds the environment header value as a single property that can be read and written.
 */
package app.injection.prefs

interface EnvironmentStore {
    var changeEnvironmentHeader: String
}
