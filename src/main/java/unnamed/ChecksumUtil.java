/*
 * Builds the checksum for a payment request. Fifteen SendOrderRequest fields and a constant are
 * joined with '|' in a fixed order, then hashed with MD5 into lowercase hex. Reordering any part
 * changes the result.
 */
package unnamed;

import java.security.MessageDigest;

public class ChecksumUtil {

    public static String getChecksum(SendOrderRequest sendOrderRequest) {
        // Plain concatenation turns a null field into the text null, so a missing buyerEmail
        // contributes |null|.
        String str =  sendOrderRequest.getFunc() + "|" +
                sendOrderRequest.getVersion() + "|" +
                sendOrderRequest.getMerchantID() + "|" +
                sendOrderRequest.getMerchantAccount() + "|" +
                sendOrderRequest.getOrderCode() + "|" +
                sendOrderRequest.getTotalAmount() + "|" +
                sendOrderRequest.getCurrency() + "|" +
                sendOrderRequest.getLanguage() + "|" +
                sendOrderRequest.getReturnUrl() + "|" +
                sendOrderRequest.getCancelUrl() + "|" +
                sendOrderRequest.getNotifyUrl() + "|" +
                sendOrderRequest.getBuyerFullName() + "|" +
                sendOrderRequest.getBuyerEmail() + "|" +
                sendOrderRequest.getBuyerMobile() + "|" +
                sendOrderRequest.getBuyerAddress() + "|" +
                "YOUR_MERCHANT_SECRET";
        return md5(str);
    }

    public static String md5(String message) {
        try {
            String bv;
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            // getBytes() uses the platform default charset, so non-ASCII buyer names are hashed as
            // that encoding's bytes.
            md5.update(message.getBytes());
            byte[] data = md5.digest();
            StringBuffer hexString = new StringBuffer();
            for (byte aData : data) {
                hexString.append(Integer.toString((aData & 0xFF) + 256, 16).substring(1));
            }
            StringBuffer sb = new StringBuffer();
            for (byte aMessageDigest : data) {
                // toHexString drops leading zeros, so the byte 0x0A gives a, which is padded to
                // 0a. The 16 digest bytes therefore yield 32 characters.
                bv = Integer.toHexString(0xFF & aMessageDigest);
                if (bv.length() == 1) {
                    sb.append('0');
                }
                sb.append(bv);
            }
            bv = sb.toString();
            return bv;
        } catch (Exception e) {
            return e.toString();
        }
    }

}
