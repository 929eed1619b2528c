/*
 * Captures List<SingleChoice> as a runtime type so Gson can deserialize JSON arrays into it.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import vn.evnoro.user.model.SingleChoice;

public final class SingleChoiceListToken extends TypeToken<List<SingleChoice>> {
    SingleChoiceListToken() {}
}
