package com.prirebex.qdz.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.prirebex.qdz.buyer.detail.CommodityDetailImage;

import java.util.ArrayList;
import java.util.List;

/**
 * Text view that shows an HTML fragment. Its {@code <img>} tags are loaded with Glide and shown
 * inline; an image wider than half the view is scaled to the view's width. A tap on an image
 * reports that image's url to the listener.
 */
public class RichTextView extends AppCompatTextView {

    private CommodityDetailImage mOnImageClickListener;
    /** Image loads of the current html, cleared when new html is set. */
    private final List<CustomTarget<Drawable>> mImageTargets = new ArrayList<>();

    public RichTextView(Context context) {
        super(context);
        init();
    }

    public RichTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RichTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Needed for the image spans to receive taps.
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    /** Shows the given HTML. A null html clears the text. */
    public void setHtml(String html) {
        for (CustomTarget<Drawable> target : mImageTargets) {
            Glide.with(this).clear(target);
        }
        mImageTargets.clear();
        if (html == null) {
            setText("");
            return;
        }
        Spanned spanned = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY, this::loadImage, null);
        SpannableStringBuilder builder = new SpannableStringBuilder(spanned);
        for (ImageSpan imageSpan : builder.getSpans(0, builder.length(), ImageSpan.class)) {
            final String url = imageSpan.getSource();
            int start = builder.getSpanStart(imageSpan);
            int end = builder.getSpanEnd(imageSpan);
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (mOnImageClickListener != null) {
                        mOnImageClickListener.ImageClickListener(url);
                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // Images only: no link colour or underline.
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(builder);
    }

    /** Sets the listener told the url of a tapped image. */
    public void setOnImageClickListener(CommodityDetailImage onImageClickListener) {
        mOnImageClickListener = onImageClickListener;
    }

    /** Image getter of Html.fromHtml: returns an empty drawable that the Glide load fills in. */
    private Drawable loadImage(String source) {
        final UrlDrawable urlDrawable = new UrlDrawable();
        if (source == null || source.isEmpty()) {
            return urlDrawable;
        }
        String url = source.startsWith("//") ? "https:" + source : source;
        CustomTarget<Drawable> target = new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource,
                                        @Nullable Transition<? super Drawable> transition) {
                int width = resource.getIntrinsicWidth();
                int height = resource.getIntrinsicHeight();
                if (width <= 0 || height <= 0) {
                    return;
                }
                int available = getWidth() - getPaddingLeft() - getPaddingRight();
                if (available <= 0) {
                    available = getResources().getDisplayMetrics().widthPixels;
                }
                if (width > available / 2) {
                    height = (int) ((long) height * available / width);
                    width = available;
                }
                resource.setBounds(0, 0, width, height);
                urlDrawable.setDrawable(resource);
                // Setting the text again lays the spans out with the image's new size.
                setText(getText());
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                urlDrawable.setDrawable(null);
            }
        };
        mImageTargets.add(target);
        Glide.with(this).load(url).into(target);
        return urlDrawable;
    }

    /**
     * Drawable that stands in an image span until its image has loaded, then draws that image
     * with the image's bounds.
     */
    private static class UrlDrawable extends Drawable {
        private Drawable mDrawable;

        void setDrawable(Drawable drawable) {
            mDrawable = drawable;
            if (drawable != null) {
                setBounds(drawable.getBounds());
            } else {
                setBounds(0, 0, 0, 0);
            }
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            if (mDrawable != null) {
                mDrawable.draw(canvas);
            }
        }

        @Override
        public void setAlpha(int alpha) {
            if (mDrawable != null) {
                mDrawable.setAlpha(alpha);
            }
        }

        @Override
        public void setColorFilter(@Nullable ColorFilter colorFilter) {
            if (mDrawable != null) {
                mDrawable.setColorFilter(colorFilter);
            }
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
