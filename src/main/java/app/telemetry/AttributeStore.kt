/*
 * Keeps a string-keyed map of non-null values for subclasses. Reads return the caller's default
 * when a key is absent, and otherwise cast the stored value to the requested type unchecked.
 */
package app.telemetry

internal open class AttributeStore {
	private val attributes: MutableMap<String, Any> = mutableMapOf<String, Any>()
	
	protected fun <T> getAttribute(key: String, default: T): T {
		val attribute = attributes[key]
		return if (attribute == null) {
			default
		} else {
			attribute as T
		}
	}

	protected fun setAttribute(key: String, value: Any) {
		attributes.put(key, value)
	}
}
