/*
 * Two public generic list extensions keep only ProductRecommendation elements, one passing the
 * prepay-transition check and the other the prepay-offer check; every other element type is
 * dropped.
 */
package selsafen.viewmodel

import app.offers.pre2cart.Pre2CartModel
import app.recommendation.ProductRecommendation
import pega.PegaOfferModel

private fun <E> List<E>.filterPegaOffers() = filter { it is ProductRecommendation && Pre2CartModel.isPrepayTransition(it) }

private fun <E> List<E>.filterPrepayOffers(): List<E> = filter { it is ProductRecommendation && PegaOfferModel.isPrepayOffer(it) }

fun <E> List<E>.filterPegaOffersList() = filterPegaOffers()

fun <E> List<E>.filterPrepayOffersList() = filterPrepayOffers()
