/*
 * Holds the user's profile as a Gson-mapped record whose fields default to empty strings or null.
 * The companion keeps one shared mutable instance. updateData copies each field of a freshly
 * parsed UserInfo into that instance, so every holder of instance sees the new values.
 */
package vn.evnoro.user.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UserInfo(
    @Expose
    @SerializedName("_id")
    var id: String = "",

    @Expose
    @SerializedName("token")
    var token: String = "",

    @Expose
    @SerializedName("name")
    var name: String = "",

    @Expose
    @SerializedName("avatar")
    var avatar: String = "",

    @Expose
    @SerializedName("email")
    var email: String = "",

    @Expose
    @SerializedName("address")
    var address: String = "",

    @Expose
    @SerializedName("phone")
    var phone: String = "",

    @Expose
    @SerializedName("city")
    var city: Area? = null,

    @Expose
    @SerializedName("district")
    var district: Area? = null,

    @Expose
    @SerializedName("plan")
    var plan: Plan? = null,
) {
    private object InstanceHolder {
        val INSTANCE = UserInfo()
    }

    companion object {
        val instance: UserInfo by lazy { InstanceHolder.INSTANCE }

        /**
         * Copies field by field because instance is a val that cannot be replaced. The nested Area
         * and Plan references are shared with newData, not duplicated.
         */
        fun updateData(newData: UserInfo) {
            instance.apply {
                id = newData.id
                address = newData.address
                avatar = newData.avatar
                email = newData.email
                name = newData.name
                phone = newData.phone
                token = newData.token
                plan = newData.plan
                city = newData.city
                district = newData.district
            }
        }
    }

    data class Plan(
        @SerializedName("productPromo")
        val productPromo: Int,

        @SerializedName("balance")
        val balance: Int
    )
}
