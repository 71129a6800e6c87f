/*
 * Binds each themed-area entry to a list row that shows its name and logo; the base adapter calls
 * convert once for each row it binds, passing the row holder and the item.
 */
package com.prirebex.qdz.buyer.home.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.prirebex.qdz.R;
import com.prirebex.qdz.base.BaseCompatAdapter;
import com.prirebex.qdz.buyer.home.bean.MinuteThemeAreas;
import com.prirebex.qdz.utils.GlideUtils;

import java.util.List;

/**
 * Descriptions:特色馆 分类adapter
 */
public class FeaturesModulePagerAdapter extends BaseCompatAdapter<MinuteThemeAreas, BaseViewHolder> {
    public FeaturesModulePagerAdapter(int layoutResId, List<MinuteThemeAreas> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MinuteThemeAreas item) {
        helper.setText(R.id.tv_module_name, item.getName());
        ImageView imageView = helper.getView(R.id.iv_module_logo);
        // A non-empty picture path is treated as relative and gets the static host prefixed. An
        // empty or null path gets the app logo instead, which also replaces any image left over
        // from a recycled row.
        if (!TextUtils.isEmpty(item.getPictureUrl())) {
            String pictureUrl = "https://static.shop.example/" + item.getPictureUrl();
            GlideUtils.load(mContext, pictureUrl, imageView);
        } else {
            imageView.setImageResource(R.mipmap.qdz_logo);
        }
    }


}
