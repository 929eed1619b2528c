/*
 * Gson target for the gateway's check reply, holding only response_code as a string. Equality and
 * the hash follow that one field, so two replies with the same code, or both missing it, are
 * equal.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class CheckOrderResponse {
    /**
     * Gson reads the JSON key response_code into this field by reflection; the field stays null
     * when the key is absent.
     */
    @SerializedName("response_code")

    private String responseCode;

    public final String getResponseCode() {
        return this.responseCode;
    }

    @Override
    public int hashCode() {
        String str = this.responseCode;
        return str != null ? str.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "NLCheckOrderResponse(responseCode=" + this.responseCode + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CheckOrderResponse) {
                CheckOrderResponse other = (CheckOrderResponse) obj;
                if (Intrinsics.areEqual(this.responseCode, other.responseCode)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
