package vn.evnoro.user.model

import com.google.gson.annotations.SerializedName as amw

/**
 * The key "message" maps to the list messages; Entry and Meta pass straight through to Data.
 */
data class ResponseModel<Entry, Meta>(
    @amw("code") val code: Int,
    @amw("message") val messages : List<String>,
    @amw("data") val data: Data<Entry, Meta>
) {

}
