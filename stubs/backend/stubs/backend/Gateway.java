// Stand-in for the online payment gateway (mobile_checkout_api_post.php: sendOrder, checkOrder and
// its checkout page), for runs and tests on this machine. It is not the real gateway and takes no
// money: a payment stays unpaid until a test calls StubServer.markPaid(token).
package stubs.backend;

import com.google.gson.JsonObject;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.Map;

final class Gateway {
    /** The merchant the app names (ProductReviewFragment, ProductOrderFragment) and its secret (ChecksumUtil). */
    static final String MERCHANT_ID = "YOUR_MERCHANT_ID";
    static final String MERCHANT_ACCOUNT = "merchant@shop.example";
    static final String MERCHANT_SECRET = "YOUR_MERCHANT_SECRET";
    /** sendOrder fields in the order ChecksumUtil hashes them. */
    private static final String[] SEND_FIELDS = {"func", "version", "merchant_id", "merchant_account", "order_code",
            "total_amount", "currency", "language", "return_url", "cancel_url", "notify_url", "buyer_fullname",
            "buyer_email", "buyer_mobile", "buyer_address"};

    private final String base;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, JsonObject> payments = new LinkedHashMap<>();

    Gateway(String base) {
        this.base = base;
    }

    JsonObject call(Map<String, String> f) {
        String func = f.getOrDefault("func", "");
        if (func.equals("sendOrder")) return sendOrder(f);
        if (func.equals("checkOrder")) return checkOrder(f);
        return reply("01", "Hàm không hợp lệ: " + func);
    }

    private JsonObject sendOrder(Map<String, String> f) {
        StringBuilder text = new StringBuilder();
        for (String k : SEND_FIELDS) text.append(f.getOrDefault(k, "")).append('|');
        if (!md5(text + MERCHANT_SECRET).equalsIgnoreCase(f.getOrDefault("checksum", ""))) {
            return reply("02", "Sai mã kiểm tra (checksum)");
        }
        if (!MERCHANT_ID.equals(f.get("merchant_id")) || !MERCHANT_ACCOUNT.equals(f.get("merchant_account"))) {
            return reply("03", "Không có người bán này");
        }
        long amount;
        try {
            amount = Long.parseLong(f.getOrDefault("total_amount", ""));
        } catch (NumberFormatException e) {
            amount = 0;
        }
        if (amount <= 0) return reply("04", "Số tiền không hợp lệ");
        if (f.getOrDefault("order_code", "").isEmpty()) return reply("05", "Thiếu mã đơn hàng");
        byte[] raw = new byte[12];
        random.nextBytes(raw);
        String token = hex(raw);
        JsonObject pay = new JsonObject();
        pay.addProperty("token", token);
        for (String k : SEND_FIELDS) pay.addProperty(k, f.getOrDefault(k, ""));
        pay.addProperty("total_amount", amount);
        pay.addProperty("paid", false);
        payments.put(token, pay);
        JsonObject r = reply("00", "Thành công");
        r.addProperty("token_code", token);
        r.addProperty("checkout_url", base + "checkout?token=" + token);
        return r;
    }

    private JsonObject checkOrder(Map<String, String> f) {
        String token = f.getOrDefault("token_code", "");
        String sum = md5(f.getOrDefault("func", "") + '|' + f.getOrDefault("version", "") + '|'
                + f.getOrDefault("merchant_id", "") + '|' + token + '|' + MERCHANT_SECRET);
        if (!sum.equalsIgnoreCase(f.getOrDefault("checksum", ""))) return reply("02", "Sai mã kiểm tra (checksum)");
        if (!MERCHANT_ID.equals(f.get("merchant_id"))) return reply("03", "Không có người bán này");
        JsonObject pay = payments.get(token);
        if (pay == null) return reply("06", "Không tìm thấy giao dịch");
        boolean paid = pay.get("paid").getAsBoolean();
        JsonObject r = reply(paid ? "00" : "81", paid ? "Đã thanh toán" : "Giao dịch chưa được thanh toán");
        r.addProperty("token_code", token);
        r.addProperty("order_code", pay.get("order_code").getAsString());
        r.addProperty("total_amount", pay.get("total_amount").getAsLong());
        return r;
    }

    void markPaid(String token) {
        JsonObject pay = payments.get(token);
        if (pay == null) throw new IllegalArgumentException("no payment with token " + token);
        pay.addProperty("paid", true);
    }

    /** The latest paid payment for an order code, or null. */
    JsonObject paidFor(String orderCode) {
        JsonObject found = null;
        for (JsonObject p : payments.values()) {
            if (p.get("paid").getAsBoolean() && p.get("order_code").getAsString().equals(orderCode)) found = p;
        }
        return found;
    }

    /** The checkout page: the payment's state and a link back to the merchant's return URL. */
    String page(String token) {
        JsonObject pay = token == null ? null : payments.get(token);
        if (pay == null) return null;
        boolean paid = pay.get("paid").getAsBoolean();
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Thanh toán</title></head><body>"
                + "<h3>Cổng thanh toán (bản thay thế)</h3>"
                + "<p>Đơn hàng: " + esc(pay.get("order_code").getAsString()) + "</p>"
                + "<p>Số tiền: " + pay.get("total_amount").getAsLong() + " VND</p>"
                + "<p>Trạng thái: " + (paid ? "đã thanh toán" : "chưa thanh toán") + "</p>"
                + "<p><a href=\"" + esc(pay.get("return_url").getAsString()) + "\">Quay lại cửa hàng</a></p>"
                + "</body></html>";
    }

    private static JsonObject reply(String code, String text) {
        JsonObject r = new JsonObject();
        r.addProperty("response_code", code);
        r.addProperty("description", text);
        return r;
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** Hashes the text's bytes in the default charset, as ChecksumUtil.md5 does. */
    static String md5(String s) {
        try {
            return hex(MessageDigest.getInstance("MD5").digest(s.getBytes()));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x & 0xff));
        return sb.toString();
    }
}
