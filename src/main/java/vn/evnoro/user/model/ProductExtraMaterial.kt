/*
 * Pairs a Material with the amount of it used, as one entry in a product's extraMaterials list.
 */
package vn.evnoro.user.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ProductExtraMaterial (
        @SerializedName("material") @Expose val material: Material,
        @SerializedName("amount") @Expose val amount: Double,
        @SerializedName("_id") @Expose val id: String
)
