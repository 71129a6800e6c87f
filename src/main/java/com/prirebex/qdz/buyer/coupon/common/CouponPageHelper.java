/*
 * Builds and updates custom tab views for a TabLayout. makeTabView creates one view per title and
 * shows the layout_tab block only on the first tab, and selectTab later toggles that block on an
 * existing tab.
 */
package com.prirebex.qdz.buyer.coupon.common;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.prirebex.qdz.R;
import com.prirebex.qdz.base.QdzApplication;

import java.util.List;

public class CouponPageHelper {
    public static View makeTabView(List<String> tabTitles, int position) {
        View tabView = LayoutInflater.from(QdzApplication.mContext).inflate(R.layout.tab_coupon_text_icon, null);
        TextView    textView = tabView.findViewById(R.id.tv_title);
      LinearLayout  layout_tab = tabView.findViewById(R.id.layout_tab);
        textView.setText(tabTitles.get(position));
        if(position==0){
            layout_tab.setVisibility(View.VISIBLE);
        }else {
            // INVISIBLE rather than GONE keeps the block's space, so tab sizes do not shift when
            // the selection moves.
            layout_tab.setVisibility(View.INVISIBLE);
        }
        return tabView;
    }

    public static void selectTab(TabLayout.Tab tab, boolean select) {
        View tabView = tab.getCustomView();
        // Tabs that have no custom view are left untouched.
        if (tabView == null) { return; }
        TextView  textView = tabView.findViewById(R.id.tv_title);
       LinearLayout  layout_tab = tabView.findViewById(R.id.layout_tab);
        if(select){
            layout_tab.setVisibility(View.VISIBLE);
        }else {
            layout_tab.setVisibility(View.INVISIBLE);
        }
    }

}
