// Stand-in for the app's REST backend: every endpoint of unnamed/ApiService, with its state in
// memory, seeded from data.json. For runs and tests on this machine; it is not the real service.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;

import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

final class Api {
    /** A refused request: its code and reason go into the envelope. */
    @SuppressWarnings("serial")
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static final class Media {
        String id;
        String kind;
        String type;
        String url;
        byte[] data;
        int width;
        int height;
    }

    private static final DateTimeFormatter TIME =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
    private static final String SEED_TIME = "2019-01-01T00:00:00.000Z";
    private static final String OK = "Thành công";

    private final String base;
    private final Gateway gateway;
    private final JsonObject config;
    private final JsonArray banks;
    private final JsonArray reviewOptions;
    private final Map<String, JsonObject> cities;
    private final Map<String, JsonObject> users;
    private final Map<String, JsonObject> styles;
    private final Map<String, JsonObject> deposits;
    private final Map<String, JsonObject> promotions;
    private final Map<String, JsonObject> materials;
    private final Map<String, JsonObject> paints;
    private final Map<String, JsonObject> sections;
    private final Map<String, JsonObject> categories;
    private final Map<String, JsonObject> products;
    private final Map<String, JsonObject> orders;
    private final Map<String, JsonObject> notifications;
    private final List<JsonObject> deployment;
    private final List<JsonObject> invoices;
    private final List<JsonObject> comments;
    /** Order codes handed out by get-order-code: code, user, product, used. */
    private final List<JsonObject> codes = new ArrayList<>();
    private final Map<String, String> sessions = new HashMap<>();
    private final Map<String, Media> media = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int seq = 5000;

    Api(JsonObject data, String base, Gateway gateway) {
        this.base = base;
        this.gateway = gateway;
        config = data.getAsJsonObject("config");
        banks = data.getAsJsonArray("banks");
        reviewOptions = data.getAsJsonArray("reviewOptions");
        cities = byKey(data, "cities", "code");
        users = byKey(data, "users", "_id");
        styles = byKey(data, "styles", "_id");
        deposits = byKey(data, "deposits", "_id");
        promotions = byKey(data, "promotions", "_id");
        materials = byKey(data, "materials", "_id");
        paints = byKey(data, "paints", "_id");
        sections = byKey(data, "sections", "_id");
        categories = byKey(data, "categories", "_id");
        products = byKey(data, "products", "_id");
        orders = byKey(data, "orders", "_id");
        notifications = byKey(data, "notifications", "_id");
        deployment = list(data.getAsJsonArray("deployment"));
        invoices = list(data.getAsJsonArray("invoices"));
        comments = list(data.getAsJsonArray("comments"));
        // Image sizes in the data become image objects whose pictures this server draws.
        for (JsonObject c : categories.values()) c.add("images", images(str(c, "_id"), one(arr(800, 600))));
        for (JsonObject p : products.values()) p.add("images", images(str(p, "_id"), p.getAsJsonArray("images")));
        for (JsonObject d : deployment) d.add("images", images(str(d, "_id"), d.getAsJsonArray("images")));
        for (JsonObject o : orders.values()) {
            JsonObject p = products.get(str(o, "product"));
            o.add("sections", selectionJson(defaults(p)));
            o.add("estimate", estimate(p, defaults(p), str(o, "size"), o.get("count").getAsInt(), deposits.get(str(o, "deposit"))));
        }
        for (JsonObject iv : invoices) {
            if (iv.has("of")) iv.add("amount", orders.get(str(iv, "order")).getAsJsonObject("estimate").get(str(iv, "of")));
        }
    }

    Media media(String id) {
        return media.get(id);
    }

    // ---- envelope and routes ----

    JsonObject call(StubServer.Req r) {
        try {
            return route(r);
        } catch (Fail f) {
            JsonObject out = fail(f.code, f.getMessage());
            // Product detail's meta is an array in the app, even on failure.
            if (r.method.equals("GET") && r.path.matches("/products/[^/]+") && !r.path.matches("/products/(featured|related)")) {
                out.getAsJsonObject("data").add("meta", new JsonArray());
            }
            return out;
        } catch (JsonParseException | IllegalStateException | ClassCastException | UnsupportedOperationException
                 | NumberFormatException e) {
            return fail(400, "Dữ liệu gửi lên không hợp lệ");
        }
    }

    static JsonObject fail(int code, String message) {
        return envelope(code, message, new JsonObject(), new JsonArray());
    }

    private static JsonObject ok(String message, JsonElement meta, JsonArray entries) {
        return envelope(200, message, meta, entries);
    }

    private static JsonObject envelope(int code, String message, JsonElement meta, JsonArray entries) {
        return obj("code", code, "message", one(new JsonPrimitive(message)), "data", obj("meta", meta, "entries", entries));
    }

    /** A whole list, with meta.total. */
    private static JsonObject all(List<JsonObject> items) {
        JsonArray entries = new JsonArray();
        items.forEach(entries::add);
        return ok(OK, obj("total", items.size()), entries);
    }

    /** One page: offset is the page index the app counts (0, 1, 2, ...), so a page starts at offset * limit. */
    private static JsonObject page(StubServer.Req r, List<JsonObject> items) {
        int limit = number(r, "limit", 10);
        int offset = number(r, "offset", 0);
        if (limit < 1 || limit > 100 || offset < 0) throw new Fail(400, "Tham số phân trang không hợp lệ");
        JsonArray entries = new JsonArray();
        long from = (long) offset * limit;
        for (long i = from; i < Math.min(items.size(), from + limit); i++) entries.add(items.get((int) i));
        return ok(OK, obj("total", items.size(), "offset", offset, "limit", limit), entries);
    }

