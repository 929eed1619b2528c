package vn.evnoro.user.model

import unnamed.amu
import unnamed.amw

/**
 * Nothing here fixes the length or order of range; check its size before indexing.
 */
data class Promotion (
    @amu @amw("discount") val discount : Float,
    @amu @amw("_id") val id : String,
    @amu @amw("range") val range : List<Int>
)
