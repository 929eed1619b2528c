package vn.evnoro.user.model

import com.google.gson.annotations.Expose as amu
import com.google.gson.annotations.SerializedName as amw

/**
 * Every property is non-null with no default, so each must be supplied when constructing; utime
 * and ctime are held as plain strings, not parsed times.
 */
data class NotificationModel(
        @amw("_id") val id: String,
        @amw("utime") val utime: String,
        @amw("ctime") val ctime: String,
        @amw("data") val data: Data,
        @amw("toUser") val toUser: String,
        @amw("status") val status: Int,
        @amw("condition") val condition: String,
        @amw("__v") val ver: Int,
        @amw("notification") val notification: Notification) {

    data class Data(
            @amu @amw("product") val product: String,
            @amu @amw("order") val order: String,
            @amw("image") val image: String,
            @amw("nType") val nType: String)

    data class Notification(
            @amu @amw("title") val title: String,
            @amw("body") val body: String)
}
