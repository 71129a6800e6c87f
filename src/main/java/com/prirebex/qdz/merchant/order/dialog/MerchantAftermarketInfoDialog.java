/*
 * Shows one after-sale request read-only: the constructor stores the refund kind and the bean, and
 * onCreate inflates the layout, looks up the views and fills them from the bean. The title follows
 * the constructor's refund_status, while the status line follows the bean's own refund status.
 * Photos come from a comma-separated URL string and appear in a three-column grid; tapping one
 * starts DetailImagesActivity with the whole list and the tapped index. The close icon dismisses
 * the dialog.
 */
package com.prirebex.qdz.merchant.order.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirebex.qdz.R;
import com.prirebex.qdz.base.QdzApplication;
import com.prirebex.qdz.buyer.detail.DetailImagesActivity;
import com.prirebex.qdz.merchant.order.adapter.MerchantAftermarketInfoPhotoAdapter;
import com.prirebex.qdz.merchant.order.bean.MerchantAftermarketInfoBean;
import com.prirebex.qdz.utils.MathUtil;
import com.prirebex.qdz.utils.TimeUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MerchantAftermarketInfoDialog extends Dialog {
    /**
     * 0 selects the return-request title; any other value selects the refund-request title.
     */
    private int refund_status;
    private Context mContext;
    private MerchantAftermarketInfoBean aftermarketInfoBean;
    private TextView tv_dialog_title;
    private TextView tv_return_content;
    private TextView tv_refundPrice;
    private TextView tv_payPrice;
    private TextView tv_refund_status;
    private TextView tv_goods_count;
    private TextView tv_remark;
    private TextView tv_time;
    private RecyclerView rv_photo;
    private MerchantAftermarketInfoPhotoAdapter photoAdapter;


    /**
     * Uses the R.style.dialog theme and keeps the caller's context, which the photo click handler
     * later uses to start the image viewer.
     */
    public MerchantAftermarketInfoDialog(Context context,
                                         int refund_status,
                                         MerchantAftermarketInfoBean aftermarketInfoBean) {
        super(context, R.style.dialog);
        this.refund_status = refund_status;
        this.aftermarketInfoBean = aftermarketInfoBean;
        this.mContext = context;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before the findViewById calls below, or they return null.
        setContentView(R.layout.aialog_merchant_aftermarket_info);



        tv_dialog_title = findViewById(R.id.tv_dialog_title);
        tv_return_content = findViewById(R.id.tv_return_content);
        tv_refundPrice = findViewById(R.id.tv_refundPrice);
        tv_payPrice = findViewById(R.id.tv_payPrice);
        tv_refund_status = findViewById(R.id.tv_refund_status);
        tv_goods_count = findViewById(R.id.tv_goods_count);
        tv_remark = findViewById(R.id.tv_remark);
        tv_time = findViewById(R.id.tv_time);
        rv_photo = findViewById(R.id.rv_photo);

        if (refund_status == 0){
            tv_dialog_title.setText("退货申请");
        }else {
            tv_dialog_title.setText("退款申请");
        }


        // With a null bean only the title and the close button are set, and every other view keeps
        // what the layout defines.
        if (aftermarketInfoBean != null){
            //初始化售后照片
            List<String> list = new ArrayList<>();
            // Example: "a.jpg,b.jpg" gives two entries, and "a.jpg," gives one because
            // String.split drops trailing empty strings. An empty or null string leaves the list
            // empty, so the grid is never made visible here.
            if (!TextUtils.isEmpty(aftermarketInfoBean.getPhoto_url())){
                list = Arrays.asList(aftermarketInfoBean.getPhoto_url().split(","));
            }

            if (list.size() > 0){
                rv_photo.setVisibility(View.VISIBLE);
                // Three columns, so five photos take two rows.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(QdzApplication.mContext,3);
                rv_photo.setLayoutManager(gridLayoutManager);
                photoAdapter = new MerchantAftermarketInfoPhotoAdapter();
                rv_photo.setAdapter(photoAdapter);
                photoAdapter.replaceData(list);
                // list is reassigned above, so the anonymous listener needs this effectively final
                // copy to capture it.
                List<String> finalList = list;
                photoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Passes a fresh ArrayList of all photo URLs and the tapped position.
                        DetailImagesActivity.start(mContext, new ArrayList<>(finalList),position);
                    }
                });
            }
            tv_return_content.setText(aftermarketInfoBean.getReturn_content());
            // The refund price always shows the goods total; only the paid price below depends on
            // saleType.
            tv_refundPrice.setText(MathUtil.priceForAppWithSign(aftermarketInfoBean.getGoods_all_price()));
            // saleType 0 shows getGoods_price; any other value shows the same total as the refund
            // price.
            if (aftermarketInfoBean.getSaleType() == 0){
                tv_payPrice.setText(MathUtil.priceForAppWithSign(aftermarketInfoBean.getGoods_price()));
            }else {
                tv_payPrice.setText(MathUtil.priceForAppWithSign(aftermarketInfoBean.getGoods_all_price()));
            }

            // Uses the bean's refund status, not the refund_status passed to the constructor: 0
            // shows return-and-refund, anything else refund only.
            if (aftermarketInfoBean.getRefund_status() == 0){
                tv_refund_status.setText("退货退款");
            }else {
                tv_refund_status.setText("退款");
            }
            // Appending "" makes a String, so a numeric count is shown as text instead of being
            // taken by setText as a resource id.
            tv_goods_count.setText(aftermarketInfoBean.getGoods_count() + "");
            tv_remark.setText(aftermarketInfoBean.getSaleAfterExplain());
            tv_time.setText(TimeUtil.timestamp4Date(aftermarketInfoBean.getAddTime()));
        }



        // The close icon is wired after the content is filled and runs even when the bean is null.
        findViewById(R.id.iv_close).setOnClickListener(v -> {
            dismiss();
        });


    }


}
