/*
 * Shows the details of one withdrawal. start() launches the screen with an "id" extra, initData
 * reads that id and asks the presenter for the record, and onGetWithdrawalInfoSuccess passes
 * non-null data to setData. setData fills the text fields at once and, alongside that, plays a
 * chained timeline animation whose last step depends on the withdrawal status. Each animation step
 * is started from the previous step's onAnimationEnd, so the parts light up strictly in order:
 * first bar, withdrawing marker, second bar, then the final marker.
 */
package com.prirebex.qdz.merchant.mine.activity;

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

import butterknife.BindView;
import butterknife.OnClick;

import com.prirebex.qdz.R;
import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseMvpActivity;
import com.prirebex.qdz.merchant.mine.bean.MerchantWithdrawDetailsInfoBean;
import com.prirebex.qdz.merchant.mine.present.MerchantWithdrawDetailsInfoPresent;
import com.prirebex.qdz.merchant.mine.view.MerchantWithdrawDetailsInfoView;
import com.prirebex.qdz.utils.MathUtil;
import com.prirebex.qdz.utils.StringUtils;

public class MerchantWithdrawDetailsInfoActivity extends BaseMvpActivity<MerchantWithdrawDetailsInfoPresent> implements MerchantWithdrawDetailsInfoView {


    /**
     * Record id taken from the launching intent; it is passed to the presenter once in initData
     * and not read again.
     */
    private String id;
    @BindView(R.id.timeline_1)
    SeekBar timeline_1;
    @BindView(R.id.timeline_2)
    SeekBar timeline_2;
    @BindView(R.id.iv_schedule_withdrawing)
    ImageView   iv_schedule_withdrawing;
    @BindView(R.id.iv_schedule_succeed)
    ImageView   iv_schedule_succeed;
    @BindView(R.id.tv_schedule_withdrawing)
    TextView tv_schedule_withdrawing;
    @BindView(R.id.tv_schedule_succeed)
    TextView      tv_schedule_succeed;
    @BindView(R.id.tv_withdrawal_num)
    TextView      tv_withdrawal_num;
    @BindView(R.id.tv_addTime)
    TextView      tv_addTime;
    @BindView(R.id.tv_withdrawal_amount)
    TextView      tv_withdrawal_amount;
    @BindView(R.id.tv_fee)
    TextView      tv_fee;
    @BindView(R.id.tv_bank_name)
    TextView      tv_bank_name;
    @BindView(R.id.tv_withdrawalerName)
    TextView      tv_withdrawalerName;




    /**
     * The only shown way to supply the "id" extra that initData reads; launching the activity any
     * other way leaves id null, and that null is passed to the presenter.
     */
    public static void start(Context context, String id) {
        Intent starter = new Intent(context, MerchantWithdrawDetailsInfoActivity.class);
        starter.putExtra("id", id);

        context.startActivity(starter);
    }

    @Override
    protected MerchantWithdrawDetailsInfoPresent createPresenter() {
        return new MerchantWithdrawDetailsInfoPresent(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_merchant_withdraw_details_info;
    }

    @Override
    protected void initData() {
        setStatusBarColor(false, true, R.color.white);
        id = getIntent().getStringExtra("id");
        // The result comes back asynchronously through onGetWithdrawalInfoSuccess, so nothing on
        // screen is filled in until then.
        mPresenter.getWithdrawalInfo(id);


    }


    /**
     * Animates seekBar from its current progress to the target linearly over duration ms, logging
     * every frame; listener, when given, is what starts the next step of the chain. Because it
     * starts from getProgress(), a bar already at the target still runs for the full duration with
     * an unchanged value, so the timing of later steps does not shift.
     */
    private void setSeekBarProgress(SeekBar seekBar,int progress,long duration,AnimatorListenerAdapter listener) {

        if (duration <= 0l) {
            //不需要执行动画
            setProgress(progress);
        } else {
            //初始化动画
            final ValueAnimator valueAnimator = ValueAnimator.ofInt(seekBar.getProgress(), progress);
            //在动画的生命周期里，需要执行的更新UI的操作。每一个小过程回调一次
            valueAnimator.addUpdateListener(animation -> {
                int mProgress = (int) animation.getAnimatedValue();
                Log.d("ValueAnimator", "mProgress:---" + mProgress);
                seekBar.setProgress(mProgress);
            });
            //动画执行完后回调监听
            if (listener != null) {
                valueAnimator.addListener(listener);
            }
            //设置效果为线性效果
            valueAnimator.setInterpolator(new LinearInterpolator());
            //设置动画执行时间
            valueAnimator.setDuration(duration);
            valueAnimator.start();
        }
    }

    /**
     * Fades both views together from half to full opacity over duration ms. The start value is
     * fixed at 0.5 rather than read from the views, so each call first drops both views to 0.5,
     * discarding any earlier alpha.
     */
    private void setAlpha(View view1,View view2,long duration,AnimatorListenerAdapter listener) {
        //初始化动画
        final ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.5f, 1f);
        //在动画的生命周期里，需要执行的更新UI的操作。每一个小过程回调一次
        valueAnimator.addUpdateListener(animation -> {
            float alpha = (float) animation.getAnimatedValue();
            view1.setAlpha(alpha);
            view2.setAlpha(alpha);
        });
        //动画执行完后回调监听
        if (listener != null) {
            valueAnimator.addListener(listener);
        }
        //设置效果为线性效果
        valueAnimator.setInterpolator(new LinearInterpolator());
        //设置动画执行时间
        valueAnimator.setDuration(duration);
        valueAnimator.start();

    }


