/*
 * Edits the user's profile. initData fetches it, and onUserMessageSuccess fills in the nickname,
 * invite code, birthday, sex buttons and avatar. Picking an avatar previews it at once and uploads
 * it, and the upload's reply stores the new image's id in mPhotoId. Save reads the fields, checks
 * the nickname and sends everything, mPhotoId included, in one request; a successful save closes
 * the screen. The birthday picker is built on first use and reused after that.
 */
package com.prirebex.qdz.buyer.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.prirebex.picture.utils.PictureSelectorUtils;
import com.prirebex.qdz.R;
import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseMvpActivity;
import com.prirebex.qdz.base.QdzApplication;
import com.prirebex.qdz.buyer.mine.bean.UploadImaBean;
import com.prirebex.qdz.buyer.mine.bean.UserMessageBean;
import com.prirebex.qdz.buyer.mine.present.UserInfoPersent;
import com.prirebex.qdz.buyer.mine.view.UserInfoView;
import com.prirebex.qdz.utils.GlideUtils;
import com.prirebex.qdz.utils.MyToast;
import com.prirebex.qdz.widgets.InputEditText;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * The user's own information: avatar (picked, then uploaded), nickname, sex (1 man, 2 woman) and
 * birthday (yyyy-MM-dd), saved together; the invite code is shown only.
 */
public class UserInfoActivity extends BaseMvpActivity<UserInfoPersent> implements UserInfoView {

    /**
     * Parses the birthday text for the picker and formats the picker's choice, so the shown text
     * and the saved value share this pattern.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    private ImageView ivAvatar;
    private InputEditText etNickname;
    private RadioGroup rgSex;
    private TextView tvBirthday;
    private TextView tvInviteCode;
    private TimePickerView pvBirthday;
    /**
     * The uploaded avatar's id; 0 while the avatar is not changed.
     */
    private long mPhotoId;

    @Override
    protected UserInfoPersent createPresenter() {
        return new UserInfoPersent(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_info;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(true, false, R.color.white);
        ivAvatar = findViewById(R.id.iv_avatar);
        etNickname = findViewById(R.id.et_nickname);
        rgSex = findViewById(R.id.rg_sex);
        tvBirthday = findViewById(R.id.tv_birthday);
        tvInviteCode = findViewById(R.id.tv_invite_code);
        ((TextView) findViewById(R.id.top_view_text)).setText("个人信息");
        findViewById(R.id.top_view_back).setOnClickListener(v -> finish());
        findViewById(R.id.ll_avatar).setOnClickListener(v -> chooseAvatar());
        tvBirthday.setOnClickListener(v -> showBirthdayPicker());
        findViewById(R.id.tv_save).setOnClickListener(v -> save());
    }

    @Override
    protected void initData() {
        mPresenter.getUserMessage();
    }

    private void chooseAvatar() {
        // Single-picture selector; the compressed copy's path is both previewed and uploaded.
        PictureSelectorUtils.Companion.openSingleSelector(this, 1, true, 1, pictures -> {
            // An empty result leaves the avatar and mPhotoId as they were.
            if (pictures.size() > 0) {
                String path = pictures.get(0).getCompressPath();
                GlideUtils.load(this, path, ivAvatar);
                showLoadingDialog("上传图片中...");
                mPresenter.getUpLoadImg(path);
            }
        });
    }

    private void showBirthdayPicker() {
        // Built once: its start date comes from the birthday text at the first opening, and later
        // openings reuse the picker as it was left.
        if (pvBirthday == null) {
            Calendar date = Calendar.getInstance();
            try {
                // Empty or malformed text throws ParseException, which is caught below and leaves
                // the date at today.
                date.setTime(dateFormat.parse(tvBirthday.getText().toString()));
            } catch (ParseException e) {
                // No birthday yet: the picker starts at today.
            }
            Calendar startDate = Calendar.getInstance();
            // Month 0 is January in Calendar; the range runs from this start up to now, so no
            // future day can be picked.
            startDate.set(1900, 0, 1);
            // Only the year, month and day wheels are shown (the setType flags), labelled 年 月 日;
            // the chosen date is written to tvBirthday in the same pattern that the server's
            // birthday is read in.
            pvBirthday = new TimePickerBuilder(this, (d, v) -> tvBirthday.setText(dateFormat.format(d)))
                    .setLayoutRes(R.layout.dialog_user_info_date_picker_layout, v -> {
                        v.findViewById(R.id.tv_finish).setOnClickListener(view -> {
                            // returnData passes the wheels' date to the select listener above
                            // before the dialog closes; the cancel icon only dismisses.
                            pvBirthday.returnData();
                            pvBirthday.dismiss();
                        });
                        v.findViewById(R.id.iv_cancel).setOnClickListener(view -> pvBirthday.dismiss());
                    })
                    .setDate(date)
                    .setRangDate(startDate, Calendar.getInstance())
                    .setContentTextSize(20)
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setLabel("年", "月", "日", "时", "分", "秒")
                    .build();
        }
        pvBirthday.show();
    }

    private void save() {
        String nickname = etNickname.getText().toString().trim();
        // The nickname is required; nothing is sent without it.
        if (TextUtils.isEmpty(nickname)) {
            MyToast.showShort(QdzApplication.mContext, "请输入昵称");
            return;
        }
        int checked = rgSex.getCheckedRadioButtonId();
        // Sex is 1 for the man button, 2 for the woman button, and 0 when neither is checked.
        int sex = checked == R.id.rb_man ? 1 : checked == R.id.rb_woman ? 2 : 0;
        String birthday = tvBirthday.getText().toString();
        // An empty birthday goes as null rather than an empty string; mPhotoId is still 0 unless
        // an upload succeeded on this screen.
        mPresenter.saveUserMessage(mPhotoId, nickname, sex, TextUtils.isEmpty(birthday) ? null : birthday);
    }

    @Override
    public void onUserMessageSuccess(BaseModel<UserMessageBean> model) {
        if (model.getCode() != 10000 || model.getData() == null) {
            MyToast.showShort(QdzApplication.mContext, model.getMessage());
            return;
        }
        UserMessageBean user = model.getData();
        etNickname.setText(user.getNickName());
        tvInviteCode.setText(user.getInvite_code());
        tvBirthday.setText(user.getBirthday());
        // Any other sex value leaves the radio group as the layout set it.
        if (user.getSex() == 1) {
            rgSex.check(R.id.rb_man);
        } else if (user.getSex() == 2) {
            rgSex.check(R.id.rb_woman);
        }
        if (!TextUtils.isEmpty(user.getPhoto())) {
            // A relative photo path is on the static host.
            String photo = user.getPhoto().startsWith("http") ? user.getPhoto() : "https://static.shop.example/" + user.getPhoto();
            GlideUtils.loadIsError(this, photo, ivAvatar, R.mipmap.qdz_logo);
        }
    }

    @Override
    public void onUpLoadImgSuccess(BaseModel<UploadImaBean> model) {
        hideLoading();
        // Only a success code with an accessory yields an id; otherwise the preview keeps the
        // picked picture while mPhotoId keeps its earlier value.
        if (model.getCode() == 10000 && model.getData() != null && model.getData().accessory != null) {
            mPhotoId = model.getData().accessory.id;
        } else {
            MyToast.showShort(QdzApplication.mContext, model.getMessage());
        }
    }

    @Override
    public void onUserSaveSuccess(Object data) {
        // Closes after the toast without setting a result for the caller.
        MyToast.showShort(QdzApplication.mContext, "保存成功");
        finish();
    }
}
