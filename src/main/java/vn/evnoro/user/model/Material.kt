/*
 * Holds one material record for Gson JSON mapping, with every field marked @Expose so all are kept
 * even when Gson skips fields lacking it.
 */
package vn.evnoro.user.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Keys _id and __v bind to id and v; utime and ctime stay raw Strings, and sections is List<Any>,
 * so Gson fills it with its default maps, lists, strings or doubles.
 */
data class Material(
        @field:Expose
        @field:SerializedName("_id")
        val id: String,
        @field:Expose
        @field:SerializedName("utime")
        val utime: String,
        @field:Expose
        @field:SerializedName("ctime")
        val ctime: String,
        @field:Expose
        @field:SerializedName("name")
        val name: String,
        @field:Expose
        @field:SerializedName("price")
        val price: Int,
        @field:Expose
        @field:SerializedName("unit")
        val unit: String,
        @field:Expose
        @field:SerializedName("code")
        val code: String,
        @field:Expose
        @field:SerializedName("__v")
        val v: Int,
        @field:Expose
        @field:SerializedName("ratioToM2")
        val ratioToM2: Int,
        @field:Expose
        @field:SerializedName("sections")
        val sections: List<Any>)
