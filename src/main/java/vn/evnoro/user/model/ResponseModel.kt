/*
 * Generic reply: a code, messages under key message, and data typed by Entry and Meta.
 */
package vn.evnoro.user.model

import com.google.gson.annotations.SerializedName

data class ResponseModel<Entry, Meta>(
    @SerializedName("code") val code: Int,
    @SerializedName("message") val messages : List<String>,
    @SerializedName("data") val data: Data<Entry, Meta>
) {

}
