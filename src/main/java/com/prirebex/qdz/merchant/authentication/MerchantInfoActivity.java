/*
 * Lets a user enter or edit a store's details (name, region, street address, owner name, phone, ID
 * number, ID photos and logo) and sends them through the presenter to create or update the store.
 * initData reads the launch extras and fetches region data. When that data arrives, create mode
 * ends the loading state, while edit mode requests the existing store, whose values fill the form
 * and the image ids. Each picked image is previewed and uploaded with a type tag, and the id that
 * comes back is stored in the matching field. onResume reloads the user's account so that
 * submitting can require a bound phone and a password, and submit checks the fields in order
 * before choosing create or update.
 */
package com.prirebex.qdz.merchant.authentication;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.prirebex.picture.utils.PictureSelectorUtils;
import com.prirebex.qdz.R;
import com.prirebex.qdz.addresspicker.AddressPickerActivity;
import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseMvpActivity;
import com.prirebex.qdz.buyer.bank.OptionPickerViewHelper;
import com.prirebex.qdz.buyer.common.JsonAdderssBean;
import com.prirebex.qdz.buyer.mine.activity.BindPhoneActivity;
import com.prirebex.qdz.buyer.mine.activity.ChangePswActivity;
import com.prirebex.qdz.buyer.mine.bean.UploadImaBean;
import com.prirebex.qdz.buyer.mine.bean.UserCenter;
import com.prirebex.qdz.merchant.authentication.dialog.MerchantDialog;
import com.prirebex.qdz.merchant.authentication.presenter.MerchantInfoPresenter;
import com.prirebex.qdz.merchant.authentication.view.MerchantInfoView;
import com.prirebex.qdz.utils.FilterUtil;
import com.prirebex.qdz.utils.GlideUtils;
import com.prirebex.qdz.utils.MyDensityUtils;
import com.prirebex.qdz.utils.MyLog;
import com.prirebex.qdz.utils.MyToast;

import java.io.File;
import java.util.ArrayList;

/**
 * Receives the presenter's results through the MerchantInfoView callbacks below. mPresenter is
 * used here but is not declared in this class.
 */
public class MerchantInfoActivity extends BaseMvpActivity<MerchantInfoPresenter> implements MerchantInfoView {
    @BindView(R.id.et_merchant_name)
    TextView mMerchantName;//店铺名字
    @BindView(R.id.tv_address)
    TextView mAddress;//所在地址
    @BindView(R.id.et_address)
    EditText mAddressEdit;//编辑地址
    @BindView(R.id.et_name)
    EditText mNameEdit;//法人姓名
    @BindView(R.id.et_phone)
    EditText mPhoneEdit;//手机号
    @BindView(R.id.et_id_card_number)
    EditText mIdCardEdit;//身份证号码
    @BindView(R.id.iv_id_card_front)
    ImageView mIdCardFront;//身份证正面照
    @BindView(R.id.iv_id_card_back)
    ImageView mIdCardBack;//反面照
    @BindView(R.id.iv_logo)
    ImageView mLogo;//logo
    @BindView(R.id.top_view_text)
    TextView mToolBarText;//标题
    @BindView(R.id.rl_account)
    LinearLayout rl_account;
    @BindView(R.id.ll_account_phone)
    LinearLayout ll_account_phone;
    @BindView(R.id.ll_account_password)
    LinearLayout ll_account_password;
    @BindView(R.id.btn_submit)
    Button btn_submit;


    /**
     * Region ids and names come back from the address picker. The ids are only passed back to the
     * picker the next time it opens, while the province, city and county names are what submit
     * checks and sends.
     */
    private String provinceId, provinceName;//省的id
    private String cityId, cityName;//城市id
    private String countyId, countyName;//区县id
    private String streetId, streetName;//街道id

