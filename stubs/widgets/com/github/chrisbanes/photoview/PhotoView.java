// Stand-in for the PhotoView library's PhotoView: the app only loads an image into it with Glide
// (Accessibilities.viewImageVideo), so it is a plain ImageView inflated from XML.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class PhotoView extends ImageView {

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
