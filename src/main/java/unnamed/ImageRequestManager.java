/*
 * Glide request manager that hands out ImageRequestBuilder in place of the stock builder. The
 * superclass's asBitmap, asDrawable and load all go through as, so overriding as makes them yield
 * the subclass and the casts hold. setRequestOptions wraps plain options in ImageRequestOptions,
 * which ImageRequestBuilder.error can then reuse.
 */
package unnamed;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * Request manager whose builders and options use the app's own option and builder types.
 */
@SuppressWarnings({"unused", "RedundantSuppression"}) public class ImageRequestManager extends RequestManager
{
    public ImageRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context)
    {
        super(glide, lifecycle, treeNode, context);
    }

    @CheckResult @SuppressWarnings("unchecked")
    @Override
    public <ResourceType> ImageRequestBuilder<ResourceType> as(Class<ResourceType> resourceClass)
    {
        // Every typed request starts here; for example, asBitmap calls as(Bitmap.class) and gets
        // an ImageRequestBuilder<Bitmap>.
        return new ImageRequestBuilder<>(glide, this, resourceClass, context);
    }

    @CheckResult
    @Override
    public ImageRequestBuilder<Bitmap> asBitmap()
    {
        return (ImageRequestBuilder<Bitmap>) super.asBitmap();
    }

    @CheckResult
    @Override
    public ImageRequestBuilder<Drawable> asDrawable()
    {
        return (ImageRequestBuilder<Drawable>) super.asDrawable();
    }

    @CheckResult
    @Override
    public ImageRequestBuilder<Drawable> load(@Nullable String url)
    {
        return (ImageRequestBuilder<Drawable>) super.load(url);
    }

    @Override
    protected void setRequestOptions(@NonNull RequestOptions requestOptionsBase)
    {
        // Options that are already of the subtype pass through unchanged. Any others are copied by
        // apply into a new ImageRequestOptions before being stored.
        super.setRequestOptions(!(requestOptionsBase instanceof ImageRequestOptions)
        ? new ImageRequestOptions().apply(requestOptionsBase)
        : requestOptionsBase);
    }
}
