package vn.evnoro.user.model

import com.google.gson.annotations.SerializedName as amw

/**
 * isCheck is the only var and is part of equals, so toggling it changes hashCode.
 */
data class ProductStyle (
    @amw("_id") val id : String,
    @amw("name") val name : String,
    @amw("description") val description : String,
    @amw("is_check") var isCheck : Boolean

)
