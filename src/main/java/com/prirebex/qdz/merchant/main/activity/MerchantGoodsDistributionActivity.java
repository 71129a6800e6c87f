/*
 * Lets a merchant edit the supply settings of one goods item: its title, a listed/unlisted
 * checkbox, up to five pictures and a retail price per SKU. initData reads the goods id and asks
 * the presenter for the current settings. The callback fills the views, the picture adapter and a
 * table whose rows are mirrored in the descartes string grid, and edits in the editable price
 * cells are written back into that grid. submitData validates the grid, uploads any newly picked
 * local pictures first, then joins all picture URLs and posts the title, status, pictures and a
 * JSON price list through the presenter. Other callbacks restore the stored title or pictures, and
 * a successful save broadcasts a local notice and closes the screen.
 */
package com.prirebex.qdz.merchant.main.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.prirebex.picture.utils.PictureSelectorUtils;
import com.prirebex.qdz.R;
import com.prirebex.qdz.base.BaseMvpActivity;
import com.prirebex.qdz.base.QdzApplication;
import com.prirebex.qdz.buyer.cultural.adapter.CulturalPublishImageAdapter;
import com.prirebex.qdz.buyer.cultural.bean.CulturalPublishUploadPicBean;
import com.prirebex.qdz.buyer.cultural.bean.PublishImageBean;
import com.prirebex.qdz.merchant.main.bean.MerchantGoodsDistributionBean;
import com.prirebex.qdz.merchant.main.present.MerchantGoodsDistributionPresenter;
import com.prirebex.qdz.merchant.main.view.MerchantGoodsDistributionView;
import com.prirebex.qdz.utils.GlideUtils;
import com.prirebex.qdz.utils.MathUtil;
import com.prirebex.qdz.widgets.InputEditText;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 商品供货设置
 */
public class MerchantGoodsDistributionActivity extends BaseMvpActivity<MerchantGoodsDistributionPresenter> implements MerchantGoodsDistributionView, CulturalPublishImageAdapter.IPictureSelector {
    @BindView(R.id.tab_layout)
    TableLayout tab_layout;
    @BindView(R.id.iv_goods_image)
    ImageView iv_goods_image;
    @BindView(R.id.tv_goods_title)
    TextView tv_goods_title;
    @BindView(R.id.et_title)
    InputEditText et_title;
    @BindView(R.id.cb_default)
    CheckBox cb_default;
    @BindView(R.id.rv_pic)
    RecyclerView mImageRecycler;

