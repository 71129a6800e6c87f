/*
 * Shows the supplier information of one traced goods. start turns the goods bean into a JSON
 * string with Gson and puts it in the intent under SOURCE_GOODS. initView parses that string back
 * into the field and wires the title bar, and initData fills the text views and logo from the
 * field, so initData must run after initView. A missing bean leaves every view as the layout drew
 * it.
 */
package com.prirebex.qdz.buyer.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.prirebex.qdz.R;
import com.prirebex.qdz.base.BaseActivity;
import com.prirebex.qdz.buyer.detail.bean.CommoditySourceGoodsBean;
import com.prirebex.qdz.utils.GlideUtils;

/**
 * 溯源供应商页面: the supplier of a traced goods (logo, name, description, address), its brand
 * and its operations and exclusive-agent contacts.
 */
public class CommoditySourceDetailCompanyActivity extends BaseActivity {

    //一县一特商品溯源, the key of the two trace pages
    public static final String SOURCE_GOODS = "SourceGoods";

    /**
     * Set only in initView. When the extra is missing, Gson's fromJson gets a null string and
     * returns null, and initData then stops at its first check.
     */
    private CommoditySourceGoodsBean commoditySourceGoodsBean;

    /**
     * The bean travels as Gson JSON under the trace pages' key.
     */
    public static void start(Context context, CommoditySourceGoodsBean commoditySourceGoodsBean) {
        Intent intent = new Intent(context, CommoditySourceDetailCompanyActivity.class);
        // The bean goes in as a JSON copy, so edits this screen makes to its own instance do not
        // reach the caller's object.
        intent.putExtra(SOURCE_GOODS, new Gson().toJson(commoditySourceGoodsBean));
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commodity_source_detail_company;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        commoditySourceGoodsBean = new Gson().fromJson(getIntent().getStringExtra(SOURCE_GOODS), CommoditySourceGoodsBean.class);
        ((TextView) findViewById(R.id.top_view_text)).setText("供应商信息");
        // The back arrow of the shared top bar closes the screen.
        findViewById(R.id.top_view_back).setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
        // With no bean there is nothing to show, so every view keeps its layout text.
        if (commoditySourceGoodsBean == null) {
            return;
        }
        String logo = commoditySourceGoodsBean.getSupplierLogo();
        // A null logo loads no image. A logo containing "http" anywhere is used as it is. Any
        // other value is treated as a relative path and put after the fixed static host base, so
        // "a/b.png" becomes that base followed by "a/b.png".
        if (logo != null) {
            GlideUtils.load(this, logo.contains("http") ? logo : "https://static.shop.example/" + logo, (ImageView) findViewById(R.id.iv_supplier_logo));
        }
        ((TextView) findViewById(R.id.tv_supplier_name)).setText(commoditySourceGoodsBean.getSupplierName());
        ((TextView) findViewById(R.id.tv_company_description)).setText(commoditySourceGoodsBean.getCompanyDescription());
        ((TextView) findViewById(R.id.tv_supplier_address)).setText(commoditySourceGoodsBean.getSupplierAddress());
        ((TextView) findViewById(R.id.tv_brand_company)).setText(commoditySourceGoodsBean.getBrandCompany());
        ((TextView) findViewById(R.id.tv_brand_address)).setText(commoditySourceGoodsBean.getBrandAddress());
        // Only the first operations contact is shown. A null or empty list leaves both views
        // untouched.
        if (commoditySourceGoodsBean.getOperational() != null && commoditySourceGoodsBean.getOperational().size() > 0) {
            ((TextView) findViewById(R.id.tv_operational_name)).setText(commoditySourceGoodsBean.getOperational().get(0).getName());
            ((TextView) findViewById(R.id.tv_operational_phone)).setText(commoditySourceGoodsBean.getOperational().get(0).getIphone());
        }
        // The same first-entry rule applies to the exclusive-agent contacts.
        if (commoditySourceGoodsBean.getExclusive() != null && commoditySourceGoodsBean.getExclusive().size() > 0) {
            ((TextView) findViewById(R.id.tv_exclusive_name)).setText(commoditySourceGoodsBean.getExclusive().get(0).getName());
            ((TextView) findViewById(R.id.tv_exclusive_phone)).setText(commoditySourceGoodsBean.getExclusive().get(0).getIphone());
        }
    }
}