    private JsonObject route(StubServer.Req r) {
        switch (r.method + " " + r.path) {
            case "POST /users/login": return login(r);
            case "GET /users/info": return info(r);
            case "POST /users/logout": return logout(r);
            case "POST /users/device-token": return deviceToken(r);
            case "POST /users/accountkit": return signUp(r);
            case "POST /users/forgot": return forgot(r);
            case "POST /users/avatar": return avatar(r);
            case "GET /categories": return categoryList(r);
            case "GET /products": return "2".equals(r.get("type")) ? quotations(r) : productList(r);
            case "GET /products/featured": return page(r, productsWhere(p -> listed(p) && p.has("featured") && p.get("featured").getAsBoolean()));
            case "GET /products/related": return related(r);
            case "POST /products/price-estimating": return priceEstimate(r);
            case "POST /products/upload": return uploadIdea(r);
            case "GET /product-styles": return all(map(styles.values(), s -> flagged(s, "is_check")));
            case "GET /deposits": return all(map(deposits.values(), Api::stamped));
            case "GET /comments": return commentList(r);
            case "POST /comments": return addComment(r);
            case "GET /comments/options": return ok(OK, new JsonObject(), reviewOptions.deepCopy());
            case "GET /order-services/get-order-code": return orderCode(r);
            case "GET /order-services": return orderList(r);
            case "POST /order-services": return placeOrder(r);
            case "GET /deployment": return stages(r);
            case "GET /invoices": return invoiceList(r);
            case "GET /notification": return notificationList(r);
            case "GET /globals/get-banks": return all(map(list(banks), b -> flagged(b, "ic_checked")));
            case "GET /globals/get-config": return ok(OK, new JsonObject(), one(obj("userAddIdeaFee", config.get("userAddIdeaFee").deepCopy())));
            case "GET /globals/get-location-info": return locations(r);
            case "POST /medias/image": return upload(r, "image");
            case "POST /medias/pdf": return upload(r, "pdf");
            default: break;
        }
        String[] s = r.path.substring(1).split("/");
        if (r.method.equals("GET") && s.length == 2 && s[0].equals("products")) return product(r, s[1]);
        if (r.method.equals("DELETE") && s.length == 2 && s[0].equals("notification")) return deleteNotification(r, s[1]);
        if (r.method.equals("PUT") && s.length == 3 && s[0].equals("users") && s[1].equals("pass")) return changePassword(r, s[2]);
        if (r.method.equals("PUT") && s.length == 2 && s[0].equals("users")) return updateUser(r, s[1]);
        throw new Fail(404, "Không có chức năng " + r.method + " " + r.path);
    }

    // ---- users ----

    private JsonObject login(StubServer.Req r) {
        JsonObject u = byPhone(phone(need(r, "phone")));
        if (u == null) throw new Fail(404, "Số điện thoại chưa được đăng ký");
        if (!str(u, "password").equals(need(r, "password"))) throw new Fail(401, "Sai mật khẩu");
        return ok("Đăng nhập thành công", reviewMeta(), one(session(u)));
    }

    /** The app sends the stored session token as a query field here, before its header carries it. */
    private JsonObject info(StubServer.Req r) {
        String token = r.get("token");
        JsonObject u = token == null ? null : users.get(sessions.get(token));
        if (u == null) throw new Fail(401, "Phiên đăng nhập không còn hiệu lực");
        return ok(OK, reviewMeta(), one(userOut(u, token)));
    }

    private JsonObject logout(StubServer.Req r) {
        JsonObject u = me(r);
        sessions.remove(r.token);
        devices(u).remove(new JsonPrimitive(String.valueOf(r.get("firebaseToken"))));
        return ok("Đăng xuất thành công", new JsonObject(), new JsonArray());
    }

    private JsonObject deviceToken(StubServer.Req r) {
        JsonPrimitive device = new JsonPrimitive(need(r, "deviceToken"));
        JsonArray all = devices(me(r));
        if (!all.contains(device)) all.add(device);
        return ok("Đã lưu mã thiết bị", new JsonObject(), new JsonArray());
    }

    /** Sign-up with a verified phone: a new user, or a new password for the phone's user. */
    private JsonObject signUp(StubServer.Req r) {
        String phone = phoneOf(need(r, "accountkit_token"));
        String password = newPassword(need(r, "password"), r.get("confirmedPassword"));
        JsonObject u = byPhone(phone);
        if (u == null) {
            u = obj("_id", "u" + ++seq, "phone", phone, "name", "", "email", "", "address", "", "avatar", "",
                    "plan", obj("productPromo", 0, "balance", 0));
            users.put(str(u, "_id"), u);
        }
        u.addProperty("password", password);
        return ok("Đăng ký thành công", reviewMeta(), one(session(u)));
    }

    private JsonObject forgot(StubServer.Req r) {
        JsonObject u = byPhone(phoneOf(need(r, "accountkit_token")));
        if (u == null) throw new Fail(404, "Số điện thoại chưa được đăng ký");
        u.addProperty("password", newPassword(need(r, "newPassword"), r.get("confirmPassword")));
        sessions.values().removeIf(id -> id.equals(str(u, "_id")));
        return ok("Đã đặt lại mật khẩu", new JsonObject(), new JsonArray());
    }

    private JsonObject changePassword(StubServer.Req r, String id) {
        JsonObject u = self(r, id);
        if (!str(u, "password").equals(need(r, "password"))) throw new Fail(400, "Mật khẩu hiện tại không đúng");
        u.addProperty("password", newPassword(need(r, "newPassword"), r.get("confirmedPassword")));
        return ok("Đã đổi mật khẩu", new JsonObject(), one(userOut(u, r.token)));
    }

    /** Profile fields, or with accountkit_token a new verified phone. */
    private JsonObject updateUser(StubServer.Req r, String id) {
        JsonObject u = self(r, id);
        JsonObject b = r.json;
        if (b.has("accountkit_token")) {
            JsonObject other = byPhone(phoneOf(str(b, "accountkit_token")));
            if (other != null && other != u) throw new Fail(409, "Số điện thoại đã được tài khoản khác dùng");
        }
        if (b.has("name") && str(b, "name").isBlank()) throw new Fail(400, "Tên không được để trống");
        if (!str(b, "email").isEmpty() && !str(b, "email").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail(400, "Email không hợp lệ");
        JsonObject city = b.has("city") ? cities.get(str(b.getAsJsonObject("city"), "code")) : null;
        if (b.has("city") && city == null) throw new Fail(400, "Tỉnh/thành không hợp lệ");
        JsonObject district = null;
        if (b.has("district")) {
            district = district(str(city != null ? city : u.getAsJsonObject("city"), "code"), str(b.getAsJsonObject("district"), "code"));
            if (district == null) throw new Fail(400, "Quận/huyện không thuộc tỉnh/thành đã chọn");
        }
        if (b.has("accountkit_token")) u.addProperty("phone", phoneOf(str(b, "accountkit_token")));
        for (String k : List.of("name", "email", "address")) if (b.has(k)) u.addProperty(k, str(b, k).trim());
        if (city != null) u.add("city", area(city));
        if (district != null) u.add("district", district.deepCopy());
        return ok("Đã cập nhật thông tin", new JsonObject(), one(userOut(u, r.token)));
    }

    private JsonObject avatar(StubServer.Req r) {
        JsonObject u = me(r);
        Media m = store(r, "avatar", "image");
        u.addProperty("avatar", m.url);
        return ok("Đã đổi ảnh đại diện", new JsonObject(), one(uploadOut(m)));
    }

    // ---- catalogue ----

    private JsonObject categoryList(StubServer.Req r) {
        String parent = String.valueOf(r.fields.getOrDefault("cat_id", ""));
        if (!parent.isEmpty() && !categories.containsKey(parent)) throw new Fail(404, "Không có danh mục này");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject c : categories.values()) if (str(c, "parentCatId").equals(parent)) found.add(categoryOut(c, true));
        return all(found);
    }

