package com.prirebex.qdz.buyer.detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.prirebex.qdz.R;
import com.prirebex.qdz.base.BaseActivity;
import com.prirebex.qdz.buyer.detail.adapter.ImagePagerAdapter;

import java.util.ArrayList;

/**
 * 图片浏览: the images, one zoomable page each (ImagePagerAdapter), opened on the asked one, with a
 * page counter. A tap on an image closes the viewer.
 */
public class DetailImagesActivity extends BaseActivity {

    private ViewPager mViewPager;
    private TextView mIndex;
    private ArrayList<String> mImages;

    /**
     * @param position the image to open on; -1 (given with one-image lists) opens the first
     */
    public static void start(Context context, ArrayList<String> images, int position) {
        Intent intent = new Intent(context, DetailImagesActivity.class);
        intent.putStringArrayListExtra("images", images);
        intent.putExtra("position", position);
        // Dialogs call this with a plain Context, which can start an activity only in a new task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_detail_images;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(false, false, android.R.color.black);
        mViewPager = findViewById(R.id.view_pager);
        mIndex = findViewById(R.id.tv_index);
    }

    @Override
    protected void initData() {
        mImages = getIntent().getStringArrayListExtra("images");
        if (mImages == null) {
            mImages = new ArrayList<>();
        }
        ImagePagerAdapter adapter = new ImagePagerAdapter(this, mImages);
        adapter.setListener(new ImagePagerAdapter.OnLongClickListener() {
            @Override
            public void onLongLick(String url) {
            }

            @Override
            public void onClick() {
                finish();
            }
        });
        mViewPager.setAdapter(adapter);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        int position = Math.max(getIntent().getIntExtra("position", 0), 0);
        mViewPager.setCurrentItem(position, false);
        showIndex(mViewPager.getCurrentItem());
    }

    private void showIndex(int position) {
        mIndex.setText(mImages.isEmpty() ? "" : (position + 1) + "/" + mImages.size());
    }
}
