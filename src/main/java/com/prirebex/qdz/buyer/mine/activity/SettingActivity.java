package com.prirebex.qdz.buyer.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.prirebex.qdz.R;
import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseMvpActivity;
import com.prirebex.qdz.base.QdzApplication;
import com.prirebex.qdz.buyer.home.bean.AppVersionBean;
import com.prirebex.qdz.buyer.mine.present.SettingPresent;
import com.prirebex.qdz.buyer.mine.view.SettingView;
import com.prirebex.qdz.constant.Constant;
import com.prirebex.qdz.utils.MyToast;

/**
 * Settings: the app's version, and signing out. Signing out clears what LoginActivity stored and
 * returns 4 to the buyer's mine page, or 99 when the merchant's mine page opened it ("type" 3).
 */
public class SettingActivity extends BaseMvpActivity<SettingPresent> implements SettingView {

    private int mType;

    @Override
    protected SettingPresent createPresenter() {
        return new SettingPresent(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(true, false, R.color.white);
        ((TextView) findViewById(R.id.top_view_text)).setText("设置");
        findViewById(R.id.top_view_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_sign_out).setOnClickListener(v -> mPresenter.signOut());
    }

    @Override
    protected void initData() {
        mType = getIntent().getIntExtra("type", 0);
        ((TextView) findViewById(R.id.tv_version)).setText("V" + AppUtils.getAppVersionName());
        // Signing out is offered only to a signed-in user.
        findViewById(R.id.tv_sign_out).setVisibility(TextUtils.isEmpty(SPStaticUtils.getString("token", "")) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onUsersignOutSuccess(BaseModel<Boolean> model) {
        if (model.getCode() == 10000) {
            // The phone number stays: the login screen prefills it.
            SPStaticUtils.remove("token");
            SPStaticUtils.remove("user_id");
            SPStaticUtils.remove("vipId");
            SPStaticUtils.remove("sign");
            SPStaticUtils.remove("publicId");
            Constant.userId = null;
            Constant.userName = null;
            Constant.isAmbassador = false;
            MyToast.showShort(QdzApplication.mContext, "已退出登录");
            setResult(mType == 3 ? 99 : 4);
            finish();
        } else {
            MyToast.showShort(QdzApplication.mContext, model.getMessage());
        }
    }

    /**
     * AppVersionBean carries no fields, so the screen shows the installed version only.
     */
    @Override
    public void onSuccessGetAppVersionBean(BaseModel<AppVersionBean> model) {
    }
}
