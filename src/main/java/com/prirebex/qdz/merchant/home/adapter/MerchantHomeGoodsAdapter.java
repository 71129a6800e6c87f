/*
 * Fills each goods row from a MerchantHomeGoodsBean: image, title, location, stock, a one- or
 * two-label price and sales count. It keeps the bean's check flag in step with the row's checkbox
 * and reports each tap to an optional listener with the row's current position. Rows are reused,
 * so convert sets every view on each bind, including blanks and cleared price labels.
 */
package com.prirebex.qdz.merchant.home.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.prirebex.qdz.R;
import com.prirebex.qdz.base.BaseCompatAdapter;
import com.prirebex.qdz.buyer.common.ViewManageUtils;
import com.prirebex.qdz.merchant.home.bean.MerchantHomeGoodsListBean;
import com.prirebex.qdz.utils.GlideUtils;
import com.prirebex.qdz.widgets.FlowLabelLayout;

public class MerchantHomeGoodsAdapter extends BaseCompatAdapter<MerchantHomeGoodsListBean.MerchantHomeGoodsBean, BaseViewHolder> {

    private OnCheckBoxChangeListener onCheckBoxChangeListener;

    public MerchantHomeGoodsAdapter() {
        super(R.layout.item_merchant_home_goods_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, MerchantHomeGoodsListBean.MerchantHomeGoodsBean item) {
        FlowLabelLayout flowLabelLayout = helper.getView(R.id.ll_prices);
        // 添加图片
        if (!TextUtils.isEmpty(item.getPictureList())) {
            // A value containing "http" is taken as a full URL. Anything else is treated as a
            // relative path and prefixed with the fixed image host.
            if (item.getPictureList().contains("http")) {
                GlideUtils.load(mContext, item.getPictureList(), (ImageView) helper.getView(R.id.iv_goods_image));
            } else {
                GlideUtils.load(mContext, "https://static.example/" + item.getPictureList(), (ImageView) helper.getView(R.id.iv_goods_image));
            }
        } else {
            // A null or empty picture value shows the local default image instead.
            GlideUtils.load(mContext, R.mipmap.default_no, (ImageView) helper.getView(R.id.iv_goods_image));
        }
        // 标题
        helper.setText(R.id.tv_title, item.getTitle());
        // 城市
        if (!TextUtils.isEmpty(item.getCityName())) {
            // City is preferred, then province. The empty-string case clears text a reused row may
            // still show from a previous item.
            helper.setText(R.id.tv_address, item.getCityName());
        } else if (!TextUtils.isEmpty(item.getProvinceName())) {
            helper.setText(R.id.tv_address, item.getProvinceName());
        } else {
            helper.setText(R.id.tv_address, "");
        }
        // 库存
        helper.setText(R.id.tv_storeCount, "库存" + item.getStoreCount());
        // 价格
        flowLabelLayout.removeAllViews();
        // Old price labels are removed just before this, since the layout is reused. Equal min and
        // max give one label; otherwise min 10 and max 25 give two labels, the second added with
        // the flag set to true.
        if (item.getMinPrice() == item.getMaxPrice()) {
            ViewManageUtils.addPrice(mContext, flowLabelLayout, item.getMinPrice(), false);
        } else {
            ViewManageUtils.addPrice(mContext, flowLabelLayout, item.getMinPrice(), false);
            ViewManageUtils.addPrice(mContext, flowLabelLayout, item.getMaxPrice(), true);
        }
        // 销量
        helper.setText(R.id.tv_storeSaleCount, "" + item.getStoreSaleCount());

        CheckBox checkBox = helper.getView(R.id.checkbox);
        // The state is set before the click listener is attached. A click listener is not called
        // by setChecked, so binding never reports a change.
        checkBox.setChecked(item.isCheck());
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // By the time onClick runs the box has already toggled, so the bean simply copies
                // its new state.
                if (checkBox.isChecked()) {
                    item.setCheck(true);
                } else {
                    item.setCheck(false);
                }
                if (onCheckBoxChangeListener != null) {
                    // The position is read at tap time, not bind time, so it follows later inserts
                    // and removals. RecyclerView returns -1 if the row is no longer in the
                    // adapter.
                    onCheckBoxChangeListener.OnCheckBoxChange(helper.getAdapterPosition(), checkBox.isChecked());
                }
            }
        });
    }

    /**
     * Replaces any earlier listener; passing null turns reporting off while the bean flags still
     * update.
     */
    public void setOnCheckBoxChangeListener(OnCheckBoxChangeListener onCheckBoxChangeListener) {
        this.onCheckBoxChangeListener = onCheckBoxChangeListener;
    }

    public interface OnCheckBoxChangeListener {
        void OnCheckBoxChange(int position, boolean isChecked);
    }
}
