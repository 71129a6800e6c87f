/*
 * Binds each goods row of a merchant goods list: it loads the picture, title, location, stock,
 * price range and sales count. It then picks the status label, its background color and the
 * visible action views from two keys: the list type given to the constructor and the item's goods
 * status. Only list type 1 shows the more button. Tapping that button toggles a cv_more card, and
 * when the card opens it first calls the registered OnShowMoreListener with the row position.
 * Clicks on the status bar, edit, status edit and delete views are registered as child clicks with
 * the base adapter.
 */
package com.prirebex.qdz.merchant.library.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.prirebex.qdz.R;
import com.prirebex.qdz.base.BaseCompatAdapter;
import com.prirebex.qdz.buyer.common.ViewManageUtils;
import com.prirebex.qdz.merchant.library.bean.MerchantGoodsLibraryChildBean;
import com.prirebex.qdz.utils.GlideUtils;
import com.prirebex.qdz.widgets.FlowLabelLayout;

public class MerchantGoodsLibraryChildAdapter extends BaseCompatAdapter<MerchantGoodsLibraryChildBean.MerchantLibraryGoodsBean, BaseViewHolder> {
    /**
     * List type fixed at construction; convert handles the values 0 and 1, and any other value
     * skips the status switch entirely.
     */
    private int type;

    public MerchantGoodsLibraryChildAdapter(int mType) {
        super(R.layout.item_merchant_goods_library_child);
        this.type = mType;
    }

