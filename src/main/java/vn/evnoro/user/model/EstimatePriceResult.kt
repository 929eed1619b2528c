package vn.evnoro.user.model

import com.google.gson.annotations.SerializedName as amw

/**
 * Every amount is a Long with no range or sign check, and nothing here ties totalPrice to the
 * other fields.
 */
data class EstimatePriceResult(
        @field:amw("price")
        val price: Long,
        @field:amw("discount")
        val discount: Long,
        @field:amw("prepay")
        val prepay: Long,
        @field:amw("paymentLeft")
        val paymentLeft: Long,
        @field:amw("profit")
        val profit: Long,
        @field:amw("profit_workers")
        val profitWorkers: Long,
        @field:amw("totalPrice")
        val totalPrice: Long
)
