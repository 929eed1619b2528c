// Stand-in for com.theartofdev.edmodo.cropper.CropImageView (Android-Image-Cropper, not served by
// any registry). This app uses only its Guidelines enum, to ask for guidelines over the crop window.
package com.theartofdev.edmodo.cropper;

public final class CropImageView {
    private CropImageView() {
    }

    public enum Guidelines {
        ON
    }
}
