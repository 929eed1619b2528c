/*
 * Holds one notification record read from JSON, with nested payload and title text; Gson binds
 * each property to the JSON key named in @SerializedName, so Kotlin names like id and ver differ
 * from wire keys.
 */
package vn.evnoro.user.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class NotificationModel(
        @SerializedName("_id") val id: String,
        @SerializedName("utime") val utime: String,
        @SerializedName("ctime") val ctime: String,
        @SerializedName("data") val data: Data,
        @SerializedName("toUser") val toUser: String,
        @SerializedName("status") val status: Int,
        @SerializedName("condition") val condition: String,
        @SerializedName("__v") val ver: Int,
        @SerializedName("notification") val notification: Notification) {

    data class Data(
            @Expose @SerializedName("product") val product: String,
            @Expose @SerializedName("order") val order: String,
            @SerializedName("image") val image: String,
            @SerializedName("nType") val nType: String)

    data class Notification(
            @Expose @SerializedName("title") val title: String,
            @SerializedName("body") val body: String)
}
