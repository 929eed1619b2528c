/*
 * An immutable id, title and optional icon drawable for simple items. Every constructor funnels
 * into the (id, String, Drawable) one. Integer titles are resolved through titleOf. An icon is
 * stored only when passed as a drawable or loaded by the Context constructor.
 */
package vn.evnoro.user.model;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import vn.evnoro.user.common.MainApp;

public final class SimpleObject {
    private final int id;
    private final Drawable icon;
    private final String title;

    public SimpleObject(int id, String title) {
        this(id, title, 0);
    }

    public SimpleObject(int id, int title) {
        this(id, titleOf(title));
    }

    // The icon resource is not used by this constructor
    public SimpleObject(int id, String title, int icon) {
        this(id, title, (Drawable)null);
    }

    public SimpleObject(int id, String title, Drawable icon) {
        super();
        this.id = id;
        this.title = title;
        this.icon = icon;
    }

    public SimpleObject(int id, int title, int icon) {
        this(id,  titleOf(title), icon);
    }

    public SimpleObject(int id, String title, Context context, int icon) {
        this(id, title, ContextCompat.getDrawable(context, icon));
    }
    public final Drawable getIcon() {
        return this.icon;
    }

    public final int getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Uses the MainApp instance instead of a passed Context, so integer-title constructors need
     * that instance ready. An unknown id makes getString throw Resources.NotFoundException.
     */
    private static String titleOf(int titleRes) {
        return MainApp.companion.getInstance().getResources().getString(titleRes);
    }
}