    /** The catalogue list with the filters the app sends: category (and its children), status, styles, price range. */
    private JsonObject productList(StubServer.Req r) {
        String type = blank(r.get("type")) ? "1" : r.get("type");
        String cat = r.get("cat_id");
        if (!blank(cat) && !categories.containsKey(cat)) throw new Fail(404, "Không có danh mục này");
        Set<String> tree = blank(cat) ? null : subtree(cat);
        Set<String> status = split(r.get("status"));
        Set<String> wanted = split(r.get("styles"));
        long[] range = {0, Long.MAX_VALUE};
        if (!blank(r.get("price"))) {
            String[] v = r.get("price").split(",");
            if (v.length != 2) throw new Fail(400, "Khoảng giá không hợp lệ");
            range = new long[] {(long) Double.parseDouble(v[0].trim()), (long) Double.parseDouble(v[1].trim())};
            if (range[0] < 0 || range[1] < range[0]) throw new Fail(400, "Khoảng giá không hợp lệ");
        }
        long[] bounds = range;
        return page(r, productsWhere(p -> str(p, "productType").equals(type) && !p.has("user")
                && (status == null || status.contains(str(p, "status")))
                && (tree == null || ids(p, "categories").stream().anyMatch(tree::contains))
                && (wanted == null || ids(p, "styles").stream().anyMatch(wanted::contains))
                && price(p) >= bounds[0] && price(p) <= bounds[1]));
    }

