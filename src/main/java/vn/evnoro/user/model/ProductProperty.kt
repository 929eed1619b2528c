/*
 * Holds a product's price, amount, size, duration, styles and one promotion, all as var, so they
 * can be changed after parsing.
 */
package vn.evnoro.user.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Because deposit is typed Any, Gson fills it with a generic map, list or primitive, depending on
 * what its JSON holds.
 */
data class ProductProperty (
        @SerializedName("price") @Expose var price: Float,
        @SerializedName("amount") @Expose var amount: Int,
        @SerializedName("quotation") @Expose var promotion: Promotion,
        @SerializedName("style") @Expose var styles: List<ProductStyle>,
        @SerializedName("deposit") var deposit: Any,
        @SerializedName("size") @Expose var size: String,
        @SerializedName("duration") @Expose var duration: Int
){
}
