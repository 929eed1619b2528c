/*
 * Static helpers that start image loads into an ImageView through ImageLoader.with(context). One
 * overload adds a fallback drawable resource, shown directly when the URL is empty and used as the
 * error image when the load fails.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.ImageView;

public class ImageLoader2
{
    public static void loadImage(Context context, String url, ImageView imageView)
    {
        // Both callbacks return false, meaning the event is not handled, so Glide still puts the
        // image or its error placeholder on the view as usual.
        ImageLoader.with(context)
                        .load(url)

                        .listener(new RequestListener<Drawable>()
                        {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource)
                            {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource)
                            {
                                return false;
                            }
                        })

                            .into(imageView);
    }

    public static void loadImage(Context context, String url, ImageView imageView, int res)
    {
        // An empty or null URL skips the request and shows the fallback at once, so no failing
        // load is started.
        if (TextUtils.isEmpty(url))
        {
            setImageFromResource(imageView, ContextCompat.getDrawable(context, res));
        }
        else
        {
            // The same resource serves as the error drawable, so a URL that returns 404 ends up
            // showing res.
            ImageLoader.with(context)
                    .load(url)
                    .error(ContextCompat.getDrawable(context, res))
                    .into(imageView);
        }
    }

    public static void setImageFromResource(ImageView imageView, Drawable drawable)
    {
        imageView.setImageDrawable(drawable);
    }
}