    /**
     * Passed in by start and sent with every presenter request; stays null if the activity was
     * launched without the extra.
     */
    private String goodsId;
    private CulturalPublishImageAdapter culturalPublishImageAdapter;
    /**
     * Null until settings arrive; getDescartes then returns an empty string instead of a price
     * list.
     */
    private List<MerchantGoodsDistributionBean.MerchantGoodsDistributionSkuListBean> merchantSkuList;
    /**
     * Row 0 holds the three column headers and row k holds SKU k-1 of merchantSkuList, with
     * columns spec, supply price and retail price; column 2 of the data rows is what gets
     * submitted.
     */
    private List<List<String>> descartes = new ArrayList<List<String>>();
    /**
     * Reused between submissions and cleared at the start of each one.
     */
    private List<File> imgPath = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_merchant_goods_distribution;
    }

    @Override
    protected MerchantGoodsDistributionPresenter createPresenter() {
        return new MerchantGoodsDistributionPresenter(this);
    }

    public static void start(Context context, String goodsId) {
        Intent intent = new Intent(context, MerchantGoodsDistributionActivity.class);
        intent.putExtra("goodsId", goodsId);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        setStatusBarColor(false, true, R.color.white);
        Intent intent = getIntent();
        if (intent != null) {
            goodsId = intent.getStringExtra("goodsId");
        }
        showLoading();
        // The adapter must exist before the request goes out, because the success callback adds
        // pictures to it.
        setAdapter();
        mPresenter.getDistributionSetting(goodsId);

    }

    /**
     * 设置图片地址列表适配器
     **/
    private void setAdapter() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(QdzApplication.mContext, 3);
        mImageRecycler.setLayoutManager(gridLayoutManager);
        // 5 is also the picture limit used by openPictureSelector.
        culturalPublishImageAdapter = new CulturalPublishImageAdapter(this, 5);
        mImageRecycler.setAdapter(culturalPublishImageAdapter);

    }

    /**
     * 设置表格内容
     **/
    private void setTabData(List<MerchantGoodsDistributionBean.MerchantGoodsDistributionSkuListBean> skuList) {
        if (skuList != null) {
            merchantSkuList = skuList;
            // The header row goes in first so that grid row i lines up with skuList index i - 1.
            List<String> stringsThree = new ArrayList<>();
            stringsThree.add("规格");
            stringsThree.add("供货价");
            stringsThree.add("   零售价   ");
            descartes.add(stringsThree);
            for (int i = 0; i < skuList.size(); i++) {
                List<String> stringList = new ArrayList<>();
                stringList.add(String.valueOf(skuList.get(i).getAttrValue()));
                stringList.add(MathUtil.keep2decimal(skuList.get(i).getUnivalence()));
                // Flag 0 means a fixed retail price of agentMarketPrice. Otherwise the SKU's own
                // price is used if it is above 0, else an empty text until the user enters one.
                if (skuList.get(i).getFlag() == 0)
                    stringList.add(MathUtil.keep2decimal(skuList.get(i).getAgentMarketPrice()));
                else {
                    if (skuList.get(i).getOwnPrice() > 0) {
                        stringList.add(MathUtil.keep2decimal(skuList.get(i).getOwnPrice()));
                    } else {
                        stringList.add("");
                    }
                }
                descartes.add(stringList);
            }
            // The table is built only when at least one SKU row follows the header; an empty list
            // leaves the grid with just the headers and no table.
            if (descartes.size() > 1) {
                setTabLayout(skuList);
            }
        }

    }

    /**
     * 动态设置TabLayout
     **/
    private void setTabLayout(List<MerchantGoodsDistributionBean.MerchantGoodsDistributionSkuListBean> merchantGoodsDistributionSkuListBeans) {
        int i;
        //添加表格的内容
        for (i = 0; i < descartes.size(); i++) {
            //新建一个行
            TableRow tableRow = new TableRow(this);
            //遍历一行里面的列
            for (int j = 0; j < descartes.get(i).size(); j++) {
                View contentView;
                // Only the retail price cells of data rows are edit fields; i - 1 maps the row
                // back to its SKU because of the header row.
                if (i >= 1 && j == 2) { //第三列
                    contentView = LayoutInflater.from(this).inflate(R.layout.item_merchant_publish_specification_edit_layout, null, false);
                    EditText editText = contentView.findViewById(R.id.et_specification);
                    // With flag 0 the fixed price is shown greyed out and cannot be focused, so
                    // the grid keeps the agentMarketPrice text set by setTabData.
                    if (merchantGoodsDistributionSkuListBeans.get(i - 1).getFlag() == 0) {
                        editText.setText(descartes.get(i).get(j));
                        editText.setFocusable(false);
                        editText.setEnabled(false);
                        editText.setTextColor(Color.parseColor("#BEC1C7"));
                    } else {
                        if (merchantGoodsDistributionSkuListBeans.get(i - 1).getOwnPrice() > 0) {
                            editText.setText(MathUtil.keep2decimal(merchantGoodsDistributionSkuListBeans.get(i - 1).getOwnPrice()));
                        } else {
                            editText.setText("");
                        }
                        // The hint shows the allowed range as min~max, each formatted with a
                        // currency sign by MathUtil.
                        editText.setHint(MathUtil.priceForAppWithSign(merchantGoodsDistributionSkuListBeans.get(i - 1).getAgent_min_price()) + "~" + MathUtil.priceForAppWithSign(merchantGoodsDistributionSkuListBeans.get(i - 1).getAgent_max_price()));
                        editText.setEnabled(true);
                        setTextChangedListener(i, j, editText, merchantGoodsDistributionSkuListBeans.get(i - 1));
                    }
                } else {
                    contentView = LayoutInflater.from(this).inflate(R.layout.item_merchant_publish_specification_detail_layout, null, false);
                    TextView textView = contentView.findViewById(R.id.tv_specification);
                    textView.setText(descartes.get(i).get(j));
                    // The header row keeps the layout's own styling; data rows get a white
                    // background, with the supply price in blue and the spec in grey.
                    if (i != 0) {
                        textView.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        if (j == 1) {
                            textView.setTextColor(Color.parseColor("#005CFF"));
                        } else {
                            textView.setTextColor(Color.parseColor("#BEC1C7"));
                        }
                    }
                }
                tableRow.addView(contentView);
            }
            tab_layout.addView(tableRow, new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT,
                    TableLayout.LayoutParams.WRAP_CONTENT));
        }
    }


    /**
     * 给EditText设置触摸监听器和输入监听器
     **/
    @SuppressLint("ClickableViewAccessibility")
    private void setTextChangedListener(int i, int j, EditText editText, MerchantGoodsDistributionBean.MerchantGoodsDistributionSkuListBean skuListBean) {
        if (editText != null) {
            editText.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // On release the whole price is selected so a new entry replaces it; returning
                    // false lets the EditText still handle the touch for focus and cursor.
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        //setSelectAllOnFocus只能允许EditText全选，而selectAll()只用来单次的全选
                        editText.setSelectAllOnFocus(true);
                        editText.selectAll();
                    }
                    return false;
                }
            });
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    Log.d("TextChanged", "onTextChanged:" + charSequence.toString());
                    String num = editText.getText().toString();
                    // Empty text and a lone "." are skipped because they cannot be parsed as a
                    // number; they still go into the grid and are rejected later by submitData.
                    if (!TextUtils.isEmpty(num) && !num.equals(".")) {
                        // A value above agent_max_price is replaced by that maximum and the cursor
                        // moves to the end, so max "50" with input "75" becomes the maximum in
                        // two-decimal form. Setting the text calls this watcher again, and because
                        // the new value is no longer above the maximum, the second pass only
                        // stores it.
                        if (Double.parseDouble(skuListBean.getAgent_max_price()) < Double.parseDouble(num)) {
                            editText.setText(MathUtil.stringKeep2Decimal(skuListBean.getAgent_max_price()));
                            editText.setSelection(editText.getText().length());
                        }
                    }
                    // Runs after any clamping, so the grid holds what the field shows.
                    descartes.get(i).set(j, editText.getText().toString());
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
        }
    }

    private void setDistributionData(MerchantGoodsDistributionBean distributionBean) {
        tv_goods_title.setText(distributionBean.getGoodsName());
        if (distributionBean.getPictureList() != null && distributionBean.getPictureList().size() > 0) {
            // URLs without "http" are treated as relative and given the static host prefix.
            if (distributionBean.getPictureList().get(0).contains("http")) {
                GlideUtils.load(this, distributionBean.getPictureList().get(0), iv_goods_image);
            } else {
                GlideUtils.load(this, "https://static.example/" + distributionBean.getPictureList().get(0), iv_goods_image);

            }
        } else {
            GlideUtils.load(this, R.mipmap.default_no, iv_goods_image);
        }
        et_title.setText(distributionBean.getGoodsName());
        // Checked means goodsStatus 0; saveDistribution maps checked back to "0" and unchecked to
        // "-1".
        cb_default.setChecked(distributionBean.getGoodsStatus() == 0);

        if (distributionBean.getPictureList() != null) {
            int num = distributionBean.getPictureList().size();
            // Inserts from the last URL to the first at index 0, so the pictures end up in list
            // order ahead of anything already in the adapter: [a,b] is added as b then a, giving
            // a,b. The "IMG" id and a URL without a path mark them as pictures already on the
            // server.
            while (num > 0) {
                PublishImageBean bean = new PublishImageBean();
                bean.setUrl(distributionBean.getPictureList().get(num - 1));
                bean.setId("IMG");
                culturalPublishImageAdapter.addData(0, bean);
                num--;
            }
        }

        setTabData(distributionBean.getSkuList());
    }

    /**
     * 遍历获取数据
     **/
    private void submitData() {
        // Checks the title, then every grid cell, then the pictures, stopping at the first failure
        // with a toast.
        if (TextUtils.isEmpty(et_title.getText().toString())) {
            ToastUtils.showShort("请输入商品标题");
            return;
        }
        // The header row is checked too, but its cells are never empty, so only retail cells left
        // blank or holding "." fail.
        for (int i = 0; i < descartes.size(); i++) {
            for (int j = 0; j < descartes.get(i).size(); j++) {
                if (TextUtils.isEmpty(descartes.get(i).get(j)) || descartes.get(i).get(j).equals(".")) {
                    ToastUtils.showShort("请填写规格的零售价");
                    return;
                }
            }
        }
        if (culturalPublishImageAdapter.getDataSize() == 0) {
            ToastUtils.showShort("至少选择一张图片作为商品图片");
            return;
        }
        // Only entries with a local path are uploaded; "IMG_ADD" entries are skipped by id, and
        // server pictures carry no path.
        imgPath.clear();
        for (int i = 0; i < culturalPublishImageAdapter.getData().size(); i++) {
            if (!culturalPublishImageAdapter.getData().get(i).getId().equals("IMG_ADD") && !TextUtils.isEmpty(culturalPublishImageAdapter.getData().get(i).getPath())) {
                imgPath.add(new File(culturalPublishImageAdapter.getData().get(i).getPath()));
            }
        }
        // With new files the save waits for onUpLoadImgSuccess; otherwise the existing URLs are
        // joined now, so URLs a and b give "a,b".
        if (imgPath.size() > 0) {
            showLoadingDialog("上传图片中...");
            mPresenter.getUploadCulturePic(imgPath);
        } else {
            showLoadingDialog("提交资料中...");
            List<String> picCollection = new ArrayList<>();
            for (int i = 0; i < culturalPublishImageAdapter.getDataSize(); i++) {
                if (!TextUtils.isEmpty(culturalPublishImageAdapter.getData().get(i).getUrl()))
                    picCollection.add(culturalPublishImageAdapter.getData().get(i).getUrl());
            }
            String picStr = "";
            for (int i = 0; i < picCollection.size(); i++) {
                if (picStr.equals("")) {
                    picStr = picCollection.get(i);
                } else {
                    picStr = picStr + "," + picCollection.get(i);
                }
            }
            saveDistribution(picStr);
        }


    }

    /**
     * 提交资料
     **/
    private void saveDistribution(String picStr) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("goodsName", et_title.getText().toString());
        hashMap.put("goodsStatus", cb_default.isChecked() ? "0" : "-1");
        hashMap.put("pictureStr", picStr);
        hashMap.put("id", goodsId);
        hashMap.put("distrbutionDetail", getDescartes());
        mPresenter.saveDistributionSetting(hashMap);
    }

    /**
     * Builds the price list from the grid with one entry per SKU and serialises it with Gson.
     */
    private String getDescartes() {
        if (merchantSkuList != null) {
            List<MerchantGoodsDistributionBean.MerchantGoodsDistributionSkuBean> skuBeans = new ArrayList<>();
            for (int i = 0; i < merchantSkuList.size(); i++) {
                MerchantGoodsDistributionBean.MerchantGoodsDistributionSkuBean bean = new MerchantGoodsDistributionBean.MerchantGoodsDistributionSkuBean();
                bean.setSkuId(merchantSkuList.get(i).getAttrValueId());
                // i + 1 skips the header row; column 2 is the retail price.
                String marketPricePrice = descartes.get(i + 1).get(2);
                // Under own pricing a price below agent_min_price is raised to it: min "10" with
                // "8" entered sends "10". Flag 0 sends the fixed price unchanged.
                if (merchantSkuList.get(i).getFlag() == 1) {
                    //自主定价
                    if (Double.parseDouble(merchantSkuList.get(i).getAgent_min_price()) > Double.parseDouble(marketPricePrice)) {
                        bean.setMarketPrice(merchantSkuList.get(i).getAgent_min_price());
                    } else {
                        bean.setMarketPrice(marketPricePrice);
                    }
                } else {
                    bean.setMarketPrice(marketPricePrice);
                }
                skuBeans.add(bean);
            }
            return new Gson().toJson(skuBeans);
        } else {
            return "";
        }


    }


    @Override
    public void openPictureSelector() {
        // Asks for at most 5 minus the pictures already held. Picks are appended with their
        // compressed local path, which submitData later uploads.
        PictureSelectorUtils.Companion.openMultipleSelector(this, 5 - culturalPublishImageAdapter.getDataSize(), false, 4, dataList -> {
            for (int i = 0; i < dataList.size(); i++) {
                PublishImageBean bean = new PublishImageBean();
                bean.setPath(dataList.get(i).getCompressPath());
                bean.setId("IMG");
                culturalPublishImageAdapter.addData(culturalPublishImageAdapter.getDataSize(), bean);

            }
        });
    }

    @Override
    public void onGetDistributionSettingSuccess(MerchantGoodsDistributionBean distributionBean) {
        if (distributionBean != null) {
            setDistributionData(distributionBean);
        }
    }

    @Override
    public void onRestoreGoodsTitleSuccess(String o) {
        // The title response is parsed as a JSON object, and its goodsName fills both the edit
        // field and the header title.
        HashMap<String, Object> hashMap = JSON.parseObject(o, HashMap.class);
        et_title.setText((String) hashMap.get("goodsName"));
        tv_goods_title.setText((String) hashMap.get("goodsName"));
    }

    @Override
    public void onRestoreGoodsPhotoSuccess(List<String> urlList) {
        // Clearing first replaces every picture. Appending each URL keeps the list order:
        // [a,b,c] is shown as a,b,c.
        culturalPublishImageAdapter.clearData();
        if (urlList != null) {
            for (int i = 0; i < urlList.size(); i++) {
                PublishImageBean bean = new PublishImageBean();
                bean.setUrl(urlList.get(i));
                bean.setId("IMG");
                culturalPublishImageAdapter.addData(culturalPublishImageAdapter.getDataSize(), bean);
            }
        }

    }

    @Override
    public void onSaveDistributionSettingSuccess(String o) {
        // Receivers registered locally for this action learn that the settings changed before this
        // screen finishes.
        Intent intent = new Intent("android.intent.action.SETTING_SUCCESS");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        ToastUtils.showShort("提交成功");
        finish();
    }

    @Override
    public void onUpLoadImgSuccess(CulturalPublishUploadPicBean picBean) {
        // Nothing is submitted when the upload returns no URLs.
        if (picBean != null && picBean.getPicList() != null && picBean.getPicList().size() > 0) {
            showLoadingDialog("提交资料中...");
            List<String> picCollection = picBean.getPicList();
            // Walks the adapter backwards and inserts each existing URL at index 0, so server
            // pictures keep their order ahead of the uploaded ones: adapter [a, local, b] with
            // upload [x] gives "a,b,x". The inserts go into the list held by picBean.
            for (int i = culturalPublishImageAdapter.getDataSize(); i > 0; i--) {
                if (!TextUtils.isEmpty(culturalPublishImageAdapter.getData().get(i - 1).getUrl()))
                    picCollection.add(0, culturalPublishImageAdapter.getData().get(i - 1).getUrl());
            }
            String picStr = "";
            for (int i = 0; i < picCollection.size(); i++) {
                if (picStr.equals("")) {
                    picStr = picCollection.get(i);
                } else {
                    picStr = picStr + "," + picCollection.get(i);
                }
            }

            saveDistribution(picStr);
        }
    }

    @OnClick({R.id.top_view_back, R.id.tv_restore_photo, R.id.tv_restore_title, R.id.tv_distribution_submit})
    public void onViewClicked(View view) {
        // Back closes the screen, and the two restore buttons show loading while the presenter
        // reloads the stored photos or title. Submit runs validation first and may not reach the
        // presenter.
        switch (view.getId()) {
            case R.id.top_view_back:
                finish();
                break;
            case R.id.tv_restore_photo:
                showLoading();
                mPresenter.restoreGoodsPhoto(goodsId);
                break;
            case R.id.tv_restore_title:
                showLoading();
                mPresenter.restoreGoodsTitle(goodsId);
                break;
            case R.id.tv_distribution_submit:
                submitData();

                break;
        }
    }
}
