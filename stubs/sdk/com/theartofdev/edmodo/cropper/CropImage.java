// Stand-in for com.theartofdev.edmodo.cropper.CropImage (Android-Image-Cropper, not served by any
// registry). Written from this app's callers only: a builder that starts CropImageActivity for
// request 203, and the reader of that activity's result.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;

public final class CropImage {
    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;
    /** Result Intent extra: the Uri of the cropped image file. */
    public static final String CROP_IMAGE_EXTRA_RESULT = "CROP_IMAGE_EXTRA_RESULT";

    private CropImage() {
    }

    /** A crop with no source image given: CropImageActivity has one picked. */
    public static ActivityBuilder activity() {
        return new ActivityBuilder();
    }

    /** The result CropImageActivity returned in data, or null without data. */
    public static ActivityResult getActivityResult(Intent data) {
        if (data == null) {
            return null;
        }
        return new ActivityResult((Uri) data.getParcelableExtra(CROP_IMAGE_EXTRA_RESULT));
    }

    public static final class ActivityBuilder {
        // Kept as asked; CropImageActivity shows no crop window, so it has nothing to draw them on.
        private CropImageView.Guidelines guidelines;

        ActivityBuilder() {
        }

        public ActivityBuilder setGuidelines(CropImageView.Guidelines guidelines) {
            this.guidelines = guidelines;
            return this;
        }

        private Intent getIntent(Context context) {
            return new Intent(context, CropImageActivity.class);
        }

        public void start(Activity activity) {
            activity.startActivityForResult(getIntent(activity), CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }

        public void start(Context context, Fragment fragment) {
            fragment.startActivityForResult(getIntent(context), CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }

    public static final class ActivityResult {
        private final Uri uri;

        ActivityResult(Uri uri) {
            this.uri = uri;
        }

        /** The cropped image's file Uri, or null if the crop gave none. */
        public Uri getUri() {
            return uri;
        }
    }
}
