/*
 * Review option from JSON: an integer id under key id and its name.
 */
package vn.evnoro.user.model

import com.google.gson.annotations.SerializedName

data class ReviewOptionModel (
    @SerializedName("id") val id : Int,
    @SerializedName("name") val name : String
)
