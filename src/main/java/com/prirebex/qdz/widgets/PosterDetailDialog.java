/*
 * Shows a poster for a shared item inside a dialog: a product image, a QR code for the item's link
 * with the app logo drawn into it, text, price, the sharer's name and photo, and optional
 * recommend and subhead lines. Its buttons save the poster, share it through the WEIXIN and
 * WEIXIN_CIRCLE callbacks, or open share settings. Callers build it with create, fill the setters
 * and the ShareBean, then call show. bindView reads those fields once, when the view is bound, so
 * values set after that do not appear. Each save or share button hands the poster container to the
 * PosterListener, which does the actual saving or sharing.
 */
package com.prirebex.qdz.widgets;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.prirebex.qdz.R;
import com.prirebex.qdz.base.BaseDialog;
import com.prirebex.qdz.holder.ShareBean;
import com.prirebex.qdz.utils.GlideUtils;
import com.prirebex.qdz.utils.MathUtil;
import com.prirebex.qdz.utils.MyDensityUtils;
import com.prirebex.qdz.utils.QRCodeUtil;

public class PosterDetailDialog extends BaseDialog {

    private RelativeLayout mLayout;
    private ImageView ivLogo, user_icon, ivScan;
    private TextView tvPrice, user_name, tvContent, tv_subhead,tv_poster_recommend;

    /**
     * Optional. Every click handler checks it for null, so without a listener the save and share
     * buttons only dismiss, and share settings does nothing.
     */
    private PosterListener mListener;

    private ShareBean shareBean;

    private LinearLayout ll_share_setting;

    private RelativeLayout download_layout, weixin_layout, moment_layout;

    /**
     * Shown only when non-empty; bindView reads it once.
     */
    private String recommend;

    /**
     * Either a full address (it contains "http") or a path that bindView joins to a fixed host.
     * Null leaves the avatar unloaded.
     */
    private String photo;

    private String userName;

    /**
     * Empty or null hides the subhead view.
     */
    private String subhead;

    private ImageView iv_poster_recommend;


    public void setRecommend(String recommend) {
        this.recommend = recommend;
    }


    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setSubhead(String subhead) {
        this.subhead = subhead;
    }

    /**
     * Stores the manager for the no-argument show() and dims the screen behind the dialog to 0.7.
     */
    public static PosterDetailDialog create(FragmentManager fragmentManager) {
        PosterDetailDialog dialog = new PosterDetailDialog();
        dialog.setFragmentManager(fragmentManager);
        dialog.setDimAmount(0.7f);
        return dialog;
    }

    public void setShareBean(ShareBean shareBean) {
        this.shareBean = shareBean;
    }


