/*
 * Runs the second step of a merchant goods-publish form: title, prices, images, description,
 * delivery address and a specification table. Specification names and values go to the server
 * through the presenter first. Only its success callbacks move the held choices into
 * specificationList and the id maps. They then rebuild descartes, the table model that
 * setTabLayout draws and getDescartes turns into SKU JSON. In edit mode, setView waits about 200
 * ms on a worker thread, then the handler fills every field from the activity's edit bean.
 * Submitting checks the form, uploads new local images first, then joins the returned URLs with
 * existing ones and saves the goods.
 */
package com.prirebex.qdz.merchant.main.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.prirebex.picture.utils.PictureBean;
import com.prirebex.picture.utils.PictureSelectorUtils;
import com.prirebex.qdz.R;
import com.prirebex.qdz.addresspicker.AddressPickerActivity;
import com.prirebex.qdz.base.BaseMvpFragment;
import com.prirebex.qdz.base.ErrorBean;
import com.prirebex.qdz.base.QdzApplication;
import com.prirebex.qdz.buyer.cultural.adapter.CulturalPublishImageAdapter;
import com.prirebex.qdz.buyer.cultural.bean.CulturalPublishUploadPicBean;
import com.prirebex.qdz.buyer.cultural.bean.PublishImageBean;
import com.prirebex.qdz.merchant.main.activity.MerchantGoodsPublishActivity;
import com.prirebex.qdz.merchant.main.adapter.MerchantPublishSpecificationAdapter;
import com.prirebex.qdz.merchant.main.bean.MerchantGoodsPublishEditBean;
import com.prirebex.qdz.merchant.main.bean.MerchantPublishSpecificationListBean;
import com.prirebex.qdz.merchant.main.dialog.MerchantPublishSpecificationDetailDialog;
import com.prirebex.qdz.merchant.main.dialog.MerchantPublishSpecificationDialog;
import com.prirebex.qdz.merchant.main.dialog.MerchantPublishSpecificationValueDialog;
import com.prirebex.qdz.merchant.main.present.MerchantGoodsPublishPresent;
import com.prirebex.qdz.merchant.main.view.MerchantGoodsPublishView;
import com.prirebex.qdz.merchant.mine.bean.MerchantPublishSpecificationBean;
import com.prirebex.qdz.update.utils.ViewUtil;
import com.prirebex.qdz.utils.ArrayUtils;
import com.prirebex.qdz.utils.MathUtil;
import com.prirebex.qdz.utils.MyAppUtils;
import com.prirebex.qdz.widgets.FlowLabelLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Serves as the presenter's view and as the image adapter's picker callback, so the adapter asks
 * this fragment to open the picture selector.
 */
