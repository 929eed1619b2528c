/*
 * Image slot that shows either a placeholder or a loaded bitmap with a delete button, plus a
 * progress bar driven by an upload state. setImageBitmap switches to the bitmap and makes the view
 * non-clickable. The delete button switches back to the placeholder, calls onDelClickListener and
 * makes the view clickable again. setState records the state and toggles the progress bar for
 * UPLOADING and UPLOADED only. onDelClickListener must be set before delete is tapped, since its
 * getter throws when it is unset.
 */
package vn.evnoro.user.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import kotlin.jvm.internal.Intrinsics;
import unnamed.UiExtensionsKt;
import vn.evnoro.user.R;

public class CustomImageView extends FrameLayout {
    public OnLoadImageListener onCallBackLoadImage;
    public OnDelClickListener onDelClickListener;
    private Context mContext;
    /**
     * Starts as UNDEFINED; only setState changes it.
     */
    private STATE state = STATE.UNDEFINED;

    private void initialize() {
        UiExtensionsKt.inflate(this, R.layout.custom_imageview, true);
        ((LinearLayout) this.findViewById(R.id.button_delete)).setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View it) {
                // The views are looked up again on each click instead of being cached in fields.
                LinearLayout buttonDelete = CustomImageView.this.findViewById(R.id.button_delete);
                Intrinsics.checkExpressionValueIsNotNull(buttonDelete, "button_delete");
                buttonDelete.setVisibility(View.GONE);

                ImageView photoDefault = CustomImageView.this.findViewById(R.id.photo_default);
                Intrinsics.checkExpressionValueIsNotNull(photoDefault, "photo_default");
                photoDefault.setVisibility(View.VISIBLE);

                ImageView image = CustomImageView.this.findViewById(R.id.image);
                Intrinsics.checkExpressionValueIsNotNull(image, "image");
                image.setVisibility(View.GONE);

                // Called after the views are reset, so the listener sees the placeholder state; if
                // it throws, the setClickable(true) below does not run.
                CustomImageView.this.getOnDelClickListener().onClicked();
                CustomImageView.this.setClickable(true);
            }
        });

        // Starts clickable, matching the placeholder state; setImageBitmap turns clickability off.
        setClickable(true);
    }

    public final OnLoadImageListener getOnCallBackLoadImage() {
        OnLoadImageListener listener = this.onCallBackLoadImage;
        if (listener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onCallBackLoadImage");
        }

        return listener;
    }

    public final OnDelClickListener getOnDelClickListener() {
        OnDelClickListener listener = this.onDelClickListener;
        if (listener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onDelClickListener");
        }

        return listener;
    }

    public final STATE getState() {
        return state;
    }

    public final void setImageBitmap(Bitmap bm) {
        Intrinsics.checkParameterIsNotNull(bm, "bm");
        // Returns silently when the layout was never inflated, as for a view built in edit mode,
        // so the view is left unchanged.
        if (this.findViewById(R.id.image) == null) {
            return;
        }
        ((ImageView) this.findViewById(R.id.image)).setImageBitmap(bm);

        ImageView image = this.findViewById(R.id.image);
        Intrinsics.checkExpressionValueIsNotNull(image, "image");
        image.setVisibility(View.VISIBLE);

        LinearLayout buttonDelete = this.findViewById(R.id.button_delete);
        Intrinsics.checkExpressionValueIsNotNull(buttonDelete, "button_delete");
        buttonDelete.setVisibility(View.VISIBLE);

        ImageView photoDefault = this.findViewById(R.id.photo_default);
        Intrinsics.checkExpressionValueIsNotNull(photoDefault, "photo_default");
        photoDefault.setVisibility(View.GONE);

        // The view is not clickable while a bitmap is shown; the delete handler restores
        // clickability.
        this.setClickable(false);
    }

    public final void setOnCallBackLoadImage(OnLoadImageListener onCallBackLoadImage) {
        Intrinsics.checkParameterIsNotNull(onCallBackLoadImage, "<set-?>");
        this.onCallBackLoadImage = onCallBackLoadImage;
    }

    public final void setOnDelClickListener(OnDelClickListener onDelClickListener) {
        Intrinsics.checkParameterIsNotNull(onDelClickListener, "<set-?>");
        this.onDelClickListener = onDelClickListener;
    }

    public final void setState(STATE value) {
        Intrinsics.checkParameterIsNotNull(value, "value");
        this.state = value;
        // LOCKED and UNDEFINED are stored but leave the progress bar as it was. Example: UPLOADING
        // followed by LOCKED keeps the spinner shown.
        switch (value) {
            case UPLOADING: {
                ProgressBar loadingProgress = this.findViewById(R.id.loadingProgress);
                Intrinsics.checkExpressionValueIsNotNull(loadingProgress, "loadingProgress");
                loadingProgress.setVisibility(View.VISIBLE);
                break;
            }
            case UPLOADED: {
                ProgressBar loadingProgress = this.findViewById(R.id.loadingProgress);
                Intrinsics.checkExpressionValueIsNotNull(loadingProgress, "loadingProgress");
                loadingProgress.setVisibility(View.GONE);
                break;
            }
        }
    }

    public interface OnLoadImageListener {
        void onSuccess();

        void onError();
    }

    public interface OnDelClickListener {
        void onClicked();
    }

    public CustomImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(attrs, "attrs");
        if (!isInEditMode()) {
            initialize();
        }

    }

    public CustomImageView(@NonNull Context context) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
        if (!isInEditMode()) {
            initialize();
        }

    }

    /**
     * Only UPLOADING and UPLOADED change what setState shows.
     */
    public enum STATE {
        UPLOADING,
        UPLOADED,
        UNDEFINED,
        LOCKED
    }
}
