/*
 * Shows a simpler poster dialog: a store image, the share title and a plain QR code for the share
 * link, with a save button and a close icon. As with the detail poster, the ShareBean must be set
 * before show, because bindView reads it once when the view is bound. The save button gives the
 * poster container to the listener.
 */
package com.prirebex.qdz.widgets;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.prirebex.qdz.R;
import com.prirebex.qdz.base.BaseDialog;
import com.prirebex.qdz.holder.ShareBean;
import com.prirebex.qdz.utils.GlideUtils;
import com.prirebex.qdz.utils.MyDensityUtils;
import com.prirebex.qdz.utils.QRCodeUtil;

public class PosterDialog extends BaseDialog {

    private RelativeLayout mLayout;
    private ImageView mIvDiss;
    private TextView mTvsave;
    private RoundImageView ivLogo;
    private ImageView  ivScan;
    private TextView tvContent,tvName;

    private PosterListener mListener;

    private ShareBean shareBean;


    /**
     * Unlike PosterDetailDialog.create, this sets no dim amount, so BaseDialog's own setting is
     * used.
     */
    public static PosterDialog create(FragmentManager fragmentManager) {
        PosterDialog dialog = new PosterDialog();
        dialog.setFragmentManager(fragmentManager);
        return dialog;
    }

    public void setShareBean(ShareBean shareBean) {
        this.shareBean = shareBean;
    }


    @Override
    public void bindView(final View v) {
        mLayout = v.findViewById(R.id.ll_haibao);
        mTvsave = v.findViewById(R.id.tv_save);
        // Calls the listener and then closes. The listener is not checked for null here, so it
        // must be set before the user can tap save.
        mTvsave.setOnClickListener(v1 -> {
            mListener.PosterSave(mLayout);
            dismiss();
        });
        mIvDiss = v.findViewById(R.id.iv_diss);
        // The close icon only dismisses; nothing is reported to the listener.
        mIvDiss.setOnClickListener(v1 -> {
            dismiss();
        });

        ivLogo = v.findViewById(R.id.iv_store);

        tvName = v.findViewById(R.id.tv_name);
        ivScan = v.findViewById(R.id.iv_scan);
        tvContent = v.findViewById(R.id.tv_content);

        // With no ShareBean there is no link to encode, so the dialog closes right after the views
        // are looked up.
        if (shareBean == null) {
            dismiss();
            return;
        }
        // A plain QR code without a logo, 500 dp converted to pixels on each side.
        Bitmap bitmap = QRCodeUtil.createQRCode(shareBean.URL,MyDensityUtils.dp2px(500));
        ivScan.setImageBitmap(bitmap);
        GlideUtils.load(getActivity(),shareBean.img,ivLogo);
        tvName.setText(shareBean.title);
    }


    /**
     * Starts from the base class's value; the override below makes getCancelOutside report
     * whatever setCancelOutside stored last.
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

    public PosterDialog setFragmentManager(FragmentManager fragmentManager) {
        this.mFragmentManager = fragmentManager;
        return this;
    }

    /**
     * Shows with the stored manager and returns this for chaining.
     */
    public PosterDialog show() {
        show(mFragmentManager);
        return this;
    }

    public PosterDialog() {

    }

    public void setListener(PosterListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.poster_layout;
    }

    public interface PosterListener {
        void PosterSave(RelativeLayout layout);
    }
}
