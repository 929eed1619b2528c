package unnamed;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.CheckResult;
import android.support.annotation.FloatRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public final class ImageRequestOptions extends RequestOptions implements Cloneable
{

    // Overridden for covariant return type
    @CheckResult
    @Override
    public final ImageRequestOptions error(@Nullable Drawable drawable)
    {
        return (ImageRequestOptions) super.error(drawable);
    }

    // Overridden for covariant return type
    @CheckResult
    @Override
    public final ImageRequestOptions optionalCenterCrop()
    {
        return (ImageRequestOptions) super.optionalCenterCrop();
    }

    // Overridden for covariant return type
    @CheckResult
    @Override
    public final ImageRequestOptions centerCrop()
    {
        return (ImageRequestOptions) super.centerCrop();
    }

    // Overridden for covariant return type
    @CheckResult
    @SuppressWarnings("CheckResult")
    @Override
    public final ImageRequestOptions optionalFitCenter()
    {
        return (ImageRequestOptions) super.optionalFitCenter();
    }

    // Overridden for covariant return type
    @CheckResult
    @SuppressWarnings("CheckResult")
    @Override
    public final ImageRequestOptions optionalCenterInside()
    {
        return (ImageRequestOptions) super.optionalCenterInside();
    }

    // Overridden for covariant return type
    @CheckResult
    @Override
    public final ImageRequestOptions priority(@NonNull Priority priority)
    {
        return (ImageRequestOptions) super.priority(priority);
    }

    // Overridden for covariant return type
    @CheckResult
    @Override
    public final ImageRequestOptions signature(@NonNull Key signatureKey)
    {
        return (ImageRequestOptions) super.signature(signatureKey);
    }

    // Overridden for covariant return type
    @CheckResult
    @Override
    public final ImageRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy)
    {
        return (ImageRequestOptions) super.diskCacheStrategy(strategy);
    }

    // Overridden for covariant return type
    @CheckResult
    @Override
    public final ImageRequestOptions skipMemoryCache(boolean skipMemoryCache)
    {
        return (ImageRequestOptions) super.skipMemoryCache(skipMemoryCache);
    }

    // Overridden for covariant return type
    @CheckResult
    @Override
    public final ImageRequestOptions override(int width, int height)
    {
        return (ImageRequestOptions) super.override(width, height);
    }

    // Overridden for covariant return type
    @CheckResult
    @Override
    public final ImageRequestOptions sizeMultiplier(@FloatRange(from = 0, to = 1) float sizeMultiplier)
    {
        return (ImageRequestOptions) super.sizeMultiplier(sizeMultiplier);
    }

    // Overridden for covariant return type
    @CheckResult
    @Override
    public final ImageRequestOptions downsample(@NonNull DownsampleStrategy strategy)
    {
        return (ImageRequestOptions) super.downsample(strategy);
    }

    // Overridden for covariant return type
    @CheckResult
    @Override
    public final ImageRequestOptions decode(@NonNull Class<?> resourceClass)
    {
        return (ImageRequestOptions) super.decode(resourceClass);
    }

    // Overridden for covariant return type
    @CheckResult
    @Override
    public final ImageRequestOptions apply(
            @NonNull RequestOptions requestOptionsBase)
    {
        return (ImageRequestOptions) super.apply(requestOptionsBase);
    }

    // Overridden for covariant return type
    @CheckResult
    @Override
    public final <T> ImageRequestOptions set(@NonNull Option<T> option, @NonNull T value)
    {
        return (ImageRequestOptions) super.set(option, value);
    }

    // Overridden for covariant return type
    @CheckResult
    @Override
    public final ImageRequestOptions transform(@NonNull Transformation<Bitmap> transformation)
    {
        return (ImageRequestOptions) super.transform(transformation);
    }

    // Overridden for covariant return type
    @CheckResult
    @Override
    public final ImageRequestOptions useAnimationPool(boolean useAnimationPool)
    {
        return (ImageRequestOptions) super.useAnimationPool(useAnimationPool);
    }

    // Overridden for covariant return type
    @SuppressWarnings("CheckReturnValue")
    @Override
    public final ImageRequestOptions lock()
    {
        return (ImageRequestOptions) super.lock();
    }

    // Overridden for covariant return type
    @SuppressWarnings("CheckReturnValue")
    @Override
    public final ImageRequestOptions autoClone()
    {
        return (ImageRequestOptions) super.autoClone();
    }

    // Overridden for covariant return type
    @CheckResult
    @Override
    public final ImageRequestOptions clone()
    {
        return (ImageRequestOptions) super.clone();
    }
}
