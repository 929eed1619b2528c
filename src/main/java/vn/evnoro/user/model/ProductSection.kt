package vn.evnoro.user.model

import com.google.gson.annotations.Expose as amu
import com.google.gson.annotations.SerializedName as amw

/**
 * product is typed Any, so its shape is not fixed here and callers must check its type before use.
 * utime and ctime stay plain strings.
 */
data class ProductSection (
    @amu @amw("_id") val id : String,
    @amu @amw("utime") val utime : String,
    @amu @amw("ctime") val ctime : String,
    @amu @amw("name") val name : String,
    @amu @amw("time") val time : Int,
    @amu @amw("count") val count : Int,
    @amu @amw("type") val type : Int,
    @amu @amw("description") val description : String,
    @amu @amw("extProduct") val extProduct : String,
    @amu @amw("product") val product : Any,
    @amu @amw("__v") val v : Int,
    @amu @amw("properties") val properties : ProductSectionProperties,
    @amu @amw("paints") val paints : List<Paint>,
    @amu @amw("materials") val materials : List<Material>,
    @amu @amw("sizes") val sizes : List<Size>

)
