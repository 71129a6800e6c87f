/*
 * Collects the user's identity data and submits it through the presenter: ID-card photos, name, ID
 * number and validity, bank-card photos and account details, email and job. On start it asks the
 * presenter for a saved record and fills the form from it. Each picked photo is uploaded and its
 * returned server path is kept. ID-card uploads are then sent for a card-info lookup that prefills
 * name, number and expiry. Job and branch come back from other screens through onActivityResult.
 * After a successful save, and only when an exchange id was passed in, a second call runs, and its
 * success returns RESULT_OK and closes the screen.
 */
package com.prirebex.qdz.buyer.ambassador.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.prirebex.picture.utils.PictureBean;
import com.prirebex.picture.utils.PictureSelectorUtils;
import com.prirebex.qdz.R;
import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseMvpActivity;
import com.prirebex.qdz.buyer.ambassador.bean.IdentityAuthenticationBean;
import com.prirebex.qdz.buyer.ambassador.bean.IdentityAuthenticationIdCardInfoBean;
import com.prirebex.qdz.buyer.ambassador.present.IdentityAuthenticationPresent;
import com.prirebex.qdz.buyer.ambassador.view.IdentityAuthenticationView;
import com.prirebex.qdz.buyer.mine.bean.UploadImaBean;
import com.prirebex.qdz.utils.GlideUtils;
import com.prirebex.qdz.utils.MyAppUtils;
import com.prirebex.qdz.widgets.ProcessImageLayout;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

/**
 * @description:实名认证
 */
public class IdentityAuthenticationActivity extends BaseMvpActivity<IdentityAuthenticationPresent> implements IdentityAuthenticationView {

