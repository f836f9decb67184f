/*
 * A plain ImageView that always centre-crops; the one-argument constructor routes through the
 * two-argument one, so both paths set the scale type.
 */
package com.dtk.lib_view.imageview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The image view of the banner layouts; SuperDraweeLoader fills it from a URL.
 */
public class SuperDraweeView extends ImageView {

    public SuperDraweeView(Context context) {
        this(context, null);
    }

    public SuperDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
    }
}
