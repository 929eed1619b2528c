/*
 * Gson target for the gateway's send-order reply, read by reflection from the keys response_code,
 * token_code and checkout_url. Each field stays null when its key is absent. Equality compares all
 * three fields and treats two nulls as equal, and hashCode combines the same three fields
 * consistently.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class SendOrderResponse {
    @SerializedName("response_code")

    private String responseCode;
    @SerializedName("token_code")

    private String tokenCode;
    @SerializedName("checkout_url")

    private String checkOutUrl;

    public final String getResponseCode() {
        return this.responseCode;
    }

    public final String getTokenCode() {
        return this.tokenCode;
    }

    public final String getCheckOutUrl() {
        return this.checkOutUrl;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier hash that counts null as 0: (31*h(responseCode) + h(tokenCode))*31 +
        // h(checkOutUrl). For example, responseCode a with the other two null gives 97*31*31 =
        // 93217.
        int i;
        int i2 = 0;
        String str = this.responseCode;
        if (str != null) {
            i = str.hashCode();
        } else {
            i = 0;
        }
        i *= 31;
        String str2 = this.tokenCode;
        int hashCode = (i + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.checkOutUrl;
        if (str3 != null) {
            i2 = str3.hashCode();
        }
        return hashCode + i2;
    }

    @Override
    public String toString() {
        return "NLSendOrderResponse(responseCode=" + this.responseCode + ", tokenCode=" + this.tokenCode + ", checkOutUrl=" + this.checkOutUrl + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SendOrderResponse) {
                SendOrderResponse other = (SendOrderResponse) obj;
                if (Intrinsics.areEqual(this.responseCode, other.responseCode) && Intrinsics.areEqual(this.tokenCode, other.tokenCode) && Intrinsics.areEqual(this.checkOutUrl, other.checkOutUrl)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
