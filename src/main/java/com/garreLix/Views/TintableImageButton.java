/*
 * An ImageView that darkens while pressed. A down event applies a translucent black color filter,
 * and an up, outside or cancel event clears it. Every event is then passed to ImageView's own
 * handling, which keeps the base press and click behavior.
 */
package com.garreLix.Views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

public class TintableImageButton extends ImageView {

    public TintableImageButton(Context context) {
        super(context);
    }

    public TintableImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TintableImageButton(Context context, AttributeSet attrs,
                               int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Only ACTION_DOWN tints the image. Move events leave the tint in place, so it stays dark
        // until an up, outside or cancel event arrives.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            //overlay is black with transparency of 0x33
            setColorFilter(0x33000000);

        } else if (event.getAction() == MotionEvent.ACTION_UP ||
                event.getAction() == MotionEvent.ACTION_OUTSIDE || event.getAction() == MotionEvent.ACTION_CANCEL) {
            //clear the overlay
            setColorFilter(0);
        }
        return super.onTouchEvent(event);
    }
}
