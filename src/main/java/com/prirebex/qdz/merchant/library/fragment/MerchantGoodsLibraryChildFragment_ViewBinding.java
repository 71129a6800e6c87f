/*
 * Connects a MerchantGoodsLibraryChildFragment to its layout. The constructor finds the list, the
 * refresh layout, the search field and the sort and filter headers by id, then stores them in the
 * fragment's fields. Clicks from ten views all go to the fragment's single onViewClicked, which
 * has to tell them apart by the clicked view. Each clickable view is also kept in a private field
 * so unbind can remove its listener. unbind clears the fragment's fields and listeners and may run
 * only once, since a second call finds the target already null and throws.
 */
package com.prirebex.qdz.merchant.library.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirebex.qdz.R;
import com.prirebex.qdz.widgets.InputEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MerchantGoodsLibraryChildFragment_ViewBinding implements Unbinder {
  private MerchantGoodsLibraryChildFragment target;

  /**
   * Holds a view that carries a click listener; each such field is set in the constructor and
   * cleared in unbind after its listener is removed.
   */
  private View compositeView;

  private View groundingTextView;

  private View groundingIconView;

  private View salesTextView;

  private View salesIconView;

  private View priceTextView;

  private View priceIconView;

  private View optionTextView;

  private View optionIconView;

  private View searchView;

  public MerchantGoodsLibraryChildFragment_ViewBinding(
      final MerchantGoodsLibraryChildFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, and the quoted description names the field in that error.
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", InputEditText.class);
    View view;
    // Each view that is both a field and a click target is found once, cast to the field type and
    // reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_composite, "field 'tv_composite' and method 'onViewClicked'");
    target.tv_composite = Utils.castView(view, R.id.tv_composite, "field 'tv_composite'", TextView.class);
    compositeView = view;
    // Every listener here forwards to the same onViewClicked. The debouncing base drops a click
    // that arrives before the previous click has been released on the main thread, including a
    // click on another of these views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_grounding, "field 'tv_grounding' and method 'onViewClicked'");
    target.tv_grounding = Utils.castView(view, R.id.tv_grounding, "field 'tv_grounding'", TextView.class);
    groundingTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The icon and the label of each sort header get the same handler, so a tap on either one
    // reaches onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_grounding, "field 'iv_grounding' and method 'onViewClicked'");
    target.iv_grounding = Utils.castView(view, R.id.iv_grounding, "field 'iv_grounding'", ImageView.class);
    groundingIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sales, "field 'tv_sales' and method 'onViewClicked'");
    target.tv_sales = Utils.castView(view, R.id.tv_sales, "field 'tv_sales'", TextView.class);
    salesTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sales, "field 'iv_sales' and method 'onViewClicked'");
    target.iv_sales = Utils.castView(view, R.id.iv_sales, "field 'iv_sales'", ImageView.class);
    salesIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_price, "field 'tv_price' and method 'onViewClicked'");
    target.tv_price = Utils.castView(view, R.id.tv_price, "field 'tv_price'", TextView.class);
    priceTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_price, "field 'iv_price' and method 'onViewClicked'");
    target.iv_price = Utils.castView(view, R.id.iv_price, "field 'iv_price'", ImageView.class);
    priceIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_option, "field 'tv_option' and method 'onViewClicked'");
    target.tv_option = Utils.castView(view, R.id.tv_option, "field 'tv_option'", TextView.class);
    optionTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_option, "field 'iv_option' and method 'onViewClicked'");
    target.iv_option = Utils.castView(view, R.id.iv_option, "field 'iv_option'", ImageView.class);
    optionIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two containers are bound only as fields and get no listener.
    target.ll_grounding = Utils.findRequiredViewAsType(source, R.id.ll_grounding, "field 'll_grounding'", LinearLayout.class);
    target.ll_option = Utils.findRequiredViewAsType(source, R.id.ll_option, "field 'll_option'", LinearLayout.class);
    // The search button has no field on the fragment; it is looked up only to attach the click
    // handler and afterwards is reachable only through searchView.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MerchantGoodsLibraryChildFragment target = this.target;
    // A second unbind call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_list = null;
    target.refreshLayout = null;
    target.etSearch = null;
    target.tv_composite = null;
    target.tv_grounding = null;
    target.iv_grounding = null;
    target.tv_sales = null;
    target.iv_sales = null;
    target.tv_price = null;
    target.iv_price = null;
    target.tv_option = null;
    target.iv_option = null;
    target.ll_grounding = null;
    target.ll_option = null;

    // Removing the listeners means the detached views stop referencing the fragment through the
    // anonymous listener classes.
    compositeView.setOnClickListener(null);
    compositeView = null;
    groundingTextView.setOnClickListener(null);
    groundingTextView = null;
    groundingIconView.setOnClickListener(null);
    groundingIconView = null;
    salesTextView.setOnClickListener(null);
    salesTextView = null;
    salesIconView.setOnClickListener(null);
    salesIconView = null;
    priceTextView.setOnClickListener(null);
    priceTextView = null;
    priceIconView.setOnClickListener(null);
    priceIconView = null;
    optionTextView.setOnClickListener(null);
    optionTextView = null;
    optionIconView.setOnClickListener(null);
    optionIconView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
