/*
 * Builds and restyles custom tab views for a TabLayout. makeTabView inflates one tab with its
 * class name as the title, and selectTab later swaps that title's background between the selected
 * image and the plain drawable. Both methods use the same pair of backgrounds, so the tab built at
 * position 0 starts out looking selected.
 */
package com.prirebex.qdz.buyer.ambassador.common;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.prirebex.qdz.R;
import com.prirebex.qdz.base.QdzApplication;
import com.prirebex.qdz.buyer.ambassador.bean.HealthAmbassadorBean;

import java.util.List;

public class AmbassadorPageHelper {

    public static View makeTabView(List<HealthAmbassadorBean.PackClassListBean> titles, int position) {
        // Inflated with the application context and a null parent, so layout params on the root of
        // the tab layout are not applied here.
        View tabView = LayoutInflater.from(QdzApplication.mContext).inflate(R.layout.tab_ambassador_text_icon, null);
        TextView tvTitle = tabView.findViewById(R.id.tv_title);
        tvTitle.setText(titles.get(position).getClassName());
        if (position == 0) {
            tvTitle.setBackgroundResource(R.mipmap.ic_tab_ambassador);
        } else {
            tvTitle.setBackgroundResource(R.drawable.bg_tab_ambassador);
        }
        return tabView;
    }

    public static void selectTab(TabLayout.Tab tab, boolean isChecked) {
        View view = tab.getCustomView();
        // Tabs without a custom view, such as ones not built by makeTabView, are left unchanged.
        if (view == null) {
            return;
        }
        TextView title = view.findViewById(R.id.tv_title);
        if (isChecked) {
            title.setBackgroundResource(R.mipmap.ic_tab_ambassador);
        } else {
            title.setBackgroundResource(R.drawable.bg_tab_ambassador);
        }
    }

}
