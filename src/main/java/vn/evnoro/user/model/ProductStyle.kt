/*
 * Product style from JSON; isCheck alone is a var, letting selection change after parsing.
 */
package vn.evnoro.user.model

import com.google.gson.annotations.SerializedName

data class ProductStyle (
    @SerializedName("_id") val id : String,
    @SerializedName("name") val name : String,
    @SerializedName("description") val description : String,
    @SerializedName("is_check") var isCheck : Boolean

)