    /** The user's own ideas (products of type 2), newest first. */
    private JsonObject quotations(StubServer.Req r) {
        JsonObject u = me(r);
        ownData(r, u);
        Set<String> status = split(r.get("status"));
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject p : products.values()) {
            if (str(p, "user").equals(str(u, "_id")) && (status == null || status.contains(str(p, "status")))) mine.add(p);
        }
        mine.sort(newestFirst());
        return page(r, map(mine, p -> productOut(p, null)));
    }

    private JsonObject related(StubServer.Req r) {
        JsonObject p = productOrFail(need(r, "productId"));
        String given = r.get("categoryIds");
        Set<String> cats = blank(given) ? new HashSet<>(ids(p, "categories")) : split(given);
        return page(r, productsWhere(q -> q != p && listed(q) && ids(q, "categories").stream().anyMatch(cats::contains)));
    }

    /** One product; with order, the order's choices and its prices in meta[0], else the default prices. */
    private JsonObject product(StubServer.Req r, String id) {
        JsonObject p = productOrFail(id);
        JsonArray meta = new JsonArray();
        JsonObject order = null;
        if (!blank(r.get("order"))) {
            order = ownOrder(r, r.get("order"));
            if (!str(order, "product").equals(id)) throw new Fail(400, "Đơn hàng không phải của sản phẩm này");
            meta.add(prices(order.getAsJsonObject("estimate")));
        } else if (made(p)) {
            meta.add(prices(estimate(p, defaults(p), sizes(p).get(0), 1, firstDeposit())));
        }
        return ok(OK, meta, one(productOut(p, order)));
    }

    private JsonObject priceEstimate(StubServer.Req r) {
        JsonObject p = productOrFail(str(r.json, "productId"));
        if (!made(p)) throw new Fail(400, "Sản phẩm này không tính giá được");
        return ok(OK, new JsonObject(), one(estimateFor(p, r.json)));
    }

    private JsonObject commentList(StubServer.Req r) {
        String parent = productOrFail(need(r, "parent")).get("_id").getAsString();
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject c : comments) if (str(c, "parent").equals(parent)) found.add(c);
        found.sort(newestFirst());
        return all(map(found, c -> {
            JsonObject out = c.deepCopy();
            out.add("user", userOut(users.get(str(c, "user")), ""));
            for (Map.Entry<String, JsonElement> e : obj("utime", str(c, "ctime"), "status", 1, "__v", 0, "children", new JsonArray()).entrySet()) {
                out.add(e.getKey(), e.getValue());
            }
            return out;
        }));
    }

    /** A review: rating 1 to 5, the text under "comment", the chosen review options as "id,id". */
    private JsonObject addComment(StubServer.Req r) {
        JsonObject u = me(r);
        JsonObject b = r.json;
        JsonObject p = productOrFail(str(b, "parent"));
        float rating = b.has("rating") ? b.get("rating").getAsFloat() : 0;
        if (rating < 1 || rating > 5) throw new Fail(400, "Số sao phải từ 1 đến 5");
        JsonArray review = new JsonArray();
        for (String id : str(b, "review").split(",")) {
            if (id.isEmpty()) continue;
            boolean known = false;
            for (JsonElement o : reviewOptions) known |= str(o.getAsJsonObject(), "id").equals(id);
            if (!known) throw new Fail(400, "Tiêu chí đánh giá không hợp lệ: " + id);
            review.add(id);
        }
        JsonObject c = obj("_id", "cm" + ++seq, "parent", str(p, "_id"), "user", str(u, "_id"), "rating", rating,
                "content", str(b, "comment"), "review", review, "ctime", now());
        comments.add(c);
        return ok("Đã gửi đánh giá", new JsonObject(), one(c.deepCopy()));
    }

    // ---- orders ----

    private JsonObject orderCode(StubServer.Req r) {
        JsonObject u = me(r);
        JsonObject p = productOrFail(need(r, "productId"));
        JsonObject c = obj("code", "DH" + String.format("%06d", ++seq), "user", str(u, "_id"), "product", str(p, "_id"), "used", false);
        codes.add(c);
        return ok(OK, new JsonObject(), one(obj("code", str(c, "code"))));
    }

    /**
     * With productId: the order the buyer chose (sections, size, count, deposit) under the last code
     * handed out for that product. With an empty body (what the app's OrderConfirmFragment sends after
     * an online payment): the last code of this user that the gateway reports paid, with the product's
     * default choices. A paid code makes the order paid ("5") with an invoice; else it waits ("1").
     */
    private JsonObject placeOrder(StubServer.Req r) {
        JsonObject u = me(r);
        JsonObject b = r.json;
        JsonObject code = null;
        JsonObject paid = null;
        JsonObject p;
        JsonObject o = new JsonObject();
        if (b.has("productId")) {
            p = productOrFail(str(b, "productId"));
            if (!listed(p)) throw new Fail(400, "Sản phẩm này không đặt hàng được");
            o.add("estimate", estimateFor(p, b));
            o.add("sections", selectionJson(selection(p, b.getAsJsonArray("sections"))));
            if (str(b, "address").isBlank()) throw new Fail(400, "Thiếu địa chỉ nhận hàng");
            if (str(b, "recipient").isBlank()) throw new Fail(400, "Thiếu tên người nhận");
            for (String k : List.of("address", "recipient", "size")) o.addProperty(k, str(b, k).trim());
            o.addProperty("count", b.get("count").getAsInt());
            o.addProperty("deposit", str(b, "depositId"));
            for (JsonObject c : codes) if (unused(c, u) && str(c, "product").equals(str(p, "_id"))) code = c;
            paid = code == null ? null : gateway.paidFor(str(code, "code"));
        } else {
            for (JsonObject c : codes) if (unused(c, u) && gateway.paidFor(str(c, "code")) != null) code = c;
            if (code == null) throw new Fail(400, "Thiếu thông tin đơn hàng: không có mã đơn hàng nào đã thanh toán");
            paid = gateway.paidFor(str(code, "code"));
            p = products.get(str(code, "product"));
            o.add("sections", selectionJson(defaults(p)));
            o.add("estimate", estimate(p, defaults(p), sizes(p).get(0), 1, firstDeposit()));
            o.addProperty("size", sizes(p).get(0));
            o.addProperty("count", 1);
            o.addProperty("deposit", str(firstDeposit(), "_id"));
            o.addProperty("address", str(paid, "buyer_address").isBlank() ? str(u, "address") : str(paid, "buyer_address"));
            o.addProperty("recipient", str(paid, "buyer_fullname").isBlank() ? str(u, "name") : str(paid, "buyer_fullname"));
        }
        if (code != null) code.addProperty("used", true);
        String id = "o" + ++seq;
        for (Map.Entry<String, JsonElement> e : obj("_id", id, "code", code != null ? str(code, "code") : "DH" + String.format("%06d", ++seq),
                "user", str(u, "_id"), "product", str(p, "_id"), "status", paid != null ? "5" : "1", "ctime", now()).entrySet()) {
            o.add(e.getKey(), e.getValue());
        }
        orders.put(id, o);
        if (paid != null) {
            invoices.add(obj("_id", "iv" + ++seq, "order", id, "type", 2, "amount", paid.get("total_amount"),
                    "note", "Thanh toán qua cổng thanh toán", "ctime", now()));
        }
        return ok("Đặt hàng thành công, mã đơn " + str(o, "code"), new JsonObject(), one(orderOut(o)));
    }

    private JsonObject orderList(StubServer.Req r) {
        JsonObject u = me(r);
        ownData(r, u);
        Set<String> status = split(r.get("status"));
        String type = r.get("type");
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject o : orders.values()) {
            if (str(o, "user").equals(str(u, "_id")) && (blank(type) || type.equals("3"))
                    && (status == null || status.contains(str(o, "status")))) mine.add(o);
        }
        mine.sort(newestFirst());
        return page(r, map(mine, this::orderOut));
    }

    private JsonObject stages(StubServer.Req r) {
        JsonObject o = ownOrder(r, need(r, "order"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject d : deployment) {
            if (str(d, "order").equals(str(o, "_id"))) {
                JsonObject out = d.deepCopy();
                out.addProperty("utime", str(d, "ctime"));
                out.addProperty("user", str(o, "user"));
                out.addProperty("__v", 0);
                found.add(out);
            }
        }
        found.sort(Comparator.comparing(d -> str(d, "ctime")));
        return all(found);
    }

    private JsonObject invoiceList(StubServer.Req r) {
        JsonObject u = me(r);
        ownData(r, u);
        String type = r.get("type");
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject iv : invoices) {
            if (str(orders.get(str(iv, "order")), "user").equals(str(u, "_id")) && (blank(type) || type.equals(str(iv, "type")))) mine.add(iv);
        }
        mine.sort(newestFirst());
        return page(r, map(mine, iv -> obj("_id", str(iv, "_id"), "user", userOut(u, ""), "order", orderOut(orders.get(str(iv, "order"))),
                "amount", iv.get("amount"), "utime", str(iv, "ctime"), "ctime", str(iv, "ctime"), "type", iv.get("type"),
                "note", str(iv, "note"), "__v", 0)));
    }

    // ---- notifications, places, uploads, ideas ----

    private JsonObject notificationList(StubServer.Req r) {
        JsonObject u = me(r);
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject n : notifications.values()) if (str(n, "toUser").equals(str(u, "_id"))) mine.add(n);
        mine.sort(newestFirst());
        return page(r, map(mine, n -> {
            JsonObject p = products.get(str(n, "product"));
            JsonArray pics = p == null ? new JsonArray() : p.getAsJsonArray("images");
            String image = pics.size() > 0 ? str(pics.get(0).getAsJsonObject(), "url") : "";
            return obj("_id", str(n, "_id"), "utime", str(n, "ctime"), "ctime", str(n, "ctime"),
                    "data", obj("product", str(n, "product"), "order", str(n, "order"), "image", image, "nType", str(n, "nType")),
                    "toUser", str(n, "toUser"), "status", 1, "condition", "", "__v", 0,
                    "notification", obj("title", str(n, "title"), "body", str(n, "body")));
        }));
    }

    private JsonObject deleteNotification(StubServer.Req r, String id) {
        JsonObject u = me(r);
        JsonObject n = notifications.get(id);
        if (n == null || !str(n, "toUser").equals(str(u, "_id"))) throw new Fail(404, "Không có thông báo này");
        notifications.remove(id);
        return ok("Đã xoá thông báo", new JsonObject(), new JsonArray());
    }

    /** Cities without areaCode, else that city's districts. */
    private JsonObject locations(StubServer.Req r) {
        String code = r.get("areaCode");
        if (blank(code)) return all(map(cities.values(), Api::area));
        JsonObject city = cities.get(code);
        if (city == null) throw new Fail(404, "Không có tỉnh/thành mã " + code);
        return all(list(city.getAsJsonArray("districts").deepCopy()));
    }

    private JsonObject upload(StubServer.Req r, String kind) {
        me(r);
        int width = number(r, "width", 0);
        int height = number(r, "height", 0);
        if (kind.equals("image") && (width < 1 || height < 1)) throw new Fail(400, "Thiếu kích thước ảnh");
        Media m = store(r, kind, kind);
        m.width = width;
        m.height = height;
        return ok("Đã tải lên", new JsonObject(), one(uploadOut(m)));
    }

    /** An idea becomes the user's product of type 2, waiting (status 1), in the quotation list. */
    private JsonObject uploadIdea(StubServer.Req r) {
        JsonObject u = me(r);
        JsonObject b = r.json;
        if (str(b, "name").isBlank()) throw new Fail(400, "Thiếu tên ý tưởng");
        if (!categories.containsKey(str(b, "categoryId"))) throw new Fail(400, "Danh mục không hợp lệ");
        JsonArray pics = new JsonArray();
        for (JsonElement e : b.has("images") ? b.getAsJsonArray("images") : new JsonArray()) {
            Media m = media.get(e.getAsString());
            if (m == null || !m.kind.equals("image")) throw new Fail(400, "Ảnh chưa được tải lên: " + e.getAsString());
            pics.add(obj("__v", 0, "status", 1, "url", m.url, "_id", m.id, "width", m.width, "height", m.height));
        }
        if (pics.size() < 1 || pics.size() > 3) throw new Fail(400, "Cần từ 1 đến 3 ảnh");
        Media sketch = media.get(str(b, "sketch"));
        if (!str(b, "sketch").isEmpty() && (sketch == null || !sketch.kind.equals("pdf"))) throw new Fail(400, "Bản vẽ chưa được tải lên");
        JsonObject city = b.has("city") ? cities.get(str(b.getAsJsonObject("city"), "code")) : null;
        if (city == null) throw new Fail(400, "Tỉnh/thành không hợp lệ");
        JsonObject district = b.has("district") ? district(str(city, "code"), str(b.getAsJsonObject("district"), "code")) : null;
        if (district == null) throw new Fail(400, "Quận/huyện không thuộc tỉnh/thành đã chọn");
        int amount = b.has("amount") ? b.get("amount").getAsInt() : 0;
        if (amount < 1) throw new Fail(400, "Số lượng phải lớn hơn 0");
        int fee = b.has("fee") ? b.get("fee").getAsInt() : -1;
        boolean known = false;
        for (JsonElement f : config.getAsJsonObject("userAddIdeaFee").getAsJsonArray("fees")) known |= f.getAsJsonObject().get("fee").getAsInt() == fee;
        if (!known) throw new Fail(400, "Mức phí không hợp lệ");
        String id = "p" + ++seq;
        JsonObject p = obj("_id", id, "code", "YT" + seq, "name", str(b, "name").trim(), "description", str(b, "description"),
                "categories", one(new JsonPrimitive(str(b, "categoryId"))), "styles", new JsonArray(), "sections", new JsonArray(),
                "images", pics, "productType", 2, "status", 1, "user", str(u, "_id"), "price", 0, "amount", amount, "fee", fee,
                "sketch", str(b, "sketch"), "city", area(city), "district", district.deepCopy(), "ctime", now(), "quotations", new JsonArray());
        products.put(id, p);
        return ok("Đã đăng ý tưởng", new JsonObject(), one(productOut(p, null)));
    }

    // ---- shapes the app reads ----

    private static JsonObject userOut(JsonObject u, String token) {
        JsonObject out = obj("_id", str(u, "_id"), "token", token, "name", str(u, "name"), "avatar", str(u, "avatar"),
                "email", str(u, "email"), "address", str(u, "address"), "phone", str(u, "phone"));
        for (String k : List.of("city", "district", "plan")) if (u.has(k)) out.add(k, u.get(k).deepCopy());
        return out;
    }

    /** A category; the home screens show up to six listed products of it and its children. */
    private JsonObject categoryOut(JsonObject c, boolean withProducts) {
        Set<String> tree = subtree(str(c, "_id"));
        List<JsonObject> items = withProducts ? productsWhere(p -> listed(p) && ids(p, "categories").stream().anyMatch(tree::contains)) : List.of();
        JsonArray shown = new JsonArray();
        items.stream().limit(6).forEach(shown::add);
        return obj("_id", str(c, "_id"), "images", c.get("images").deepCopy(), "name", str(c, "name"),
                "parentCatId", str(c, "parentCatId"), "products", shown);
    }

    /** A product as the app reads it; with an order, its properties and sections carry the order's choices. */
    private JsonObject productOut(JsonObject p, JsonObject order) {
        boolean made = made(p);
        Map<String, String[]> sel = order == null ? defaults(p) : selection(p, order.getAsJsonArray("sections"));
        String size = order != null ? str(order, "size") : made ? sizes(p).get(0) : "";
        int count = order != null ? order.get("count").getAsInt() : p.has("amount") ? p.get("amount").getAsInt() : 1;
        JsonArray promos = new JsonArray();
        for (String id : ids(p, "quotations")) promos.add(promotions.get(id).deepCopy());
        JsonArray secs = new JsonArray();
        for (String id : ids(p, "sections")) secs.add(sectionOut(sections.get(id), str(p, "_id"), sel.get(id), size));
        JsonArray extras = new JsonArray();
        for (JsonElement e : p.has("extra") ? p.getAsJsonArray("extra") : new JsonArray()) {
            extras.add(obj("material", stamped(materials.get(e.getAsJsonArray().get(0).getAsString())),
                    "amount", e.getAsJsonArray().get(1), "_id", str(p, "_id") + "x" + extras.size()));
        }
        JsonArray st = new JsonArray();
        for (String id : ids(p, "styles")) st.add(flagged(styles.get(id), "is_check"));
        JsonArray sz = new JsonArray();
        sizes(p).forEach(sz::add);
        JsonArray cats = new JsonArray();
        for (String id : ids(p, "categories")) cats.add(categoryOut(categories.get(id), false));
        JsonObject prop = obj("price", made ? unitPrice(p, sel, size) : p.get("price").getAsLong(), "amount", count,
                "quotation", promotionFor(p, count), "style", st,
                "deposit", stamped(order != null ? deposits.get(str(order, "deposit")) : firstDeposit()),
                "size", size, "duration", p.has("duration") ? p.get("duration").getAsInt() : 0);
        return obj("_id", str(p, "_id"), "__v", 0, "code", str(p, "code"), "ctime", p.has("ctime") ? str(p, "ctime") : SEED_TIME,
                "description", str(p, "description"), "productType", p.get("productType"), "status", p.get("status"),
                "name", str(p, "name"), "comments", comments.stream().filter(c -> str(c, "parent").equals(str(p, "_id"))).count(),
                "quotations", promos, "sections", secs, "extraMaterials", extras,
                "deposits", list(map(deposits.values(), Api::stamped)), "properties", prop, "sizes", sz,
                "images", p.get("images").deepCopy(), "categories", cats);
    }

    private JsonObject sectionOut(JsonObject s, String productId, String[] chosen, String size) {
        JsonArray ps = new JsonArray();
        for (String id : ids(s, "paints")) ps.add(stamped(paints.get(id)));
        JsonArray ms = new JsonArray();
        for (String id : ids(s, "materials")) ms.add(stamped(materials.get(id)));
        return obj("_id", str(s, "_id"), "utime", SEED_TIME, "ctime", SEED_TIME, "name", str(s, "name"), "time", s.get("time"),
                "count", s.get("count"), "type", s.get("type"), "description", str(s, "description"), "extProduct", "",
                "product", productId, "__v", 0,
                "properties", obj("material", stamped(materials.get(chosen[0])), "paint", stamped(paints.get(chosen[1])),
                        "size", sizeFor(s, size).deepCopy()),
                "paints", ps, "materials", ms, "sizes", s.get("sizes").deepCopy());
    }

    private JsonObject orderOut(JsonObject o) {
        JsonObject p = products.get(str(o, "product"));
        JsonObject est = o.getAsJsonObject("estimate").deepCopy();
        long net = est.get("totalPrice").getAsLong() - est.get("discount").getAsLong();
        est.addProperty("total", net);
        return obj("_id", str(o, "_id"), "utime", str(o, "ctime"), "ctime", str(o, "ctime"), "code", str(o, "code"),
                "product", str(p, "_id"), "productName", str(p, "name"), "productImages", p.get("images").deepCopy(),
                "count", o.get("count"), "size", str(o, "size"), "depositId", str(o, "deposit"), "sections", o.get("sections").deepCopy(),
                "recipient", str(o, "recipient"), "address", str(o, "address"), "phone", str(users.get(str(o, "user")), "phone"),
                "orderType", 3, "cost", net, "note", "", "status", str(o, "status"), "__v", 0, "dbStatus", 1, "estimate", est);
    }

    private static JsonObject uploadOut(Media m) {
        return obj("__v", 0, "url", m.url, "status", 1, "_id", m.id);
    }

    private static JsonObject prices(JsonObject e) {
        return obj("totalPrice", e.get("totalPrice"), "discount", e.get("discount"), "prepay", e.get("prepay"), "paymentLeft", e.get("paymentLeft"));
    }

    // ---- price arithmetic ----

    private JsonObject estimateFor(JsonObject p, JsonObject b) {
        if (!b.has("sections") || !b.get("sections").isJsonArray()) throw new Fail(400, "Thiếu lựa chọn vật liệu");
        String size = str(b, "size");
        if (!sizes(p).contains(size)) throw new Fail(400, "Sản phẩm không có kích thước " + size);
        int count = b.has("count") ? b.get("count").getAsInt() : 0;
        if (count < 1 || count > 1000) throw new Fail(400, "Số lượng phải từ 1 đến 1000");
        JsonObject dep = deposits.get(str(b, "depositId"));
        if (dep == null) throw new Fail(400, "Hình thức đặt cọc không hợp lệ");
        return estimate(p, selection(p, b.getAsJsonArray("sections")), size, count, dep);
    }

    /**
     * The unit price times count; the discount is the quantity promotion's percent plus the deposit's;
     * the prepay is the deposit's percent of what is left; profit is config.profitRate percent of it;
     * worker pay is the sections' hours times config.workerHourRate. Money is rounded to 1000.
     */
    private JsonObject estimate(JsonObject p, Map<String, String[]> sel, String size, int count, JsonObject dep) {
        long price = unitPrice(p, sel, size);
        long total = price * count;
        double percent = promotionFor(p, count).get("discount").getAsDouble() + dep.get("discount").getAsDouble();
        long discount = Math.round(total * percent / 100 / 1000) * 1000;
        long net = total - discount;
        long prepay = Math.round(net * dep.get("prepay").getAsDouble() / 100 / 1000) * 1000;
        long hours = 0;
        for (String id : ids(p, "sections")) hours += sections.get(id).get("time").getAsLong() * sections.get(id).get("count").getAsLong();
        return obj("price", price, "discount", discount, "prepay", prepay, "paymentLeft", net - prepay,
                "profit", Math.round(net * config.get("profitRate").getAsDouble() / 100),
                "profit_workers", hours * count * config.get("workerHourRate").getAsLong(), "totalPrice", total);
    }

    /**
     * One unit: the product's base price, plus per section its count x area (width x height, cm to
     * m2) x (material + paint price per m2, each times its ratioToM2), plus the extra materials.
     */
    private long unitPrice(JsonObject p, Map<String, String[]> sel, String size) {
        double sum = p.has("base") ? p.get("base").getAsDouble() : 0;
        for (String id : ids(p, "sections")) {
            JsonObject s = sections.get(id);
            JsonObject m = materials.get(sel.get(id)[0]);
            JsonObject pt = paints.get(sel.get(id)[1]);
            JsonObject z = sizeFor(s, size);
            double area = z.get("width").getAsDouble() * z.get("height").getAsDouble() / 10000;
            sum += s.get("count").getAsInt() * area * (m.get("price").getAsDouble() * m.get("ratioToM2").getAsDouble()
                    + pt.get("price").getAsDouble() * pt.get("ratioToM2").getAsDouble());
        }
        for (JsonElement e : p.has("extra") ? p.getAsJsonArray("extra") : new JsonArray()) {
            sum += materials.get(e.getAsJsonArray().get(0).getAsString()).get("price").getAsDouble() * e.getAsJsonArray().get(1).getAsDouble();
        }
        return Math.round(sum / 1000) * 1000;
    }

    private long price(JsonObject p) {
        return made(p) ? unitPrice(p, defaults(p), sizes(p).get(0)) : p.get("price").getAsLong();
    }

    /** The buyer's material and paint for each section of the product; every section must be chosen. */
    private Map<String, String[]> selection(JsonObject p, JsonArray given) {
        Map<String, String[]> sel = new LinkedHashMap<>();
        for (JsonElement e : given) {
            JsonObject g = e.getAsJsonObject();
            String sid = str(g, "sectionId");
            if (!ids(p, "sections").contains(sid)) throw new Fail(400, "Phần " + sid + " không thuộc sản phẩm");
            JsonObject s = sections.get(sid);
            if (!ids(s, "materials").contains(str(g, "materialId"))) throw new Fail(400, "Vật liệu không dùng được cho " + str(s, "name"));
            if (!ids(s, "paints").contains(str(g, "paintId"))) throw new Fail(400, "Màu sơn không dùng được cho " + str(s, "name"));
            sel.put(sid, new String[] {str(g, "materialId"), str(g, "paintId")});
        }
        for (String sid : ids(p, "sections")) {
            if (!sel.containsKey(sid)) throw new Fail(400, "Chưa chọn vật liệu cho " + str(sections.get(sid), "name"));
        }
        return sel;
    }

    /** Each section's first material and first paint. */
    private Map<String, String[]> defaults(JsonObject p) {
        Map<String, String[]> sel = new LinkedHashMap<>();
        for (String sid : ids(p, "sections")) sel.put(sid, new String[] {ids(sections.get(sid), "materials").get(0), ids(sections.get(sid), "paints").get(0)});
        return sel;
    }

    private static JsonArray selectionJson(Map<String, String[]> sel) {
        JsonArray out = new JsonArray();
        sel.forEach((sid, c) -> out.add(obj("sectionId", sid, "materialId", c[0], "paintId", c[1])));
        return out;
    }

    /** The product's quantity promotion whose range holds count (the largest, if several), else a zero one. */
    private JsonObject promotionFor(JsonObject p, int count) {
        JsonObject best = obj("discount", 0, "_id", "", "range", new JsonArray());
        for (String id : ids(p, "quotations")) {
            JsonObject q = promotions.get(id);
            JsonArray range = q.getAsJsonArray("range");
            if (count >= range.get(0).getAsInt() && count <= range.get(1).getAsInt()
                    && q.get("discount").getAsDouble() >= best.get("discount").getAsDouble()) best = q.deepCopy();
        }
        return best;
    }

    /** A made-to-order product's sizes are the size names of its first section. */
    private List<String> sizes(JsonObject p) {
        List<String> out = new ArrayList<>();
        if (made(p)) for (JsonElement z : sections.get(ids(p, "sections").get(0)).getAsJsonArray("sizes")) out.add(str(z.getAsJsonObject(), "size"));
        return out;
    }

    private static JsonObject sizeFor(JsonObject s, String size) {
        JsonArray all = s.getAsJsonArray("sizes");
        for (JsonElement z : all) if (str(z.getAsJsonObject(), "size").equals(size)) return z.getAsJsonObject();
        return all.get(0).getAsJsonObject();
    }

    // ---- helpers ----

    private JsonObject me(StubServer.Req r) {
        JsonObject u = r.token == null ? null : users.get(sessions.get(r.token));
        if (u == null) throw new Fail(401, "Bạn cần đăng nhập lại");
        return u;
    }

    private JsonObject self(StubServer.Req r, String id) {
        JsonObject u = me(r);
        if (!str(u, "_id").equals(id)) throw new Fail(403, "Không được sửa tài khoản khác");
        return u;
    }

    private static void ownData(StubServer.Req r, JsonObject u) {
        if (!blank(r.get("user")) && !r.get("user").equals(str(u, "_id"))) throw new Fail(403, "Không xem được dữ liệu của người khác");
    }

    private JsonObject ownOrder(StubServer.Req r, String id) {
        JsonObject u = me(r);
        JsonObject o = orders.get(id);
        if (o == null || !str(o, "user").equals(str(u, "_id"))) throw new Fail(404, "Không có đơn hàng này");
        return o;
    }

    private static boolean unused(JsonObject code, JsonObject u) {
        return !code.get("used").getAsBoolean() && str(code, "user").equals(str(u, "_id"));
    }

    private JsonObject session(JsonObject u) {
        byte[] raw = new byte[16];
        random.nextBytes(raw);
        StringBuilder token = new StringBuilder();
        for (byte x : raw) token.append(String.format("%02x", x & 0xff));
        sessions.put(token.toString(), str(u, "_id"));
        return userOut(u, token.toString());
    }

    private JsonObject reviewMeta() {
        return obj("isReviewProcess", config.get("isReviewProcess"));
    }

    private static JsonArray devices(JsonObject u) {
        if (!u.has("devices")) u.add("devices", new JsonArray());
        return u.getAsJsonArray("devices");
    }

    private JsonObject byPhone(String phone) {
        for (JsonObject u : users.values()) if (str(u, "phone").equals(phone)) return u;
        return null;
    }

    /** Digits as typed; a +84 prefix is the same number as a leading 0. */
    private static String phone(String raw) {
        String p = raw.replaceAll("[\\s.-]", "");
        return p.startsWith("+84") ? "0" + p.substring(3) : p;
    }

    /** The phone sign-in stand-in's access token is "phone:" followed by the verified number. */
    private static String phoneOf(String token) {
        if (token == null || !token.matches("phone:\\+?\\d{6,15}")) throw new Fail(401, "Mã xác thực số điện thoại không hợp lệ");
        return phone(token.substring(6));
    }

    private static String newPassword(String password, String confirm) {
        if (password.length() < 6) throw new Fail(400, "Mật khẩu cần ít nhất 6 ký tự");
        if (!password.equals(confirm)) throw new Fail(400, "Mật khẩu nhập lại không khớp");
        return password;
    }

    private JsonObject productOrFail(String id) {
        JsonObject p = products.get(id);
        if (p == null) throw new Fail(404, "Không có sản phẩm này");
        return p;
    }

    private List<JsonObject> productsWhere(Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : products.values()) if (test.test(p)) out.add(productOut(p, null));
        return out;
    }

    /** Made to order (type 1, priced from its sections), as opposed to a user's idea (type 2). */
    private static boolean made(JsonObject p) {
        return str(p, "productType").equals("1") && p.getAsJsonArray("sections").size() > 0;
    }

    private static boolean listed(JsonObject p) {
        return made(p) && str(p, "status").equals("10");
    }

    private JsonObject firstDeposit() {
        return deposits.values().iterator().next();
    }

    private Set<String> subtree(String id) {
        Set<String> out = new HashSet<>(List.of(id));
        for (boolean grew = true; grew; ) {
            grew = false;
            for (JsonObject c : categories.values()) grew |= out.contains(str(c, "parentCatId")) && out.add(str(c, "_id"));
        }
        return out;
    }

    private JsonObject district(String cityCode, String code) {
        JsonObject city = cities.get(cityCode);
        if (city != null) for (JsonElement d : city.getAsJsonArray("districts")) if (str(d.getAsJsonObject(), "code").equals(code)) return d.getAsJsonObject();
        return null;
    }

    private static JsonObject area(JsonObject city) {
        JsonObject out = city.deepCopy();
        out.remove("districts");
        return out;
    }

    private Media store(StubServer.Req r, String part, String kind) {
        StubServer.Part f = r.parts.get(part);
        if (f == null || f.data.length == 0) throw new Fail(400, "Thiếu tệp " + part);
        boolean pdf = kind.equals("pdf");
        if (pdf ? !f.type.contains("pdf") && !new String(f.data, 0, Math.min(4, f.data.length)).equals("%PDF") : !f.type.startsWith("image/")) {
            throw new Fail(400, pdf ? "Tệp không phải PDF" : "Tệp không phải ảnh");
        }
        Media m = new Media();
        m.id = "md" + ++seq;
        m.kind = kind;
        m.type = pdf ? "application/pdf" : f.type.equals("image/*") ? "application/octet-stream" : f.type;
        m.data = f.data;
        m.url = base + "media/u/" + m.id;
        media.put(m.id, m);
        return m;
    }

    /** Image objects for [width, height] pairs, at /media/img/OWNER-N.png. */
    private JsonArray images(String owner, JsonArray dims) {
        JsonArray out = new JsonArray();
        for (JsonElement d : dims) {
            String id = owner + "-" + out.size();
            out.add(obj("__v", 0, "status", 1, "url", base + "media/img/" + id + ".png", "_id", id,
                    "width", d.getAsJsonArray().get(0), "height", d.getAsJsonArray().get(1)));
        }
        return out;
    }

    /** A copy with seed times and version, as stored records carry them. */
    private static JsonObject stamped(JsonObject x) {
        JsonObject out = x.deepCopy();
        out.addProperty("utime", SEED_TIME);
        out.addProperty("ctime", SEED_TIME);
        out.addProperty("__v", 0);
        if (x.has("ratioToM2")) out.add("sections", new JsonArray());
        return out;
    }

    /** A copy with the app's own check flag, unset. */
    private static JsonObject flagged(JsonObject x, String flag) {
        JsonObject out = x.deepCopy();
        out.addProperty(flag, false);
        return out;
    }

    /** A JSON object from key, value pairs: strings, numbers, booleans or JSON. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof JsonElement) o.add((String) kv[i], (JsonElement) v);
            else if (v instanceof Number) o.addProperty((String) kv[i], (Number) v);
            else if (v instanceof Boolean) o.addProperty((String) kv[i], (Boolean) v);
            else o.addProperty((String) kv[i], (String) v);
        }
        return o;
    }

    private static JsonArray arr(Number... values) {
        JsonArray out = new JsonArray();
        for (Number n : values) out.add(n);
        return out;
    }

    private static JsonArray one(JsonElement e) {
        JsonArray a = new JsonArray();
        a.add(e);
        return a;
    }

    private static JsonArray list(List<JsonObject> items) {
        JsonArray out = new JsonArray();
        items.forEach(out::add);
        return out;
    }

    private static List<JsonObject> list(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : a) out.add(e.getAsJsonObject());
        return out;
    }

    private static List<JsonObject> map(Iterable<JsonObject> items, java.util.function.Function<JsonObject, JsonObject> f) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : items) out.add(f.apply(x));
        return out;
    }

    private static Set<String> split(String csv) {
        return blank(csv) ? null : new HashSet<>(Arrays.asList(csv.split(",")));
    }

    private static boolean blank(String s) {
        return s == null || s.isBlank();
    }

    private static Comparator<JsonObject> newestFirst() {
        return Comparator.comparing((JsonObject x) -> x.has("ctime") ? str(x, "ctime") : SEED_TIME).reversed();
    }

    private static String now() {
        return TIME.format(Instant.now());
    }

    private static String need(StubServer.Req r, String name) {
        if (blank(r.get(name))) throw new Fail(400, "Thiếu " + name);
        return r.get(name);
    }

    private static int number(StubServer.Req r, String name, int fallback) {
        String v = r.get(name);
        if (blank(v)) return fallback;
        try {
            return Integer.parseInt(v.trim().replace("\"", ""));
        } catch (NumberFormatException e) {
            throw new Fail(400, "Tham số " + name + " không phải số");
        }
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static List<String> ids(JsonObject o, String key) {
        List<String> out = new ArrayList<>();
        if (o.has(key)) for (JsonElement e : o.getAsJsonArray(key)) out.add(e.getAsString());
        return out;
    }

    private static Map<String, JsonObject> byKey(JsonObject data, String name, String key) {
        Map<String, JsonObject> out = new LinkedHashMap<>();
        for (JsonElement e : data.getAsJsonArray(name)) out.put(str(e.getAsJsonObject(), key), e.getAsJsonObject());
        return out;
    }
}
