package app.annotation

import names.QualifiedName

public interface Annotated : PocketViewModel {
    /**
     * Returns the annotations of this element.
     */
    fun getAnnotations(): List<AnnotationElement>

    /**
     * Returns the first annotation whose class has the given qualified name, or null.
     */
    fun findAnnotation(fqName: QualifiedName): AnnotationElement? {
        // An annotation with no class identifier is skipped, never matched; the first match in
        // list order wins.
        return getAnnotations().find find@{ it ->
            val qualifiedName = it.classIdentifier()?.toQualifiedName() ?: return@find false

            return@find qualifiedName == fqName
        }
    }
}
