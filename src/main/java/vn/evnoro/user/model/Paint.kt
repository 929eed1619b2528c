package vn.evnoro.user.model

import com.google.gson.annotations.Expose as amu
import com.google.gson.annotations.SerializedName as amw

/**
 * price and ratioToM2 are Int, so fractions cannot be held; sections elements are typed Any and
 * need a cast before use.
 */
data class Paint(
        @amu @amw("_id") val id: String,
        @amu @amw("utime") val utime: String,
        @amu @amw("ctime") val ctime: String,
        @amu @amw("name") val name: String,
        @amu @amw("price") val price: Int,
        @amu @amw("unit") val unit: String,
        @amu @amw("code") val code: String,
        @amu @amw("__v") val v: Int,
        @amu @amw("ratioToM2") val ratioToM2: Int,
        @amu @amw("sections") val sections: List<Any>)
