/*
 * Shows a bottom sheet with a snapping carousel of five fixed poster backgrounds, plus buttons
 * that share the centred poster to the two WEIXIN targets or save it. The adapter receives the
 * user name, logo and QR code in bindView, so their setters must be called before the view is
 * bound. An item-changed listener keeps the holder of the centred poster; each share button passes
 * that holder's root view to PosterListener and then dismisses. show reuses a fragment already
 * found under the tag instead of adding a second one, so create or setFragmentManager must be
 * called first.
 */
package com.prirebex.qdz.buyer.ambassador.dialog;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prirebex.qdz.R;
import com.prirebex.qdz.base.QdzApplication;
import com.prirebex.qdz.buyer.ambassador.adapter.HealthAmbassadorShareAdapter;
import com.prirebex.qdz.buyer.ambassador.bean.HealthAmbassadorShareBean;
import com.prirebex.qdz.widgets.FullBottomDialog;
import com.prirebex.qdz.widgets.discretescrollview.DiscreteScrollView;
import com.prirebex.qdz.widgets.discretescrollview.ScaleTransformer;

import java.util.ArrayList;
import java.util.List;

public class HealthAmbassadorShareDialog2 extends FullBottomDialog implements View.OnClickListener{

    private FragmentManager mFragmentManager;
    private TextView share_cancel_btn;
    private DiscreteScrollView banner_view;
    private List<HealthAmbassadorShareBean> activityList = new ArrayList();
    private int screenWidth;

    private String userName;
    private String userLogo;
    private String QrCode;

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserLogo(String userLogo) {
        this.userLogo = userLogo;
    }

    public void setQrCode(String qrCode) {
        QrCode = qrCode;
    }

    public static HealthAmbassadorShareDialog2 create(FragmentManager fragmentManager) {
        HealthAmbassadorShareDialog2 fragment = new HealthAmbassadorShareDialog2();
        fragment.setFragmentManager(fragmentManager);
        return fragment;
    }


    @Override
    public void bindView(View v) {

        WindowManager wm = (WindowManager) QdzApplication.getContext()
                .getSystemService(Context.WINDOW_SERVICE);
        // Screen width in pixels. 70% of it is cast to int and given to the adapter as the poster
        // width; for a 1080-pixel screen that is 756.
        screenWidth = wm.getDefaultDisplay().getWidth();
        // Clearing first keeps the list at exactly five posters if bindView runs again on the same
        // instance.
        activityList.clear();
        activityList.add(new HealthAmbassadorShareBean(R.mipmap.bg_ambassador_share_poster_1));
        activityList.add(new HealthAmbassadorShareBean(R.mipmap.bg_ambassador_share_poster_2));
        activityList.add(new HealthAmbassadorShareBean(R.mipmap.bg_ambassador_share_poster_3));
        activityList.add(new HealthAmbassadorShareBean(R.mipmap.bg_ambassador_share_poster_4));
        activityList.add(new HealthAmbassadorShareBean(R.mipmap.bg_ambassador_share_poster_5));
        banner_view = (DiscreteScrollView) v.findViewById(R.id.banner_view);
        banner_view.setSlideOnFling(true);
        // userLogo, QrCode and userName are read at this point, so calling their setters later
        // does not update the posters.
        banner_view.setAdapter(new HealthAmbassadorShareAdapter(activityList,userLogo,QrCode,userName,(int)(screenWidth*0.7), new HealthAmbassadorShareAdapter.ForecastAdapterListener() {
            @Override
            public void onClick(int position) {

            }
        }));
        banner_view.scrollToPosition(0);
        // Snapping between posters animates over 150 ms.
        banner_view.setItemTransitionTimeMillis(150);
//两侧的条目缩小到0.8倍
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

        addListener();
    }

    private LinearLayout weixin_layout;
    private LinearLayout moment_layout;
    private LinearLayout poster_layout;

    private HealthAmbassadorShareAdapter.ViewHolder currentHolder;

    private void addListener() {

        // Keeps the holder of the centred poster so onClick can pass that poster's root view to
        // the listener.
        banner_view.addOnItemChangedListener(new DiscreteScrollView.OnItemChangedListener<RecyclerView.ViewHolder>() {
            @Override
            public void onCurrentItemChanged(@Nullable RecyclerView.ViewHolder viewHolder, int adapterPosition) {
                Log.d("onCurrentItemChanged", "adapterPosition:" + adapterPosition);
                currentHolder = (HealthAmbassadorShareAdapter.ViewHolder) viewHolder;
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.weixin_layout:
                if(mListener != null){
                    // The item root is cast to RelativeLayout, so the adapter's item layout must
                    // have a RelativeLayout as its root.
                    mListener.ShareSourcePicToWEIXIN((RelativeLayout) currentHolder.itemView);
                }

                // Dismisses whether or not a listener is set.
                dismiss();
                break;
            case R.id.moment_layout:
                if(mListener != null){
                    mListener.ShareSourcePicToWEIXIN_CIRCLE((RelativeLayout) currentHolder.itemView);
                }
                dismiss();

                break;
            case R.id.poster_layout:
                if(mListener != null){
                    mListener.PosterSave((RelativeLayout) currentHolder.itemView);
                }
                dismiss();
                break;
            case R.id.share_cancel_btn:
                dismiss();
                break;
        }
    }

    public HealthAmbassadorShareDialog2 setFragmentManager(FragmentManager fragmentManager) {
        mFragmentManager = fragmentManager;

        return this;
    }

    /**
     * 是否点击阴影关闭
     */
    private boolean mIsCancelOutside = super.getCancelOutside();
    /**
     * The setters return this so calls can be chained, for example
     * create(fm).setCancelOutside(false).setDimAmount(0.5f).show().
     */
    public HealthAmbassadorShareDialog2 setCancelOutside(boolean cancelOutside) {
        mIsCancelOutside = cancelOutside;
        return this;
    }

    @Override
    public boolean getCancelOutside() {
        return mIsCancelOutside;
    }

    /**
     * Starts at the superclass's default dim amount; the getDimAmount override returns this field,
     * so setDimAmount replaces the default only for this instance.
     */
    private  float mDimAmount = super.getDimAmount();
    public HealthAmbassadorShareDialog2 setDimAmount(float dimAmount) {
        mDimAmount = dimAmount;
        return this;
    }

    @Override
    public float getDimAmount() {
        return mDimAmount;
    }



    public FullBottomDialog show() {
        // mFragmentManager must already be set. If a fragment already exists under
        // getFragmentTag(), its dialog is shown again instead of adding a duplicate; otherwise
        // this fragment is added through show(FragmentManager).
        DialogFragment fragment = (DialogFragment) mFragmentManager.findFragmentByTag(getFragmentTag());
        if (fragment != null) {
            fragment.getDialog().show();
        } else {
            show(mFragmentManager);
        }
        return this;
    }


    @Override
    public int getLayoutRes() {
        // The layout must contain banner_view, the three share layouts and share_cancel_btn, which
        // bindView looks up by id.
        return R.layout.dialog_health_ambassador_share2;
    }


    /**
     * Each callback receives the root view of the poster that is centred at the moment of the
     * click.
     */
    public interface PosterListener {

        void ShareSourcePicToWEIXIN_CIRCLE(RelativeLayout layout);
        void ShareSourcePicToWEIXIN(RelativeLayout layout);
        void PosterSave(RelativeLayout layout);
    }

    private PosterListener mListener;

    /**
     * Should be set before a share button is clicked; with no listener, those buttons only dismiss
     * the dialog.
     */
    public void setListener(PosterListener ShareListener) {
        this.mListener = ShareListener;
    }
}