    @Override
    public void bindView(final View v) {
        // mLayout is the poster container that the save and share callbacks receive, so the
        // listener can capture exactly this view.
        mLayout = v.findViewById(R.id.ll_haibao);
        ll_share_setting = v.findViewById(R.id.ll_share_setting);
        download_layout = v.findViewById(R.id.download_layout);
        iv_poster_recommend = v.findViewById(R.id.iv_poster_recommend);
        tv_poster_recommend = v.findViewById(R.id.tv_poster_recommend);
        weixin_layout = v.findViewById(R.id.weixin_layout);
        moment_layout = v.findViewById(R.id.moment_layout);
        // Share settings keeps the dialog open, unlike the three buttons below, which dismiss
        // after calling the listener.
        ll_share_setting.setOnClickListener(v1 -> {
            if (mListener != null) {
                mListener.ShareSetting();
            }
        });
        download_layout.setOnClickListener(v1 -> {
            if (mListener != null) {
                mListener.PosterSave(mLayout);
            }
            dismiss();
        });
        weixin_layout.setOnClickListener(v1 -> {
            if (mListener != null) {
                mListener.ShareSourcePicToWEIXIN(mLayout);
            }
            dismiss();
        });
        moment_layout.setOnClickListener(v1 -> {
            if (mListener != null) {
                mListener.ShareSourcePicToWEIXIN_CIRCLE(mLayout);
            }
            dismiss();
        });
        ivLogo = v.findViewById(R.id.iv_good);
        user_icon = v.findViewById(R.id.user_icon);
        user_name = v.findViewById(R.id.tv_user_name);
        tvPrice = v.findViewById(R.id.tv_price);
        ivScan = v.findViewById(R.id.iv_scan);
        tvContent = v.findViewById(R.id.tv_content);
        tv_subhead = v.findViewById(R.id.tv_subhead);
        if(!TextUtils.isEmpty(recommend)){
            iv_poster_recommend.setVisibility(View.VISIBLE);
            tv_poster_recommend.setVisibility(View.VISIBLE);
            tv_poster_recommend.setText(recommend);
        }else{
            iv_poster_recommend.setVisibility(View.GONE);
            tv_poster_recommend.setVisibility(View.GONE);
        }
        user_name.setText(userName);
        if(TextUtils.isEmpty(subhead)){
            tv_subhead.setVisibility(View.GONE);
        }else{
            tv_subhead.setText(subhead);
        }

        // Name, subhead, recommend and click handlers are already applied before this check.
        // Without a ShareBean there is no link, image or price to show, so the dialog closes.
        if (shareBean == null) {
            dismiss();
            return;
        }
        // The QR side is 500 dp converted to pixels, so its pixel size grows with screen density;
        // the app logo resource is drawn into the code.
        Bitmap bitmap = QRCodeUtil.createQRCodeWithLogo(shareBean.URL, MyDensityUtils.dp2px(500), BitmapFactory.decodeResource(getResources(), R.mipmap.qdz_logo));
        ivScan.setImageBitmap(bitmap);
        GlideUtils.load(getActivity(), shareBean.img, ivLogo);
        // A value containing "http" anywhere is loaded as is. Anything else is treated as a
        // relative path, so "a/b.png" becomes the fixed host followed by "a/b.png".
        if(photo!=null) {
            if (photo.contains("http")) {
                GlideUtils.load(getActivity(), photo, user_icon);
            } else {
                GlideUtils.load(getActivity(), "https://static.example/" + photo, user_icon);
            }
        }
        tvContent.setText(shareBean.text);
        // MathUtil formats the price without a currency sign, and the yuan sign is prepended here.
        tvPrice.setText("￥" + MathUtil.priceForAppWithOutSign(shareBean.price));
    }


    /**
     * Starts from the base class's value at construction. The getCancelOutside override below
     * returns this field, so any call to getCancelOutside on this object reports the value last
     * passed to setCancelOutside.
     */
    private boolean mIsCancelOutside = super.getCancelOutside();

    public boolean isCancelOutside() {
        return mIsCancelOutside;
    }

    public void setCancelOutside(boolean cancelOutside) {
        mIsCancelOutside = cancelOutside;
    }

    public boolean getCancelOutside() {
        return mIsCancelOutside;
    }

    private FragmentManager mFragmentManager;

    public PosterDetailDialog setFragmentManager(FragmentManager fragmentManager) {
        this.mFragmentManager = fragmentManager;
        return this;
    }

    /**
     * Shows with the manager given to create or setFragmentManager, and returns this for chaining.
     */
    public PosterDetailDialog show() {
        show(mFragmentManager);
        return this;
    }

    public PosterDetailDialog() {

    }

    public void setListener(PosterListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.poster_detail_layout;
    }

    /**
     * Each method receives the poster container view, except ShareSetting, which has nothing to
     * pass.
     */
    public interface PosterListener {
        void PosterSave(RelativeLayout layout);

        void ShareSetting();

        void ShareSourcePicToWEIXIN(RelativeLayout layout);

        void ShareSourcePicToWEIXIN_CIRCLE(RelativeLayout layout);
    }


}
