/*
 * Carries seven Long values that Gson maps to and from JSON by each field's @SerializedName key.
 */
package vn.evnoro.user.model

import com.google.gson.annotations.SerializedName

/**
 * Only profit_workers differs from its property name, binding to profitWorkers; every other key
 * matches its property exactly.
 */
data class EstimatePriceResult(
        @field:SerializedName("price")
        val price: Long,
        @field:SerializedName("discount")
        val discount: Long,
        @field:SerializedName("prepay")
        val prepay: Long,
        @field:SerializedName("paymentLeft")
        val paymentLeft: Long,
        @field:SerializedName("profit")
        val profit: Long,
        @field:SerializedName("profit_workers")
        val profitWorkers: Long,
        @field:SerializedName("totalPrice")
        val totalPrice: Long
)
