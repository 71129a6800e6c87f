/*
 * Binds the second publishing step's fourteen view fields and five click targets to
 * MerchantGoodsPublishProcessTwoFragment. The constructor looks each view up in the inflated
 * layout and fails with an exception if one is missing or has the wrong type. Each click target
 * forwards to the fragment's single onViewClicked, which tells the buttons apart by view id.
 * Debouncing listeners ignore rapid repeat clicks. unbind nulls every bound field and detaches
 * every listener, and it may run only once per binding.
 */
package com.prirebex.qdz.merchant.main.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirebex.qdz.R;
import com.prirebex.qdz.widgets.FlowLabelLayout;

public class MerchantGoodsPublishProcessTwoFragment_ViewBinding implements Unbinder {
  private MerchantGoodsPublishProcessTwoFragment target;

  /**
   * Only views that get a click listener are kept here, so unbind can detach them later.
   */
  private View tvPublishView;
  private View tvWarehouseView;
  private View tvLastStepView;
  private View tvMerchantFinishView;
  private View llSelectAddressView;

  @UiThread
  public MerchantGoodsPublishProcessTwoFragment_ViewBinding(
      final MerchantGoodsPublishProcessTwoFragment target, View source) {
    this.target = target;

    View view;
    // Plain field bindings such as this one get no listener, so they need no reference held by the
    // binding.
    target.nested_scroll_view = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nested_scroll_view'", NestedScrollView.class);
    target.et_title_content = Utils.findRequiredViewAsType(source, R.id.et_title_content, "field 'et_title_content'", EditText.class);
    target.publish_title_content_num = Utils.findRequiredViewAsType(source, R.id.publish_title_content_num, "field 'publish_title_content_num'", TextView.class);
    target.et_text_content = Utils.findRequiredViewAsType(source, R.id.et_text_content, "field 'et_text_content'", EditText.class);
    target.et_store_price = Utils.findRequiredViewAsType(source, R.id.et_store_price, "field 'et_store_price'", EditText.class);
    // tv_goodsPrice is bound as an EditText, so its declared type in the fragment must accept an
    // EditText.
    target.tv_goodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goodsPrice, "field 'tv_goodsPrice'", EditText.class);
    target.mImageRecycler = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'mImageRecycler'", RecyclerView.class);
    // tv_publish is both a field and a click target, so it is looked up once, cast for the field,
    // and then given the listener.
    view = Utils.findRequiredView(source, R.id.tv_publish, "field 'tv_publish' and method 'onViewClicked'");
    target.tv_publish = Utils.castView(view, R.id.tv_publish, "field 'tv_publish'", TextView.class);
    tvPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_warehouse follows the same field-plus-listener pattern as tv_publish.
    view = Utils.findRequiredView(source, R.id.tv_warehouse, "field 'tv_warehouse' and method 'onViewClicked'");
    target.tv_warehouse = Utils.castView(view, R.id.tv_warehouse, "field 'tv_warehouse'", TextView.class);
    tvWarehouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These five views are fields only, with no click handling.
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.ll_specifications = Utils.findRequiredViewAsType(source, R.id.ll_specifications, "field 'll_specifications'", FlowLabelLayout.class);
    target.rv_specification_value_list = Utils.findRequiredViewAsType(source, R.id.rv_specification_value_list, "field 'rv_specification_value_list'", RecyclerView.class);
    // tab_layout is bound as a TableLayout, so the fragment's field must match that type.
    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", TableLayout.class);
    target.ll_specification_detail = Utils.findRequiredViewAsType(source, R.id.ll_specification_detail, "field 'll_specification_detail'", LinearLayout.class);
    // The last three targets are click-only; no fragment field holds them.
    view = Utils.findRequiredView(source, R.id.tv_last_step, "method 'onViewClicked'");
    tvLastStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_merchant_finish, "method 'onViewClicked'");
    tvMerchantFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_address, "method 'onViewClicked'");
    llSelectAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantGoodsPublishProcessTwoFragment target = this.target;
    // Reading the target into a local and nulling the member first makes a second unbind fail fast
    // instead of touching views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Field nulling covers all fourteen bound views, including the two that also had listeners.
    target.nested_scroll_view = null;
    target.et_title_content = null;
    target.publish_title_content_num = null;
    target.et_text_content = null;
    target.et_store_price = null;
    target.tv_goodsPrice = null;
    target.mImageRecycler = null;
    target.tv_publish = null;
    target.tv_warehouse = null;
    target.tv_address = null;
    target.ll_specifications = null;
    target.rv_specification_value_list = null;
    target.tab_layout = null;
    target.ll_specification_detail = null;

    // Each listener is removed before its reference is cleared, so the views stop calling into the
    // fragment.
    tvPublishView.setOnClickListener(null);
    tvPublishView = null;
    tvWarehouseView.setOnClickListener(null);
    tvWarehouseView = null;
    tvLastStepView.setOnClickListener(null);
    tvLastStepView = null;
    tvMerchantFinishView.setOnClickListener(null);
    tvMerchantFinishView = null;
    llSelectAddressView.setOnClickListener(null);
    llSelectAddressView = null;
  }
}
