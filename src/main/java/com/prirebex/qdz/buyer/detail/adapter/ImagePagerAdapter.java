/*
 * Pager adapter for full-screen image browsing. Each page is a SubsamplingScaleImageView whose
 * image Glide first downloads to a local file and then loads from that file's URI. Taps and long
 * presses go to one optional listener, and a long press also passes that page's image address.
 */
package com.prirebex.qdz.buyer.detail.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.io.File;
import java.util.List;

/**
 *  图片浏览Adapter
 */
@SuppressWarnings("ALL")
public class ImagePagerAdapter extends PagerAdapter {
    /**
     * This listener is optional; while it is null, taps and long presses do nothing.
     */
    private OnLongClickListener mListener;
    private Context mContext;
    /**
     * The constructor keeps the caller's list reference, which getCount and instantiateItem then
     * read on demand.
     */
    private List<String> mImages;

    public ImagePagerAdapter(Context context, List<String> images) {
        this.mContext = context;
        this.mImages = images;
    }

    public void setListener(OnLongClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public int getCount() {
        return mImages.size();

    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the page view itself as the key, so an identity comparison is
        // enough.
        return view == o;
    }

    @Override
    public View instantiateItem(ViewGroup container, final int position) {
        final SubsamplingScaleImageView photoView = new SubsamplingScaleImageView(mContext);
        // downloadOnly hands back a local file instead of a bitmap, and the scale view decodes
        // that file itself from its URI.
        Glide.with(mContext).load(mImages.get(position)).downloadOnly(new SimpleTarget<File>() {

            @Override
            public void onResourceReady(File resource, Transition<? super File> transition) {
                photoView.setImage(ImageSource.uri(Uri.fromFile(resource)));
                Uri imageUri = Uri.fromFile(resource);
            }
        });
        container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        photoView.setOnLongClickListener(v -> {
            if (mListener != null) {
                mListener.onLongLick(mImages.get(position));
            }
            // Returning false leaves the long press unconsumed.
            return false;
        });

        photoView.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onClick();
            }
        });

        return photoView;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The key object is the view added in instantiateItem, so it can be removed directly.
        container.removeView((View) object);
    }

    public interface OnLongClickListener {
        /**
         * 长按监听
         *
         * @param url 图片地址
         */
        void onLongLick(String url);

        void onClick();
    }
}
