package com.prirebex.qdz.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.graphics.ColorUtils;

/**
 * Text view whose text is painted with a LinearGradient: the text colour with a lighter band in
 * the middle. While animating, the band sweeps across the text again and again.
 */
public class GradientTextView extends AppCompatTextView {

    private static final long FRAME_DELAY = 16;
    /** One sweep takes this many frames. */
    private static final int FRAMES_PER_SWEEP = 60;

    private final Matrix mMatrix = new Matrix();
    private LinearGradient mGradient;
    private int mGradientColor;
    private int mGradientWidth;
    private float mTranslate;
    private boolean mAnimating;

    public GradientTextView(Context context) {
        super(context);
    }

    public GradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GradientTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Starts or stops the sweep of the light band. Stopped, the band rests in the middle. */
    public void setAnimating(boolean animating) {
        mAnimating = animating;
        if (!animating) {
            mTranslate = 0;
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int color = getCurrentTextColor();
        if (width > 0 && (mGradient == null || color != mGradientColor || width != mGradientWidth)) {
            // Rebuilt when the text colour or the width changes.
            int highlight = ColorUtils.blendARGB(color, Color.WHITE, 0.6f);
            mGradient = new LinearGradient(0, 0, width, 0, new int[]{color, highlight, color},
                    new float[]{0f, 0.5f, 1f}, Shader.TileMode.CLAMP);
            mGradientColor = color;
            mGradientWidth = width;
        }
        if (mGradient != null) {
            mMatrix.setTranslate(mTranslate, 0);
            mGradient.setLocalMatrix(mMatrix);
            getPaint().setShader(mGradient);
        }
        super.onDraw(canvas);
        if (mAnimating && width > 0) {
            // The band moves from fully left of the text to fully right of it, then starts over.
            mTranslate += 2f * width / FRAMES_PER_SWEEP;
            if (mTranslate > width) {
                mTranslate = -width;
            }
            postInvalidateDelayed(FRAME_DELAY);
        }
    }
}