    /**
     * Type tags passed to uploadImage and handed back to onUpLoadImgSuccess, so each returned id
     * lands in the right field.
     */
    private static final int UPLOAD_ID_CARD_FRONT = 0;//上传身份证正面
    private static final int UPLOAD_ID_CARD_BACK = 1;//上传身份证背面
    private static final int UPLOAD_LOGO = 2;//上传logo
    /**
     * Each id is replaced by the upload callback and, in edit mode, by the loaded store data.
     * Submit refuses to send while an id equals -1.
     */
    private int mUploadIdCardFrontId = 19472;//身份证正面照上传到服务器返回的ID
    private int mUploadIdCardBackId = 19472;//身份证背面照上传到服务器返回的ID
    private int mUploadLogoId = 19472;//logo上传到服务器返回的ID

    /**
     * Values of the "status" extra, used to choose between submitStoreData and updateStoreData.
     */
    private static final int MERCHANT_CREATE = 1;//创建店铺
    private static final int MERCHANT_EDIT = 2;//修改店铺信息


    /**
     * Read from the launch intent in initData, with -1 as the default when the extra is absent.
     */
    private int mMerchantStatus;//创建或修改店铺
    private int mStoreStatus;//店铺审核状态
    private String mId;//店铺id
    /**
     * Filled from the user center on every onResume. Submit and the password row both need these
     * to be non-empty.
     */
    private String userMobile; // 手机号
    private String userPassword; // 密码

    @Override
    protected int getLayoutId() {
        return R.layout.activity_merchant_info;
    }

    @Override
    protected MerchantInfoPresenter createPresenter() {
        return new MerchantInfoPresenter(this);
    }

    @OnClick(R.id.top_view_back)
    void back() {
        finish();
    }

    @OnClick(R.id.ll_address)
    void chooseAddress() {
        showCityPicker();
    }

    @OnClick(R.id.fl_id_card_front)
    void chooseIdCardFront() {
        // Only the first selected item is used. Its compressed path is shown as a preview with
        // 12dp rounded corners and is also uploaded, with loading shown before the upload starts.
        PictureSelectorUtils.Companion.openSingleSelector(this, 1, true, 2, list -> {
            if (list == null) {
                return;
            }
            if (list.size() > 0) {
                String src = list.get(0).getCompressPath();
                GlideUtils.loadRadiusImg(MerchantInfoActivity.this, MyDensityUtils.dp2px(12), src, mIdCardFront);
                showLoading();
                mPresenter.uploadImage(new File(src), UPLOAD_ID_CARD_FRONT);
            }
        });
    }

    @OnClick(R.id.fl_id_card_back)
    void chooseIdCardBack() {
        // Same flow as the front photo, but tagged UPLOAD_ID_CARD_BACK so the returned id goes to
        // mUploadIdCardBackId.
        PictureSelectorUtils.Companion.openSingleSelector(this, 1, true, 2, list -> {
            if (list == null) {
                return;
            }
            if (list.size() > 0) {
                String src = list.get(0).getCompressPath();
                GlideUtils.loadRadiusImg(MerchantInfoActivity.this, MyDensityUtils.dp2px(12), src, mIdCardBack);
                showLoading();
                mPresenter.uploadImage(new File(src), UPLOAD_ID_CARD_BACK);
            }
        });
    }

    @OnClick(R.id.ll_logo)
    void chooseLogo() {
        // The logo preview uses a 4dp corner radius instead of 12dp, and the upload is tagged
        // UPLOAD_LOGO.
        PictureSelectorUtils.Companion.openSingleSelector(this, 1, true, 1, list -> {
            if (list == null) {
                return;
            }
            if (list.size() > 0) {
                String src = list.get(0).getCompressPath();
                GlideUtils.loadRadiusImg(MerchantInfoActivity.this, MyDensityUtils.dp2px(4), src, mLogo);
                showLoading();
                mPresenter.uploadImage(new File(src), UPLOAD_LOGO);
            }
        });
    }

