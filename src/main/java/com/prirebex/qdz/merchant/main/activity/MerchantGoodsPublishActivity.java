/*
 * Runs a three-step goods publishing screen: three step fragments sit in a pager, and two SeekBar
 * timelines plus two icon/label pairs animate progress as the steps change. start opens a new,
 * empty flow. redact opens it for an existing goods id: the activity jumps to step two and asks
 * the presenter for that item's edit data. onGetStoreOwnGoodsEditSuccess stores the result in the
 * public GoodsPublishEditBean and tells the first two fragments to refresh. showNextStep,
 * showLastStep and showFinish are public so callers can move between steps. Each one chains its
 * animations through end callbacks.
 */
package com.prirebex.qdz.merchant.main.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.prirebex.qdz.R;
import com.prirebex.qdz.adapter.MyFragmentPagerAdapter;
import com.prirebex.qdz.base.BaseMvpActivity;
import com.prirebex.qdz.buyer.cultural.bean.CulturalPublishUploadPicBean;
import com.prirebex.qdz.merchant.main.bean.MerchantGoodsPublishEditBean;
import com.prirebex.qdz.merchant.main.fragment.MerchantGoodsPublishProcessOneFragment;
import com.prirebex.qdz.merchant.main.fragment.MerchantGoodsPublishProcessThreeFragment;
import com.prirebex.qdz.merchant.main.fragment.MerchantGoodsPublishProcessTwoFragment;
import com.prirebex.qdz.merchant.main.present.MerchantGoodsPublishPresent;
import com.prirebex.qdz.merchant.main.view.MerchantGoodsPublishView;
import com.prirebex.qdz.widgets.ScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class MerchantGoodsPublishActivity extends BaseMvpActivity<MerchantGoodsPublishPresent> implements MerchantGoodsPublishView {

    @BindView(R.id.vp_content)
    ScrollViewPager mViewPager;
    /**
     * Adapter over the fragments list, so list order gives page indices: 0 is step one, 1 is step
     * two, 2 is step three.
     */
    private MyFragmentPagerAdapter fragmentPagerAdapter;
    private List<Fragment> fragments = new ArrayList<>();

    private MerchantGoodsPublishProcessOneFragment merchantGoodsPublishProcessOneFragment;
    private MerchantGoodsPublishProcessTwoFragment merchantGoodsPublishProcessTwoFragment;
    private MerchantGoodsPublishProcessThreeFragment merchantGoodsPublishProcessThreeFragment;
    @BindView(R.id.timeline_2)
    SeekBar timeline_2;
    @BindView(R.id.iv_schedule_withdrawing)
    ImageView iv_schedule_withdrawing;
    @BindView(R.id.iv_schedule_succeed)
    ImageView iv_schedule_succeed;
    @BindView(R.id.tv_schedule_withdrawing)
    TextView tv_schedule_withdrawing;
    @BindView(R.id.tv_schedule_succeed)
    TextView tv_schedule_succeed;
    @BindView(R.id.timeline_1)
    SeekBar timeline_1;

    /**
     * Starts as an empty bean and is replaced as a whole when edit data arrives, so a reference
     * taken earlier will not see the loaded data.
     */
    public MerchantGoodsPublishEditBean GoodsPublishEditBean = new MerchantGoodsPublishEditBean();
    private String goodsId;
    /**
     * Read from the "page" extra. It is 0 when the extra is absent (start) and 1 when set by
     * redact.
     */
    private int page;

    @Override
    protected MerchantGoodsPublishPresent createPresenter() {
        return new MerchantGoodsPublishPresent(this);
    }

    public static void start(Context context){
        // Puts no extras, so initData reads page 0 and a null goodsId and stays on step one.
        Intent intent = new Intent(context,MerchantGoodsPublishActivity.class);
        context.startActivity(intent);
    }

    public static void redact(Context context,String id){
        Intent intent = new Intent(context,MerchantGoodsPublishActivity.class);
        // page 1 tells initData to jump to step two and load the goods with this id.
        intent.putExtra("page",1);
        intent.putExtra("goodsId",id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_merchant_goods_publish;
    }

    @Override
    protected void initData() {
        setStatusBarColor(false,false,R.color.merchant_color);
        merchantGoodsPublishProcessOneFragment = new MerchantGoodsPublishProcessOneFragment();
        fragments.add(merchantGoodsPublishProcessOneFragment);
        merchantGoodsPublishProcessTwoFragment = new MerchantGoodsPublishProcessTwoFragment();
        fragments.add(merchantGoodsPublishProcessTwoFragment);
        merchantGoodsPublishProcessThreeFragment = new MerchantGoodsPublishProcessThreeFragment();
        fragments.add(merchantGoodsPublishProcessThreeFragment);
        fragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(),fragments);
        mViewPager.setAdapter(fragmentPagerAdapter);
        // A limit of 3 keeps all three pages loaded instead of destroying the ones that are not
        // next to the current page.
        mViewPager.setOffscreenPageLimit(fragments.size());
        mViewPager.setIsScroll(false,true);
        // Fills timeline_1 from 0 to 50 over 300 ms, marking step one as current.
        setSeekBarProgress(timeline_1,0,50,300,null);

        Intent intent = getIntent();
        if (intent != null){
            page = intent.getIntExtra("page",0);
            goodsId = intent.getStringExtra("goodsId");
            // In edit mode the step-two animation starts before the edit request is sent, so the
            // screen moves without waiting for data.
            if (page == 1){
                showNextStep();
                mPresenter.getStoreOwnGoodsEdit(goodsId);
            }
        }
    }

    // 切换进度条
    private void setSeekBarProgress(SeekBar seekBar,int current,int to,long time,AnimatorListenerAdapter animatorListener) {
        // ofInt gives whole-number progress values. With the linear interpolator, animating 0 to
        // 50 over 300 ms gives a progress of about 25 at 150 ms.
        ValueAnimator animator = ValueAnimator.ofInt(current,to);
        animator.addUpdateListener(animation -> {
            int mProgress = (int) animation.getAnimatedValue();
            Log.d("ValueAnimator", "mProgress:---" + mProgress);
            seekBar.setProgress(mProgress);
        });
        // The listener is optional; callers pass one only when another animation has to start
        // after this one ends.
        if (animatorListener != null){
            animator.addListener(animatorListener);
        }
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(time);
        animator.start();
    }

    /**
     * true fades both views from 0.5 to full opacity, and false fades them from full to 0.5. Both
     * views get the same value on every frame.
     */
    private void setAlpha(boolean addOrSub,View view1,View view2,long time,AnimatorListenerAdapter animatorListener){
        ValueAnimator animator;
        if (addOrSub){
            animator = ValueAnimator.ofFloat(.5f,1);
        }else {
            animator = ValueAnimator.ofFloat(1,.5f);
        }
        animator.addUpdateListener(animation -> {
            float alphaProgress = (float) animation.getAnimatedValue();
            view1.setAlpha(alphaProgress);
            view2.setAlpha(alphaProgress);
        });
        if (animatorListener != null){
            animator.addListener(animatorListener);
        }
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(time);
        animator.start();
    }

    /*第二步开始*/
    public void showNextStep(){
        // Chains three animations: timeline_1 goes 50 to 100 (300 ms), then the withdrawing icon
        // and label fade to full (200 ms), then timeline_2 goes 0 to 50 (300 ms). Each starts in
        // the previous one's end callback, so the sequence takes about 800 ms.
        mViewPager.setCurrentItem(1,true);
        setSeekBarProgress(timeline_1, 50, 100, 300, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                setAlpha(true, iv_schedule_withdrawing, tv_schedule_withdrawing, 200, new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        setSeekBarProgress(timeline_2, 0, 50, 300, null);
                        super.onAnimationEnd(animation);
                    }
                });
                super.onAnimationEnd(animation);
            }
        });
    }

    /*第一步*/
    public void showLastStep(){
        // Reverses showNextStep in the opposite order: timeline_2 goes 50 to 0, the withdrawing
        // pair dims to 0.5, then timeline_1 goes 100 to 50. This restores the state initData left.
        mViewPager.setCurrentItem(0,true);
        setSeekBarProgress(timeline_2,50,0,300,new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                setAlpha(false, iv_schedule_withdrawing, tv_schedule_withdrawing, 200, new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        setSeekBarProgress(timeline_1, 100, 50, 300, null);
                        super.onAnimationEnd(animation);
                    }
                });
                super.onAnimationEnd(animation);
            }
        });
    }

    /*第三步*/
    public void showFinish(){
        // timeline_2 goes from 50 to 100, then the succeed icon and label fade to full. No method
        // here reverses this step.
        mViewPager.setCurrentItem(2,true);
        setSeekBarProgress(timeline_2,50,100,300,new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                setAlpha(true, iv_schedule_succeed, tv_schedule_succeed, 200, null);
                super.onAnimationEnd(animation);
            }
        });
    }

    @OnClick({R.id.top_view_back})
    public void onViewClicked(View view) {
        // Only the back view is bound to this handler, so any other id is ignored.
        if (view.getId() == R.id.top_view_back) {
            finish();
        }
    }

    @Override
    public void onUpLoadImgSuccess(CulturalPublishUploadPicBean bean) {

    }

    @Override
    public void onSaveStoreGoodsSuccess(String id) {

    }

    @Override
    public void onGetStoreOwnGoodsEditSuccess(MerchantGoodsPublishEditBean bean) {
        // A null bean keeps the previous data and skips the refresh. The third fragment is never
        // told to refresh.
        if (bean != null){
            GoodsPublishEditBean = bean;
            merchantGoodsPublishProcessOneFragment.setView();
            merchantGoodsPublishProcessTwoFragment.setView();
        }
    }

    @Override
    public void onSaveGoodsSpecificationSuccess(String id) {

    }

    @Override
    public void onSaveGoodsSpecPropertySuccess(String id,int tag,String message) {

    }
}
