/*
 * Shows a bottom dialog with a sliding carousel of store share posters and a row of actions: share
 * to WeChat chat, share to Moments, save the poster, or cancel. The caller gets an instance from
 * create(manager), sets the logo, QR code, name and a PosterListener, then calls show(). bindView
 * builds the carousel adapter from those values. An item-change listener keeps currentHolder on
 * the centred poster, and onClick passes that poster's root view to the listener before
 * dismissing. Dim amount and outside-cancel settings are held in local fields and read back
 * through overridden getters.
 */
package com.prirebex.qdz.merchant.mine.dialog;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prirebex.qdz.R;
import com.prirebex.qdz.base.QdzApplication;
import com.prirebex.qdz.buyer.ambassador.bean.HealthAmbassadorShareBean;
import com.prirebex.qdz.merchant.mine.adapter.StoreShareAdapter;
import com.prirebex.qdz.widgets.FullBottomDialog;
import com.prirebex.qdz.widgets.discretescrollview.DiscreteScrollView;
import com.prirebex.qdz.widgets.discretescrollview.ScaleTransformer;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明 : 店铺分享
 */
public class MyStoreShareDialog extends FullBottomDialog implements View.OnClickListener{

    /**
     * Holder of the poster centred in the carousel. It is set only by the listener registered in
     * addListener, and onClick reads it to get the view to share or save.
     */
    private StoreShareAdapter.ViewHolder currentHolder;
    private LinearLayout weixin_layout;
    private LinearLayout moment_layout;
    private LinearLayout poster_layout;
    private TextView share_cancel_btn;
    private DiscreteScrollView banner_view;
    /**
     * Poster backgrounds fed to the adapter. bindView refills it with the same two entries each
     * time it runs.
     */
    private List<HealthAmbassadorShareBean> activityList = new ArrayList<>();
    private String storeLogo;
    private String QrCode;
    private String storeName;
    private FragmentManager mFragmentManager;
    /**
     * Both settings start from the base class values, so a dialog that is never configured keeps
     * FullBottomDialog's behaviour. setCancelOutside and setDimAmount replace them, and the
     * overridden getters below return the fields.
     */
    private boolean mIsCancelOutside = super.getCancelOutside();
    private float mDimAmount = super.getDimAmount();
    private int screenWidth;


    public void setStoreLogo(String storeLogo) {
        this.storeLogo = storeLogo;
    }

