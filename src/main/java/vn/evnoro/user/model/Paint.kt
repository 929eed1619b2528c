/*
 * Describes a paint product read from JSON by Gson, with every property bound to its key and
 * marked @Expose.
 */
package vn.evnoro.user.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Paint(
        @Expose @SerializedName("_id") val id: String,
        @Expose @SerializedName("utime") val utime: String,
        @Expose @SerializedName("ctime") val ctime: String,
        @Expose @SerializedName("name") val name: String,
        @Expose @SerializedName("price") val price: Int,
        @Expose @SerializedName("unit") val unit: String,
        @Expose @SerializedName("code") val code: String,
        @Expose @SerializedName("__v") val v: Int,
        @Expose @SerializedName("ratioToM2") val ratioToM2: Int,
        @Expose @SerializedName("sections") val sections: List<Any>)
