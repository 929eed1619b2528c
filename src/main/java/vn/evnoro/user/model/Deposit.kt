/*
 * Gson model of a deposit record. A no-argument constructor fills every field with empty strings
 * and zeros, and one such empty record is shared lazily.
 */
package vn.evnoro.user.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Deposit(
        @Expose @SerializedName("_id") val id: String,
        @Expose @SerializedName("utime") val uTime: String,
        @Expose @SerializedName("ctime") val cTime: String,
        @Expose @SerializedName("name") val name: String,
        @Expose @SerializedName("prepay") val prepay: Double,
        @Expose @SerializedName("discount") val discount: Float,
        @Expose @SerializedName("remain") val remain: Double,
        @Expose @SerializedName("status") val status: Int,
        @Expose @SerializedName("__v") val ver: Int
) {
    /**
     * This is declared outside the primary constructor, so equals, hashCode and toString ignore
     * it.
     */
    var depositList: List<Deposit> = ArrayList()

    constructor() : this("", "", "", "", 0.0, 0f, 0.0, 0, 0)

    companion object {
        // The holder is built on first access, and by lazy synchronizes by default.
        val instance: Deposit by lazy { DepositHolder.instance }
    }

    private object DepositHolder { val instance = Deposit() }
}
