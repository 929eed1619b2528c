/*
 * One product review parsed by Gson, with author as UserInfo, a float rating, an integer status
 * and __v mapped to ver.
 */
package vn.evnoro.user.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Children reuse this type, so nested replies parse recursively to whatever depth the JSON holds.
 */
data class ReviewOfProductModel (
    @Expose @SerializedName("_id") val id : String,
    @Expose @SerializedName("utime") val utime : String,
    @Expose @SerializedName("ctime") val ctime : String,
    @Expose @SerializedName("parent") val parent : String,
    @Expose @SerializedName("content") val content : String,
    @Expose @SerializedName("rating") val rating : Float,
    @Expose @SerializedName("user") val user : UserInfo,
    @Expose @SerializedName("status") val status : Int,
    @Expose @SerializedName("__v") val ver : Int,
    @Expose @SerializedName("children") val children : List<ReviewOfProductModel>,
    @Expose @SerializedName("review") val review : List<String>
)
