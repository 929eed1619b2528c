package unnamed;

import android.content.Context;

public final class ImageLoader {
    /**
     * Returns Glide's request manager for context, cast to ImageRequestManager.
     */
    public static ImageRequestManager with(Context context) {
        return (ImageRequestManager) Glide.with(context);
    }
}
