/*
 * Captures the generic type List<Promotion> so that Gson can parse a JSON array into promotions.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import vn.evnoro.user.model.Promotion;

public final class PromotionListTypeToken extends TypeToken<List<Promotion>> {
    PromotionListTypeToken() {
    }
}
