/*
 * Captures the generic List<SimpleSection> type for Gson parsing of sections.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import vn.evnoro.user.model.SimpleSection

class SectionListToken : TypeToken<List<SimpleSection>>()
