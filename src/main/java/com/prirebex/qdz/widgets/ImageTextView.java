package com.prirebex.qdz.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Text view that can show a small image (such as a nationality flag) in front of its text. The
 * image is loaded with Glide and scaled to the text height.
 */
public class ImageTextView extends AppCompatTextView {

    /** The pending or shown tag image load, or null. */
    private CustomTarget<Drawable> mTagTarget;

    public ImageTextView(Context context) {
        super(context);
    }

    public ImageTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows content with the image at imageUrl in front of it. The text shows at once; the image
     * is added when it has loaded. A later call replaces an image still loading.
     */
    public void setContentAndTag(String content, String imageUrl) {
        final String text = content == null ? "" : content;
        if (mTagTarget != null) {
            Glide.with(this).clear(mTagTarget);
        }
        setText(text);
        mTagTarget = new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource,
                                        @Nullable Transition<? super Drawable> transition) {
                // Text set since by setText wins over the late image.
                if (!text.contentEquals(getText())) {
                    return;
                }
                int width = resource.getIntrinsicWidth();
                int height = resource.getIntrinsicHeight();
                int tagHeight = (int) getTextSize();
                int tagWidth = width > 0 && height > 0 ? width * tagHeight / height : tagHeight;
                resource.setBounds(0, 0, tagWidth, tagHeight);
                // The image replaces the first character; a space separates it from the text.
                SpannableStringBuilder builder = new SpannableStringBuilder("  ").append(text);
                builder.setSpan(new ImageSpan(resource, ImageSpan.ALIGN_BASELINE), 0, 1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                setText(builder);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                // Nothing to release: a cleared load leaves the plain text.
            }
        };
        Glide.with(this).load(imageUrl).into(mTagTarget);
    }
}
