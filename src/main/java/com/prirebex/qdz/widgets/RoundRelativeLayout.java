/*
 * Relative layout whose drawing is clipped to a shape with rounded top corners and square bottom
 * corners, with the radius taken from a dimension resource. onLayout caches the size that onDraw
 * uses.
 */
package com.prirebex.qdz.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.prirebex.qdz.R;
import com.prirebex.qdz.base.QdzApplication;
import com.prirebex.qdz.utils.DensityUtil;

public class RoundRelativeLayout  extends RelativeLayout{
    public RoundRelativeLayout(Context context) {
        super(context);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    float width, height;
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        width = getWidth();
        height = getHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Read through the application context on every draw. The radius is 1.4 times that
        // dimension, so a value of 10 px gives a radius of 14 px.
        float dpRadius=QdzApplication.getContext().getResources().getDimension(R.dimen.dp_3);
        float radius=dpRadius+0.4f*dpRadius;
        // Layouts no wider or taller than the radius are drawn unclipped.
        if (width > radius && height > radius) {
            //上面2个角是圆角
            Path path = new Path();
            path.moveTo(radius, 0);
            path.lineTo(width - radius, 0);
            path.quadTo(width, 0, width, radius);
            // The bottom corners use zero-length curves whose control point equals the end point,
            // so they stay square.
            path.lineTo(width, height);
            path.quadTo(width, height, width, height);
            path.lineTo(radius, height);
            path.quadTo(0, height, 0, height);
            path.lineTo(0, radius);
            path.quadTo(0, 0, radius, 0);
            // Clips before super.onDraw, so what the layout itself draws stays inside the shape.
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
