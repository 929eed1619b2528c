package vn.evnoro.user.model

import com.google.gson.annotations.Expose as amu
import com.google.gson.annotations.SerializedName as amw

/**
 * Every property carries the same two annotations. utime and ctime stay plain Strings, and
 * sections accepts any element type, so readers must check each element before using it.
 */
data class Material(
        @field:amu
        @field:amw("_id")
        val id: String,
        @field:amu
        @field:amw("utime")
        val utime: String,
        @field:amu
        @field:amw("ctime")
        val ctime: String,
        @field:amu
        @field:amw("name")
        val name: String,
        @field:amu
        @field:amw("price")
        val price: Int,
        @field:amu
        @field:amw("unit")
        val unit: String,
        @field:amu
        @field:amw("code")
        val code: String,
        @field:amu
        @field:amw("__v")
        val v: Int,
        @field:amu
        @field:amw("ratioToM2")
        val ratioToM2: Int,
        @field:amu
        @field:amw("sections")
        val sections: List<Any>)