    @OnClick(R.id.btn_submit)
    void submitMerchantInfo() {
        // Checks run in a fixed order and stop at the first failure with a toast: account phone,
        // password, logo, store name, region, street address, owner name, phone presence and
        // format, ID number, then the front and back ID photos.
        if (TextUtils.isEmpty(userMobile)) {
            ToastUtils.showShort("请先绑定手机号");
            return;
        } else if (TextUtils.isEmpty(userPassword)) {
            ToastUtils.showShort("请先设置账号密码");
            return;
        }

        if (mUploadLogoId == -1) {
            MyToast.showShort(this, "请上传店铺LOGO");
            return;
        }

        // Store name and street address are trimmed before the check, so input made only of spaces
        // counts as empty. Owner name, phone and ID number are used exactly as typed.
        String merchantName = mMerchantName.getText().toString().trim();
        if (TextUtils.isEmpty(merchantName)) {
            MyToast.showShort(this, "请输入店铺名称");
            return;
        }

        // Only province, city and county are required. The street level is not checked here.
        if (TextUtils.isEmpty(provinceName) || TextUtils.isEmpty(cityName) || TextUtils.isEmpty(countyName)) {
            MyToast.showShort(this, "请选择所在地址");
            return;
        }

        String address = mAddressEdit.getText().toString().trim();
        if (TextUtils.isEmpty(address)) {
            MyToast.showShort(this, R.string.hint_input_address);
            return;
        }

        String name = mNameEdit.getText().toString();
        if (TextUtils.isEmpty(name)) {
            MyToast.showShort(this, R.string.hint_input_name);
            return;
        }

        String phone = mPhoneEdit.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            MyToast.showShort(this, R.string.hint_input_phone);
            return;
        }
        // RegexUtils.isMobileExact tests the whole string against the library's exact
        // mobile-number pattern.
        if (!RegexUtils.isMobileExact(phone)) {
            MyToast.showShort(this, "请输入正确的手机号码");
            return;
        }

        String idCard = mIdCardEdit.getText().toString();
        if (TextUtils.isEmpty(idCard)) {
            MyToast.showShort(this, R.string.hint_input_id_card);
            return;
        }

        if (mUploadIdCardFrontId == -1) {
            MyToast.showShort(this, R.string.text_please_upload_id_card_front);
            return;
        }

        if (mUploadIdCardBackId == -1) {
            MyToast.showShort(this, R.string.text_please_upload_id_card_back);
            return;
        }

