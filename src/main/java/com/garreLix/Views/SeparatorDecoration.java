/*
 * Draws a horizontal line under child rows of a RecyclerView. The constructor converts the line
 * thickness from dp to pixels once and stores it in the paint. getItemOffsets reserves that many
 * whole pixels below each item, and onDraw paints the line into that reserved gap. Both read the
 * same stroke width, which keeps the gap and the line the same height.
 */
package com.garreLix.Views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SeparatorDecoration extends RecyclerView.ItemDecoration {

    private final Paint mPaint;

    public SeparatorDecoration(Context context,int color,float width) {

        mPaint = new Paint();

        mPaint.setColor(color);
        // Example: a width of 1 on a display with density 3 gives a 3 px stroke. Fractional
        // results are kept in the paint and truncated to int where they are used.
        mPaint.setStrokeWidth( TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, width, context.getResources().getDisplayMetrics()));

    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Bound items have positions from 0 to itemCount - 1 and so take the bottom offset. The
        // cast assumes the view's layout params come from a RecyclerView.
        if (((RecyclerView.LayoutParams) view.getLayoutParams()).getViewAdapterPosition() < state.getItemCount()) {
            // leave room for the line below the item
            outRect.set(0, 0, 0, (int) mPaint.getStrokeWidth());
        } else {
            outRect.setEmpty();
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // this will iterate over each Item in your recycler view
        int top;
        // Half the stroke is added so the line is centred inside the gap. For example, a 4 px
        // stroke gives halfStroke 2, so the line is centred at bottom + 2 and fills the 4 px gap
        // below the child.
        int halfStroke = (int) (mPaint.getStrokeWidth() / 2);
        // Only children that are attached right now are drawn, not every item in the adapter.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);

            if (((RecyclerView.LayoutParams) child.getLayoutParams()).getViewAdapterPosition() < state.getItemCount()) {
                top  = halfStroke + child.getBottom();

                c.drawLine(child.getLeft(), top, child.getRight(), top, mPaint);
            }
        }
    }

}
