/*
 * Connects MerchantAftermarketDetailActivity's view fields to the views of its layout, sends the
 * clickable ones to its onViewClicked, and undoes both in unbind. The constructor looks up each id
 * in the source view, casts it to the field's type and stores it on the target. The three action
 * texts and the back button also keep a private reference here, so unbind can remove their
 * listeners. unbind must run after construction and only once, because it nulls target and throws
 * if called again.
 */
package com.prirebex.qdz.merchant.order.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirebex.qdz.R;

public class MerchantAftermarketDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it is null once unbind has run, which is how a second unbind is
   * detected.
   */
  private MerchantAftermarketDetailActivity target;

  /**
   * Holds the tv_button view so its click listener can be removed in unbind; the next three fields
   * do the same for tv_aftermarket_info, tv_refuse and the back button.
   */
  private View view2131232350;

  private View view2131232300;

  private View view2131232753;

  private View view2131232244;

  /**
   * Binds against the window's decor view, so every id is looked up across the whole activity
   * content; the content must already be set, or the required lookups fail.
   */
  public MerchantAftermarketDetailActivity_ViewBinding(MerchantAftermarketDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MerchantAftermarketDetailActivity_ViewBinding(final MerchantAftermarketDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source or the view is not of the given
    // class; the string names the field in that error.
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
    // Clickable views are found first, then cast, and the same View is kept for unbind. Each
    // listener forwards the clicked view, so onViewClicked must tell tv_button, tv_refuse,
    // tv_aftermarket_info and top_view_back apart by view id.
    view = Utils.findRequiredView(source, R.id.tv_button, "field 'tv_button' and method 'onViewClicked'");
    target.tv_button = Utils.castView(view, R.id.tv_button, "field 'tv_button'", TextView.class);
    view2131232350 = view;
    // DebouncingOnClickListener drops further taps until the main thread has run again after a
    // handled one, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_refuse, "field 'tv_refuse' and method 'onViewClicked'");
    target.tv_refuse = Utils.castView(view, R.id.tv_refuse, "field 'tv_refuse'", TextView.class);
    view2131232753 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_aftermarket_info, "field 'tv_aftermarket_info' and method 'onViewClicked'");
    target.tv_aftermarket_info = Utils.castView(view, R.id.tv_aftermarket_info, "field 'tv_aftermarket_info'", TextView.class);
    view2131232300 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_btn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'll_btn'", LinearLayout.class);
    target.cv_refund = Utils.findRequiredViewAsType(source, R.id.cv_refund, "field 'cv_refund'", CardView.class);
    target.tv_buyerName = Utils.findRequiredViewAsType(source, R.id.tv_buyerName, "field 'tv_buyerName'", TextView.class);
    target.tv_buyerAddress = Utils.findRequiredViewAsType(source, R.id.tv_buyerAddress, "field 'tv_buyerAddress'", TextView.class);
    target.tv_buyerMobile = Utils.findRequiredViewAsType(source, R.id.tv_buyerMobile, "field 'tv_buyerMobile'", TextView.class);
    // The back button has no field on the activity; it is only found to attach the click listener,
    // which is why the error text names just the method.
    view = Utils.findRequiredView(source, R.id.top_view_back, "method 'onViewClicked'");
    view2131232244 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MerchantAftermarketDetailActivity target = this.target;
    // Copying target into a local before clearing it lets the fields below still be nulled, while
    // a second call fails fast here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the activity from holding views of a layout that is gone.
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
    target.tv_refuse = null;
    target.tv_aftermarket_info = null;
    target.ll_btn = null;
    target.cv_refund = null;
    target.tv_buyerName = null;
    target.tv_buyerAddress = null;
    target.tv_buyerMobile = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer keep the activity reachable.
    view2131232350.setOnClickListener(null);
    view2131232350 = null;
    view2131232753.setOnClickListener(null);
    view2131232753 = null;
    view2131232300.setOnClickListener(null);
    view2131232300 = null;
    view2131232244.setOnClickListener(null);
    view2131232244 = null;
  }
}
