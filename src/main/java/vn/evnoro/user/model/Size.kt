/*
 * Gson-mapped size record: the JSON key "_id" maps to id, and width, height and depth are whole
 * numbers.
 */
package vn.evnoro.user.model

import com.google.gson.annotations.SerializedName

data class Size(
    @SerializedName("_id")
    val id: String,

    @SerializedName("size")
    val size: String,

    @SerializedName("width")
    val width: Int,

    @SerializedName("height")
    val height: Int,

    @SerializedName("depth")
    val depth: Int
)