    /**
     * Each of the four photo slots shows its picture in both imageView and imageViewTwo and tracks
     * upload progress, success and failure. After a failure, the next tap on the slot retries the
     * upload instead of reopening the picker.
     */
    @BindView(R.id.iv_card_front)
    ProcessImageLayout iv_card_front;
    @BindView(R.id.iv_card_back)
    ProcessImageLayout iv_card_back;
    @BindView(R.id.et_user_name)
    EditText et_user_name;
    @BindView(R.id.et_user_id)
    EditText et_user_id;
    /**
     * rb_long and rb_date are kept mutually exclusive by the listeners in initListener. rb_long
     * means no expiry, sent as "0"; rb_date uses the date shown in tv_date.
     */
    @BindView(R.id.rb_long)
    RadioButton rb_long;
    @BindView(R.id.rb_date)
    RadioButton rb_date;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.rg_time)
    RadioGroup rg_time;
    @BindView(R.id.iv_bank_card_front)
    ProcessImageLayout iv_bank_card_front;
    @BindView(R.id.iv_bank_card_back)
    ProcessImageLayout iv_bank_card_back;
    @BindView(R.id.et_opening_bank)
    EditText et_opening_bank;
    /**
     * et_sub_branch and et_job are text views filled from the branch and job screens or from the
     * loaded record, not typed in.
     */
    @BindView(R.id.et_sub_branch)
    TextView et_sub_branch;
    @BindView(R.id.et_card_owner)
    EditText et_card_owner;
    @BindView(R.id.et_card_no)
    EditText et_card_no;
    @BindView(R.id.et_email)
    EditText et_email;
    @BindView(R.id.et_job)
    TextView et_job;

    /**
     * Built once by initTimePicker. It is shown when the date row is tapped, or when rb_date
     * becomes checked while no date is set yet.
     */
    private TimePickerView pvCustomTime;

    /**
     * Taken from the loaded record and added to the save map only when it is non-empty.
     */
    private String id;//修改时使用
    /**
     * Each photo has a Path and a Url. The Path is the local compressed file last picked and is
     * used for upload and retry. The Url is the server-relative path, or a full http URL from a
     * loaded record, and saveInfo requires it. The Url is emptied while an upload is pending and
     * after it fails, so saveInfo blocks until that upload succeeds.
     */
    private String card_frontPath, card_backPath,
            card_frontUrl, card_backUrl,
            bank_card_frontPath, bank_card_backPath,
            bank_card_frontUrl, bank_card_backUrl;
    /**
     * Set together with the job name from the profession screen or the loaded record. saveInfo
     * rejects the form if either one is empty.
     */
    private String jobId;
    /**
     * Non-empty only when the screen was opened through startForResult. It decides whether a
     * successful save is followed by the exchange call.
     */
    private String exchangeId;//兑换码

    /**
     * The screen finishes with RESULT_OK only after both the save and the exchange call succeed.
     */
    public static void startForResult(Activity activity, String exchangeId) {
        Intent intent = new Intent(activity, IdentityAuthenticationActivity.class);
        intent.putExtra("exchangeId", exchangeId);
        // Callers match the result on REQUEST_CODE.
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * Opens the form without an exchange id, so a successful save neither runs the exchange call
     * nor closes the screen.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, IdentityAuthenticationActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_identity_authentication;
    }

    @Override
    protected IdentityAuthenticationPresent createPresenter() {
        return new IdentityAuthenticationPresent(this);
    }

    public static final int REQUEST_CODE = 24355;

    @Override
    protected void initData() {
        // The picker must exist before the record loads, because checking rb_date while the date
        // is empty calls pvCustomTime.show().
        setStatusBarColor(false, false, R.color.color_43);
        Intent intent = getIntent();
        // A missing extra leaves exchangeId null, which onSaveHealthUserInfoSuccess treats the
        // same as empty.
        if (intent != null) {
            exchangeId = intent.getStringExtra("exchangeId");
        }
        //初始化监听
        initListener();
        //时间选择器
        initTimePicker();
        //加载数据
        mPresenter.getHealthUserInfoByUserId();
    }

    private void initListener() {
        // Checking either button unchecks the other and shows or hides the date. Choosing rb_date
        // with no date yet opens the picker at once.
        rb_date.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                rb_long.setChecked(false);
                tv_date.setVisibility(View.VISIBLE);
                if (tv_date.getText().toString().length() == 0) {
                    pvCustomTime.show();
                }
            }
        });
        rb_long.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                rb_date.setChecked(false);
                // INVISIBLE keeps the row's space, and the old date text stays. A later switch
                // back to rb_date reuses that text without reopening the picker.
                tv_date.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * 时间选择器
     */
    private void initTimePicker() {
        // Returns early so that repeated calls keep the first picker.
        if (pvCustomTime != null) {
            return;
        }
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // The range runs from now to January 1 of the year 100 years ahead, because month 0 is
        // January. For example, opened in year Y, the last selectable day is January 1 of Y+100.
        endDate.set(selectedDate.get(Calendar.YEAR) + 100, 0, 1);

        // The picker shows only the year, month and day wheels. On confirm, tv_date is set to
        // yyyy-MM-dd before rb_date is checked. As a result, the rb_date listener sees a non-empty
        // date and does not reopen the picker.
        pvCustomTime = new TimePickerBuilder(this, (date, v) -> {//选中事件回调
            tv_date.setText(getTime(date));
            tv_date.setVisibility(View.VISIBLE);
            rb_date.setChecked(true);
            rb_long.setChecked(false);
        }).setLayoutRes(R.layout.dialog_user_info_date_picker_layout, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView tvSubmit = v.findViewById(R.id.tv_finish);
                final TextView tvCancel = v.findViewById(R.id.iv_cancel);
                tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // returnData passes the wheels' current date to the select callback above
                        // before the dialog closes.
                        pvCustomTime.returnData();
                        pvCustomTime.dismiss();
                    }
                });

                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        pvCustomTime.dismiss();
                    }
                });
            }
        })
                .setDate(startDate)
                .setRangDate(selectedDate, endDate)
                .setContentTextSize(20)
                .setTextColorCenter(0xFF03C343)
                .setTextColorOut(0xFF525D6C)
                .setItemVisibleCount(5)
                .isAlphaGradient(true)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setLineSpacingMultiplier(2.0f)
                .isCenterLabel(false)
                .setDividerColor(0xFFF5F6F6)
                .build();
    }

    private String getTime(Date date) {//可根据需要自行截取数据显示
        // Produces yyyy-MM-dd, the same form setData loads into tv_date and
        // onGetIdCardInfoFromYptSuccess builds from an 8-digit date.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return simpleDateFormat.format(date);
    }

    /**
     * 保存
     */
    private void saveInfo() {
        // Fields are checked in screen order and the method stops at the first problem, so each
        // tap shows one toast. Photo checks test the uploaded Url, not the local Path, so a photo
        // that is still uploading or has failed counts as missing.
        if (TextUtils.isEmpty(card_frontUrl)) {
            ToastUtils.showShort("请上传身份证姓名面照片！");
            return;
        }
        if (TextUtils.isEmpty(card_backUrl)) {
            ToastUtils.showShort("请上传身份证国徽照片！");
            return;
        }
        String trueName = et_user_name.getText().toString();
        if (TextUtils.isEmpty(trueName)) {
            ToastUtils.showShort("请填写姓名！");
            return;
        }
        String idCardNumber = et_user_id.getText().toString();
        if (TextUtils.isEmpty(idCardNumber)) {
            ToastUtils.showShort("请填写身份证号！");
            return;
        }
        String idCardTime;
        // A date is required only while rb_date is checked. Otherwise "0" marks a card with no
        // expiry, the same value that setData and the card-info callback read.
        if (rb_date.isChecked()) {
            idCardTime = tv_date.getText().toString();
            if (TextUtils.isEmpty(idCardTime)) {
                ToastUtils.showShort("请选择身份证有效期！");
                return;
            }
        } else {
            idCardTime = "0";
        }
        if (TextUtils.isEmpty(bank_card_frontUrl)) {
            ToastUtils.showShort("请上传银行卡正面照片！");
            return;
        }
        if (TextUtils.isEmpty(bank_card_backUrl)) {
            ToastUtils.showShort("请上传银行卡反面照片！");
            return;
        }
        String bankName = et_opening_bank.getText().toString();
        if (TextUtils.isEmpty(bankName)) {
            ToastUtils.showShort("请填写开户行！");
            return;
        }
        String bankAddress = et_sub_branch.getText().toString();
        if (TextUtils.isEmpty(bankAddress)) {
            ToastUtils.showShort("请填写支行信息！");
            return;
        }
        String bankCardOwner = et_card_owner.getText().toString();
        if (TextUtils.isEmpty(bankCardOwner)) {
            ToastUtils.showShort("请填写开户人！");
            return;
        }
        String bankCardNumber = et_card_no.getText().toString();
        if (TextUtils.isEmpty(bankCardNumber)) {
            ToastUtils.showShort("请填写银行卡号！");
            return;
        }
        String email = et_email.getText().toString();
        if (TextUtils.isEmpty(email)) {
            ToastUtils.showShort("请填写邮箱地址！");
            return;
        }
        String job = et_job.getText().toString();
        // Both the shown job name and jobId must be set, so a name without its id is rejected.
        if (TextUtils.isEmpty(job) || TextUtils.isEmpty(jobId)) {
            ToastUtils.showShort("请选择职业！");
            return;
        }
        // The map keys are the field names handed to the presenter. userId comes from MyAppUtils.
        HashMap<String, String> info = new HashMap<>();
        info.put("userId", MyAppUtils.getUserId());
        info.put("idCardFrontPhoto", card_frontUrl);
        info.put("idCardBackPhoto", card_backUrl);
        info.put("trueName", trueName);
        info.put("idCardNumber", idCardNumber);
        info.put("idCardNumber", idCardNumber);
        info.put("idCardTime", idCardTime);
        info.put("bankFrontPhoto", bank_card_frontUrl);
        info.put("bankBackPhoto", bank_card_backUrl);
        info.put("bankName", bankName);
        info.put("bankAddress", bankAddress);
        info.put("bankCardOwner", bankCardOwner);
        info.put("bankCardNumber", bankCardNumber);
        info.put("email", email);
        info.put("job", job);
        info.put("jobId", jobId);
        // The id key is added only for a loaded record, so a first-time submit sends no id.
        if (!TextUtils.isEmpty(id)) {
            info.put("id", id);
        }
        mPresenter.saveHealthUserInfo(info);
    }

    /**
     * 设置数据
     *
     * @param data
     */
    private void setData(IdentityAuthenticationBean data) {
        // Fills every field from a saved record. A photo value without "http" is treated as
        // server-relative and gets the static host prefixed before loading. For example, "a/b.jpg"
        // loads as the host plus "a/b.jpg". The Url fields keep the unprefixed value, so a
        // resubmit sends back exactly what was loaded.
        id = data.getId();
        card_frontUrl = data.getIdCardFrontPhoto();
        card_backUrl = data.getIdCardBackPhoto();
        if (!TextUtils.isEmpty(card_frontUrl)) {
            if (card_frontUrl.contains("http")) {
                GlideUtils.load(this, card_frontUrl, iv_card_front.imageView);
                GlideUtils.load(this, card_frontUrl, iv_card_front.imageViewTwo);
            } else {
                GlideUtils.load(this, "https://static.shop.example/" + card_frontUrl, iv_card_front.imageView);
                GlideUtils.load(this, "https://static.shop.example/" + card_frontUrl, iv_card_front.imageViewTwo);
            }
        }
        if (!TextUtils.isEmpty(card_backUrl)) {
            if (card_backUrl.contains("http")) {
                GlideUtils.load(this, card_backUrl, iv_card_back.imageView);
                GlideUtils.load(this, card_backUrl, iv_card_back.imageViewTwo);
            } else {
                GlideUtils.load(this, "https://static.shop.example/" + card_backUrl, iv_card_back.imageView);
                GlideUtils.load(this, "https://static.shop.example/" + card_backUrl, iv_card_back.imageViewTwo);
            }
        }
        bank_card_frontUrl = data.getBankFrontPhoto();
        bank_card_backUrl = data.getBankBackPhoto();
        if (!TextUtils.isEmpty(bank_card_frontUrl)) {
            if (bank_card_frontUrl.contains("http")) {
                GlideUtils.load(this, bank_card_frontUrl, iv_bank_card_front.imageView);
                GlideUtils.load(this, bank_card_frontUrl, iv_bank_card_front.imageViewTwo);
            } else {
                GlideUtils.load(this, "https://static.shop.example/" + bank_card_frontUrl, iv_bank_card_front.imageView);
                GlideUtils.load(this, "https://static.shop.example/" + bank_card_frontUrl, iv_bank_card_front.imageViewTwo);
            }
        }
        if (!TextUtils.isEmpty(bank_card_backUrl)) {
            if (bank_card_backUrl.contains("http")) {
                GlideUtils.load(this, bank_card_backUrl, iv_bank_card_back.imageView);
                GlideUtils.load(this, bank_card_backUrl, iv_bank_card_back.imageViewTwo);
            } else {
                GlideUtils.load(this, "https://static.shop.example/" + bank_card_backUrl, iv_bank_card_back.imageView);
                GlideUtils.load(this, "https://static.shop.example/" + bank_card_backUrl, iv_bank_card_back.imageViewTwo);
            }
        }
        et_user_name.setText(data.getTrueName());
        et_user_id.setText(data.getIdCardNumber());
        // The value "0" selects the no-expiry button; any other value is shown as the chosen date.
        if (data.getIdCardTime().equals("0")) {
            rb_long.setChecked(true);
        } else {
            rb_date.setChecked(true);
            tv_date.setText(data.getIdCardTime());
        }
        et_opening_bank.setText(data.getBankName());
        et_sub_branch.setText(data.getBankAddress());
        et_card_owner.setText(data.getBankCardOwner());
        et_card_no.setText(data.getBankCardNumber());
        et_email.setText(data.getEmail());
        et_job.setText(data.getJob());
        jobId = data.getJobId();
    }

    @Override
    public void onSaveHealthUserInfoSuccess(BaseModel<String> model) {
        // Without an exchange id the flow ends here and the screen stays open. With one, the
        // presenter is called with the id and 2, and the success callback of that call closes the
        // screen.
        if (!TextUtils.isEmpty(exchangeId)) {
            mPresenter.saveHealthExchangeByUseId(exchangeId, 2);
        }
    }

    @Override
    public void onGetIdCardInfoFromYptSuccess(BaseModel<IdentityAuthenticationIdCardInfoBean> model) {
        // Side 0 is the name-side photo and side 1 the emblem side, matching the side that
        // onUpLoadImgSuccess passes to getIdCardInfoFromYpt. Only non-null values overwrite the
        // form.
        if (model.getData() != null) {
            if (model.getData().getSide() == 0) {
                /*
                 id-正面
                 */
                if (model.getData().getRealName() != null) {
                    et_user_name.setText(model.getData().getRealName());
                }
                if (model.getData().getIdCard() != null) {
                    et_user_id.setText(model.getData().getIdCard());
                }
            } else if (model.getData().getSide() == 1) {
                /*
                id-反面
                 */
                if (model.getData().getIdCardDate() != null && model.getData().getIdCardDate().equals("0")) {
                    rb_long.setChecked(true);
                } else if (model.getData().getIdCardDate() != null && model.getData().getIdCardDate().length() == 8) {
                    String idCardDate = model.getData().getIdCardDate();
                    tv_date.setText(idCardDate.substring(0, 4) + "-" + idCardDate.substring(4, 6) + "-" + idCardDate.substring(6));
                    rb_date.setChecked(true);
                }
            }
        }
    }

    @Override
    public void onGetHealthUserInfoByUserIdSuccess(BaseModel<IdentityAuthenticationBean> model) {
        // A null payload leaves the form empty for a first-time entry.
        if (model.getData() != null) {
            setData(model.getData());
        }
    }

    @Override
    public void onSaveHealthExchangeByUseId(BaseModel<String> model) {
        // Reached only after the exchange call, which runs only when an exchange id was given.
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void onUpLoadImgSuccess(int viewId, BaseModel<UploadImaBean> model) {
        // viewId is the empty-slot id passed to getUpLoadImg, not the clicked layout's id. The
        // same keys route success, failure and progress. The stored Url is accessory.path + "/" +
        // accessory.name, so path "img/2" and name "a.jpg" give "img/2/a.jpg".
        switch (viewId) {
            case R.id.iv_empty_bank_card_back://银行卡反面
                iv_bank_card_back.setSucceed();
                bank_card_backUrl = model.getData().accessory.path + "/" + model.getData().accessory.name;
                break;
            case R.id.iv_empty_bank_card_front://银行卡正面
                iv_bank_card_front.setSucceed();
                bank_card_frontUrl = model.getData().accessory.path + "/" + model.getData().accessory.name;
                break;
            case R.id.iv_empty_card_back://身份证国徽面
                iv_card_back.setSucceed();
                card_backUrl = model.getData().accessory.path + "/" + model.getData().accessory.name;
                // Only ID-card uploads start a card-info lookup. It uses the host-prefixed URL and
                // side 1 for this emblem side.
                mPresenter.getIdCardInfoFromYpt("https://static.shop.example/" + card_backUrl, 1);
                break;
            case R.id.iv_empty_card_front://身份证姓名面
                iv_card_front.setSucceed();
                card_frontUrl = model.getData().accessory.path + "/" + model.getData().accessory.name;
                mPresenter.getIdCardInfoFromYpt("https://static.shop.example/" + card_frontUrl, 0);
                break;
        }
    }

    @Override
    public void onUpLoadImgFailure(int viewId) {
        // Failure empties the Url, so saveInfo keeps rejecting the form. It also marks the slot,
        // so the next tap re-uploads the kept Path.
        switch (viewId) {
            case R.id.iv_empty_bank_card_back://银行卡反面
                iv_bank_card_back.setFailure();
                bank_card_backUrl = "";
                break;
            case R.id.iv_empty_bank_card_front://银行卡正面
                iv_bank_card_front.setFailure();
                bank_card_frontUrl = "";
                break;
            case R.id.iv_empty_card_back://身份证国徽面
                iv_card_back.setFailure();
                card_backUrl = "";
                break;
            case R.id.iv_empty_card_front://身份证姓名面
                iv_card_front.setFailure();
                card_frontUrl = "";
                break;
        }
    }

    @Override
    public void onUpLoadImgProgress(int viewId, int progress) {
        // Progress only updates the matching slot's display and changes no stored state.
        switch (viewId) {
            case R.id.iv_empty_bank_card_back://银行卡反面
                iv_bank_card_back.setProgress(progress);
                break;
            case R.id.iv_empty_bank_card_front://银行卡正面
                iv_bank_card_front.setProgress(progress);
                break;
            case R.id.iv_empty_card_back://身份证国徽面
                iv_card_back.setProgress(progress);
                break;
            case R.id.iv_empty_card_front://身份证姓名面
                Log.e("onUpLoadImgProgress", "------" + progress);
                iv_card_front.setProgress(progress);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A return without an intent is ignored, and resultCode is never checked.
        if (intent == null) {
            return;
        }
        switch (requestCode) {
            case IdentityAuthenticationProfessionActivity.REQUEST_CODE://职业
                // jobId and the shown name are set together, keeping the pair that saveInfo
                // requires.
                jobId = intent.getStringExtra("id");
                et_job.setText(intent.getStringExtra("name"));
                break;
            case IdentityAuthenticationBranchActivity.REQUEST_CODE://支行
                et_sub_branch.setText(intent.getStringExtra("name"));
                break;
        }
    }

    @OnClick({R.id.btn_submit, R.id.et_sub_branch, R.id.tv_sub_branch, R.id.iv_bank_card_back, R.id.iv_bank_card_front, R.id.iv_card_back, R.id.iv_card_front, R.id.rl_date, R.id.et_job, R.id.tv_job, R.id.top_view_back})
    public void onViewClicked(View view) {
        // The photo slots share one pattern. After a failed upload, a tap re-uploads the last
        // local Path. Otherwise the tap opens the picker. Each chosen file is then shown at once,
        // clears the Url and starts an upload keyed by the slot's empty-view id. If several files
        // come back, only the last one stays stored.
        switch (view.getId()) {
            case R.id.btn_submit:
                saveInfo();
                break;
            case R.id.top_view_back://返回
                finish();
                break;
            case R.id.et_job://职业
            case R.id.tv_job://职业
                // Passes the current jobId, which is null until a job has been loaded or chosen.
                IdentityAuthenticationProfessionActivity.startForResult(this, jobId);
                break;
            case R.id.et_sub_branch://支行
            case R.id.tv_sub_branch://支行
                IdentityAuthenticationBranchActivity.start(this);
                break;
            case R.id.rl_date://日期
                // Always opens the picker, even when a date is already set.
                pvCustomTime.show();
                break;
            case R.id.iv_card_front://身份证正面
                //失败重新上传图片
                if (iv_card_front.isFailure()) {
                    // The retry reuses card_frontPath from the last pick, so no new picker opens.
                    mPresenter.getUpLoadImg(R.id.iv_empty_card_front, card_frontPath);
                } else {
                    PictureSelectorUtils.Companion.openMultipleSelector(this, 1, true, 3, result -> {
                        for (int i = 0; i < result.size(); i++) {
                            card_frontPath = result.get(i).getCompressPath();
                            GlideUtils.load(this, card_frontPath, iv_card_front.imageView);
                            GlideUtils.load(this, card_frontPath, iv_card_front.imageViewTwo);
                            // Clearing the Url before the upload keeps saveInfo from accepting the
                            // previous photo while the new one is pending.
                            card_frontUrl = "";
                            mPresenter.getUpLoadImg(R.id.iv_empty_card_front, card_frontPath);
                        }
                    });
                }
                break;
            case R.id.iv_card_back://身份证反面
                //失败重新上传图片
                if (iv_card_back.isFailure()) {
                    mPresenter.getUpLoadImg(R.id.iv_empty_card_back, card_backPath);
                } else {
                    PictureSelectorUtils.Companion.openMultipleSelector(this, 1, true, 3, result -> {
                        for (int i = 0; i < result.size(); i++) {
                            card_backPath = result.get(i).getCompressPath();
                            GlideUtils.load(this, card_backPath, iv_card_back.imageView);
                            GlideUtils.load(this, card_backPath, iv_card_back.imageViewTwo);
                            card_backUrl = "";
                            // The upload result comes back through onUpLoadImgSuccess or
                            // onUpLoadImgFailure under R.id.iv_empty_card_back.
                            mPresenter.getUpLoadImg(R.id.iv_empty_card_back, card_backPath);
                        }
                    });
                }
                break;
            case R.id.iv_bank_card_front://银行卡正面
                //失败重新上传图片
                if (iv_bank_card_front.isFailure()) {
                    mPresenter.getUpLoadImg(R.id.iv_empty_bank_card_front, bank_card_frontPath);
                } else {
                    PictureSelectorUtils.Companion.openMultipleSelector(this, 1, true, 3, result -> {
                        for (int i = 0; i < result.size(); i++) {
                            bank_card_frontPath = result.get(i).getCompressPath();
                            GlideUtils.load(this, bank_card_frontPath, iv_bank_card_front.imageView);
                            GlideUtils.load(this, bank_card_frontPath, iv_bank_card_front.imageViewTwo);
                            bank_card_frontUrl = "";
                            // Bank-card uploads only store their Url on success and start no
                            // card-info lookup.
                            mPresenter.getUpLoadImg(R.id.iv_empty_bank_card_front, bank_card_frontPath);
                        }
                    });
                }
                break;
            case R.id.iv_bank_card_back://银行卡反面
                //失败重新上传图片
                if (iv_bank_card_back.isFailure()) {
                    mPresenter.getUpLoadImg(R.id.iv_empty_bank_card_back, bank_card_backPath);
                } else {
                    PictureSelectorUtils.Companion.openMultipleSelector(this, 1, true, 3, result -> {
                        for (int i = 0; i < result.size(); i++) {
                            bank_card_backPath = result.get(i).getCompressPath();
                            GlideUtils.load(this, bank_card_backPath, iv_bank_card_back.imageView);
                            GlideUtils.load(this, bank_card_backPath, iv_bank_card_back.imageViewTwo);
                            bank_card_backUrl = "";
                            // Until this upload succeeds, bank_card_backUrl stays empty and
                            // saveInfo stops at the bank-card back check.
                            mPresenter.getUpLoadImg(R.id.iv_empty_bank_card_back, bank_card_backPath);
                        }
                    });
                }
                break;
        }
    }
}