    /**
     * The status picks how the chain ends: 5 swaps in the failed icon and text, 10 brightens the
     * success marker, and any other value stops the second bar at 50, leaving the final marker
     * untouched. All three branches share the first two steps (bar one to 100 over 300 ms, then a
     * 200 ms fade of the withdrawing marker).
     */
    private void setData(MerchantWithdrawDetailsInfoBean data) {
        switch (data.getWithdrawal_status()){
            case 5:
                setSeekBarProgress(timeline_1, 100, 300, new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        setAlpha(iv_schedule_withdrawing,tv_schedule_withdrawing,200, new AnimatorListenerAdapter(){
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                setSeekBarProgress(timeline_2, 100, 300, new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        // The icon and label are changed before the fade starts,
                                        // so the failed state is what brightens from 0.5.
                                        iv_schedule_succeed.setImageResource(R.drawable.ic_withdrawal_schedule_failed);
                                        tv_schedule_succeed.setText("提现失败");
                                        setAlpha(iv_schedule_succeed,tv_schedule_succeed,200,null);
                                        // AnimatorListenerAdapter's methods are empty, so these
                                        // super calls do nothing; the next step has already been
                                        // started above them.
                                        super.onAnimationEnd(animation);
                                    }
                                });
                                super.onAnimationEnd(animation);
                            }
                        });
                        super.onAnimationEnd(animation);
                    }
                });
                break;
            case 10:

                setSeekBarProgress(timeline_1, 100, 300, new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        setAlpha(iv_schedule_withdrawing,tv_schedule_withdrawing,200, new AnimatorListenerAdapter(){
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                setSeekBarProgress(timeline_2, 100, 300, new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        setAlpha(iv_schedule_succeed,tv_schedule_succeed,200,null);
                                        super.onAnimationEnd(animation);
                                    }
                                });
                                super.onAnimationEnd(animation);
                            }
                        });
                        super.onAnimationEnd(animation);
                    }
                });

                break;

                default:
                    setSeekBarProgress(timeline_1, 100, 300, new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            setAlpha(iv_schedule_withdrawing,tv_schedule_withdrawing,200, new AnimatorListenerAdapter(){
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    // A half-filled bar with no listener: the chain stops here,
                                    // and the success marker keeps whatever state it already had.
                                    setSeekBarProgress(timeline_2, 50, 300,null);
                                    super.onAnimationEnd(animation);
                                }
                            });
                            super.onAnimationEnd(animation);
                        }
                    });
                    break;


        }
        // These run right after the first animation has started, so the text is visible while the
        // timeline is still playing.
        tv_withdrawal_num.setText(data.getWithdrawal_num());
        tv_addTime.setText(data.getAddTime());
        tv_withdrawal_amount.setText(MathUtil.priceForAppWithOutSign(data.getWithdrawal_amount()));
        tv_fee.setText(MathUtil.priceForAppWithOutSign(data.getFee()));
        // Shows the bank name followed by the last four characters of the card in full-width
        // brackets. For example, a 16-character card shows characters 12 to 15. A card shorter
        // than four characters makes substring throw.
        tv_bank_name.setText(data.getBank_name()+"（"+data.getBank_card().substring(data.getBank_card().length()-4)+"）");
        // Names longer than two characters pass 1 and length-1 to MaskString; for example, 4
        // characters gives 1 and 3. Names of one or two characters pass 1 and 0 instead.
        if (data.getWithdrawalerName().length()>2){
            tv_withdrawalerName.setText(StringUtils.MaskString(1,data.getWithdrawalerName().length()-1,data.getWithdrawalerName()));
        }else {
            tv_withdrawalerName.setText(StringUtils.MaskString(1,0,data.getWithdrawalerName()));
        }


    }

    @OnClick({R.id.top_view_back})
    public void onViewClicked(View view) {
        // Only the back button is bound to this handler, and it closes the screen.
        switch (view.getId()) {
            case R.id.top_view_back:
                finish();
                break;
        }
    }

    @Override
    public void onGetWithdrawalInfoSuccess(BaseModel<MerchantWithdrawDetailsInfoBean> bean) {
        // A response with null data leaves the page blank and starts no animation.
        if (bean.getData() != null) {
            setData(bean.getData());
        }
    }


}
