/*
 * Gson model of one administrative area, mapping the JSON keys code, name, slug, type and
 * name_with_type onto prefixed properties.
 */
package vn.evnoro.user.model

import com.google.gson.annotations.SerializedName

data class Area(
    @SerializedName("code") val areaCode: String,
    @SerializedName("name") val areaName: String,
    @SerializedName("slug") val areaSlug: String,
    @SerializedName("type") val areaType: String,
    @SerializedName("name_with_type") val areaNameWithType: String
)
