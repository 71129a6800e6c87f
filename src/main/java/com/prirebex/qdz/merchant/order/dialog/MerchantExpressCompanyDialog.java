/*
 * Lets the user pick a courier company and type a tracking number before an order is shipped. The
 * company list from the constructor fills a list that hides after a pick and reopens when the
 * selector row is tapped; the chosen company's id is kept in expressId. Submit checks that a
 * company was picked and a number was typed, showing a toast otherwise, then passes both to the
 * listener and dismisses.
 */
package com.prirebex.qdz.merchant.order.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirebex.qdz.R;
import com.prirebex.qdz.merchant.order.adapter.MerchantExpressCompanyAdapter;
import com.prirebex.qdz.merchant.order.bean.MerchantExpressCompanyBean;
import com.prirebex.qdz.widgets.InputEditText;

import java.util.List;

public class MerchantExpressCompanyDialog extends Dialog {
    private RecyclerView rv_express;
    private TextView tv_express;
    private InputEditText et_add;
    private LinearLayout ll_express_list;

    /**
     * Shown as passed in; the dialog never changes it.
     */
    private List<MerchantExpressCompanyBean> expressCompanyBeanList;
    private onExpressCompanyListener expressCompanyListener;
    /**
     * Null until a list item is tapped; submit refuses while it is empty.
     */
    private String expressId;

    public MerchantExpressCompanyDialog(Context context,
                                        List<MerchantExpressCompanyBean> expressCompanyBeanList,
                                        onExpressCompanyListener expressCompanyListener){
        super(context, R.style.dialog);
        this.expressCompanyBeanList = expressCompanyBeanList;
        this.expressCompanyListener = expressCompanyListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_merchant_express_company);

        rv_express = findViewById(R.id.rv_express);
        tv_express = findViewById(R.id.tv_express);
        et_add = findViewById(R.id.et_add);
        ll_express_list = findViewById(R.id.ll_express_list);

        rv_express.setLayoutManager(new LinearLayoutManager(getContext()));
        MerchantExpressCompanyAdapter expressCompanyAdapter = new MerchantExpressCompanyAdapter();
        rv_express.setAdapter(expressCompanyAdapter);
        expressCompanyAdapter.replaceData(expressCompanyBeanList);

        expressCompanyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the item at the tapped position from the adapter's data, storing its id
                // and showing its company name in the selector.
                expressId = expressCompanyAdapter.getData().get(position).getId();
                tv_express.setText(expressCompanyAdapter.getData().get(position).getCompany_name());
                // Collapses the list after a pick; tapping the ll_express row shows it again.
                ll_express_list.setVisibility(View.GONE);
            }
        });

        findViewById(R.id.ll_express).setOnClickListener(v -> {
            ll_express_list.setVisibility(View.VISIBLE);
        });

        findViewById(R.id.iv_close).setOnClickListener(v -> {
            dismiss();
        });

        findViewById(R.id.tv_submit).setOnClickListener(v -> {
            // The company is checked first, so with neither filled in only the company toast
            // appears.
            if (TextUtils.isEmpty(expressId)){
                ToastUtils.showShort("请择快递公司");
                return;
            }

            // Only zero-length text fails the check below; the number is passed on exactly as
            // typed.
            String orderNo = et_add.getText().toString();
            if (TextUtils.isEmpty(orderNo)){
                ToastUtils.showShort("请填写快递单号");
                return;
            }

            // Reached only when both checks pass; the listener runs before the dialog closes.
            expressCompanyListener.onShipments(expressId, orderNo);

            dismiss();

        });
    }

    /**
     * Receives the picked company's id as deliveryId and the typed tracking number as orderNo.
     */
    public interface onExpressCompanyListener{
        void onShipments(String deliveryId, String orderNo);
    }
}
