/*
 * Wraps a non-null list of banner responses from app.modules2 with an order.
 */
package app.modules

import app.modules2.SmartBannerModuleResponse

data class SmartBannerModel(
    val banners: List<SmartBannerModuleResponse>,
    val order: Int
)
