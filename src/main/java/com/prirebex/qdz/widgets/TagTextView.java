package com.prirebex.qdz.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.ReplacementSpan;
import android.util.AttributeSet;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.prirebex.qdz.buyer.home.bean.MarketingTagBean;

import java.util.List;

/**
 * Text view that shows marketing tags (small coloured boxes with white text) in front of a text,
 * on the same lines, so the text wraps after the tags.
 */
public class TagTextView extends AppCompatTextView {

    public TagTextView(Context context) {
        super(context);
    }

    public TagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows the tags in list order, then content. A null or empty list shows content alone; a tag
     * colour that cannot be parsed falls back to the text colour.
     */
    public void setContentAndTag(String content, List<MarketingTagBean> tags) {
        setText(buildTagsAndContent(content, tags));
    }

    /**
     * Like {@link #setContentAndTag(String, List)}, and every occurrence of keyword in content
     * (ignoring case) is drawn in the colour keywordColor. A null or empty keyword marks nothing.
     */
    public void setContentAndTag(@ColorRes int keywordColor, String content, String keyword,
                                 List<MarketingTagBean> tags) {
        SpannableStringBuilder builder = buildTagsAndContent(content, tags);
        if (content != null && keyword != null && !keyword.isEmpty()) {
            int offset = builder.length() - content.length();
            int color = ContextCompat.getColor(getContext(), keywordColor);
            int from = 0;
            while (from + keyword.length() <= content.length()) {
                if (content.regionMatches(true, from, keyword, 0, keyword.length())) {
                    builder.setSpan(new ForegroundColorSpan(color), offset + from,
                            offset + from + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    from += keyword.length();
                } else {
                    from++;
                }
            }
        }
        setText(builder);
    }

    private SpannableStringBuilder buildTagsAndContent(String content, List<MarketingTagBean> tags) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        float density = getResources().getDisplayMetrics().density;
        if (tags != null) {
            for (MarketingTagBean tag : tags) {
                String name = tag.getName() == null ? "" : tag.getName();
                if (name.isEmpty()) {
                    continue;
                }
                int start = builder.length();
                builder.append(name);
                builder.setSpan(new TagSpan(parseColor(tag.getColor()), density), start,
                        builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        builder.append(content == null ? "" : content);
        return builder;
    }

    private int parseColor(String color) {
        try {
            return Color.parseColor(color);
        } catch (RuntimeException e) {
            return getCurrentTextColor();
        }
    }

    /** Draws its text in white, smaller, on a rounded box of the tag colour, with a gap after. */
    private static class TagSpan extends ReplacementSpan {
        private static final float TEXT_SCALE = 0.8f;

        private final int mColor;
        private final float mPadding;
        private final float mRadius;
        private final float mGap;
        private final RectF mRect = new RectF();

        TagSpan(int color, float density) {
            mColor = color;
            mPadding = 3 * density;
            mRadius = 2 * density;
            mGap = 4 * density;
        }

        @Override
        public int getSize(@NonNull Paint paint, CharSequence text, int start, int end,
                           @Nullable Paint.FontMetricsInt fm) {
            if (fm != null) {
                // The tag takes the line height of the surrounding text.
                paint.getFontMetricsInt(fm);
            }
            float textSize = paint.getTextSize();
            paint.setTextSize(textSize * TEXT_SCALE);
            float width = paint.measureText(text, start, end);
            paint.setTextSize(textSize);
            return Math.round(width + 2 * mPadding + mGap);
        }

        @Override
        public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x,
                         int top, int y, int bottom, @NonNull Paint paint) {
            int oldColor = paint.getColor();
            float oldSize = paint.getTextSize();
            Paint.Style oldStyle = paint.getStyle();

            // The box is centred on the line's text, between ascent and descent.
            Paint.FontMetrics lineMetrics = paint.getFontMetrics();
            float lineCenter = y + (lineMetrics.ascent + lineMetrics.descent) / 2;
            paint.setTextSize(oldSize * TEXT_SCALE);
            Paint.FontMetrics tagMetrics = paint.getFontMetrics();
            float textWidth = paint.measureText(text, start, end);
            float halfHeight = (tagMetrics.descent - tagMetrics.ascent) / 2;
            mRect.set(x, lineCenter - halfHeight, x + textWidth + 2 * mPadding,
                    lineCenter + halfHeight);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(mColor);
            canvas.drawRoundRect(mRect, mRadius, mRadius, paint);

            paint.setColor(Color.WHITE);
            float baseline = lineCenter - (tagMetrics.ascent + tagMetrics.descent) / 2;
            canvas.drawText(text, start, end, x + mPadding, baseline, paint);

            paint.setColor(oldColor);
            paint.setTextSize(oldSize);
            paint.setStyle(oldStyle);
        }
    }
}
