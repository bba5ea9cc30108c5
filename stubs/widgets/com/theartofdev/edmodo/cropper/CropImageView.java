// Stand-in for the Android-Image-Cropper library's CropImageView: the app uses only its two option
// enums, passed to CropImage.ActivityBuilder.
package com.theartofdev.edmodo.cropper;

public final class CropImageView {

    private CropImageView() {
    }

    /** When crop guidelines are drawn (the stand-in's crop screen draws none). */
    public enum Guidelines {
        OFF, ON_TOUCH, ON
    }

    /** Shape of the crop window; the saved image is the bounding rectangle either way. */
    public enum CropShape {
        RECTANGLE, OVAL
    }
}
