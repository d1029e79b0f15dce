/*
 * Stand-in for the page indicator library (com.rd.PageIndicatorView), which is not served: a view
 * that draws count dots and fills the selected one.
 */
package com.rd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class PageIndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int count;
    private int selection;
    private long animationDuration;

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCount(int count) {
        this.count = count;
        requestLayout();
        invalidate();
    }

    public void setSelection(int selection) {
        this.selection = selection;
        invalidate();
    }

    /**
     * Only stored: this stub draws no animation, unlike the library, which animates a change of
     * selection.
     */
    public void setAnimationDuration(long animationDuration) {
        this.animationDuration = animationDuration;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int dot = dotSize();
        setMeasuredDimension(resolveSize(Math.max(count, 1) * dot * 2, widthMeasureSpec), resolveSize(dot, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int dot = dotSize();
        float start = (getWidth() - (count * 2 - 1) * dot) / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == selection ? Color.parseColor("#1E88E5") : Color.parseColor("#BDBDBD"));
            canvas.drawCircle(start + i * 2 * dot + dot / 2f, getHeight() / 2f, dot / 2f, paint);
        }
    }

    private int dotSize() {
        return Math.round(8 * getResources().getDisplayMetrics().density);
    }
}
