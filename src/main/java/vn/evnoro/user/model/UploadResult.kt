/*
 * Gson-mapped upload response, where the JSON keys "__v" and "_id" map to ver and id.
 */
package vn.evnoro.user.model

import com.google.gson.annotations.SerializedName

data class UploadResult(
    @SerializedName("__v")
    val ver: Int,

    @SerializedName("url")
    val url: String,

    @SerializedName("status")
    val status: Int,

    @SerializedName("_id")
    val id: String
)
