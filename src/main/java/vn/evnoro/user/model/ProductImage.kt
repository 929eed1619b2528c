/*
 * Holds one product image: its URL, status, and width and height as Float.
 */
package vn.evnoro.user.model

import com.google.gson.annotations.SerializedName

data class ProductImage (
        @SerializedName("__v") val version: Int,
        @SerializedName("status") val status: Int,
        @SerializedName("url") val url: String,
        @SerializedName("_id") val id: String,
        @SerializedName("width") val width: Float,
        @SerializedName("height") val height: Float
)
