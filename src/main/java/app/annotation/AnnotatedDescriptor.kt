/*
 * Marks descriptors as annotated elements, adding no members of its own.
 */
package app.annotation

interface AnnotatedDescriptor : Annotated
