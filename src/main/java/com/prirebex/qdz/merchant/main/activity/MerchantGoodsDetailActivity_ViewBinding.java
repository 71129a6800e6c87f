/*
 * Binds the views of the merchant goods detail screen onto the fields of a
 * MerchantGoodsDetailActivity and wires four clickable views to its onViewClicked method. The
 * constructor looks up each view by id under a root view, casts it and stores it on the target,
 * and it also keeps the clickable views in this object. unbind later nulls the target's view
 * fields and detaches the click listeners. It may run only once per binding, because the cleared
 * target marks the binding as done.
 */
package com.prirebex.qdz.merchant.main.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirebex.qdz.R;
import com.prirebex.qdz.widgets.FlowLabelLayout;
import com.prirebex.qdz.widgets.RichTextView;
import com.youth.banner.Banner;

public class MerchantGoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here means the bindings are already
   * released.
   */
  private MerchantGoodsDetailActivity target;

  /**
   * The click-bound views are kept here, not only on the target, so unbind can remove their
   * listeners; cv_back has no target field at all.
   */
  private View tvBottom1View;

  private View tvBottom2View;

  private View tvSpecificationDetailsMoreView;

  private View cvBackView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must be set
   * before this runs.
   */
  public MerchantGoodsDetailActivity_ViewBinding(MerchantGoodsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MerchantGoodsDetailActivity_ViewBinding(MerchantGoodsDetailActivity target, View source) {
    this.target = target;

    // Each required lookup throws an exception naming the field when the id is absent under source
    // or the view is of another type, rather than leaving the field null.
    target.statusBarFix = Utils.findRequiredViewAsType(source, R.id.ll_status, "field 'statusBarFix'", LinearLayout.class);
    target.headLayout = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'headLayout'", LinearLayout.class);
    target.top_view_text = Utils.findRequiredViewAsType(source, R.id.top_view_text, "field 'top_view_text'", TextView.class);
    target.bounceScrollView = Utils.findRequiredViewAsType(source, R.id.rv_commodity, "field 'bounceScrollView'", NestedScrollView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.item_banner, "field 'mBanner'", Banner.class);
    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", TableLayout.class);
    View view;
    // One lookup serves both the field and the click handler; the description names both uses so a
    // failure message points at each of them.
    view = Utils.findRequiredView(source, R.id.tv_bottom_1, "field 'tv_bottom_1' and method 'onViewClicked'");
    target.tv_bottom_1 = Utils.castView(view, R.id.tv_bottom_1, "field 'tv_bottom_1'", TextView.class);
    tvBottom1View = view;
    // The debouncing listener ignores a click that follows another too quickly. Every bound view
    // forwards to the same onViewClicked, which must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bottom_2, "field 'tv_bottom_2' and method 'onViewClicked'");
    target.tv_bottom_2 = Utils.castView(view, R.id.tv_bottom_2, "field 'tv_bottom_2'", TextView.class);
    tvBottom2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_goods_title = Utils.findRequiredViewAsType(source, R.id.tv_goods_title, "field 'tv_goods_title'", TextView.class);
    target.ll_tag_1 = Utils.findRequiredViewAsType(source, R.id.ll_tag_1, "field 'll_tag_1'", LinearLayout.class);
    target.ll_tag_2 = Utils.findRequiredViewAsType(source, R.id.ll_tag_2, "field 'll_tag_2'", LinearLayout.class);
    target.tv_origin = Utils.findRequiredViewAsType(source, R.id.tv_origin, "field 'tv_origin'", TextView.class);
    target.tv_goods_stock = Utils.findRequiredViewAsType(source, R.id.tv_goods_stock, "field 'tv_goods_stock'", TextView.class);
    target.tv_sales = Utils.findRequiredViewAsType(source, R.id.tv_sales, "field 'tv_sales'", TextView.class);
    target.ll_market_prices = Utils.findRequiredViewAsType(source, R.id.ll_market_prices, "field 'll_market_prices'", FlowLabelLayout.class);
    target.ll_univalence = Utils.findRequiredViewAsType(source, R.id.ll_univalence, "field 'll_univalence'", FlowLabelLayout.class);
    target.ll_batch_prices = Utils.findRequiredViewAsType(source, R.id.ll_batch_prices, "field 'll_batch_prices'", FlowLabelLayout.class);
    target.tv_batchQuantity = Utils.findRequiredViewAsType(source, R.id.tv_batchQuantity, "field 'tv_batchQuantity'", TextView.class);
    target.richTextView = Utils.findRequiredViewAsType(source, R.id.richTextView, "field 'richTextView'", RichTextView.class);
    target.ll_layout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'll_layout'", LinearLayout.class);
    target.lin_univalence = Utils.findRequiredViewAsType(source, R.id.lin_univalence, "field 'lin_univalence'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_specification_details_more, "field 'tv_specification_details_more' and method 'onViewClicked'");
    target.tv_specification_details_more = Utils.castView(view, R.id.tv_specification_details_more, "field 'tv_specification_details_more'", TextView.class);
    tvSpecificationDetailsMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only a click handler is bound here; the target gets no field for this view.
    view = Utils.findRequiredView(source, R.id.cv_back, "method 'onViewClicked'");
    cvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MerchantGoodsDetailActivity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarFix = null;
    target.headLayout = null;
    target.top_view_text = null;
    target.bounceScrollView = null;
    target.mBanner = null;
    target.tab_layout = null;
    target.tv_bottom_1 = null;
    target.tv_bottom_2 = null;
    target.tv_goods_title = null;
    target.ll_tag_1 = null;
    target.ll_tag_2 = null;
    target.tv_origin = null;
    target.tv_goods_stock = null;
    target.tv_sales = null;
    target.ll_market_prices = null;
    target.ll_univalence = null;
    target.ll_batch_prices = null;
    target.tv_batchQuantity = null;
    target.richTextView = null;
    target.ll_layout = null;
    target.lin_univalence = null;
    target.tv_specification_details_more = null;

    // The anonymous listeners hold the target activity, so they are removed before the view
    // references are dropped; otherwise a view that outlives the activity would keep it reachable.
    tvBottom1View.setOnClickListener(null);
    tvBottom1View = null;
    tvBottom2View.setOnClickListener(null);
    tvBottom2View = null;
    tvSpecificationDetailsMoreView.setOnClickListener(null);
    tvSpecificationDetailsMoreView = null;
    cvBackView.setOnClickListener(null);
    cvBackView = null;
  }
}