    public void setQrCode(String QrCode) {
        this.QrCode = QrCode;
    }


    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }


    /**
     * Factory that attaches the FragmentManager that show() looks fragments up in. A dialog made
     * with the bare constructor needs setFragmentManager before show().
     */
    public static MyStoreShareDialog create(FragmentManager manager){
        MyStoreShareDialog dialog = new MyStoreShareDialog();
        dialog.setFragmentManager(manager);
        return dialog;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_health_ambassador_share2;
    }

    @Override
    public void bindView(View v) {
        // Default display width in pixels. Each poster is sized to 70 percent of it; for example,
        // 1080 gives (int)(1080 * 0.7) = 756.
        screenWidth = ((WindowManager) QdzApplication.getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        // Clearing first means binding the view again on the same instance does not append a
        // second pair of posters, which would make four.
        activityList.clear();
        activityList.add(new HealthAmbassadorShareBean(R.mipmap.bg_store_share_poster_1));
        activityList.add(new HealthAmbassadorShareBean(R.mipmap.bg_store_share_poster_2));

        banner_view = v.findViewById(R.id.banner_view);
        banner_view.setSlideOnFling(true);
        // The adapter receives the logo, QR code and name held at this moment. Setters called
        // after this point do not reach this adapter, so they must run before the view is bound.
        banner_view.setAdapter(new StoreShareAdapter(activityList,storeLogo,QrCode,storeName,(int)(screenWidth * 0.7),(adapterPosition) -> {

        }));
        banner_view.scrollToPosition(0);
        banner_view.setItemTransitionTimeMillis(150);
        // Items in the carousel are transformed with a minimum scale of 0.8 as they slide.
        banner_view.setItemTransformer(new ScaleTransformer.Builder()
                .setMinScale(0.8f)
                .build());

        share_cancel_btn = v.findViewById(R.id.share_cancel_btn);
        share_cancel_btn.setOnClickListener(this);

        weixin_layout = v.findViewById(R.id.weixin_layout);
        moment_layout = v.findViewById(R.id.moment_layout);
        poster_layout = v.findViewById(R.id.poster_layout);
        weixin_layout.setOnClickListener(this);
        moment_layout.setOnClickListener(this);
        poster_layout.setOnClickListener(this);
        // addListener uses banner_view, so it has to run after banner_view is assigned from the
        // layout above.
        addListener();
    }


    private void addListener(){
        banner_view.addOnItemChangedListener(new DiscreteScrollView.OnItemChangedListener<RecyclerView.ViewHolder>(){
            @Override
            public void onCurrentItemChanged(RecyclerView.ViewHolder viewHolder, int adapterPosition) {
                Log.d("onCurrentItemChanged","adapterPosition:"+adapterPosition);
                // The cast holds because the carousel's adapter is a StoreShareAdapter.
                currentHolder = (StoreShareAdapter.ViewHolder)viewHolder;

            }
        });
    }

    @Override
    public void onClick(View v) {
        // Each of the three actions passes the centred poster's root view, cast to RelativeLayout,
        // to the listener and then dismisses. With no listener set, the dialog just closes.
        switch (v.getId()) {
            case R.id.weixin_layout://微信
                if (mListener != null){
                    mListener.ShareSourcePicToWEIXIN((RelativeLayout) currentHolder.itemView);
                }
                this.dismiss();
                break;
            case R.id.moment_layout://朋友圈
                if (mListener != null){
                    mListener.ShareSourcePicToWEIXIN_CIRCLE((RelativeLayout) currentHolder.itemView);
                }
                this.dismiss();
                break;
            case R.id.poster_layout://保存海报
                if (mListener != null){
                    mListener.PosterSave((RelativeLayout) currentHolder.itemView);
                }
                this.dismiss();
                break;
            case R.id.share_cancel_btn://取消
                this.dismiss();
                break;

        }
    }

    /**
     * Returns this so the call can be chained after create or the constructor.
     */
    public MyStoreShareDialog setFragmentManager(FragmentManager mFragmentManager){
        this.mFragmentManager = mFragmentManager;
        return this;
    }

    /**
     * 设置Dialog背景蒙层透明度
     * @param dimAmount 透明0-1之间的数值
     * @return
     */
    public MyStoreShareDialog setDimAmount(float dimAmount){
        // The value is only stored here; it becomes visible through getDimAmount below.
        this.mDimAmount = dimAmount;
        return this;
    }

    @Override
    public float getDimAmount() {
        return mDimAmount;
    }

    /**
     * 设置点击外部是否可取消Dialog
     * @param isCancelOutside
     * @return
     */
    public MyStoreShareDialog setCancelOutside(boolean isCancelOutside){
        this.mIsCancelOutside = isCancelOutside;
        return this;
    }

    @Override
    public boolean getCancelOutside() {
        return mIsCancelOutside;
    }


    public FullBottomDialog show(){
        // If a fragment with this dialog's tag is already in the manager, its existing dialog is
        // shown again instead of adding a second fragment. Otherwise show(FragmentManager) adds
        // this instance.
        DialogFragment fragment = (DialogFragment) mFragmentManager.findFragmentByTag(getFragmentTag());
        if (fragment != null){
            fragment.getDialog().show();
        }else {
            show(mFragmentManager);
        }
        return this;

    }



    /**
     * Receiver of the share and save actions. It may stay null, in which case every button only
     * dismisses the dialog.
     */
    private PosterListener mListener;
    /**
     * Each callback receives the root layout of the poster centred when the button was tapped.
     */
    public interface PosterListener{
        void ShareSourcePicToWEIXIN_CIRCLE(RelativeLayout layout);//分享到朋友圈
        void ShareSourcePicToWEIXIN(RelativeLayout layout);//分享到微信
        void PosterSave(RelativeLayout layout);//保存到相册
    }

    public void setListener(PosterListener listener) {
        this.mListener = listener;
    }


}
