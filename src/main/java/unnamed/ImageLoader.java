/*
 * Returns Glide's request manager for a context, typed as ImageRequestManager.
 */
package unnamed;

import com.bumptech.glide.Glide;

import android.content.Context;

public final class ImageLoader {
    public static ImageRequestManager with(Context context) {
        return (ImageRequestManager) Glide.with(context);
    }
}
