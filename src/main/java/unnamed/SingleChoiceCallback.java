/*
 * Single-method callback that passes a SingleChoice item and an int position.
 */
package unnamed;

import vn.evnoro.user.model.SingleChoice;

public interface SingleChoiceCallback {
    void onCallBack(SingleChoice singleChoice, int position);
}
