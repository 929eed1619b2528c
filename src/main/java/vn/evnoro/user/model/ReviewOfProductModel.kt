package vn.evnoro.user.model

import com.google.gson.annotations.Expose as amu
import com.google.gson.annotations.SerializedName as amw

/**
 * children holds this same type, so replies nest to any depth. Code walking them must recurse, and
 * nothing here bounds the depth.
 */
data class ReviewOfProductModel (
    @amu @amw("_id") val id : String,
    @amu @amw("utime") val utime : String,
    @amu @amw("ctime") val ctime : String,
    @amu @amw("parent") val parent : String,
    @amu @amw("content") val content : String,
    @amu @amw("rating") val rating : Float,
    @amu @amw("user") val user : UserInfo,
    @amu @amw("status") val status : Int,
    @amu @amw("__v") val ver : Int,
    @amu @amw("children") val children : List<ReviewOfProductModel>,
    @amu @amw("review") val review : List<String>
)
