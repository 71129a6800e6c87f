/*
 * Image view that clips its drawing to a rectangle with all four corners rounded by a fixed 16
 * pixels. Once it has a drawable, it measures as a square of the offered width. onLayout caches
 * the size that onDraw uses for clipping.
 */
package com.prirebex.qdz.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public class RoundImageView extends AppCompatImageView {
    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Below API 18 a software layer is used, since clipPath is not supported on
        // hardware-accelerated canvases on those versions.
        if (Build.VERSION.SDK_INT < 18) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    /**
     * Updated on each layout and zero before the first one, so no clipping happens until the view
     * has been laid out.
     */
    float width, height;
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        width = getWidth();
        height = getHeight();
    }
    @Override
    protected void onDraw(Canvas canvas) {
        // Both sides must exceed 16 pixels; smaller views draw unclipped.
        if (width > 16 && height > 16) {
            //上面2个角是圆角
        Path path = new Path();
        // The radius is 16 raw pixels, not dp, so the corners look smaller on denser screens. Each
        // corner is a quadratic curve whose control point is the corner itself: the top-right one
        // runs from (width-16, 0) via (width, 0) to (width, 16).
        path.moveTo(16, 0);
        path.lineTo(width - 16, 0);
        path.quadTo(width, 0, width, 16);
        path.lineTo(width, height - 16);
        path.quadTo(width, height, width - 16, height);
            // 左下角是圆角
            path.lineTo(16, height);
            path.quadTo(0, height, 0, height - 16);
            path.lineTo(0, 16);
            path.quadTo(0, 0, 16, 0);
            // Clipping is set before super.onDraw, so the image is drawn inside the rounded shape.
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        Drawable d = getDrawable();

        if (d != null) {

            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = (int) Math.ceil((float) width * (float) d.getIntrinsicHeight() / (float) d.getIntrinsicWidth());

            // Measures width × width whatever the drawable's proportions.
            setMeasuredDimension(width, width);
        } else {

            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
