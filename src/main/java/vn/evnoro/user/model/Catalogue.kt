/*
 * Gson model of a catalogue with nested images and products. @Expose on each field keeps it in
 * when Gson excludes fields without that annotation.
 */
package vn.evnoro.user.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Catalogue(
    @Expose @SerializedName("_id") val id: String,
    @Expose @SerializedName("images") val images: List<ProductImage>,
    @Expose @SerializedName("name") val name: String,
    @Expose @SerializedName("parentCatId") val parentCatId: String,
    @Expose @SerializedName("products") val products: List<Product>
)