    @Override
    protected void convert(final BaseViewHolder helper, MerchantGoodsLibraryChildBean.MerchantLibraryGoodsBean item) {
        FlowLabelLayout labelLayout = helper.getView(R.id.ll_prices);
        // Picture choice: a null or empty string loads the default_no image, a string containing
        // "http" anywhere is loaded as given, and anything else, such as "goods/1.jpg", gets a
        // fixed host prefix prepended.
        if (!TextUtils.isEmpty(item.getPictureList())){
            if (item.getPictureList().contains("http")){
                GlideUtils.load(mContext, item.getPictureList(), (ImageView) helper.getView(R.id.iv_goods_image));
            }else {
                GlideUtils.load(mContext, "https://static.shop.example/" + item.getPictureList(), (ImageView) helper.getView(R.id.iv_goods_image));
            }
        }else {
            GlideUtils.load(mContext, R.mipmap.default_no, (ImageView) helper.getView(R.id.iv_goods_image));
        }
        helper.setText(R.id.tv_title, item.getTitle());   // 标题
        // City is preferred, then province. If both are empty, tv_address is cleared.
        if (!TextUtils.isEmpty(item.getCityName())){
            helper.setText(R.id.tv_address, item.getCityName());
        }else if (!TextUtils.isEmpty(item.getProvinceName())){
            helper.setText(R.id.tv_address, item.getProvinceName());
        }else {
            helper.setText(R.id.tv_address, "");
        }
        // The stock count is appended to a fixed label, so a count of 12 shows the label followed
        // by 12.
        helper.setText(R.id.tv_stock, "库存" + item.getStoreCount());
        // The price container is cleared first because a recycled row still holds the price views
        // added for its previous item.
        labelLayout.removeAllViews();
        // Equal prices give one price view; otherwise two are added, min then max, so prices of 10
        // and 25 give two views and only the second is passed true.
        if (item.getMinPrice() == item.getMaxPrice()) {
            ViewManageUtils.addPrice(mContext, labelLayout, item.getMinPrice(), false);
        } else {
            ViewManageUtils.addPrice(mContext, labelLayout, item.getMinPrice(), false);
            ViewManageUtils.addPrice(mContext, labelLayout, item.getMaxPrice(), true);
        }
        // Concatenating with an empty string turns the numeric sales count into text, because a
        // bare int passed to setText would be read as a string resource id.
        helper.setText(R.id.tv_storeSaleCount, item.getStoreSaleCount() + "");
        TextView tvStatus = helper.getView(R.id.tv_status);
        LinearLayout ll_status = helper.getView(R.id.ll_status);
        ImageView ivExplain = helper.getView(R.id.iv_explain);
        CardView cv_more = helper.getView(R.id.cv_more);
        // The more card starts hidden on every bind, so a card opened for a previous item does not
        // stay open on a recycled row.
        cv_more.setVisibility(View.GONE);
        switch (type) {
            case 0:
                // List type 0 maps only statuses -1 and 0; any other status leaves the label text
                // and background as they were.
                switch (item.getGoods_status()) {
                    case -1:
                        tvStatus.setText("下架中");
                        ll_status.setBackgroundColor(Color.parseColor("#FD5B50"));
                        ivExplain.setVisibility(View.GONE);
                        break;
                    case 0:
                        tvStatus.setText("上架中");
                        ll_status.setBackgroundColor(Color.parseColor("#FF9127"));
                        ivExplain.setVisibility(View.GONE);
                        break;
                }
                helper.getView(R.id.iv_more).setVisibility(View.GONE);
                break;
            case 1:
                // For list type 1, statuses -6, -5 and -2 show the edit action and its divider but
                // hide the status edit action. Statuses 0 and 1 show both actions and relabel the
                // status edit action. Only -6 shows the explain icon.
                switch (item.getGoods_status()) {
                    case -6:
                        tvStatus.setText("审核失败");
                        ll_status.setBackgroundColor(Color.parseColor("#FD5B50"));
                        ivExplain.setVisibility(View.VISIBLE);
                        helper.getView(R.id.tv_edit).setVisibility(View.VISIBLE);
                        helper.getView(R.id.v_line_1).setVisibility(View.VISIBLE);
                        helper.getView(R.id.tv_status_edit).setVisibility(View.GONE);
                        helper.getView(R.id.v_line_2).setVisibility(View.GONE);
                        break;
                    case -5:
                        tvStatus.setText("审核中");
                        ll_status.setBackgroundColor(Color.parseColor("#FF9127"));
                        ivExplain.setVisibility(View.GONE);
                        helper.getView(R.id.tv_edit).setVisibility(View.VISIBLE);
                        helper.getView(R.id.v_line_1).setVisibility(View.VISIBLE);
                        helper.getView(R.id.tv_status_edit).setVisibility(View.GONE);
                        helper.getView(R.id.v_line_2).setVisibility(View.GONE);
                        break;
                    case -2:
                        tvStatus.setText("违规下架中");
                        ll_status.setBackgroundColor(Color.parseColor("#FD5B50"));
                        ivExplain.setVisibility(View.GONE);
                        helper.getView(R.id.tv_edit).setVisibility(View.VISIBLE);
                        helper.getView(R.id.v_line_1).setVisibility(View.VISIBLE);
                        helper.getView(R.id.tv_status_edit).setVisibility(View.GONE);
                        helper.getView(R.id.v_line_2).setVisibility(View.GONE);
                        break;
                    case 0:
                        tvStatus.setText("出售中");
                        ll_status.setBackgroundColor(Color.parseColor("#005CFF"));
                        ivExplain.setVisibility(View.GONE);
                        helper.setText(R.id.tv_status_edit, "下架");
                        helper.getView(R.id.tv_edit).setVisibility(View.VISIBLE);
                        helper.getView(R.id.v_line_1).setVisibility(View.VISIBLE);
                        helper.getView(R.id.tv_status_edit).setVisibility(View.VISIBLE);
                        helper.getView(R.id.v_line_2).setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        tvStatus.setText("仓库中");
                        ll_status.setBackgroundColor(Color.parseColor("#87CE00"));
                        ivExplain.setVisibility(View.GONE);
                        helper.setText(R.id.tv_status_edit, "上架");
                        helper.getView(R.id.tv_edit).setVisibility(View.VISIBLE);
                        helper.getView(R.id.v_line_1).setVisibility(View.VISIBLE);
                        helper.getView(R.id.tv_status_edit).setVisibility(View.VISIBLE);
                        helper.getView(R.id.v_line_2).setVisibility(View.VISIBLE);
                        break;
                }
                helper.getView(R.id.iv_more).setVisibility(View.VISIBLE);
                // A new listener replaces the previous one on each bind, so it always captures
                // this row's cv_more and helper.
                helper.getView(R.id.iv_more).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // An open card closes without a callback; a closed card first calls the
                        // listener, which can fill the card for the row at getAdapterPosition, and
                        // is then made visible.
                        if (cv_more.getVisibility() == View.VISIBLE){
                            cv_more.setVisibility(View.GONE);
                        }else {
                            if (onShowMoreListener != null){
                                onShowMoreListener.OnShowMore(helper.getAdapterPosition(), cv_more);
                            }
                            cv_more.setVisibility(View.VISIBLE);
                        }
                    }
                });
                break;
        }
        // These register child clicks with the base adapter, which reports them to its item child
        // click listener together with the row position.
        helper.addOnClickListener(R.id.ll_status);
        helper.addOnClickListener(R.id.tv_edit);
        helper.addOnClickListener(R.id.tv_status_edit);
        helper.addOnClickListener(R.id.tv_delete);
    }

    /**
     * Optional; while it is null, opening the more card runs without a callback.
     */
    private OnShowMoreListener onShowMoreListener;

    public void setOnShowMoreListener(OnShowMoreListener moreListener){
        this.onShowMoreListener = moreListener;
    }

    /**
     * Callback that receives the adapter position of the row and its cv_more card just before the
     * card is shown.
     */
    public interface OnShowMoreListener{
        void OnShowMore(int position, View view);
    }
}
