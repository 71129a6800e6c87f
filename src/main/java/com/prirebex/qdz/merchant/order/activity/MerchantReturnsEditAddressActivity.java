/*
 * Lets a merchant add a return address, or edit or delete an existing one. initData reads the mode
 * and a JSON-encoded address from the launching intent, sets input limits and, in edit mode, fills
 * the form. Region choice goes to AddressPickerActivity and comes back through onActivityResult,
 * which replaces the region id and name fields. Save validates the form and calls saveAdder or
 * UpDataSaveAdder on the presenter, and delete goes through a confirm dialog to delAddress; each
 * success callback shows a toast and finishes. The region fields, address_id and isDefault are the
 * state shared by setData, the picker result, postSave and the delete dialog.
 */
package com.prirebex.qdz.merchant.order.activity;

import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.RegexUtils;
import com.google.gson.Gson;
import com.prirebex.qdz.R;
import com.prirebex.qdz.addresspicker.AddressPickerActivity;
import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseMvpActivity;
import com.prirebex.qdz.base.QdzApplication;
import com.prirebex.qdz.buyer.mine.bean.AddressListBean;
import com.prirebex.qdz.merchant.order.present.MerchantReturnsAddressListPresenter;
import com.prirebex.qdz.merchant.order.view.MerchantReturnsAddressListView;
import com.prirebex.qdz.utils.FilterUtil;
import com.prirebex.qdz.utils.MyToast;
import com.prirebex.qdz.utils.RegexUtil;
import com.prirebex.qdz.widgets.MyDialog;

//商家退货地址编辑
public class MerchantReturnsEditAddressActivity extends BaseMvpActivity<MerchantReturnsAddressListPresenter> implements MerchantReturnsAddressListView{

    @BindView(R.id.top_view_text)
    TextView topViewText;
    @BindView(R.id.btn_address)
    TextView btn_address;
    @BindView(R.id.add_address_name)
    EditText etName;
    @BindView(R.id.add_address_telNum)
    EditText etTelNum;
    @BindView(R.id.address_tv_district)
    TextView TvDistrict;
    @BindView(R.id.add_address_detail)
    EditText etAddressDetail;
    @BindView(R.id.cb_default)
    CheckBox cbDefault;

    /**
     * 0 means add and 1 means edit; this defaults to 0 when the extra is absent, and it chooses
     * both the title and the request postSave sends.
     */
    private int type ;
    private AddressListBean.AddrsBean addrsBean;
    /**
     * Filled by setData in edit mode and replaced by a picker result. postSave sends only the ids;
     * the names build the district text and are passed back to the picker.
     */
    private String address_id, provinceName, cityName,countyName,streetName;
    private String provinceId, cityId,countyId,streetId;
    /**
     * "1" or "0". setData loads it from the bean, postSave overwrites it from the checkbox, and
     * the delete dialog reads it.
     */
    private String isDefault ;

    @Override
    protected MerchantReturnsAddressListPresenter createPresenter() {
        return new MerchantReturnsAddressListPresenter(this);
    }

    //地址列表回调，此页面不使用
    @Override
    public void onAddressListSuccess(AddressListBean model) {

    }


    /**
     * 新增地址
     * */
    public static void start(Context context) {
        Intent intent = new Intent(context, MerchantReturnsEditAddressActivity.class);
        context.startActivity(intent);
    }

    /**
     * 标签传递
     * type 0：新增收货地址
     * type 1 修改编辑
     * */
    public static void start(Context context, int type, AddressListBean.AddrsBean addrsBean) {
        Intent intent = new Intent(context, MerchantReturnsEditAddressActivity.class);
        intent.putExtra("type", type);
        // The bean travels as a Gson JSON string under "adder", and initData parses it back into
        // the same class.
        intent.putExtra("adder", new Gson().toJson(addrsBean));
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_merchant_returns_edit_address;
    }

    @Override
    protected void initData() {
        setStatusBarColor(false, true, R.color.white);

        Intent intent = getIntent();
        if (intent != null) {
            type = intent.getIntExtra("type", 0);

            String adderss = intent.getStringExtra("adder");
            Gson gson = new Gson();
            // Gson returns null for a null string, so in add mode addrsBean is null; it is read
            // only in case 1, through setData.
            addrsBean = gson.fromJson(adderss,AddressListBean.AddrsBean.class);
        }

        // Caps the phone at 15 characters; the exact mobile-number check happens in postSave.
        etTelNum.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
        // Name and detail get a FilterUtil filter built from a pattern of ASCII letters, digits,
        // underscore, hyphen and the CJK range U+4E00–U+9FA5, plus limits of 10 and 50 characters.
        etName.setFilters(new InputFilter[]{FilterUtil.getInputFilter(this, "[A-Za-z0-9_\\-\\u4e00-\\u9fa5]+"), new InputFilter.LengthFilter(10)});
        etAddressDetail.setFilters(new InputFilter[]{FilterUtil.getInputFilter(this, "[A-Za-z0-9_\\-\\u4e00-\\u9fa5]+"), new InputFilter.LengthFilter(50)});

        switch (type) {
            case 0:
                topViewText.setText("新增收货地址");
                // Hides delete when adding, because there is no address_id yet.
                btn_address.setVisibility(View.GONE);
                break;
            case 1:
                topViewText.setText("修改收货地址");
                btn_address.setVisibility(View.VISIBLE);
                setData(addrsBean);
                break;
        }
    }