        // Any status other than MERCHANT_CREATE takes the update path with mId. That includes -1,
        // which comes from a launch without the "status" extra.
        showLoading();
        if (MERCHANT_CREATE == mMerchantStatus) {
            mPresenter.submitStoreData(merchantName, idCard, phone, name, address, mUploadIdCardFrontId, mUploadIdCardBackId, mUploadLogoId,
                    provinceName, cityName, countyName);

        } else {
            MyLog.d("测试", "===mUploadLogoId====" + mUploadLogoId);
            mPresenter.updateStoreData(mId, merchantName, idCard, phone, name, address, mUploadIdCardFrontId, mUploadIdCardBackId, mUploadLogoId,
                    provinceName, cityName, countyName);
        }
    }

    /**
     * Starts the screen in create mode. No store id or review status is passed, so initData reads
     * them back as null and -1.
     */
    public static void createMerchant(Context context) {
        Intent intent = new Intent(context, MerchantInfoActivity.class);
        intent.putExtra("status", MERCHANT_CREATE);
        context.startActivity(intent);
    }

    /**
     * Starts the screen in edit mode. The id selects the store to load, and storeStatus decides in
     * initData whether the dialog and the relabelled button appear.
     */
    public static void editMerchant(Context context, String id, int storeStatus) {
        Intent intent = new Intent(context, MerchantInfoActivity.class);
        intent.putExtra("status", MERCHANT_EDIT);
        intent.putExtra("id", id);
        intent.putExtra("StoreStatus", storeStatus);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        mToolBarText.setText(R.string.text_auth_info);
        // All three extras are read before any network call, because onAdderJsonSuccess later
        // branches on mMerchantStatus and uses mId.
        mMerchantStatus = getIntent().getIntExtra("status", -1);
        mId = getIntent().getStringExtra("id");
        mStoreStatus = getIntent().getIntExtra("StoreStatus", -1);
        // A store status of 15 relabels the submit button and opens MerchantDialog straight away.
        if (mStoreStatus == 15) {
            btn_submit.setText("修改资料");
            MerchantDialog merchantDialog = new MerchantDialog(this);
            merchantDialog.show();
        }
        // Region data is fetched first. onAdderJsonSuccess then hides loading in create mode, or
        // goes on to the store lookup in edit mode.
        showLoading();
        mPresenter.getAdderJson();
        // Both fields get an input filter built by FilterUtil from a pattern allowing letters,
        // digits, underscore, hyphen and CJK ideographs from U+4E00 to U+9FA5.
        mAddressEdit.setFilters(new InputFilter[]{FilterUtil.getInputFilter(this, "[A-Za-z0-9_\\-\\u4e00-\\u9fa5]+")});
        mNameEdit.setFilters(new InputFilter[]{FilterUtil.getInputFilter(this, "[A-Za-z0-9_\\-\\u4e00-\\u9fa5]+")});

    }

    /**
     * Caches the account phone and password and decides how the account panel looks. With no
     * phone, only the panel is made visible. With a phone but no password, the panel shows and the
     * phone row is hidden. With both present, the whole panel is hidden.
     */
    private void getVifo(UserCenter userCenter) {
        userMobile = userCenter.getUser().getMobile();
        userPassword = userCenter.getUser().getPassword();
        if (TextUtils.isEmpty(userMobile)) {
            rl_account.setVisibility(View.VISIBLE);
            ToastUtils.showShort("未绑定手机号");
        } else if (TextUtils.isEmpty(userPassword)) {
            rl_account.setVisibility(View.VISIBLE);
            ll_account_phone.setVisibility(View.GONE);
            ToastUtils.showShort("未设置账号密码");
        } else {
            rl_account.setVisibility(View.GONE);
        }
    }

    /**
     * 显示地区选择
     */
    public void showCityPicker() {
        // The current ids and names are passed so the picker receives the previous choice.
        AddressPickerActivity.start(MerchantInfoActivity.this, 1, "取消选择",
                provinceId, cityId, countyId, streetId,
                provinceName, cityName, countyName);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 24334: 地址选择页的请求码
        if (resultCode == RESULT_OK && requestCode == AddressPickerActivity.REQUEST_CODE && null != data) {
            provinceId = data.getStringExtra("provinceId");
            cityId = data.getStringExtra("cityId");
            countyId = data.getStringExtra("countyId");
            streetId = data.getStringExtra("streetId");

            provinceName = data.getStringExtra("provinceName");
            cityName = data.getStringExtra("cityName");
            countyName = data.getStringExtra("countyName");
            streetName = data.getStringExtra("streetName");
            mAddress.setText(provinceName + "-" + cityName + "-" + countyName);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        showLoading();
        // Runs each time the screen comes back to the front. After the user binds a phone or sets
        // a password on another screen, the account panel and the cached values refresh.
        mPresenter.getUserCenter();
    }

    @Override
    public void onAdderJsonSuccess(BaseModel<ArrayList<JsonAdderssBean>> list) {
        // Hands the region list to the shared picker helper, then either ends loading (create
        // mode) or requests the stored merchant (edit mode). With status -1, neither branch runs.
        OptionPickerViewHelper.initCityPicker(list.getData());
        if (MERCHANT_CREATE == mMerchantStatus) {
            hideLoading();
        } else if (MERCHANT_EDIT == mMerchantStatus) {
            mPresenter.getMerchantInfo(mId);
        }
    }

    @Override
    public void onUpLoadImgSuccess(BaseModel<UploadImaBean> result, int type) {
        // type is the tag that was sent with uploadImage. A tag not listed here is ignored.
        switch (type) {
            case UPLOAD_ID_CARD_BACK:
                mUploadIdCardBackId = result.getData().accessory.id;
                break;
            case UPLOAD_ID_CARD_FRONT:
                mUploadIdCardFrontId = result.getData().accessory.id;
                break;
            case UPLOAD_LOGO:
                mUploadLogoId = result.getData().accessory.id;
                break;
        }
    }

    @Override
    public void addStoreSuccess() {
        // Finishing removes this form, so pressing back from the result screen does not return to
        // it.
        MerchantResultActivity.createSubmitSuccess(this);
        finish();
    }

    /**
     * Fills the form from the stored merchant and copies its logo and ID photo ids into the upload
     * fields, so an edit that changes no image resubmits the existing ones.
     */
    @Override
    public void getMerchantInfoSuccess(MerchantInfoBean merchantInfoBean) {
        mMerchantName.setText(merchantInfoBean.getStore_name());
        // The logo id and its preview are taken only when the store has a logo object.
        if (merchantInfoBean.getStore_logo() != null) {
            mUploadLogoId = merchantInfoBean.getStore_logo().getId();
            GlideUtils.load(this, "https://static.example/" + merchantInfoBean.getStore_logo().getPath()
                    + "/" + merchantInfoBean.getStore_logo().getName(), mLogo);
        }
        mNameEdit.setText(merchantInfoBean.getStore_ower());
        mPhoneEdit.setText(merchantInfoBean.getStore_telephone());
        mIdCardEdit.setText(merchantInfoBean.getStore_ower_card());
        if (merchantInfoBean.getLicense_legal_idCard_image() != null)
            GlideUtils.load(this, "https://static.example/" + merchantInfoBean.getLicense_legal_idCard_image().getPath()
                    + "/" + merchantInfoBean.getLicense_legal_idCard_image().getName(), mIdCardFront);
        if (merchantInfoBean.getLicense_legal_idCard_imageBack() != null)
            GlideUtils.load(this, "https://static.example/" + merchantInfoBean.getLicense_legal_idCard_imageBack().getPath()
                    + "/" + merchantInfoBean.getLicense_legal_idCard_imageBack().getName(), mIdCardBack);
        // The ID photo ids are copied whether or not their image objects were present above.
        mUploadIdCardFrontId = merchantInfoBean.getLicense_legal_idCard_image_id();
        mUploadIdCardBackId = merchantInfoBean.getLicense_legal_idCard_imageback_id();
        mAddressEdit.setText(merchantInfoBean.getStore_address());
        // The names are joined here with no separator, unlike the hyphenated label set from the
        // picker result.
        mAddress.setText(merchantInfoBean.getProvince() + merchantInfoBean.getCity() + merchantInfoBean.getDistrict());

        // Only the names are restored, not the region ids, so the picker opens with whatever ids
        // are still held in the fields.
        provinceName = merchantInfoBean.getProvince();
        cityName = merchantInfoBean.getCity();
        countyName = merchantInfoBean.getDistrict();
    }

    @Override
    public void onUserCenterSuccess(BaseModel<UserCenter> userCenter) {
        // Loading ends here whether or not data arrived. A null payload leaves the cached phone
        // and password unchanged.
        hideLoading();
        if (userCenter.getData() != null) {
            getVifo(userCenter.getData());
        }
    }

    @OnClick({R.id.ll_account_phone, R.id.ll_account_password
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_account_phone://绑定手机号
                goMobile("绑定手机号");
                break;
            case R.id.ll_account_password://设置密码
                // Setting a password needs a bound phone, and that phone is passed on to
                // ChangePswActivity.
                if (!TextUtils.isEmpty(userMobile)) {
                    goPassword("设置密码");
                } else {
                    MyToast.showShort(MerchantInfoActivity.this, "请先绑定手机号");
                }
                break;
        }
    }

    /**
     * Passes the label text and code 1 in the bundle to BindPhoneActivity.
     */
    private void goMobile(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putInt("code", 1);
        startActivity(BindPhoneActivity.class, bundle);
    }

    private void goPassword(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("mobile", userMobile);
        startActivity(ChangePswActivity.class, bundle);
    }
}
