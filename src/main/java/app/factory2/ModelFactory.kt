/*
 * Supplies the model bundle used by the factory2 package.
 */
package app.factory2

import app.bundle.Bundle2
import app.bundle.DefaultBundle

class ModelFactory {
    /**
     * Each call builds a new DefaultBundle, exposed only as Bundle2.
     */
    fun create(): Bundle2 = DefaultBundle();

}