    private void setData(AddressListBean.AddrsBean addrsBean) {

        etName.setText(addrsBean.getTrueName());
        etTelNum.setText(addrsBean.getMobile());
        // Joins province, city, district and town with no separators.
        TvDistrict.setText(addrsBean.getProvince() + addrsBean.getCity() + addrsBean.getDistrict() + addrsBean.getTown());
        etAddressDetail.setText(addrsBean.getArea_info());

        address_id = addrsBean.getId();
        provinceName = addrsBean.getProvince();
        cityName = addrsBean.getCity();
        countyName = addrsBean.getDistrict();
        streetName = addrsBean.getTown();

        provinceId = addrsBean.getProvinceId();
        cityId = addrsBean.getCityId();
        countyId = addrsBean.getDistrictId();
        streetId = addrsBean.getTownId();

        isDefault = addrsBean.getDefault_val();
        // A default address has its checkbox locked on, so this screen cannot unset it; a
        // non-default address stays editable.
        if("1".equals(isDefault))
        {
            cbDefault.setChecked(true);
            cbDefault.setEnabled(false);
        }else {
            cbDefault.setChecked(false);
            cbDefault.setEnabled(true);
        }
    }

    /***
     * 保存地址
     * */
    private void postSave() {
        String trueName = etName.getText().toString().trim();
        String mob_phone = etTelNum.getText().toString().trim();
        String area_info = etAddressDetail.getText().toString().trim();

        /***
         * 数据检查
         * */
        if (TextUtils.isEmpty(trueName)) {
            MyToast.showShort(QdzApplication.mContext, "请输入收货人姓名");
            return;
        }

        if (TextUtils.isEmpty(mob_phone)) {
            MyToast.showShort(QdzApplication.mContext, "请输入收货人手机号码");
            return;
        }

        if (TextUtils.isEmpty(area_info)) {
            MyToast.showShort(QdzApplication.mContext, "请输入详细地址");
            return;
        }

        if (!RegexUtils.isMobileExact(mob_phone)) {
            MyToast.showShort(QdzApplication.mContext, "请输入正确的手机号");
            return;
        }

        // Only province, city and county ids are required; streetId is sent as it is, even if it
        // is null.
        if (!(RegexUtil.hasValue(provinceId) && RegexUtil.hasValue(cityId) && RegexUtil.hasValue(countyId))) {
            MyToast.showShort(QdzApplication.mContext, "请选择所在地区");
            return;
        }

        //保存 修改
        if (cbDefault.isChecked()) {
            isDefault = "1";
        } else {
            isDefault = "0";
        }

        // A type other than 0 or 1 matches no case, so nothing is sent.
        switch (type) {
            case 0:
                mPresenter.saveAdder(mob_phone, trueName, streetId, area_info,isDefault,provinceId, cityId,countyId);
                break;

            case 1:
                // address_id is set only in setData, so the update relies on edit mode having
                // loaded the bean.
                mPresenter.UpDataSaveAdder(address_id, mob_phone, trueName, streetId, area_info,isDefault,provinceId, cityId,countyId);
                break;
        }
    }

    public void showCityPicker() {
        // Passes the current ids and names; streetName is not among the arguments.
        AddressPickerActivity.start(this, provinceId, cityId, countyId, streetId, provinceName, cityName, countyName);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            // Only a RESULT_OK with this request code is handled; any other result leaves the
            // region fields unchanged.
            if (requestCode == 0x5F0E) {
                if (data != null) {
                    // Every region field is overwritten, and a missing extra is read as null.
                    provinceId = data.getStringExtra("provinceId");
                    cityId = data.getStringExtra("cityId");
                    countyId = data.getStringExtra("countyId");
                    streetId = data.getStringExtra("streetId");
                    provinceName = data.getStringExtra("provinceName");
                    cityName = data.getStringExtra("cityName");
                    countyName = data.getStringExtra("countyName");
                    streetName = data.getStringExtra("streetName");
                    TvDistrict.setText(provinceName + cityName + countyName + streetName);
                }
            }
        }
    }

    //修改成功
    @Override
    public void onUpDataSaveAdderSuccess(BaseModel<String> model) {
        MyToast.showShort(QdzApplication.mContext, "修改成功");
        // Each success callback shows a toast and then closes the screen.
        finish();
    }

    //保存成功
    @Override
    public void onAdderSaveSuccess(BaseModel<String> model) {
        MyToast.showShort(QdzApplication.mContext, "保存成功");
        finish();
    }

    //删除成功
    @Override
    public void onAddressdelSucccess(BaseModel<String> model) {
        MyToast.showShort(QdzApplication.mContext, "删除成功");
        finish();
    }

    @OnClick({R.id.top_view_back, R.id.btn_address, R.id.top_view_success, R.id.address_tv_district})
    public void onViewClicked(View view) {
        // Dispatches on the id of the clicked view; the listeners attached in the binding class
        // send all four clickable views here.
        switch (view.getId()) {
            case R.id.top_view_back:
                finish();
                break;
            case R.id.top_view_success:
                postSave();
                break;
            case R.id.btn_address:
                //删除
                final MyDialog dialog = new MyDialog(this, "确认删除地址吗?", "取消","删除");
                dialog.show();
                // The negative button only closes the dialog.
                dialog.negative.setOnClickListener(v -> {
                    dialog.dismiss();
                });
                dialog.positive.setOnClickListener(v -> {
                    dialog.dismiss();
                    // Deletion of the default address is refused locally. For the default,
                    // isDefault stays "1" because the checkbox is locked checked.
                    if("1".equals(isDefault))
                    {
                        MyToast.showShort(QdzApplication.mContext, "默认地址不能删除");
                    }else {
                        mPresenter.delAddress(address_id);
                    }
                });
                break;

            case R.id.address_tv_district:
                showCityPicker();
                break;
        }
    }
}
