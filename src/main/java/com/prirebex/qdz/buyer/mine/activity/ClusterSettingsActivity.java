/*
 * Screen for editing a distribution team's name, tag, picture and two percentage rates. initData
 * asks the presenter for the current team, and onGetDistributionTeamSuccess fills the form and
 * remembers the id and picture path. On confirm, submitData validates the inputs and copies them
 * into fields. If a new picture was picked, it uploads it first and sends the update from
 * onUpLoadImgSuccess; otherwise it sends the update directly. Because the update can be sent from
 * either method, the copied field values are the shared state that must be set before the upload
 * starts.
 */
package com.prirebex.qdz.buyer.mine.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.prirebex.picture.utils.PictureBean;
import com.prirebex.picture.utils.PictureSelectorUtils;
import com.prirebex.qdz.R;
import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseMvpActivity;
import com.prirebex.qdz.buyer.cultural.bean.CulturalPublishUploadPicBean;
import com.prirebex.qdz.buyer.mine.bean.DistributionTeamBean;
import com.prirebex.qdz.buyer.mine.present.ClusterSettingsPresent;
import com.prirebex.qdz.buyer.mine.view.ClusterSettingsView;
import com.prirebex.qdz.utils.GlideUtils;
import com.prirebex.qdz.utils.MathUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClusterSettingsActivity extends BaseMvpActivity<ClusterSettingsPresent> implements ClusterSettingsView {

    @BindView(R.id.top_view_back)
    ImageView topViewBack;
    @BindView(R.id.top_view_text)
    TextView topViewText;
    @BindView(R.id.et_team_name)
    EditText et_team_name;
    @BindView(R.id.et_team_tab)
    EditText et_team_tab;
    @BindView(R.id.et_serviceRate)
    EditText et_serviceRate;
    @BindView(R.id.et_memberRate)
    EditText et_memberRate;
    @BindView(R.id.iv_teamPicture)
    ImageView iv_teamPicture;
    @BindView(R.id.iv_close)
    ImageView iv_close;

    /**
     * Filled from the loaded team and sent back as "id". It stays null if the load returned no
     * data.
     */
    private String teamId;
    private String teamName;
    private String teamTab;
    /**
     * Server path of the current picture. It is empty after the user clears the picture or picks a
     * new one, so a stale path is never resubmitted.
     */
    private String teamPicture;
    private String serviceRate;
    private String memberRate;

    /**
     * Holds at most one locally picked file that has not been uploaded yet. A non-empty list makes
     * submitData upload before updating.
     */
    private List<File> imgPath = new ArrayList<>();

    @Override
    protected ClusterSettingsPresent createPresenter() {
        return new ClusterSettingsPresent(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cluster_settings;
    }

    @Override
    protected void initData() {
        setStatusBarColor(false, true, R.color.white);
        showLoading();
        mPresenter.getDistributionTeam();
        setListener();
    }

    private void setListener() {
        et_serviceRate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Keeps the rate to at most two integer digits and two decimals. Editing the Editable
            // here re-enters this watcher, so the text is trimmed again on each pass until it
            // fits.
            @Override
            public void afterTextChanged(Editable editable) {
                String s = editable.toString();
                int posDot = s.indexOf(".");
                if (posDot < 0) {
                    // With no dot, only the last two digits are kept: "12345" deletes the first 3
                    // characters and leaves "45".
                    if (s.length() > 2) {
                        // 删除整数部分
                        editable.delete(0, s.length() - 2);
                    }
                    return;
                }
                // 输入点
                if (posDot == 0) {
                    // 自动补0
                    editable.insert(0, "0");
                } else {
                    // 限制小数点后位数
                    if (s.length() - posDot - 1 > 2) {
                        // Drops one character past the second decimal per pass: "1.234" has posDot
                        // 1 and 3 decimals, so delete(4,5) gives "1.23".
                        editable.delete(posDot + 3, posDot + 4);
                    }
                }
            }
        });

        // Same digit and decimal limits as the service rate, applied to the member rate.
        et_memberRate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String s = editable.toString();
                int posDot = s.indexOf(".");
                if (posDot < 0) {
                    if (s.length() > 2) {
                        // 删除整数部分
                        editable.delete(0, s.length() - 2);
                    }
                    return;
                }
                // 输入点
                if (posDot == 0) {
                    // 自动补0
                    editable.insert(0, "0");
                } else {
                    // 限制小数点后位数
                    if (s.length() - posDot - 1 > 2) {
                        editable.delete(posDot + 3, posDot + 4);
                    }
                }
            }
        });
    }

    @OnClick({R.id.top_view_back, R.id.tv_cancel, R.id.iv_close, R.id.iv_teamPicture, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_view_back:
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_confirm:
                submitData();
                break;
            case R.id.iv_teamPicture:
                // The picker only opens while no picture is shown, so the user has to clear the
                // current one with the close icon first.
                if (iv_close.getVisibility() == View.GONE) {
                    openPictureSelector();
                }
                break;
            case R.id.iv_close:
                // Resets both the remote path and the pending file, so the next submit sends an
                // empty picture.
                iv_close.setVisibility(View.GONE);
                teamPicture = "";
                imgPath.clear();
                iv_teamPicture.setImageResource(R.mipmap.ic_cluster_settings_add_pic);
                break;
        }
    }

    /**
     * The form values are copied into fields here because onUpLoadImgSuccess reads them after the
     * upload returns. Checks run in form order, and the first empty field stops with a toast.
     */
    private void submitData() {
        teamName = et_team_name.getText().toString();
        teamTab = et_team_tab.getText().toString();
        serviceRate = et_serviceRate.getText().toString();
        memberRate = et_memberRate.getText().toString();
        if (TextUtils.isEmpty(teamName)) {
            ToastUtils.showShort("请输入团队名称");
            return;
        }
        if (TextUtils.isEmpty(teamTab)) {
            ToastUtils.showShort("请输入团队标识");
            return;
        }
        if (TextUtils.isEmpty(serviceRate)) {
            ToastUtils.showShort("请输入服务费比例");
            return;
        }
        if (TextUtils.isEmpty(memberRate)) {
            ToastUtils.showShort("请输入分销比例");
            return;
        }

        if (imgPath.size() > 0) {
            showLoadingDialog("上传图片中...");
            mPresenter.getUploadCulturePic(imgPath);
        } else {
            showLoadingDialog("提交资料中...");
            Map<String, Object> map = new HashMap<>();
            map.put("id", teamId);
            map.put("teamName", teamName);
            map.put("teamTab", teamTab);
            map.put("teamPicture", teamPicture);
            map.put("serviceRate", serviceRate);
            map.put("memberRate", memberRate);
            mPresenter.updateDistributionTeam(map);
        }
    }

    public void openPictureSelector() {
        // Each selected item overwrites the preview and the pending list, so only the last
        // compressed path remains queued for upload.
        PictureSelectorUtils.Companion.openMultipleSelector(ClusterSettingsActivity.this, 1, false, 4, list -> {
            for (int i = 0; i < list.size(); i++) {
                String path = list.get(i).getCompressPath();
                GlideUtils.load(ClusterSettingsActivity.this, path, iv_teamPicture);
                iv_close.setVisibility(View.VISIBLE);

                teamPicture = "";
                imgPath.clear();
                imgPath.add(new File(path));
            }
        });
    }

    @Override
    public void onGetDistributionTeamSuccess(BaseModel<DistributionTeamBean> bean) {
        if (bean.getData() != null) {
            teamId = bean.getData().getId();
            et_team_name.setText(bean.getData().getTeamName());
            et_team_tab.setText(bean.getData().getTeamTab());
            et_serviceRate.setText(MathUtil.priceForAppWithOutSignOrKeep2decimal(bean.getData().getServiceRate()));
            et_memberRate.setText(MathUtil.priceForAppWithOutSignOrKeep2decimal(bean.getData().getMemberRate()));

            teamPicture = bean.getData().getTeamPicture();
            if (!TextUtils.isEmpty(teamPicture)) {
                iv_close.setVisibility(View.VISIBLE);
                if (bean.getData().getTeamPicture().contains("http")) {
                    GlideUtils.load(this, bean.getData().getTeamPicture(), iv_teamPicture);
                } else {
                    GlideUtils.load(this, "https://static.shop.example/" + bean.getData().getTeamPicture(), iv_teamPicture);
                }
            }
        }
    }

    @Override
    public void onUpdateDistributionTeamSuccess(BaseModel<String> bean) {
        // Only code 10000 closes the screen. Any other code shows the server message and keeps the
        // form open for another try.
        if (bean.getCode() == 10000) {
            ToastUtils.showShort("操作成功");
            finish();
        } else {
            ToastUtils.showShort(bean.getMessage());
        }
    }

    @Override
    public void onUpLoadImgSuccess(CulturalPublishUploadPicBean bean) {
        // Takes the first uploaded path, prefixes the static host when it is relative, and then
        // sends the same update map as the direct path using the values captured in submitData.
        // With a null or empty picture list, no update is sent.
        if (bean != null) {
            if (bean.getPicList() != null && bean.getPicList().size() > 0) {
                teamPicture = bean.getPicList().get(0);
                if (!TextUtils.isEmpty(teamPicture) && !teamPicture.contains("http")) {
                    teamPicture = "https://static.shop.example/" + teamPicture;
                }

                showLoadingDialog("提交资料中...");
                Map<String, Object> map = new HashMap<>();
                map.put("id", teamId);
                map.put("teamName", teamName);
                map.put("teamTab", teamTab);
                map.put("teamPicture", teamPicture);
                map.put("serviceRate", serviceRate);
                map.put("memberRate", memberRate);
                mPresenter.updateDistributionTeam(map);
            }
        }
    }
}
