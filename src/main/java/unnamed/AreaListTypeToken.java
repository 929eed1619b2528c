/*
 * Captures the generic type List<Area> so that Gson can parse a JSON array into Area objects.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import vn.evnoro.user.model.Area;

public final class AreaListTypeToken extends TypeToken<List<Area>> {
    AreaListTypeToken() {
        super();

    }

}
