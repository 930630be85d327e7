/*
 * Wraps a string-to-string-list map, which is empty unless one is given.
 */
package liquid

data class BelsaDexBulletResources @JvmOverloads constructor(val resources: Map<String, List<String>> = mapOf())
