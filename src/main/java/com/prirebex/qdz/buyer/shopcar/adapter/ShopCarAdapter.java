package com.prirebex.qdz.buyer.shopcar.adapter;

import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.prirebex.qdz.R;
import com.prirebex.qdz.base.BaseCompatAdapter;
import com.prirebex.qdz.buyer.shopcar.bean.CartBean;
import com.prirebex.qdz.utils.GlideUtils;
import com.prirebex.qdz.utils.MathUtil;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * One cart entry: its choice box, picture, name, spec, price and count with minus and plus.
 * It keeps which entries are chosen, by entry id.
 */
public class ShopCarAdapter extends BaseCompatAdapter<CartBean.CartListBean, BaseViewHolder> {

    private final Set<Long> chosen = new LinkedHashSet<>();

    public ShopCarAdapter() {
        super(R.layout.item_shop_car);
    }

    @Override
    protected void convert(BaseViewHolder helper, CartBean.CartListBean item) {
        ((CheckBox) helper.getView(R.id.cb_choose)).setChecked(chosen.contains(item.getId()));
        GlideUtils.load(mContext, item.getPhotoUrl(), (ImageView) helper.getView(R.id.iv_img));
        helper.setText(R.id.tv_title, item.getGoods_name());
        helper.setText(R.id.tv_spec, item.getSpec_info());
        helper.setText(R.id.tv_price, MathUtil.priceForAppWithSign(item.getPrice()));
        helper.setText(R.id.tv_num, String.valueOf(item.getCount()));
        helper.addOnClickListener(R.id.cb_choose, R.id.tv_reduce, R.id.tv_add);
    }

    /**
     * Chooses the entry at the position, or drops it when it was chosen.
     */
    public void toggle(int position) {
        long id = getData().get(position).getId();
        if (!chosen.remove(id)) {
            chosen.add(id);
        }
        notifyItemChanged(position);
    }

    public void clearChosen() {
        chosen.clear();
    }

    public long[] getChosenIds() {
        long[] ids = new long[chosen.size()];
        int i = 0;
        for (long id : chosen) {
            ids[i++] = id;
        }
        return ids;
    }

    /**
     * The chosen entries as gcs, for example "11,12"; "" when none is chosen.
     */
    public String getChosenGcs() {
        List<String> ids = new ArrayList<>();
        for (long id : chosen) {
            ids.add(String.valueOf(id));
        }
        return TextUtils.join(",", ids);
    }

    public boolean isChosen(long id) {
        return chosen.contains(id);
    }
}
