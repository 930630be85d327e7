/*
 * Detects interface methods whose signatures match toString, hashCode or equals of
 * java.lang.Object, first by name and then by parameters.
 */
package app.annotation

private fun isEqualsOfObject(method: MethodElement): Boolean {
    val firstParameter = method.valueParameters().firstOrNull() ?: return false
    val parameterType = firstParameter.type()
    // A non-classifier type, a non-class classifier or a missing first parameter makes the check
    // return false.
    val callableParameterType = parameterType as? ClassifierTypeElement ?: return false
    val classifierDescriptor = callableParameterType.classifier() as? ClassElement ?: return false
    val qualifiedName = classifierDescriptor.qualifiedName()
    return (qualifiedName?.asString() == "java.lang.Object")
}

private fun isObjectMethodSignature(method: MethodElement): Boolean {
    return when(method.name.identifier()) {
        "toString", "hashCode" -> {
            method.valueParameters().isEmpty()
        }
        "equals" -> {
            isEqualsOfObject(method)
        }
        else -> false
    }
}

/**
 * True only when the containing class is an interface and the member is a method with one of those
 * signatures.
 */
fun MemberElement.isObjectMethod(): Boolean {
    return containingClass().isInterface() && this is MethodElement && isObjectMethodSignature(this)
}
