/*
 * Hands the storage manager and annotation-list function to AbstractLazyAnnotations, and answers
 * isEmpty with false without calling that function.
 */
package app.annotations

import app.locks.StorageManager
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import util.functions.Function0

class LazyAnnotations(
    storageManager: StorageManager,
    compute: Function0<List<AnnotationDescriptor>>
) : AbstractLazyAnnotations(storageManager, compute) {

    override fun isEmpty(): Boolean = false
}
