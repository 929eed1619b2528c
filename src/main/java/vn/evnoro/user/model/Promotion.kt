/*
 * Promotion from JSON holding a float discount, its _id and a range given as integers.
 */
package vn.evnoro.user.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Promotion (
    @Expose @SerializedName("discount") val discount : Float,
    @Expose @SerializedName("_id") val id : String,
    @Expose @SerializedName("range") val range : List<Int>
)
