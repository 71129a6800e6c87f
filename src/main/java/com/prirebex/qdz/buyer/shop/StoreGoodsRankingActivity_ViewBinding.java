/*
 * Connects StoreGoodsRankingActivity's annotated fields to views found by id in a source view; the
 * one-argument constructor uses the window's decor view as that source. Clicks on the back button
 * go to onViewClicked through a DebouncingOnClickListener. unbind clears every bound field and
 * removes the click listener, and calling it a second time throws IllegalStateException.
 */
package com.prirebex.qdz.buyer.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.prirebex.qdz.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class StoreGoodsRankingActivity_ViewBinding implements Unbinder {
  private StoreGoodsRankingActivity target;

  /**
   * Keeps the back button so unbind can detach its listener.
   */
  private View view7f08062b;

  public StoreGoodsRankingActivity_ViewBinding(StoreGoodsRankingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StoreGoodsRankingActivity_ViewBinding(StoreGoodsRankingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another class; the string
    // names the field in that error.
    target.statusBarFix = Utils.findRequiredViewAsType(source, R.id.ll_status, "field 'statusBarFix'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'appBar'", AppBarLayout.class);
    target.topViewText = Utils.findRequiredViewAsType(source, R.id.top_view_text, "field 'topViewText'", TextView.class);
    target.top_layout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'top_layout'", LinearLayout.class);
    target.fruit_image_view = Utils.findRequiredViewAsType(source, R.id.fruit_image_view, "field 'fruit_image_view'", ImageView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mCommodityRecycler = Utils.findRequiredViewAsType(source, R.id.rv_good_list, "field 'mCommodityRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.top_view_back, "method 'onViewClicked'");
    view7f08062b = view;
    // DebouncingOnClickListener drops further clicks until its reset runs on the next main-thread
    // pass, so a double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    StoreGoodsRankingActivity target = this.target;
    // Clearing target right after this check makes any later call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarFix = null;
    target.toolbar = null;
    target.appBar = null;
    target.topViewText = null;
    target.top_layout = null;
    target.fruit_image_view = null;
    target.refreshLayout = null;
    target.mCommodityRecycler = null;

    // Removing the listener stops the back view from holding a reference to the activity.
    view7f08062b.setOnClickListener(null);
    view7f08062b = null;
  }
}
