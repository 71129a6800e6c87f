package com.prirebex.qdz.buyer.detail.dialog;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.prirebex.qdz.R;
import com.prirebex.qdz.base.BaseDialog;
import com.prirebex.qdz.buyer.detail.bean.CommoditySourceGoodsBean;
import com.prirebex.qdz.utils.GlideUtils;

/**
 * The trace poster of a goods (溯源): its picture, title, origin and trace code. A tap on the
 * poster, or three seconds after it shows, goes on to the trace page (PosterIntoNext) and closes
 * the poster. Call the setters before show().
 */
public class SourcePosterDetailDialog extends BaseDialog {

    private static final long INTO_NEXT_DELAY = 3 * 1000;

    private FragmentManager mFragmentManager;
    private CommoditySourceGoodsBean sourceGoodsBean;
    private PosterListener mListener;
    private boolean mIsCancelOutside = super.getCancelOutside();
    private Handler mHander;
    private final Runnable mIntoNext = this::intoNext;

    /**
     * Dims the backdrop to 0.7, as the goods poster does.
     */
    public static SourcePosterDetailDialog create(FragmentManager fragmentManager) {
        SourcePosterDetailDialog dialog = new SourcePosterDetailDialog();
        dialog.mFragmentManager = fragmentManager;
        dialog.setDimAmount(0.7f);
        return dialog;
    }

    public void setCancelOutside(boolean cancelOutside) {
        mIsCancelOutside = cancelOutside;
    }

    @Override
    public boolean getCancelOutside() {
        return mIsCancelOutside;
    }

    public void setSourceGoodsBean(CommoditySourceGoodsBean sourceGoodsBean) {
        this.sourceGoodsBean = sourceGoodsBean;
    }

    /**
     * A fresh timer for this showing: a step to the trace page still pending from an earlier one
     * is dropped.
     */
    public void setNewHander() {
        if (mHander != null) {
            mHander.removeCallbacks(mIntoNext);
        }
        mHander = new Handler(Looper.getMainLooper());
    }

    @Override
    public int getLayoutRes() {
        return R.layout.source_poster_detail_layout;
    }

    @Override
    public void bindView(View v) {
        if (sourceGoodsBean == null) {
            dismiss();
            return;
        }
        GlideUtils.load(getContext(), sourceGoodsBean.getPictureList() != null && !sourceGoodsBean.getPictureList().isEmpty() ? sourceGoodsBean.getPictureList().get(0) : null, (ImageView) v.findViewById(R.id.iv_goods));
        ((TextView) v.findViewById(R.id.tv_title)).setText(sourceGoodsBean.getTitle());
        ((TextView) v.findViewById(R.id.tv_origin)).setText((TextUtils.isEmpty(sourceGoodsBean.getProvinceName()) ? "" : sourceGoodsBean.getProvinceName()) + (TextUtils.isEmpty(sourceGoodsBean.getCityName()) ? "" : " " + sourceGoodsBean.getCityName()) + (TextUtils.isEmpty(sourceGoodsBean.getCountyName()) ? "" : " " + sourceGoodsBean.getCountyName()));
        ((TextView) v.findViewById(R.id.tv_code)).setText(sourceGoodsBean.getCode());
        v.findViewById(R.id.rl_poster).setOnClickListener(view -> intoNext());
        v.findViewById(R.id.iv_close).setOnClickListener(view -> dismiss());
        if (mHander != null) {
            mHander.postDelayed(mIntoNext, INTO_NEXT_DELAY);
        }
    }

    private void intoNext() {
        if (mHander != null) {
            mHander.removeCallbacks(mIntoNext);
        }
        if (!isAdded()) {
            return;
        }
        if (mListener != null) {
            mListener.PosterIntoNext();
        }
        dismiss();
    }

    @Override
    public void onDestroyView() {
        if (mHander != null) {
            mHander.removeCallbacks(mIntoNext);
        }
        super.onDestroyView();
    }

    public SourcePosterDetailDialog show() {
        show(mFragmentManager);
        return this;
    }

    /**
     * Read when the poster goes on: the caller sets it after show().
     */
    public void setListener(PosterListener listener) {
        mListener = listener;
    }

    public interface PosterListener {
        void PosterIntoNext();
    }
}
