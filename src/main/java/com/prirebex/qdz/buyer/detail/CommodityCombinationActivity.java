/*
 * Shows the items of one combination deal in a vertical list and returns the user's pick to the
 * caller. start serializes the combination bean to JSON in the intent. initView parses it back and
 * picks the title by type. initData then uses that parsed bean to fill the adapter, and on a click
 * it sends back the price, index and goodsinfo ids as result 88 before closing.
 */
package com.prirebex.qdz.buyer.detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.prirebex.qdz.R;
import com.prirebex.qdz.base.BaseActivity;
import com.prirebex.qdz.buyer.detail.adapter.CommodityCombinationAdapter;
import com.prirebex.qdz.buyer.detail.bean.CommodityGoodsBean;
import com.prirebex.qdz.widgets.SpacesItemDecoration;

public class CommodityCombinationActivity extends BaseActivity {

    @BindView(R.id.recyclerView_combination)
    RecyclerView recyclerView_combination;
    @BindView(R.id.tv_goods_detail)
    TextView tv_goods_detail;

    private CommodityCombinationAdapter combinationAdapter;
    /**
     * Parsed from the intent's JSON extra in initView, then read by initData and by the click
     * callback, so it must be set before either runs.
     */
    private CommodityGoodsBean.CombinationBean combinationBean;

    @OnClick(R.id.iv_back)
    void OnClick(View view){
        // Only the back arrow is bound here, so this just closes the screen without setting a
        // result.
        if (view.getId() == R.id.iv_back){
            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commodity_combination;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        String combinationBeanString = getIntent().getStringExtra("CombinationBean");
        // Gson rebuilds the bean from the JSON written by start, so both sides must use the same
        // CombinationBean class.
        combinationBean = new Gson().fromJson(combinationBeanString, CommodityGoodsBean.CombinationBean.class);
        int type = combinationBean.getType();
        // Types 0 and 1 choose between the two title texts; any other type keeps the title from
        // the layout.
        switch (type){
            case 0:
                //套餐
                tv_goods_detail.setText("\u5957\u9910\u7ec4\u5408");
                break;

            case 1:
                //配件
                tv_goods_detail.setText("\u914d\u4ef6\u7ec4\u5408");
                break;
        }

    }

    @Override
    protected void initData() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,RecyclerView.VERTICAL,false);
        recyclerView_combination.setLayoutManager(linearLayoutManager);
        combinationAdapter = new CommodityCombinationAdapter();
        // The adapter gets the same type that chose the title, so list and header agree.
        combinationAdapter.setType(combinationBean.getType());
        recyclerView_combination.setAdapter(combinationAdapter);
        recyclerView_combination.addItemDecoration(new SpacesItemDecoration(0));

        combinationAdapter.setNewData(combinationBean.getCombinPlanGoodsSkuInfo());
        combinationAdapter.setCombinationClickListener((price, index, goodsinfoIds)->{
            Intent intent = new Intent();
            // Goods id and type are sent as strings, while price, sku id, index and goodsinfoIds
            // keep the types they already have, so the receiver must read each extra with the
            // matching getter.
            intent.putExtra("goods_id",String.valueOf(combinationBean.getGoodsId()));
            intent.putExtra("combinType",String.valueOf(combinationBean.getType()));
            intent.putExtra("price",price);
            intent.putExtra("skuId",combinationBean.getMainGoodsSkuId());
            intent.putExtra("index",index);
            intent.putExtra("goodsinfoIds",goodsinfoIds);

            // Uses the same number, 88, as the request code in start.
            setResult(88,intent);
            finish();
        });
    }

    public static void start(Activity activity, CommodityGoodsBean.CombinationBean combinationBean){
        Intent intent = new Intent(activity, CommodityCombinationActivity.class);
        // The bean travels as a plain JSON string, so it needs no Parcelable or Serializable
        // support.
        String jsonData = new Gson().toJson(combinationBean);
        intent.putExtra("CombinationBean",jsonData);
        // Request code 88, as the detail asks for it, so the picked item comes back.
        activity.startActivityForResult(intent, 88);
    }
}
