/*
 * Gson-mapped record pairing a section id with its material id and paint id.
 */
package vn.evnoro.user.model

import com.google.gson.annotations.SerializedName

data class SimpleSection (
    @SerializedName("sectionId")
    val sectionId: String,

    @SerializedName("materialId")
    val materialId: String,

    @SerializedName("paintId")
    val paintId: String)