public class MerchantGoodsPublishProcessTwoFragment extends BaseMvpFragment<MerchantGoodsPublishPresent> implements MerchantGoodsPublishView, CulturalPublishImageAdapter.IPictureSelector {
    /**
     * Title input, kept to at most 50 characters by the watcher set up in setListener.
     */
    @BindView(R.id.et_title_content)
    EditText et_title_content;
    @BindView(R.id.publish_title_content_num)
    TextView publish_title_content_num;
    /**
     * Despite its name this is an editable field; its text is sent as goodsPrice and filled from
     * the edit bean's goods price.
     */
    @BindView(R.id.tv_goodsPrice)
    EditText tv_goodsPrice;
    @BindView(R.id.et_store_price)
    EditText et_store_price;
    @BindView(R.id.tv_warehouse)
    TextView tv_warehouse;
    @BindView(R.id.tv_publish)
    TextView tv_publish;
    @BindView(R.id.ll_specification_detail)
    LinearLayout ll_specification_detail;
    /**
     * Specification labels: named labels first, in list order, and the fixed edit label last.
     */
    @BindView(R.id.ll_specifications)
    FlowLabelLayout ll_specifications;
    /**
     * Holds one TableRow per descartes row and is cleared and redrawn whenever descartes changes.
     */
    @BindView(R.id.tab_layout)
    TableLayout tab_layout;
    @BindView(R.id.rv_pic)
    RecyclerView mImageRecycler;
    @BindView(R.id.et_text_content)
    EditText et_text_content;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.nested_scroll_view)
    NestedScrollView nested_scroll_view;

    /**
     * Only the name and id fields set by the address picker fill these; countyId is the one that
     * reaches the save request.
     */
    private String countyName = "";
    private String streetName = "";
    private String cityName;
    /**
     * Sent as deliveryAreaId; in edit mode it is preloaded from the bean, otherwise it stays null
     * until the picker returns.
     */
    private String countyId;
    private String cityId;
    private String provinceId;
    private String provinceName;
    private String streetId;

    private CulturalPublishImageAdapter culturalPublishImageAdapter;
    /**
     * Committed specifications, each a name plus its values; names are replaced only after the
     * server accepts them, and values only after the server accepts those.
     */
    private List<MerchantPublishSpecificationListBean> specificationList = new ArrayList<>();

    /**
     * Names chosen in the specification dialog, held until onSaveGoodsSpecificationSuccess makes
     * them the committed list.
     */
    private List<MerchantPublishSpecificationListBean> specificationTemporaryList = new ArrayList<>();

    //specification name -> specification id
    private HashMap<String, String> specificationMap = new HashMap<>();

    /**
     * Values chosen for one specification, held until onSaveGoodsSpecPropertySuccess writes them
     * onto the matching entry.
     */
    private List<String> specificationValueTemporaryList = new ArrayList<>();

    //specification name -> (value -> value id)
    private HashMap<String, HashMap<String, String>> specificationValueMapList = new HashMap<>();

    private MerchantPublishSpecificationAdapter merchantPublishSpecificationAdapter;

    /**
     * Value lists of the specifications that have values, in specificationList order; this is the
     * input that ArrayUtils.getDescartes combines.
     */
    private List<List<String>> specificationValueList = new ArrayList<>();

    //table rows: header row first, then one row per specification combination
    private List<List<String>> descartes = new ArrayList<>();

    /**
     * Local files of newly chosen images, cleared and refilled on each submit.
     */
    private List<File> imgPath = new ArrayList<>();

    @BindView(R.id.rv_specification_value_list)
    RecyclerView rv_specification_value_list;


    /**
     * A message whose arg1 is 1, as ThreadUI sends, triggers setEditData, so the views are filled
     * from the handler's thread and not from the worker.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.arg1 == 1) {
                setEditData();
            }
        }
    };

    /**
     * Starts at 0, so the goods are published unless the warehouse button or an edit bean with
     * status 1 sets it to 1.
     */
    private int publishType;//1: save to warehouse, 0: publish

    /**
     * Set from the activity in setEditData; it stays null for a new goods, which keeps the id key
     * out of the save map.
     */
    private MerchantGoodsPublishEditBean EditBean;

    @Override
    protected MerchantGoodsPublishPresent createPresenter() {
        return new MerchantGoodsPublishPresent(this);
    }

    @Override
    protected void initData() {
        // The adapters must exist before setListener runs, because it registers a listener on
        // merchantPublishSpecificationAdapter.
        setAdapter();
        setListener();
        // Leaves the label flow holding only the edit label until specifications are committed.
        initializeSpecification();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_merchant_goods_publish_process_two;
    }

    @Override
    protected void setPageIsHint() {

    }

    private void setAdapter() {
        // Three-column image grid; the adapter gets a limit of 5, the same 5 that
        // openPictureSelector subtracts from.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(QdzApplication.mContext, 3);
        mImageRecycler.setLayoutManager(gridLayoutManager);
        culturalPublishImageAdapter = new CulturalPublishImageAdapter(this, 5);
        mImageRecycler.setAdapter(culturalPublishImageAdapter);

        rv_specification_value_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        merchantPublishSpecificationAdapter = new MerchantPublishSpecificationAdapter();
        rv_specification_value_list.setAdapter(merchantPublishSpecificationAdapter);
    }

    private void setListener() {
        // Done on the store price hides the keyboard and consumes the action; every other action
        // keeps its default handling by returning false.
        et_store_price.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                KeyboardUtils.hideSoftInput(getActivity());
                return true;
            }
            return false;
        });

        // Shows a counter such as 12/50 and removes the character just typed once the title passes
        // 50 characters.
        et_title_content.addTextChangedListener(new TextWatcher() {

            private CharSequence wordContent;

            private int selectionStart;
            private int selectionEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                wordContent = s;
            }

            @Override
            public void afterTextChanged(Editable s) {

                // Example: typing a 51st character at the end leaves both selection ends at 51, so
                // s.delete(50, 51) removes it and the cursor is put back at 50.
                int number = s.length();
                if (number > 0) {
                    publish_title_content_num.setVisibility(View.VISIBLE);
                    publish_title_content_num.setText(number + "/50");

                    selectionStart = et_title_content.getSelectionStart();
                    selectionEnd = et_title_content.getSelectionEnd();
                    if (wordContent.length() > 50) {
                        s.delete(selectionStart - 1, selectionEnd);
                        int tempSelection = selectionStart - 1;
                        // The shortened text is written back and the cursor restored to the spot
                        // where the removed character was.
                        et_title_content.setText(s);
                        et_title_content.setSelection(tempSelection);
                        ToastUtils.showShort("\u6700\u591a\u8f93\u516550\u5b57");
                    }
                } else {
                    // INVISIBLE keeps the counter's space in the layout, so the field does not
                    // shift when the title empties.
                    publish_title_content_num.setVisibility(View.INVISIBLE);
                }


            }

        });

        // Tapping a specification row opens its value editor; accepted values are joined and sent
        // to the server together with the specification name and id.
        merchantPublishSpecificationAdapter.setOnNewSpecificationValueListener(new MerchantPublishSpecificationAdapter.onNewSpecificationValueListener() {
            @Override
            public void onNew(int position) {
                new MerchantPublishSpecificationValueDialog(getActivity(), position, "\u7f16\u8f91" + merchantPublishSpecificationAdapter.getData().get(position).getSpecificationName(), merchantPublishSpecificationAdapter.getData().get(position).getSpecificationValue(), new MerchantPublishSpecificationValueDialog.onSpecificationDataListener() {
                    @Override
                    public void addData(int valuePosition, List<String> value) {
                        // Held until onSaveGoodsSpecPropertySuccess; a null result becomes an
                        // empty list, so both the join below and the later write see no values.
                        specificationValueTemporaryList = value;

                        if (value == null) {
                            specificationValueTemporaryList = new ArrayList<>();
                        }

                        String valueString = "";
                        // Joins with commas and no trailing separator, for example S, M and L
                        // become S,M,L.
                        for (int n = 0; n < specificationValueTemporaryList.size(); n++) {
                            if (valueString.equals("")) {
                                valueString = specificationValueTemporaryList.get(n);
                            } else {
                                valueString = valueString + "," + specificationValueTemporaryList.get(n);
                            }
                        }

                        // The id is read from specificationMap by name; String.valueOf turns an
                        // absent entry into the text null rather than failing.
                        mPresenter.saveGoodsSpecProperty(merchantPublishSpecificationAdapter.getData().get(position).getSpecificationName(), valuePosition, valueString, String.valueOf(specificationMap.get(merchantPublishSpecificationAdapter.getData().get(valuePosition).getSpecificationName())));
                    }
                }).show();
            }
        });
    }


    /**
     * Called for edit mode; the worker only sleeps 200 ms and then posts to the handler, which
     * runs setEditData.
     */
    public void setView() {
        new Thread(new ThreadUI()).start();
    }

    private void setEditData() {
        // Requires the fragment to be attached to MerchantGoodsPublishActivity and that activity's
        // edit bean to be set.
        EditBean = ((MerchantGoodsPublishActivity) getActivity()).GoodsPublishEditBean;

        et_title_content.setText(EditBean.getTitle());
        // Both prices pass through MathUtil.priceForAppWithOutSign before they are shown.
        tv_goodsPrice.setText(MathUtil.priceForAppWithOutSign(EditBean.getGoodsPrice()));
        et_store_price.setText(MathUtil.priceForAppWithOutSign(EditBean.getStorePrice()));
        et_text_content.setText(EditBean.getParamDetail());
        tv_address.setText(EditBean.getDeliveryArea());

        // Only the county id is restored; it is the value saveStoreGoods sends as deliveryAreaId.
        countyId = EditBean.getDeliveryAreaId();

        if (EditBean.getPictureList() != null) {
            // Walking backwards while inserting at index 0 keeps the bean's order: for URLs a, b,
            // c, c goes in first, then b ahead of it, then a. These items carry a URL and no path,
            // so submitData reuses them instead of uploading.
            for (int i = EditBean.getPictureList().size(); i > 0; i--) {
                PublishImageBean publishImageBean = new PublishImageBean();
                publishImageBean.setUrl(EditBean.getPictureList().get(i - 1));
                publishImageBean.setId("IMG");
                culturalPublishImageAdapter.addData(0, publishImageBean);
            }
        }
        // Status 1 selects the warehouse option with the same styles the tv_warehouse branch of
        // onViewClicked applies.
        if (EditBean.getPublishGoodsStatus() == 1) {
            publishType = 1;
            tv_publish.setTextColor(Color.parseColor("#9399A3"));
            tv_publish.setBackgroundResource(R.drawable.bg_merchant_goods_publish_gray);
            tv_warehouse.setTextColor(Color.parseColor("#005CFF"));
            tv_warehouse.setBackgroundResource(R.drawable.bg_merchant_goods_publish_blue);
        }
        // Each attribute key becomes one specification: its values feed the label list, the
        // value-to-id map and the product input, and its key id goes into specificationMap.
        for (int i = 0; i < EditBean.getAttrSku().size(); i++) {
            List<String> temporarySpecificationList = new ArrayList<>();
            HashMap<String, String> temporarySpecificationValueMapList = new HashMap<>();

            for (int j = 0; j < EditBean.getAttrSku().get(i).getGoodsSpecsAttrs().size(); j++) {
                temporarySpecificationList.add(EditBean.getAttrSku().get(i).getGoodsSpecsAttrs().get(j).getAttrValue());
                temporarySpecificationValueMapList.put(EditBean.getAttrSku().get(i).getGoodsSpecsAttrs().get(j).getAttrValue(), EditBean.getAttrSku().get(i).getGoodsSpecsAttrs().get(j).getValueId());
            }

            specificationValueMapList.put(EditBean.getAttrSku().get(i).getAttrKey(), temporarySpecificationValueMapList);

            specificationMap.put(EditBean.getAttrSku().get(i).getAttrKey(), EditBean.getAttrSku().get(i).getAttrKeyId());

            MerchantPublishSpecificationListBean specification = new MerchantPublishSpecificationListBean(EditBean.getAttrSku().get(i).getAttrKey(), temporarySpecificationList);

            specificationValueList.add(temporarySpecificationList);
            specificationList.add(specification);
        }
        // Reverse order combined with the insert at 0 in AddSpecification leaves the labels in
        // list order, ahead of the edit label.
        for (int i = specificationList.size(); i > 0; i--) {
            AddSpecification(specificationList.get(i - 1).getSpecificationName());
        }

        merchantPublishSpecificationAdapter.replaceData(specificationList);

        // Here every attribute key is added to specificationValueList, while
        // setSpecificationDetail adds only keys that have values.
        if (specificationValueList.size() > 0) {
            ll_specification_detail.setVisibility(View.VISIBLE);

            descartes = ArrayUtils.getDescartes(specificationValueList);
            // Stored SKU rows fill the count, warning and price columns by index, so
            // getGoodsSkusList must follow the row order of the combinations.
            descartes = optimizeEditSpecificationValueList(descartes, EditBean.getGoodsSkusList());

            setTabLayout();
        } else {
            ll_specification_detail.setVisibility(View.GONE);
        }

    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        // Closes the dialog opened by showLoadingDialog during submission.
        dissMissDialog();
    }

    @Override
    public void showBusinessError(ErrorBean error) {

    }

    /**
     * Resets the specification labels to the single edit entry.
     */
    private void initializeSpecification() {
        // Removes every label, so a caller that wants named labels must add them again afterwards,
        // as onSaveGoodsSpecificationSuccess does.
        ll_specifications.removeAllViews();
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_merchant_publish_specification_layout,
                null, false);
        TextView tvSpecification = (TextView) view.findViewById(R.id.tv_specification);
        tvSpecification.setText("\u7f16\u8f91");
        tvSpecification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ViewUtil.fastDoubleClick()) {
                    return;
                }
                showSpecificationDialog();
            }
        });
        ll_specifications.addView(view);
    }

    private void showSpecificationDialog() {
        // The dialog starts from the committed list; its result is only held here, and the labels
        // change once the server confirms the names.
        new MerchantPublishSpecificationDialog(getActivity(), specificationList, new MerchantPublishSpecificationDialog.onSpecificationDataListener() {
            @Override
            public void addData(List<MerchantPublishSpecificationListBean> list) {
                specificationTemporaryList = list;

                String specificationString = "";
                for (int j = 0; j < specificationTemporaryList.size(); j++) {
                    if (specificationString.equals("")) {
                        specificationString = specificationTemporaryList.get(j).getSpecificationName();
                    } else {
                        specificationString = specificationString + "," + specificationTemporaryList.get(j).getSpecificationName();
                    }
                }
                // Names go as one comma-joined string, for example Color,Size; the reply is later
                // parsed as the name-to-id map.
                mPresenter.saveGoodsSpecification(specificationString);
            }
        }).show();
    }

    /**
     * Adds a specification label in front of the existing ones.
     */
    private void AddSpecification(String name) {
        // Inserting at index 0 places each new label before the existing ones, so callers add in
        // reverse to keep list order.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_merchant_publish_specification_layout,
                null, false);
        TextView tvSpecification = (TextView) view.findViewById(R.id.tv_specification);
        tvSpecification.setText(name);
        tvSpecification.setBackgroundResource(R.drawable.bg_merchant_publish_specification_gray);
        tvSpecification.setTextColor(Color.parseColor("#9399A3"));
        ll_specifications.addView(view, 0);
    }


    /**
     * Rebuilds the specification detail table from the current specification values.
     */
    private void setSpecificationDetail() {
        // Both the table views and the value list are cleared first, so repeated calls rebuild
        // from scratch instead of appending.
        tab_layout.removeAllViews();
        specificationValueList.clear();
        for (int i = 0; i < specificationList.size(); i++) {
            // Specifications without values are skipped and therefore add no column to the table.
            if (specificationList.get(i).getSpecificationValue() != null && specificationList.get(i).getSpecificationValue().size() > 0) {
                specificationValueList.add(specificationList.get(i).getSpecificationValue());
            }
        }
        if (specificationValueList.size() > 0) {
            ll_specification_detail.setVisibility(View.VISIBLE);

            // With Red, Blue and S, M there are four combinations; each row then reads edit label,
            // colour, size and three empty cells, under one header row.
            descartes = ArrayUtils.getDescartes(specificationValueList);
            descartes = optimizeSpecificationValueList(descartes);

            setTabLayout();
        } else {
            // An empty descartes makes submitData stop with its specification toast.
            descartes = new ArrayList<>();
            ll_specification_detail.setVisibility(View.GONE);
        }

    }

    private void setTabLayout() {
        // Row 0 is the header and keeps the layout's default styling; in every other row the first
        // cell is blue and the rest grey, on white.
        for (int i = 0; i < descartes.size(); i++) {
            final TableRow row = new TableRow(getActivity());
            for (int j = 0; j < descartes.get(i).size(); j++) {
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_merchant_publish_specification_detail_layout,
                        null, false);
                TextView tvSpecification = (TextView) view.findViewById(R.id.tv_specification);
                tvSpecification.setText(descartes.get(i).get(j));
                if (i != 0) {
                    tvSpecification.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    if (j == 0) {
                        tvSpecification.setTextColor(Color.parseColor("#005CFF"));
                    } else {
                        tvSpecification.setTextColor(Color.parseColor("#BEC1C7"));
                    }
                }

                final int finalI = i;
                // The listener is set on the whole row once per cell; each one captures the same
                // row index, so every tap behaves alike.
                row.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Header taps do nothing; any other row opens the detail dialog on the
                        // full table, and its result replaces descartes and redraws every row.
                        if (finalI != 0) {
                            new MerchantPublishSpecificationDetailDialog(getActivity(), descartes, finalI, new MerchantPublishSpecificationDetailDialog.onSpecificationDataListener() {
                                @Override
                                public void ModifyData(List<List<String>> list) {
                                    descartes = list;
                                    tab_layout.removeAllViews();
                                    setTabLayout();
                                }
                            }).show();
                        }
                    }
                });
                row.addView(view);
            }

            tab_layout.addView(row, new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Adds the edit column, the stored sku values and the header row.
     */
    private List<List<String>> optimizeEditSpecificationValueList(List<List<String>> list, List<MerchantGoodsPublishEditBean.goodsSkusListBean> goodsSkus) {
        // Each combination row gains the edit label in front and, behind it, the stored count,
        // warning stock and agent market price from goodsSkus at the same index.
        for (int i = 0; i < list.size(); i++) {
            list.get(i).add(0, "\u7f16\u8f91");
            list.get(i).add(goodsSkus.get(i).getCount());
            list.get(i).add(goodsSkus.get(i).getWarnStore());
            list.get(i).add(goodsSkus.get(i).getAgentMarketPrice());
        }

        // Header row: an operation label, one name per specification that has values, then three
        // fixed labels over the count, warning and price columns.
        List<String> fastSpecification = new ArrayList<>();
        fastSpecification.add("\u64cd\u4f5c");
        for (int i = 0; i < specificationList.size(); i++) {
            if (specificationList.get(i).getSpecificationValue() != null && specificationList.get(i).getSpecificationValue().size() > 0) {
                fastSpecification.add(specificationList.get(i).getSpecificationName());
            }
        }
        fastSpecification.add("\u3000\u5e93\u5b58\u3000");
        fastSpecification.add("\u3000\u9884\u8b66\u3000");
        fastSpecification.add("\u3000\u4ef7\u683c\u3000");
        // Placed at index 0 so that setTabLayout and getDescartes both treat row 0 as the header.
        list.add(0, fastSpecification);

        return list;
    }


    /**
     * Adds the edit column, empty sku values and the header row.
     */
    private List<List<String>> optimizeSpecificationValueList(List<List<String>> list) {
        // Same shape as the edit version, but the three trailing cells start empty, and submitData
        // refuses to send until each one is filled through the detail dialog.
        for (int i = 0; i < list.size(); i++) {
            list.get(i).add(0, "\u7f16\u8f91");
            list.get(i).add("");
            list.get(i).add("");
            list.get(i).add("");
        }

        List<String> fastSpecification = new ArrayList<>();
        fastSpecification.add("\u64cd\u4f5c");
        for (int i = 0; i < specificationList.size(); i++) {
            if (specificationList.get(i).getSpecificationValue() != null && specificationList.get(i).getSpecificationValue().size() > 0) {
                fastSpecification.add(specificationList.get(i).getSpecificationName());
            }
        }
        fastSpecification.add("\u3000\u5e93\u5b58\u3000");
        fastSpecification.add("\u3000\u9884\u8b66\u3000");
        fastSpecification.add("\u3000\u4ef7\u683c\u3000");
        list.add(0, fastSpecification);

        return list;
    }

    private void submitData() {
        String goodsName = et_title_content.getText().toString();
        // Checks run in form order and stop at the first failure, showing one toast each.
        if (TextUtils.isEmpty(goodsName)) {
            ToastUtils.showShort("\u8bf7\u8f93\u5165\u5546\u54c1\u6807\u9898");
            return;
        } else {
            // Titles of one or two characters are rejected; the upper bound of 50 is kept by the
            // title watcher.
            if (goodsName.length() < 3) {
                ToastUtils.showShort("\u5546\u54c1\u6807\u9898\u540d\u79f0\u957f\u5ea6\u81f3\u5c113\u4e2a\u5b57\u7b26");
                return;
            }
        }

        String goodsPrice = tv_goodsPrice.getText().toString();
        if (TextUtils.isEmpty(goodsPrice)) {
            ToastUtils.showShort("\u8bf7\u8f93\u5165\u5546\u54c1\u539f\u4ef7");
            return;
        }

        final String storePrice = et_store_price.getText().toString();
        if (TextUtils.isEmpty(storePrice)) {
            ToastUtils.showShort("\u8bf7\u8f93\u5165\u5e97\u94fa\u4ef7\u683c");
            return;
        }

        // Every cell, header included, must be non-empty, so a fresh table blocks submission until
        // count, warning and price are entered for each row.
        if (descartes.size() == 0) {
            ToastUtils.showShort("\u8bf7\u6dfb\u52a0\u89c4\u683c\u53ca\u5c5e\u6027");
            return;
        } else {
            for (int i = 0; i < descartes.size(); i++) {
                for (int j = 0; j < descartes.get(i).size(); j++) {
                    if (TextUtils.isEmpty(descartes.get(i).get(j))) {
                        ToastUtils.showShort("\u8bf7\u586b\u5199\u89c4\u683c\u7684\u5c5e\u6027");
                        return;
                    }
                }
            }
        }

        if (culturalPublishImageAdapter.getDataSize() == 0) {
            ToastUtils.showShort("\u81f3\u5c11\u9009\u62e9\u4e00\u5f20\u56fe\u7247\u4f5c\u4e3a\u5546\u54c1\u56fe\u7247");
            return;
        }

        imgPath.clear();
        for (int i = 0; i < culturalPublishImageAdapter.getData().size(); i++) {
            // Only items with a local path are uploaded; the item with id IMG_ADD and URL-only
            // items from edit mode are left out.
            if (!culturalPublishImageAdapter.getData().get(i).getId().equals("IMG_ADD") && !TextUtils.isEmpty(culturalPublishImageAdapter.getData().get(i).getPath())) {
                imgPath.add(new File(culturalPublishImageAdapter.getData().get(i).getPath()));
            }
        }

        String goodsDetail = et_text_content.getText().toString();
        if (TextUtils.isEmpty(goodsDetail)) {
            ToastUtils.showShort("\u8bf7\u8f93\u5165\u5546\u54c1\u63cf\u8ff0");
            return;
        }

        if (TextUtils.isEmpty(tv_address.getText().toString())) {
            ToastUtils.showShort("\u8bf7\u9009\u62e9\u53d1\u8d27\u5730\u5740");
            return;
        }

        // With new files, saving waits for onUpLoadImgSuccess; without them, the existing URLs are
        // joined and saved at once.
        if (imgPath.size() > 0) {
            showLoadingDialog("\u4e0a\u4f20\u56fe\u7247\u4e2d...");
            mPresenter.getUploadCulturePic(imgPath);
        } else {
            showLoadingDialog("\u63d0\u4ea4\u8d44\u6599\u4e2d...");
            List<String> pictureList = new ArrayList<>();
            for (int i = 0; i < culturalPublishImageAdapter.getDataSize(); i++) {
                // Only items carrying a URL are sent, for example two stored images give
                // url1,url2.
                if (!TextUtils.isEmpty(culturalPublishImageAdapter.getData().get(i).getUrl())) {
                    pictureList.add(culturalPublishImageAdapter.getData().get(i).getUrl());
                }

            }
            String photoStr = "";
            for (int n = 0; n < pictureList.size(); n++) {
                if (photoStr.equals("")) {
                    photoStr = pictureList.get(n);
                } else {
                    photoStr = photoStr + "," + pictureList.get(n);
                }
            }

            saveStoreGoods(photoStr);
        }
    }

    private void saveStoreGoods(String photoStr) {
        // goodsInventoryDetail carries the SKU JSON from getDescartes; every other value is the
        // current text of a field, an id or the publish status.
        HashMap<String, Object> map = new HashMap<>();
        map.put("goodsName", et_title_content.getText().toString());
        map.put("goodsPrice", tv_goodsPrice.getText().toString());
        map.put("storePrice", et_store_price.getText().toString());
        map.put("goodsInventoryDetail", getDescartes());
        map.put("goodsDetails", et_text_content.getText().toString());
        map.put("deliveryArea", tv_address.getText().toString());
        map.put("deliveryAreaId", countyId);
        map.put("publishGoodsStatus", String.valueOf(publishType));
        // Read from the activity's edit bean even for a new goods, so that bean must be set before
        // any save.
        map.put("showClassId", ((MerchantGoodsPublishActivity) getActivity()).GoodsPublishEditBean.getShowClassId());
        map.put("userId", MyAppUtils.getUserId());
        map.put("photoStr", photoStr);

        // For a new goods no id key is put into the map.
        if (EditBean != null && EditBean.getId() != null) {
            map.put("id", EditBean.getId());
        }
        mPresenter.saveStoreGoods(map);
    }

    /**
     * Converts the table rows into the sku JSON sent to the server.
     *
     * @return sku list as JSON
     */
    private String getDescartes() {
        //number of specifications that have values
        int specificationLength = 0;
        // Uses the same non-empty rule as setSpecificationDetail, so the count equals the number
        // of value columns in each row.
        for (int i = 0; i < specificationList.size(); i++) {
            if (specificationList.get(i).getSpecificationValue() != null && specificationList.get(i).getSpecificationValue().size() > 0) {
                specificationLength++;
            }
        }
        List<MerchantPublishSpecificationBean> bean = new ArrayList<>();
        // Row 0 is the header and column 0 the edit label, so both loops start at 1.
        for (int i = 1; i < descartes.size(); i++) {
            MerchantPublishSpecificationBean merchantPublishSpecificationBean = new MerchantPublishSpecificationBean();
            String attrKeyAttrValueStr = "";
            for (int j = 1; j < descartes.get(i).size(); j++) {
                // Value columns are looked up by their header name in specificationValueMapList,
                // and the ids are joined with underscores. With two specifications, Red as 11 and
                // S as 21 give 11_21, and columns 3, 4 and 5 give count, warning stock and agent
                // market price.
                if (j <= specificationLength) {
                    if (attrKeyAttrValueStr.equals("")) {
                        attrKeyAttrValueStr = String.valueOf(specificationValueMapList.get(descartes.get(0).get(j)).get(descartes.get(i).get(j)));
                    } else {
                        attrKeyAttrValueStr = attrKeyAttrValueStr + "_" + String.valueOf(specificationValueMapList.get(descartes.get(0).get(j)).get(descartes.get(i).get(j)));
                    }
                } else if (j == specificationLength + 1) {
                    // The joined id is set on reaching the count column, after every value id has
                    // been added.
                    merchantPublishSpecificationBean.setId(attrKeyAttrValueStr);
                    merchantPublishSpecificationBean.setCount(descartes.get(i).get(j));
                } else if (j == specificationLength + 2) {
                    merchantPublishSpecificationBean.setWarnStore(descartes.get(i).get(j));
                } else if (j == specificationLength + 3) {
                    merchantPublishSpecificationBean.setAgentMarketPrice(descartes.get(i).get(j));
                }
            }
            bean.add(merchantPublishSpecificationBean);
        }

        // Gson writes a JSON array with one object per combination row.
        return new Gson().toJson(bean);
    }

    @Override
    public void openPictureSelector() {

        // The limit is 5 minus the adapter's current size, so with 2 items 3 more can be picked.
        PictureSelectorUtils.Companion.openMultipleSelector(getActivity(), 5 - culturalPublishImageAdapter.getDataSize(), false, 1, new PictureSelectorUtils.OnCompressPictureListener() {
            @Override
            public void setPictureList(List<PictureBean> pictures) {

                for (int i = 0; i < pictures.size(); i++) {
                    PublishImageBean publishImageBean = new PublishImageBean();
                    // New images carry only the compressed file path, so submitData uploads them;
                    // they are added after the existing items.
                    publishImageBean.setPath(pictures.get(i).getCompressPath());
                    publishImageBean.setId("IMG");
                    culturalPublishImageAdapter.addData(culturalPublishImageAdapter.getDataSize(), publishImageBean);
                }
            }
        });

    }


    @Override
    public void onSaveGoodsSpecificationSuccess(String result) {
        // The reply is parsed as the name-to-id map and replaces the previous map as a whole.
        specificationMap = JSON.parseObject(result, HashMap.class);
        initializeSpecification();


        // The held dialog result becomes the committed list; labels are rebuilt in reverse so they
        // read in list order. A name seen for the first time gets an empty value map, and maps for
        // names that remain are kept.
        specificationList = specificationTemporaryList;
        for (int i = specificationList.size() - 1; i >= 0; i--) {
            AddSpecification(specificationList.get(i).getSpecificationName());

            if (!specificationValueMapList.containsKey(specificationList.get(i).getSpecificationName())) {
                specificationValueMapList.put(specificationList.get(i).getSpecificationName(),
                        new HashMap<String, String>());
            }
        }

        merchantPublishSpecificationAdapter.replaceData(specificationList);

        // Rebuilding the table clears any count, warning or price already typed into it.
        setSpecificationDetail();
    }

    @Override
    public void onSaveGoodsSpecPropertySuccess(String attrKeyName, int position, String result) {
        // The reply maps each value to its id and replaces the map stored for this specification.
        HashMap<String, String> specificationValueMap = JSON.parseObject(result, HashMap.class);
        specificationValueMapList.put(attrKeyName, specificationValueMap);


        // position picks the row; the values held from the value dialog are written only now,
        // after the server accepted them.
        specificationList.get(position).setSpecificationValue(specificationValueTemporaryList);
        merchantPublishSpecificationAdapter.notifyItemChanged(position);

        setSpecificationDetail();
    }

    @Override
    public void onUpLoadImgSuccess(CulturalPublishUploadPicBean data) {
        // Nothing is saved when the reply is null or has no pictures.
        if (data != null) {
            if (data.getPicList() != null && data.getPicList().size() > 0) {
                showLoadingDialog("\u63d0\u4ea4\u8d44\u6599\u4e2d...");
                List<String> pictureList = data.getPicList();
                // Existing URLs are walked backwards and inserted at index 0, so they come first,
                // in adapter order, before the uploads. Stored u1, u2 and uploaded n1 give
                // u1,u2,n1.
                for (int i = culturalPublishImageAdapter.getDataSize(); i > 0; i--) {
                    if (!TextUtils.isEmpty(culturalPublishImageAdapter.getData().get(i - 1).getUrl())) {
                        pictureList.add(0, culturalPublishImageAdapter.getData().get(i - 1).getUrl());
                    }
                }
                String photoStr = "";
                for (int n = 0; n < pictureList.size(); n++) {
                    if (photoStr.equals("")) {
                        photoStr = pictureList.get(n);
                    } else {
                        photoStr = photoStr + "," + pictureList.get(n);
                    }
                }

                saveStoreGoods(photoStr);
            }
        }
    }

    @Override
    public void onSaveStoreGoodsSuccess(String result) {
        // Broadcasts the local action for receivers registered with LocalBroadcastManager, then
        // asks the activity to finish the flow.
        Intent intent = new Intent("android.intent.action.ADD_EDIT_SUCCESS");
        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
        ((MerchantGoodsPublishActivity) getActivity()).showFinish();
    }

    @Override
    public void onGetStoreOwnGoodsEditSuccess(MerchantGoodsPublishEditBean data) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only picker results with data are handled: RESULT_OK shows the joined names, while
        // RESULT_OPTION keeps the ids but clears the address text, which then fails the address
        // check in submitData.
        if (requestCode == AddressPickerActivity.REQUEST_CODE
                && data != null) {
            if (resultCode == Activity.RESULT_OK) {
                provinceId = data.getStringExtra("provinceId");
                cityId = data.getStringExtra("cityId");
                countyId = data.getStringExtra("countyId");
                streetId = data.getStringExtra("streetId");
                provinceName = data.getStringExtra("provinceName");
                cityName = data.getStringExtra("cityName");
                countyName = data.getStringExtra("countyName");
                streetName = data.getStringExtra("streetName");
                tv_address.setText(provinceName + cityName + countyName + streetName);

            } else if (resultCode == AddressPickerActivity.RESULT_OPTION) {
                provinceId = data.getStringExtra("provinceId");
                cityId = data.getStringExtra("cityId");
                countyId = data.getStringExtra("countyId");
                streetId = data.getStringExtra("streetId");
                provinceName = data.getStringExtra("provinceName");
                cityName = data.getStringExtra("cityName");
                countyName = data.getStringExtra("countyName");
                streetName = data.getStringExtra("streetName");
                tv_address.setText("");
            }
        }
    }

    @OnClick({R.id.tv_publish, R.id.tv_warehouse, R.id.tv_merchant_finish, R.id.tv_last_step, R.id.ll_select_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_last_step:
                ((MerchantGoodsPublishActivity) getActivity()).showLastStep();
                break;
            case R.id.tv_warehouse:
                // A repeat tap on the option already chosen returns early; otherwise the two
                // buttons swap their blue and grey styles.
                if (publishType == 1) {
                    return;
                }
                publishType = 1;
                tv_publish.setTextColor(Color.parseColor("#9399A3"));
                tv_publish.setBackgroundResource(R.drawable.bg_merchant_goods_publish_gray);
                tv_warehouse.setTextColor(Color.parseColor("#005CFF"));
                tv_warehouse.setBackgroundResource(R.drawable.bg_merchant_goods_publish_blue);
                break;
            case R.id.tv_publish:
                if (publishType == 0) {
                    return;
                }
                publishType = 0;
                tv_publish.setTextColor(Color.parseColor("#005CFF"));
                tv_publish.setBackgroundResource(R.drawable.bg_merchant_goods_publish_blue);
                tv_warehouse.setTextColor(Color.parseColor("#9399A3"));
                tv_warehouse.setBackgroundResource(R.drawable.bg_merchant_goods_publish_gray);
                break;
            case R.id.tv_merchant_finish:
                submitData();
                break;
            case R.id.ll_select_address:
                if (ViewUtil.fastDoubleClick()) {
                    return;
                }
                // The current ids and names are passed in, and the chosen address comes back
                // through onActivityResult.
                AddressPickerActivity.startForResult(this, 1, null,
                        provinceId, cityId, countyId, streetId, provinceName, cityName, countyName);
                break;

        }
    }

    /**
     * Worker for setView: sleeps 200 ms, then posts a message with arg1 set to 1; an interrupted
     * sleep is printed and the message is still sent.
     */
    private class ThreadUI implements Runnable {
        public void run() {

            try {
                Thread.sleep(200);

            } catch (Exception e) {
                e.printStackTrace();
            }
            Message msg = new Message();
            msg.arg1 = 1;
            handler.sendMessage(msg);
        }
    }
}
