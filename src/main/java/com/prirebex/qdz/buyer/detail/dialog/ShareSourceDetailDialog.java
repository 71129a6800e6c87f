package com.prirebex.qdz.buyer.detail.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.prirebex.qdz.R;
import com.prirebex.qdz.base.BaseDialog;
import com.prirebex.qdz.buyer.detail.bean.CommoditySourceGoodsBean;
import com.prirebex.qdz.utils.GlideUtils;
import com.prirebex.qdz.utils.MathUtil;

/**
 * Share poster of a traced goods (picture, title, price range, trace code, the sharer and the
 * goods' trace QR code) with save, WeChat and Moments actions; each hands the poster layout to
 * the listener and closes the dialog. Set the bean, name and photo before show().
 */
public class ShareSourceDetailDialog extends BaseDialog {

    private FragmentManager mFragmentManager;
    private CommoditySourceGoodsBean sourceGoodsBean;
    private String nickName;
    private String userPhoto;
    private PosterListener mListener;

    public static ShareSourceDetailDialog create(FragmentManager fragmentManager) {
        ShareSourceDetailDialog dialog = new ShareSourceDetailDialog();
        dialog.mFragmentManager = fragmentManager;
        dialog.setDimAmount(0.7f);
        return dialog;
    }

    public void setSourceGoodsBean(CommoditySourceGoodsBean sourceGoodsBean) {
        this.sourceGoodsBean = sourceGoodsBean;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    /**
     * An address with "http" is loaded as it is, any other is a path on the static host; null
     * leaves the default avatar.
     */
    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.source_share_detail_layout;
    }

    @Override
    public void bindView(View v) {
        RelativeLayout poster = v.findViewById(R.id.rl_poster);
        GlideUtils.load(getContext(), sourceGoodsBean.getPictureList() != null && !sourceGoodsBean.getPictureList().isEmpty() ? sourceGoodsBean.getPictureList().get(0) : null, (ImageView) v.findViewById(R.id.iv_goods));
        ((TextView) v.findViewById(R.id.tv_title)).setText(sourceGoodsBean.getTitle());
        ((TextView) v.findViewById(R.id.tv_price)).setText(MathUtil.priceForAppWithSign(sourceGoodsBean.getLowPrice()) + " - " + MathUtil.priceForAppWithOutSign(sourceGoodsBean.getTopPrice()));
        ((TextView) v.findViewById(R.id.tv_code)).setText(sourceGoodsBean.getCode());
        ((TextView) v.findViewById(R.id.tv_user_name)).setText(nickName);
        if (!TextUtils.isEmpty(userPhoto)) {
            GlideUtils.load(getContext(), userPhoto.contains("http") ? userPhoto : "https://static.shop.example/" + userPhoto, (ImageView) v.findViewById(R.id.user_icon));
        }
        GlideUtils.load(getContext(), "https://static.shop.example/" + sourceGoodsBean.getQrCode(), (ImageView) v.findViewById(R.id.iv_scan));
        v.findViewById(R.id.download_layout).setOnClickListener(view -> {
            if (mListener != null) {
                mListener.PosterSave(poster);
            }
            dismiss();
        });
        v.findViewById(R.id.weixin_layout).setOnClickListener(view -> {
            if (mListener != null) {
                mListener.ShareSourcePicToWEIXIN(poster);
            }
            dismiss();
        });
        v.findViewById(R.id.moment_layout).setOnClickListener(view -> {
            if (mListener != null) {
                mListener.ShareSourcePicToWEIXIN_CIRCLE(poster);
            }
            dismiss();
        });
    }

    /**
     * The callers keep one dialog and show it on each share; it is added only when not added.
     */
    public void show() {
        if (!isAdded()) {
            show(mFragmentManager);
        }
    }

    /**
     * Read at tap time: the callers set it after show().
     */
    public void setListener(PosterListener listener) {
        mListener = listener;
    }

    public interface PosterListener {
        void PosterSave(RelativeLayout layout);

        void ShareSourcePicToWEIXIN(RelativeLayout layout);

        void ShareSourcePicToWEIXIN_CIRCLE(RelativeLayout layout);
    }
}
