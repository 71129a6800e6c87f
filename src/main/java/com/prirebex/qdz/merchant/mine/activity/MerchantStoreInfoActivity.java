/*
 * Shows a store's profile for reading only. initData asks the presenter for the store detail, and
 * the presenter answers through onGetStoreDetailSuccess, which passes non-null data to
 * setStoreInfo. setStoreInfo fills the logo image and the text views. It passes the mobile number,
 * real name and ID card number through StringUtils.MaskString before showing them. The back button
 * only closes the screen.
 */
package com.prirebex.qdz.merchant.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prirebex.qdz.R;
import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseMvpActivity;
import com.prirebex.qdz.merchant.mine.bean.MerchantStoreInfoBean;
import com.prirebex.qdz.merchant.mine.present.MerchantStoreInfoPresent;
import com.prirebex.qdz.merchant.mine.view.MerchantStoreInfoView;
import com.prirebex.qdz.utils.GlideUtils;
import com.prirebex.qdz.utils.StringUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class MerchantStoreInfoActivity extends BaseMvpActivity<MerchantStoreInfoPresent> implements MerchantStoreInfoView {

    @BindView(R.id.tv_storeAddress)
    TextView tv_storeAddress;
    @BindView(R.id.tv_realName)
    TextView tv_realName;
    @BindView(R.id.tv_storeLogo)
    TextView tv_storeLogo;
    @BindView(R.id.tv_site)
    TextView tv_site;
    @BindView(R.id.tv_IDCardNo)
    TextView tv_IDCardNo;
    @BindView(R.id.tv_mobile)
    TextView tv_mobile;
    @BindView(R.id.store_logo)
    CircleImageView store_logo;

    @Override
    protected MerchantStoreInfoPresent createPresenter() {
        return new MerchantStoreInfoPresent(this);
    }

    /**
     * Starts the screen with no extras, so everything it shows comes from the presenter request
     * and not from the intent.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MerchantStoreInfoActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_merchant_store_info;
    }

    @Override
    protected void initData() {
        setStatusBarColor(false, true, R.color.white);
        mPresenter.getStoreDetail();
    }

    @Override
    public void onGetStoreDetailSuccess(BaseModel<MerchantStoreInfoBean> baseModel) {
        // A response with null data leaves every view at its layout default.
        if (baseModel.getData() != null)
            setStoreInfo(baseModel.getData());
    }

    private void setStoreInfo(MerchantStoreInfoBean merchantStoreInfoBean) {

        // 店铺图片
        if (!TextUtils.isEmpty(merchantStoreInfoBean.getStoreLogo())) {
            // Any logo value that contains "http" anywhere is loaded as given. Any other non-empty
            // value is treated as a relative path and prefixed with the fixed base URL. An empty
            // or null value falls back to the bundled app logo.
            if (merchantStoreInfoBean.getStoreLogo().contains("http")) {
                GlideUtils.load(this, merchantStoreInfoBean.getStoreLogo(), store_logo);
            } else {
                GlideUtils.load(this, "https://cdn.example/" + merchantStoreInfoBean.getStoreLogo(), store_logo);
            }
        } else {
            GlideUtils.load(this, R.mipmap.qdz_logo, store_logo);
        }

        //店铺名称
        tv_storeLogo.setText(merchantStoreInfoBean.getStoreName());
        //所属站点
        tv_site.setText(merchantStoreInfoBean.getSite());
        //店铺地址
        tv_storeAddress.setText(merchantStoreInfoBean.getStoreAddress());

        // 隐藏 手机号
        if (!TextUtils.isEmpty(merchantStoreInfoBean.getMobile())) {
            // Numbers longer than 7 characters get MaskString(3, 7, ...), while shorter ones, such
            // as a 6-character value, get MaskString(3, 0, ...). An empty or null number leaves
            // the field untouched.
            if (merchantStoreInfoBean.getMobile().length() > 7) {
                tv_mobile.setText(StringUtils.MaskString(3, 7, merchantStoreInfoBean.getMobile()));
            } else {
                tv_mobile.setText(StringUtils.MaskString(3, 0, merchantStoreInfoBean.getMobile()));
            }
        }

        // 隐藏 姓名
        if (!TextUtils.isEmpty(merchantStoreInfoBean.getRealName())) {
            // For names over 2 characters the end index is length - 1, so a 3-character name gives
            // MaskString(1, 2, ...) and a 4-character name gives MaskString(1, 3, ...). Names of 1
            // or 2 characters get MaskString(1, 0, ...).
            if (merchantStoreInfoBean.getRealName().length() > 2) {
                tv_realName.setText(StringUtils
                        .MaskString(1, merchantStoreInfoBean.getRealName().length() - 1,
                                merchantStoreInfoBean.getRealName()));
            } else {
                tv_realName.setText(StringUtils.MaskString(1, 0, merchantStoreInfoBean.getRealName()));
            }
        }

        // 隐藏 身份证号
        if (!TextUtils.isEmpty(merchantStoreInfoBean.getIDCardNo())) {
            // Only values of 18 or more characters go through MaskString(5, 14, ...); shorter
            // values are shown exactly as received.
            if (merchantStoreInfoBean.getIDCardNo().length() > 17) {
                tv_IDCardNo.setText(StringUtils.MaskString(5, 14, merchantStoreInfoBean.getIDCardNo()));
            } else {
                tv_IDCardNo.setText(merchantStoreInfoBean.getIDCardNo());
            }
        }
    }

    @OnClick({R.id.top_view_back
    })
    public void onViewClicked(View view) {
        // Only the back button is bound here, so the default branch does nothing.
        switch (view.getId()) {
            case R.id.top_view_back:
                finish();
                break;
            default:
                break;
        }
    }
}
