/*
 * Captures the generic List-of-ProductImage type so Gson can deserialize a JSON array into it.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import vn.evnoro.user.model.ProductImage;

public final class ImageListTypeToken extends TypeToken<List<? extends ProductImage>> {
   ImageListTypeToken() {
   }
}
