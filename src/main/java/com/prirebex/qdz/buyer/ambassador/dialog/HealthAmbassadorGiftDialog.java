/*
 * Presents a gift pack in a dialog: its price in a text view, its goods in a vertical RecyclerView
 * list, and a buy button that passes the pack id back through a listener. All data comes from the
 * constructor and is applied once in onCreate, so changes made to the list afterwards do not
 * appear unless the adapter is updated. The buy button does not dismiss the dialog; only the close
 * icon does, so the caller decides whether to close it after the listener runs.
 */
package com.prirebex.qdz.buyer.ambassador.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prirebex.qdz.R;
import com.prirebex.qdz.base.QdzApplication;
import com.prirebex.qdz.buyer.ambassador.adapter.HealthAmbassadorGiftGoodsAdapter;
import com.prirebex.qdz.buyer.ambassador.bean.HealthAmbassadorGiftGoodsBean;
import com.prirebex.qdz.utils.MathUtil;

import java.util.List;

public class HealthAmbassadorGiftDialog extends Dialog {

    private RecyclerView rv_goods_list;
    private TextView tv_gift_price;
    private double giftPackPrice;
    private HealthAmbassadorGiftGoodsAdapter healthAmbassadorGiftGoodsAdapter;
    private List<HealthAmbassadorGiftGoodsBean> healthAmbassadorGiftGoodsBeanList;
    private String id;
    private OnHealthAmbassadorGiftClickListener onHealthAmbassadorGiftClickListener;

    public HealthAmbassadorGiftDialog(@NonNull Context context, String id, double giftPackPrice, List<HealthAmbassadorGiftGoodsBean> healthAmbassadorGiftGoodsBeans, OnHealthAmbassadorGiftClickListener onHealthAmbassadorGiftClickListener) {
        super(context, R.style.dialog);
        this.id = id;
        this.giftPackPrice = giftPackPrice;
        this.healthAmbassadorGiftGoodsBeanList = healthAmbassadorGiftGoodsBeans;
        this.onHealthAmbassadorGiftClickListener = onHealthAmbassadorGiftClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_health_ambassador_gift);
        rv_goods_list = findViewById(R.id.rv_goods_list);
        tv_gift_price = findViewById(R.id.tv_gift_price);
        // The price is formatted through MathUtil before display rather than shown as a raw
        // double.
        tv_gift_price.setText(MathUtil.priceForAppWithOutSignOrKeep2decimal(giftPackPrice));
        // The layout manager is built with the application context rather than the dialog's own
        // context.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(QdzApplication.mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_goods_list.setLayoutManager(linearLayoutManager);
        healthAmbassadorGiftGoodsAdapter = new HealthAmbassadorGiftGoodsAdapter();
        rv_goods_list.setAdapter(healthAmbassadorGiftGoodsAdapter);
        // A null goods list leaves the adapter empty instead of failing; an empty list also shows
        // no rows.
        if (healthAmbassadorGiftGoodsBeanList != null) {
            healthAmbassadorGiftGoodsAdapter.replaceData(healthAmbassadorGiftGoodsBeanList);
        }
        findViewById(R.id.tv_panic_buying).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onHealthAmbassadorGiftClickListener != null) {
                    // Passes the id given to the constructor unchanged, even when it is null.
                    onHealthAmbassadorGiftClickListener.onGiftClick(id);
                }
            }
        });
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }


    public interface OnHealthAmbassadorGiftClickListener {
        void onGiftClick(String giftPackId);
    }
}
