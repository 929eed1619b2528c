package vn.evnoro.user.model

import com.google.gson.JsonObject as aml
import com.google.gson.annotations.SerializedName as amw

/**
 * Because images is an Array, equals and hashCode compare it by identity, so instances with equal
 * images can differ.
 */
data class IdeaProduct(
    @field:amw("name")
    val name: String,

    @field:amw("description")
    val desc: String,

    @field:amw("categoryId")
    val cateId: String,

    @field:amw("images")
    val images: Array<String>,

    @field:amw("sketch")
    val pdf: String,

    @field:amw("city")
    val cityObject: aml,

    @field:amw("district")
    val districtObject: aml,

    @field:amw("amount")
    val amount: Int,

    @field:amw("fee")
    val fee: Int
)
