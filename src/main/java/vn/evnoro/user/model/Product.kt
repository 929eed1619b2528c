/*
 * Describes one product as Gson parses it from JSON. Each property is bound to a server key
 * through @SerializedName, and the nested promotions, sections, materials, deposits, images and
 * categories are parsed into their own model classes.
 */
package vn.evnoro.user.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Product (
        @SerializedName("_id") @Expose val id: String,
        @SerializedName("__v") @Expose val ver: Int,
        @SerializedName("code") @Expose val code: String,
        @SerializedName("ctime") @Expose val cTime: String,
        @SerializedName("description") @Expose val description: String,
        @SerializedName("productType") @Expose val productType: Int,
        @SerializedName("status") @Expose val status: Int,
        @SerializedName("name") @Expose val name: String,
        @SerializedName("comments") @Expose val comments: Int,
        @SerializedName("quotations") @Expose val promotions: List<Promotion>,
        @SerializedName("sections") @Expose val sections: List<ProductSection>,
        @SerializedName("extraMaterials") @Expose val extraMaterials: List<ProductExtraMaterial>,
        @SerializedName("deposits") @Expose val deposits: List<Deposit>,
        @SerializedName("properties") @Expose val property: ProductProperty,
        @SerializedName("sizes") @Expose val sizes: List<String>,
        @SerializedName("images") @Expose val images: List<ProductImage>,
        @SerializedName("categories") val categories: List<Catalogue>
)
