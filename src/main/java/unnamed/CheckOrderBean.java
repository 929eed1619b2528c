/*
 * Holds the five strings that CheckOrderRequester sends for the payment gateway's order check.
 * merchantID and tokenCode become the form fields merchant_id and token_code; the other fields
 * keep their names. Nothing here validates or computes them, so the caller sets each one, checksum
 * included, before the request.
 */
package unnamed;

public class CheckOrderBean {
    private String func;
    private String version;
    private String merchantID;
    private String tokenCode;
    private String checksum;

    public String getChecksum() {
        return this.checksum;
    }

    public String getFunc() {
        return this.func;
    }

    public String getMerchantID() {
        return this.merchantID;
    }

    public String getTokenCode() {
        return this.tokenCode;
    }

    public String getVersion() {
        return this.version;
    }

    public void setChecksum(String checksum) {
        this.checksum = checksum;
    }

    public void setFunc(String func) {
        this.func = func;
    }

    public void setMerchantID(String merchantID) {
        this.merchantID = merchantID;
    }

    public void setTokenCode(String tokenCode) {
        this.tokenCode = tokenCode;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
