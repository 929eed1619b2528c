/*
 * Gson model of a bank account entry. Every property is read-only except isCheck, which is read
 * from ic_checked and can be changed after parsing.
 */
package vn.evnoro.user.model

import com.google.gson.annotations.SerializedName

data class BankInfoModel(
    @SerializedName("fullName") val fullName: String,
    @SerializedName("accountNum") val accountNum: String,
    @SerializedName("city") val city: String,
    @SerializedName("branch") val branch: String,
    @SerializedName("bankName") val bankName: String,
    @SerializedName("cardNum") val cardNum: String,
    @SerializedName("ic_checked") var isCheck: Boolean
)
