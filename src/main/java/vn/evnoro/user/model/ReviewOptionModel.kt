package vn.evnoro.user.model

import unnamed.amw

/**
 * id is an Int under key "id", unlike the String "_id" ids elsewhere.
 */
data class ReviewOptionModel (
    @amw("id") val id : Int,
    @amw("name") val name : String
)
