/*
 * Concrete provider that keeps both default dispatchers, Main and IO, unchanged.
 */
package app.util3

class DispatcherProviderImpl : DispatcherProvider
