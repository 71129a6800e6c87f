/*
 * Draws a banner's page indicator as a fixed-size rounded pill on the right, holding the text
 * current/total. The constructor sets up the paint and the dp sizes, onMeasure forces those sizes,
 * and onDraw reads the current position and page count from the inherited config on every redraw.
 */
package com.prirebex.qdz.buyer.detail;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.BaseIndicator;
import com.youth.banner.util.BannerUtils;

public class BannerIndicator extends BaseIndicator {
    private int width;
    private int height;
    private int radius;

    public BannerIndicator(Context context) {
        this(context, null);
    }

    public BannerIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        config.setGravity(IndicatorConfig.Direction.RIGHT);

        mPaint.setTextSize(BannerUtils.dp2px(10));
        mPaint.setTextAlign(Paint.Align.CENTER);

        width = BannerUtils.dp2px(30);
        height = BannerUtils.dp2px(15);
        radius = BannerUtils.dp2px(20);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Overrides whatever super measured, so the indicator is always the 30dp by 15dp set in
        // the constructor.
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF rectF = new RectF(0,0,width,height);
        mPaint.setColor(Color.parseColor("#40283347"));
        canvas.drawRoundRect(rectF,radius,radius,mPaint);
        // The position is zero-based, so position 0 of 5 pages gives the text 1/5.
        String strIndex = "" + (config.getCurrentPosition()+1) + "/" + config.getIndicatorSize();
        mPaint.setColor(Color.WHITE);
        double baseline = 0.7;
        // Text is drawn above its baseline, so a baseline at 0.7 of the height (10.5dp of 15dp)
        // leaves room above it for the 10dp glyphs.
        double y = height * baseline;
        canvas.drawText(strIndex, width/2,(float)y,mPaint);
    }
}
