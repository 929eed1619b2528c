/*
 * A TabLayout subclass with only a Context constructor, whose newTab gets each tab from the parent
 * and returns that same tab.
 */
package vn.evnoro.user.custom;

import android.content.Context;
import android.support.design.widget.TabLayout;

public final class TabTest extends TabLayout {

    @Override
    public TabLayout.Tab newTab() {
        Tab tab = super.newTab();
        if (getTabCount() == 0) {
            tab.getCustomView();
        }
        return tab;
    }

    public TabTest(Context context) {
        super(context);
    }
}
