/*
 * Holds one product section parsed by Gson, mapping server keys such as _id and __v onto
 * properties and nesting paints, materials, sizes and properties as typed children.
 */
package vn.evnoro.user.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Since product is typed Any, Gson leaves its value untyped, as a map, list, number or string, for
 * callers to inspect.
 */
data class ProductSection (
    @Expose @SerializedName("_id") val id : String,
    @Expose @SerializedName("utime") val utime : String,
    @Expose @SerializedName("ctime") val ctime : String,
    @Expose @SerializedName("name") val name : String,
    @Expose @SerializedName("time") val time : Int,
    @Expose @SerializedName("count") val count : Int,
    @Expose @SerializedName("type") val type : Int,
    @Expose @SerializedName("description") val description : String,
    @Expose @SerializedName("extProduct") val extProduct : String,
    @Expose @SerializedName("product") val product : Any,
    @Expose @SerializedName("__v") val v : Int,
    @Expose @SerializedName("properties") val properties : ProductSectionProperties,
    @Expose @SerializedName("paints") val paints : List<Paint>,
    @Expose @SerializedName("materials") val materials : List<Material>,
    @Expose @SerializedName("sizes") val sizes : List<Size>

)
