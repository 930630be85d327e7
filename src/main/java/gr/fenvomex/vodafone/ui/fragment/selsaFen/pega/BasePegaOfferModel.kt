/*
 * Marker type for PEGA offer models; Serializable lets them travel in Bundles.
 */
package gr.fenvomex.vodafone.ui.fragment.selsaFen.pega

import java.io.Serializable

interface BasePegaOfferModel : Serializable
