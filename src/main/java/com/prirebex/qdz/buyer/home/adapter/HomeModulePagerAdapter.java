/*
 * Renders ThemeBean module tiles. Each bind writes the module name, loads the logo from the static
 * host plus getLogoUrl(), and forces square_layout to screenWidth by screenWidth.
 */
package com.prirebex.qdz.buyer.home.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.prirebex.qdz.R;
import com.prirebex.qdz.base.BaseCompatAdapter;
import com.prirebex.qdz.buyer.home.bean.ThemeBean;
import com.prirebex.qdz.utils.GlideUtils;

public class HomeModulePagerAdapter extends BaseCompatAdapter<ThemeBean, BaseViewHolder> {

    /**
     * Side length for every tile, fixed when the adapter is built.
     */
    private int screenWidth;

    public HomeModulePagerAdapter(int screenWidth) {
        super(R.layout.item_module_content);
        this.screenWidth = screenWidth;
    }

    @Override
    protected void convert(BaseViewHolder helper, ThemeBean item) {
        helper.setText(R.id.tv_module_name,item.getName());
        ImageView imageView = helper.getView(R.id.iv_module_logo);
        String imgUrl = "https://static.example/"+item.getLogoUrl();
        GlideUtils.load(mContext,imgUrl,imageView);
        // Width and height are both set on each bind, so a value of 360 gives a 360×360 tile, and
        // recycled rows keep the square size.
        ViewGroup.LayoutParams layoutParams = helper.getView(R.id.square_layout).getLayoutParams();
        layoutParams.height = screenWidth;
        layoutParams.width = screenWidth;
        helper.getView(R.id.square_layout).setLayoutParams(layoutParams);
    }

}
