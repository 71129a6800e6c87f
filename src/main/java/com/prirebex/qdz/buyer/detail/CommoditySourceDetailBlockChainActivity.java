package com.prirebex.qdz.buyer.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.google.gson.Gson;
import com.prirebex.qdz.R;
import com.prirebex.qdz.base.BaseActivity;
import com.prirebex.qdz.buyer.detail.bean.CommoditySourceGoodsBean;

/**
 * 区块链: the block-chain record of a traced goods, its transaction hash and time.
 */
public class CommoditySourceDetailBlockChainActivity extends BaseActivity {

    //一县一特商品溯源, the key of the two trace pages
    public static final String SOURCE_GOODS = "SourceGoods";

    private CommoditySourceGoodsBean commoditySourceGoodsBean;

    /**
     * The bean travels as Gson JSON under the trace pages' key.
     */
    public static void start(Context context, CommoditySourceGoodsBean commoditySourceGoodsBean) {
        Intent intent = new Intent(context, CommoditySourceDetailBlockChainActivity.class);
        intent.putExtra(SOURCE_GOODS, new Gson().toJson(commoditySourceGoodsBean));
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commodity_source_detail_block_chain;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        commoditySourceGoodsBean = new Gson().fromJson(getIntent().getStringExtra(SOURCE_GOODS), CommoditySourceGoodsBean.class);
        ((TextView) findViewById(R.id.top_view_text)).setText("区块链信息");
        findViewById(R.id.top_view_back).setOnClickListener(v -> finish());
    }

    /**
     * The first record is shown; the page opens only when it has a transaction hash.
     */
    @Override
    protected void initData() {
        if (commoditySourceGoodsBean == null || commoditySourceGoodsBean.getSourceData() == null || commoditySourceGoodsBean.getSourceData().isEmpty()) {
            return;
        }
        CommoditySourceGoodsBean.SourceDataBean sourceData = commoditySourceGoodsBean.getSourceData().get(0);
        ((TextView) findViewById(R.id.tv_title)).setText(commoditySourceGoodsBean.getTitle());
        ((TextView) findViewById(R.id.tv_transaction_hash)).setText(sourceData.getTransactionHash());
        ((TextView) findViewById(R.id.tv_timestamp)).setText(sourceData.getTimestamp());
    }
}
