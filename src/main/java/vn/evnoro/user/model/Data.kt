package vn.evnoro.user.model

import com.google.gson.annotations.SerializedName

/**
 * data class holding a list of entries with their meta data
 */
data class Data<Entry, Meta>(
    @SerializedName("meta") val meta: Meta,
    @SerializedName("entries") val entries: List<Entry>
)
