package vn.evnoro.user.model

import com.google.gson.annotations.SerializedName as amw

/**
 * id is an Int under key "id", unlike the String "_id" ids elsewhere.
 */
data class ReviewOptionModel (
    @amw("id") val id : Int,
    @amw("name") val name : String
)
