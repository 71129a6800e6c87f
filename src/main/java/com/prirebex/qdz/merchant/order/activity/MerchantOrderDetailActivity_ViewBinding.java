/*
 * Connects MerchantOrderDetailActivity's annotated fields and click handler to real views. The
 * constructor looks up each id in the given root view, or in the window's decor view, and assigns
 * it to the matching field. Clicks on tv_button and top_view_back are routed to onViewClicked
 * through debouncing listeners. unbind nulls those fields and removes both listeners, and a second
 * unbind throws.
 */
package com.prirebex.qdz.merchant.order.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirebex.qdz.R;

public class MerchantOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind. A null value marks the bindings as already cleared.
   */
  private MerchantOrderDetailActivity target;

  /**
   * Kept only so unbind can detach the click listener from this view.
   */
  private View tvButtonView;

  private View topViewBackView;

  public MerchantOrderDetailActivity_ViewBinding(MerchantOrderDetailActivity target) {
    // Uses the window's decor view as the root, so every id is searched in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public MerchantOrderDetailActivity_ViewBinding(MerchantOrderDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field if the id is absent or the view
    // has another type. So the layout must contain every one of these ids.
    target.rv_goods_list = Utils.findRequiredViewAsType(source, R.id.rv_goods_list, "field 'rv_goods_list'", RecyclerView.class);
    target.iv_status = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'iv_status'", ImageView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_order_id = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tv_order_id'", TextView.class);
    target.tv_payPrice = Utils.findRequiredViewAsType(source, R.id.tv_payPrice, "field 'tv_payPrice'", TextView.class);
    target.tv_ship_price = Utils.findRequiredViewAsType(source, R.id.tv_ship_price, "field 'tv_ship_price'", TextView.class);
    target.tv_goods_amount = Utils.findRequiredViewAsType(source, R.id.tv_goods_amount, "field 'tv_goods_amount'", TextView.class);
    target.tv_receiver_Name = Utils.findRequiredViewAsType(source, R.id.tv_receiver_Name, "field 'tv_receiver_Name'", TextView.class);
    target.tv_receiver_mobile = Utils.findRequiredViewAsType(source, R.id.tv_receiver_mobile, "field 'tv_receiver_mobile'", TextView.class);
    target.tv_receiver_address = Utils.findRequiredViewAsType(source, R.id.tv_receiver_address, "field 'tv_receiver_address'", TextView.class);
    target.tv_paymentName = Utils.findRequiredViewAsType(source, R.id.tv_paymentName, "field 'tv_paymentName'", TextView.class);
    target.tv_pay_time = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tv_pay_time'", TextView.class);
    target.tv_shipping_fee = Utils.findRequiredViewAsType(source, R.id.tv_shipping_fee, "field 'tv_shipping_fee'", TextView.class);
    target.tv_expressCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_expressCompanyName, "field 'tv_expressCompanyName'", TextView.class);
    target.tv_shipCode = Utils.findRequiredViewAsType(source, R.id.tv_shipCode, "field 'tv_shipCode'", TextView.class);
    View view;
    // tv_button is looked up once and serves both as the field and as the click source.
    view = Utils.findRequiredView(source, R.id.tv_button, "field 'tv_button' and method 'onViewClicked'");
    target.tv_button = Utils.castView(view, R.id.tv_button, "field 'tv_button'", TextView.class);
    tvButtonView = view;
    // DebouncingOnClickListener drops repeated clicks posted in the same frame, so one tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back view gets only a click listener, because the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.top_view_back, "method 'onViewClicked'");
    topViewBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MerchantOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind call hits the check above.
    this.target = null;

    target.rv_goods_list = null;
    target.iv_status = null;
    target.tv_status = null;
    target.tv_order_id = null;
    target.tv_payPrice = null;
    target.tv_ship_price = null;
    target.tv_goods_amount = null;
    target.tv_receiver_Name = null;
    target.tv_receiver_mobile = null;
    target.tv_receiver_address = null;
    target.tv_paymentName = null;
    target.tv_pay_time = null;
    target.tv_shipping_fee = null;
    target.tv_expressCompanyName = null;
    target.tv_shipCode = null;
    target.tv_button = null;

    // Removing the listeners stops the views from calling into the activity after unbinding.
    tvButtonView.setOnClickListener(null);
    tvButtonView = null;
    topViewBackView.setOnClickListener(null);
    topViewBackView = null;
  }
}
