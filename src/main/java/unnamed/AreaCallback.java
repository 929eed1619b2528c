/*
 * Single-method callback that hands one Area object back to its caller.
 */
package unnamed;

import vn.evnoro.user.model.Area;

public interface AreaCallback {
    void onCallBack(Area area);
}
