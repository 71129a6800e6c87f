/*
 * Links the activity's annotated fields to views looked up by id in a root view, and sends clicks
 * on four views to the activity's OnClick. The constructor does all lookups at once. unbind clears
 * the fields and listeners and can run only once per instance.
 */
package com.prirebex.qdz.buyer.ambassador.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirebex.qdz.R;
import com.robinhood.ticker.TickerView;

public class HealthAmbassadorConversionActivity_ViewBinding implements Unbinder {
  private HealthAmbassadorConversionActivity target;

  /**
   * Views holding click listeners are kept here so unbind can detach them.
   */
  private View topViewBackClick;
  private View topViewBackBottomClick;
  private View llRulesClick;
  private View tvGoUseClick;

  public HealthAmbassadorConversionActivity_ViewBinding(HealthAmbassadorConversionActivity target) {
    // With no root view given, lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public HealthAmbassadorConversionActivity_ViewBinding(final HealthAmbassadorConversionActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup throws an exception naming the field when the id is missing or has the
    // wrong type.
    target.statusBarFix = Utils.findRequiredViewAsType(source, R.id.ll_status, "field 'statusBarFix'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.top_view_back, "field 'top_view_back' and method 'OnClick'");
    target.top_view_back = Utils.castView(view, R.id.top_view_back, "field 'top_view_back'", ImageView.class);
    topViewBackClick = view;
    // The debouncing listener ignores a further click that comes before the previous one is
    // handled, then calls OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'ivHeader'", LinearLayout.class);
    target.ll_status_1 = Utils.findRequiredViewAsType(source, R.id.ll_status_1, "field 'll_status_1'", LinearLayout.class);
    target.tvGoodsDetail = Utils.findRequiredViewAsType(source, R.id.tv_goods_detail, "field 'tvGoodsDetail'", TextView.class);
    target.rvCommodity = Utils.findRequiredViewAsType(source, R.id.sv_theme_context, "field 'rvCommodity'", NestedScrollView.class);
    target.rv_recommend_list = Utils.findRequiredViewAsType(source, R.id.rv_recommend_list, "field 'rv_recommend_list'", RecyclerView.class);
    target.tv_contribution_value = Utils.findRequiredViewAsType(source, R.id.tv_contribution_value, "field 'tv_contribution_value'", TickerView.class);
    target.tv_succeedCount = Utils.findRequiredViewAsType(source, R.id.tv_succeedCount, "field 'tv_succeedCount'", TickerView.class);
    target.tv_unExchangeCount = Utils.findRequiredViewAsType(source, R.id.tv_unExchangeCount, "field 'tv_unExchangeCount'", TickerView.class);
    target.tv_salingCount = Utils.findRequiredViewAsType(source, R.id.tv_salingCount, "field 'tv_salingCount'", TickerView.class);
    target.tv_saledCount = Utils.findRequiredViewAsType(source, R.id.tv_saledCount, "field 'tv_saledCount'", TickerView.class);
    // This view has no field. It is looked up only to get the click listener.
    view = Utils.findRequiredView(source, R.id.top_view_back_bottom, "method 'OnClick'");
    topViewBackBottomClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_rules, "method 'OnClick'");
    llRulesClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go_use, "method 'OnClick'");
    tvGoUseClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HealthAmbassadorConversionActivity target = this.target;
    // A second unbind call throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarFix = null;
    target.top_view_back = null;
    target.ivHeader = null;
    target.ll_status_1 = null;
    target.tvGoodsDetail = null;
    target.rvCommodity = null;
    target.rv_recommend_list = null;
    target.tv_contribution_value = null;
    target.tv_succeedCount = null;
    target.tv_unExchangeCount = null;
    target.tv_salingCount = null;
    target.tv_saledCount = null;

    // Listeners are removed so the views stop pointing back to the activity through these
    // bindings.
    topViewBackClick.setOnClickListener(null);
    topViewBackClick = null;
    topViewBackBottomClick.setOnClickListener(null);
    topViewBackBottomClick = null;
    llRulesClick.setOnClickListener(null);
    llRulesClick = null;
    tvGoUseClick.setOnClickListener(null);
    tvGoUseClick = null;
  }
}
