/*
 * Maps a product's fields to and from JSON via Gson, keeping city and district as untyped
 * JsonObject trees.
 */
package vn.evnoro.user.model

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * Keys description, categoryId and sketch bind to desc, cateId and pdf; generated equals compares
 * the images Array by reference, not content.
 */
data class IdeaProduct(
    @field:SerializedName("name")
    val name: String,

    @field:SerializedName("description")
    val desc: String,

    @field:SerializedName("categoryId")
    val cateId: String,

    @field:SerializedName("images")
    val images: Array<String>,

    @field:SerializedName("sketch")
    val pdf: String,

    @field:SerializedName("city")
    val cityObject: JsonObject,

    @field:SerializedName("district")
    val districtObject: JsonObject,

    @field:SerializedName("amount")
    val amount: Int,

    @field:SerializedName("fee")
    val fee: Int
)
