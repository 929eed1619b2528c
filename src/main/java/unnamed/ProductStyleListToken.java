/*
 * Captures List<ProductStyle> as a runtime type so Gson can deserialize JSON arrays into it.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import vn.evnoro.user.model.ProductStyle;

public final class ProductStyleListToken extends TypeToken<List<ProductStyle>> {
    ProductStyleListToken() {}
}
