/*
 * Describes a named product through three required lists of characteristics, prices and terms.
 * None is nullable or defaulted, so callers must pass each list, which may be empty.
 */
package com.obredor.network.messages.dxl.pega

import com.google.gson.annotations.SerializedName

data class Product(
    @SerializedName("name")
    val name: String,
    @SerializedName("productCharacteristic")
    val productCharacteristic: List<ProductCharacteristic>,
    @SerializedName("productPrice")
    val productPrice: List<ProductPrice>,
    @SerializedName("productTerm")
    val productTerm: List<ProductTerm>,
)
