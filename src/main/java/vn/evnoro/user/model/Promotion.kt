package vn.evnoro.user.model

import com.google.gson.annotations.Expose as amu
import com.google.gson.annotations.SerializedName as amw

/**
 * Nothing here fixes the length or order of range; check its size before indexing.
 */
data class Promotion (
    @amu @amw("discount") val discount : Float,
    @amu @amw("_id") val id : String,
    @amu @amw("range") val range : List<Int>
)
