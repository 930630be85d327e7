/*
 * Builds product activation requests from a MelsaVik request. Both builders attach the same
 * related party, using the given msisdn and the request's email as its only contact
 * characteristic. Both also add the "MelsaVik" category and the request's start date.
 * toMelsaVikRequest takes its order items from buildMelsaVikItems, which always starts with the
 * bundle item and then adds items that depend on the payment state.
 */
package app.data.mapper

import app.activation.ActivateProductCharacteristic
import app.activation.ActivateProductContact
import app.activation.ActivateProductItem
import app.activation.ActivateProductRelatedParty
import app.activation.ActivateProductRequest
import app.activation.ItemBalance
import app.activation.ItemOffer
import app.activation.ProductItemTerm
import app.payment.PaymentState
import app.payment.MelsaVikRequest

/**
 * The msisdn becomes the related party id, and the payment state decides which extra items are
 * ordered.
 */
fun MelsaVikRequest.toMelsaVikRequest(
    msisdn: String,
    liquidRequestState: PaymentState
): ActivateProductRequest {
    // The receiver is passed explicitly to buildMelsaVikItems, while email and requestedStartDate
    // are read from it implicitly.
    return ActivateProductRequest(
        productOrderItem = buildMelsaVikItems(this, liquidRequestState),
        relatedParty = listOf(
            ActivateProductRelatedParty(
                id = msisdn,
                type = "RelatedPartyWithContactInfo",
                baseType = "RelatedParty",
                contact = listOf(
                    ActivateProductContact(
                        characteristic = listOf(
                            ActivateProductCharacteristic(email)
                        )
                    )
                )
            )
        ),
        category = "MelsaVik",
        requestedStartDate = requestedStartDate
    )
}

/**
 * Sends only the bundle item, whatever the payment state. That item is built the same way as the
 * first item in buildMelsaVikItems, so the two must be changed together.
 */
fun MelsaVikRequest.toTopUpRequest(
    msisdn: String
): ActivateProductRequest {
    return ActivateProductRequest(
        productOrderItem = listOf(
            ActivateProductItem(
                action = action,
                productOffering = ItemOffer("BDLDIGITALR"),
                payment = paymentMethod?.let {
                    // With no payment method, the payment field is null rather than an empty list.
                    listOf(
                        ItemBalance(
                            paymentMethodType = it
                        )
                    )
                },
                itemTotalPrice = listOf(totalPrice),
                id = bundleId
            )
        ),
        relatedParty = listOf(
            ActivateProductRelatedParty(
                id = msisdn,
                type = "RelatedPartyWithContactInfo",
                baseType = "RelatedParty",
                contact = listOf(
                    ActivateProductContact(
                        characteristic = listOf(
                            ActivateProductCharacteristic(email)
                        )
                    )
                )
            )
        ),
        category = "MelsaVik",
        requestedStartDate = requestedStartDate
    )
}

/**
 * Items come back in a fixed order: the bundle first, then the state-dependent ones. Example:
 * Pending yields three items (bundle, add BDLCUDigital, add DIGITALFREETOPUP). Completed yields
 * two (bundle, delete BDLCUDigital). Failed yields only the bundle.
 */
fun buildMelsaVikItems(
    melsaVikRequest: MelsaVikRequest,
    liquidRequestState: PaymentState
): MutableList<ActivateProductItem> {
    val items = mutableListOf<ActivateProductItem>()
    items.add(
        ActivateProductItem(
            action = melsaVikRequest.action,
            productOffering = ItemOffer("BDLDIGITALR"),
            payment = melsaVikRequest.paymentMethod?.let {
                listOf(
                    ItemBalance(
                        paymentMethodType = it
                    )
                )
            },
            itemTotalPrice = listOf(melsaVikRequest.totalPrice),
            id = melsaVikRequest.bundleId
        )
    )

    // The extra items set only action and offering, plus a term for the top-up. All their other
    // fields take constructor defaults.
    when (liquidRequestState) {
        is PaymentState.Completed -> {
            items.add(
                ActivateProductItem(
                    action = "delete",
                    productOffering = ItemOffer("BDLCUDigital")
                )
            )
        }

        is PaymentState.Failed -> {
            // do nothing
        }

        is PaymentState.Pending -> {
            items.add(
                ActivateProductItem(
                    action = "add",
                    productOffering = ItemOffer("BDLCUDigital")
                )
            )

            // The free top-up item carries a single term built entirely from default values.
            items.add(
                ActivateProductItem(
                    action = "add",
                    productOffering = ItemOffer("DIGITALFREETOPUP"),
                    itemTerm = listOf(
                        ProductItemTerm()
                    )
                )
            )
        }
    }

    return items
}
