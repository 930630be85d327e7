package com.ixvoza.tobi.data.model

/**
 * The size, in pixels, a picture's thumbnail is drawn at.
 */
data class ThumbNailWidthHeight(
    val width: Int,
    val height: Int
)
