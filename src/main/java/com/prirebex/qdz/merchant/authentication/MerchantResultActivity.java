/*
 * Shows the outcome of a shop verification step, chosen by an integer "status" extra that one of
 * four static launchers puts into the Intent. initView reads that status and the optional "id",
 * sets the toolbar title, and picks the status image, title and description for the matching case.
 * Only the failure case reveals the apply button, which reopens MerchantInfoActivity in edit mode
 * with the stored id and status before closing this screen. The toolbar back view and the system
 * back key both just finish the activity.
 */
package com.prirebex.qdz.merchant.authentication;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prirebex.qdz.R;
import com.prirebex.qdz.base.BaseActivity;
import com.prirebex.qdz.utils.GlideUtils;

public class MerchantResultActivity extends BaseActivity {
    /**
     * Status codes written as the "status" extra by the create launchers, matched in initView, and
     * compared in apply().
     */
    private static final int STATUS_SUCCESS = 1;
    private static final int STATUS_FAIL = 2;
    private static final int STATUS_ING = 3;
    private static final int STATUS_SUBMIT_SUCCESS = 4;//资料提交成功

    @BindView(R.id.iv_status)
    ImageView mStatusImage;
    @BindView(R.id.tv_verify_result)
    TextView mTitle;
    @BindView(R.id.tv_verify_result_desc)
    TextView mDesc;
    @BindView(R.id.top_view_text)
    TextView mToolbarTitle;
    @BindView(R.id.tv_apply)
    TextView mApply;

    /**
     * Read from the Intent in initView, with -1 when the extra is absent; -1 matches no case, so
     * the layout's own image and texts stay.
     */
    private int mStatus;
    /**
     * Only createFail puts an "id" extra, so this is null for every other status.
     */
    private String mId;

    @OnClick(R.id.top_view_back)
    void back() {
        finish();
    }

    @Override
    public void onBackPressed() {
        // Sends the system back key through the same finish path as the toolbar back view.
        back();
    }

    @OnClick(R.id.tv_apply)
    void apply() {
        // Only a failed verification leads to editing; in every other status the button just
        // closes the screen.
        if (mStatus == STATUS_FAIL) {
            MerchantInfoActivity.editMerchant(this,mId,mStatus);
        }
        finish();
    }

    public static void createSuccess(Context context) {
        Intent intent = new Intent(context, MerchantResultActivity.class);
        intent.putExtra("status", STATUS_SUCCESS);
        context.startActivity(intent);
    }

    /**
     * 资料提交成功
     * @param context
     */
    public static void createSubmitSuccess(Context context) {
        Intent intent = new Intent(context, MerchantResultActivity.class);
        intent.putExtra("status", STATUS_SUBMIT_SUCCESS);
        context.startActivity(intent);
    }


    /**
     * The id rides along so that apply() can hand it to the edit screen.
     */
    public static void createFail(Context context, String id) {
        Intent intent = new Intent(context, MerchantResultActivity.class);
        intent.putExtra("status", STATUS_FAIL);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    public static void createAudit(Context context) {
        Intent intent = new Intent(context, MerchantResultActivity.class);
        intent.putExtra("status", STATUS_ING);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_merchant_result;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mStatus = getIntent().getIntExtra("status", -1);
        mId = getIntent().getStringExtra("id");

        mToolbarTitle.setText(R.string.text_shop_verify);

        // There is no default branch, so an unknown status leaves the views as the layout defines
        // them.
        switch (mStatus) {
            case STATUS_SUCCESS:
                GlideUtils.load(this, R.mipmap.icon_verify_success, mStatusImage);
                mTitle.setText("认证成功");
                mDesc.setText("店铺认证已通过，快去选卖您的商品吧！");
                break;
            case STATUS_FAIL:
                GlideUtils.load(this, R.mipmap.icon_verify_fail, mStatusImage);
                mTitle.setText("认证失败");
                mDesc.setText("账号绑定失败，请核对后重新申请");
                // The only branch that makes the apply button visible.
                mApply.setVisibility(View.VISIBLE);
                break;
            case STATUS_ING:
                GlideUtils.load(this, R.mipmap.icon_audit, mStatusImage);
                mTitle.setText("审核中");
                mDesc.setText("认证资料已提交，请耐心等待平台审核");
                break;
            case STATUS_SUBMIT_SUCCESS:
                GlideUtils.load(this, R.mipmap.icon_submit_success, mStatusImage);
                mTitle.setText("提交成功");
                mDesc.setText("您的认证资料已经成功提交，我们会在第一时间通知您审核结果");
                break;
        }

    }

    @Override
    protected void initData() {

    }
}
