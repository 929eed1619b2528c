/*
 * Glide request builder whose chaining methods return this subclass, so calls such as
 * load(url).error(drawable).into(view) keep their type. ImageRequestManager.as creates it. Each
 * override only casts what super returns, which is a builder of this class, and error adds an
 * error drawable through ImageRequestOptions.
 */
package unnamed;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

@SuppressWarnings("unused")
public class ImageRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType>
                                    implements Cloneable
{
    /**
     * The constructor is package-private, so instances come from ImageRequestManager.
     */
    ImageRequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context)
    {
        super(glide, requestManager, transcodeClass, context);
    }

    @CheckResult
    public ImageRequestBuilder<TranscodeType> error(@Nullable Drawable drawable)
    {
        // Options that already are ImageRequestOptions are reused. Otherwise the current options
        // are copied into a fresh ImageRequestOptions, so earlier settings survive and only the
        // error drawable is added.
        this.requestOptions = (this.getMutableOptions() instanceof ImageRequestOptions
                        ? (ImageRequestOptions) this.getMutableOptions()
                        : new ImageRequestOptions().apply(this.requestOptions))
                .error(drawable);
        // This returns the same builder rather than a copy, so the caller's existing reference
        // sees the change.
        return this;
    }

    @CheckResult
    @Override
    public ImageRequestBuilder<TranscodeType> load(@Nullable String url) {
        return (ImageRequestBuilder<TranscodeType>) super.load(url);
    }

    @CheckResult
    @Override
    public ImageRequestBuilder<TranscodeType> load(@Nullable Object model) {
        return (ImageRequestBuilder<TranscodeType>) super.load(model);
    }

    @CheckResult
    @Override
    public ImageRequestBuilder<TranscodeType> listener(
            @Nullable RequestListener<TranscodeType> requestListener) {
        return (ImageRequestBuilder<TranscodeType>) super.listener(requestListener);
    }

    @CheckResult
    @Override
    public ImageRequestBuilder<TranscodeType> apply(@NonNull RequestOptions requestOptionsBase)
    {
        return (ImageRequestBuilder<TranscodeType>) super.apply(requestOptionsBase);
    }

    @SuppressWarnings("CheckReturnValue")
    @CheckResult
    @Override
    public ImageRequestBuilder<TranscodeType> clone() {
        // Object.clone keeps the runtime class, so the cast holds.
        return (ImageRequestBuilder<TranscodeType>) super.clone();
    }
}
