/*
 * Enumerates five offer kinds as plain constants, with no properties.
 */
package melsavik

enum class OfferType(
) {
    OPTIONS,
    BUNDLES,
    DIGEST,
    NONE,
    EIOK,
    ;
}
