/*
 * Runs the second step of the team-join flow. The user enters a member phone number, requests an
 * SMS code, then submits the phone number and code with the team id stored in the host activity.
 * The presenter reports back through onSendSmsSucess and onAddDistributionTeamUserSuccess. In both
 * callbacks only code 10000 counts as success, and a successful join closes the host activity. The
 * back button returns to step one through the same activity.
 */
package com.prirebex.qdz.buyer.mine.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.RegexUtils;
import com.prirebex.qdz.R;
import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseMvpFragment;
import com.prirebex.qdz.base.ErrorBean;
import com.prirebex.qdz.base.QdzApplication;
import com.prirebex.qdz.buyer.mine.activity.UserSynchronizationActivity;
import com.prirebex.qdz.buyer.mine.bean.DistributionTeamListBean;
import com.prirebex.qdz.buyer.mine.present.UserSynchronizationPresent;
import com.prirebex.qdz.buyer.mine.view.UserSynchronizationView;
import com.prirebex.qdz.utils.CountDownTimerUtils;
import com.prirebex.qdz.utils.MyToast;

import java.util.List;

public class UserSynchronizationStepTwoFragment extends BaseMvpFragment<UserSynchronizationPresent> implements UserSynchronizationView {
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.tv_login_sms_yzm)
    TextView tvLoginSmsYzm;
    @BindView(R.id.et_sms_code)
    EditText et_sms_code;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_synchronization_step_two;
    }

    @Override
    protected UserSynchronizationPresent createPresenter() {
        return new UserSynchronizationPresent(this);
    }

    @Override
    protected void setPageIsHint() {

    }

    @Override
    protected void initData() {

    }


    /**
     * Writes to et_phone directly, so it only works once the views are bound. It sets the hint to
     * 请输入, then teamName, then 会员手机号.
     */
    public void setTeamName(String teamName) {
        et_phone.setHint("请输入" + teamName + "会员手机号");
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Closes the dialog that bindingTeam opens with showLoadingDialog. showLoading is empty,
        // so the SMS request shows no dialog.
        dissMissDialog();
    }

    @Override
    public void showBusinessError(ErrorBean errorBean) {
        // Only closes the dialog; a business error shows no message of its own here.
        hideLoading();

    }

    @OnClick({R.id.tv_binding, R.id.tv_last_step, R.id.tv_login_sms_yzm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_binding:
                bindingTeam();
                break;
            case R.id.tv_last_step:
                ((UserSynchronizationActivity) getActivity()).showLastStep();
                break;
            case R.id.tv_login_sms_yzm:
                getSmsCode();
                break;
        }
    }

    @Override
    public void onUserCenterSuccess(BaseModel<List<DistributionTeamListBean>> listBaseModel) {

    }

    @Override
    public void onSendSmsSucess(BaseModel<String> baseModel) {
        // On code 10000 the SMS button is disabled and handed to the countdown helper with 60, and
        // the code field is made visible. Any other code shows the server's message and leaves the
        // button usable for another try.
        if (baseModel.getCode() == 10000) {
            tvLoginSmsYzm.setEnabled(false);
            CountDownTimerUtils countDownTimerUtils = new CountDownTimerUtils();
            countDownTimerUtils.startCountDown(tvLoginSmsYzm, 60);
            MyToast.showShort(QdzApplication.mContext, "发送成功");
            et_sms_code.setVisibility(View.VISIBLE);
        } else {
            MyToast.showShort(QdzApplication.mContext, baseModel.getMessage());
        }
    }

    @Override
    public void onAddDistributionTeamUserSuccess(BaseModel<String> baseModel) {
        // On code 10000 the whole host activity finishes, ending the flow. Otherwise the server's
        // message is shown and the form stays open for a retry.
        if (baseModel.getCode() == 10000) {
            MyToast.showShort(QdzApplication.mContext, "加入成功");
            getActivity().finish();
        } else {
            MyToast.showShort(QdzApplication.mContext, baseModel.getMessage());
        }
    }

    /**
     * The phone number must pass RegexUtils.isMobileExact before the presenter is asked to send a
     * code; an invalid number stops with a toast, and no request is sent.
     */
    private void getSmsCode() {
        String phone = et_phone.getText().toString();
        if (!RegexUtils.isMobileExact(phone)) {
            MyToast.showShort(QdzApplication.mContext, "请输入正确的手机号");
            return;
        }
        mPresenter.getSmsCode(phone);
    }

    /**
     * The checks run in order and stop at the first failure, each with its own toast: a team id
     * from the activity, the phone format, a non-empty code, then a code of exactly 4 characters.
     * Example: a valid phone with code "123" fails only the length check. Once every check passes,
     * the loading dialog opens and the join request is sent.
     */
    private void bindingTeam() {
        String teamId = ((UserSynchronizationActivity) getActivity()).getTeamId();
        // TextUtils.isEmpty catches both null and an empty string, so a team id that step one
        // never set stops here.
        if (TextUtils.isEmpty(teamId)) {
            MyToast.showShort(QdzApplication.mContext, "请选择要加入的团队");
            return;
        }
        String phone = et_phone.getText().toString();
        if (!RegexUtils.isMobileExact(phone)) {
            MyToast.showShort(QdzApplication.mContext, "请输入正确的手机号");
            return;
        }
        String smsCode = et_sms_code.getText().toString();
        if (TextUtils.isEmpty(smsCode)) {
            MyToast.showShort(QdzApplication.mContext, "请输入验证码");
            return;
        }
        if (smsCode.length() != 4) {
            MyToast.showShort(QdzApplication.mContext, "请输入正确的验证码");
            return;
        }
        showLoadingDialog();
        mPresenter.addDistributionTeamUser(phone, smsCode, teamId);
    }
}
