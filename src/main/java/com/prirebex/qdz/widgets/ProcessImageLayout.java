/*
 * Overlays an upload state on an image. A background and a text label show progress or failure; on
 * success, a reveal animation shows the image and then hides the overlay. Callers drive it with
 * setProgress during the upload, then setSucceed or setFailure, and isFailure reports whether
 * setFailure was the last of those two called.
 */
package com.prirebex.qdz.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirebex.qdz.R;
import com.prirebex.qdz.anim.UploadAnim;

public class ProcessImageLayout extends RelativeLayout {

    private UploadAnim mCircularRevealAnim;
    private Context context=null;
    /**
     * Public so callers can load the uploaded picture straight into it; setSucceed reveals this
     * view.
     */
    public ImageView imageView;
    public ImageView imageViewTwo;
    private TextView tv_progress;
    private RelativeLayout rl_background;
    /**
     * Set by setFailure and cleared by setSucceed; setProgress leaves it unchanged.
     */
    private boolean isFailure;

    public boolean isFailure() {
        return isFailure;
    }

    public ProcessImageLayout(Context context) {
        super(context);
        initView(context);
    }

    public ProcessImageLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public ProcessImageLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.context=context;
        mCircularRevealAnim = new UploadAnim();
        // Inflates with this view as parent, so the inflated views become its children.
        View view= inflate(context, R.layout.layout_process_image,this);
        imageView = (ImageView) view.findViewById(R.id.iv_process);
        imageViewTwo = (ImageView) view.findViewById(R.id.iv_process_two);
        tv_progress = (TextView) view.findViewById(R.id.tv_progress);
        rl_background = (RelativeLayout) view.findViewById(R.id.rl_background);
    }

    /**
     * Each call resets visibility first, so the overlay returns even after an earlier success or
     * failure. For example, 42 shows a two-line label ending in "42%".
     */
    public void setProgress(int progress) {
        initialize();
        tv_progress.setText("上传图片\n" + progress + "%");
    }

    public void setSucceed() {
        isFailure = false;
        mCircularRevealAnim.show(imageView);
        // The overlay is hidden only in onShowAnimationEnd, so it stays visible while the image is
        // being revealed.
        mCircularRevealAnim.setAnimListener(new UploadAnim.AnimListener() {
            @Override
            public void onShowAnimationEnd() {
                tv_progress.setVisibility(GONE);
                rl_background.setVisibility(GONE);
            }

            @Override
            public void onHideAnimationEnd() {

            }
        });
    }

    public void setFailure(){
        isFailure = true;
        tv_progress.setVisibility(VISIBLE);
        rl_background.setVisibility(VISIBLE);
        // Hides the image so the retry label sits on the plain background.
        imageView.setVisibility(GONE);
        tv_progress.setText("上传失败!\n重新上传");
    }

    private void initialize() {
        tv_progress.setVisibility(VISIBLE);
        rl_background.setVisibility(VISIBLE);
        imageView.setVisibility(GONE);
    }
}
