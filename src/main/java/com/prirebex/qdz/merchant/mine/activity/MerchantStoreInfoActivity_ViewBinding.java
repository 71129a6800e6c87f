/*
 * Connects MerchantStoreInfoActivity to its layout. The constructor finds each annotated view by
 * id under the source view, checks its type and stores it in the matching field of the activity.
 * It also attaches a click listener to the back button that calls onViewClicked. unbind reverses
 * this: it nulls the fields and detaches the listener so the binding no longer holds the
 * activity's views.
 */
package com.prirebex.qdz.merchant.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirebex.qdz.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MerchantStoreInfoActivity_ViewBinding implements Unbinder {
  private MerchantStoreInfoActivity target;

  private View topViewBackView;

  public MerchantStoreInfoActivity_ViewBinding(MerchantStoreInfoActivity target) {
    // Uses the window's decor view as the search root, so views anywhere in the activity's content
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  public MerchantStoreInfoActivity_ViewBinding(final MerchantStoreInfoActivity target, View source
  ) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // that drops one of these ids fails at bind time rather than on first use.
    target.store_logo = Utils.findRequiredViewAsType(source, R.id.store_logo, "field 'store_logo'", CircleImageView.class);
    target.tv_storeLogo = Utils.findRequiredViewAsType(source, R.id.tv_storeLogo, "field 'tv_storeLogo'", TextView.class);
    target.tv_site = Utils.findRequiredViewAsType(source, R.id.tv_site, "field 'tv_site'", TextView.class);
    target.tv_storeAddress = Utils.findRequiredViewAsType(source, R.id.tv_storeAddress, "field 'tv_storeAddress'", TextView.class);
    target.tv_mobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tv_mobile'", TextView.class);
    target.tv_realName = Utils.findRequiredViewAsType(source, R.id.tv_realName, "field 'tv_realName'", TextView.class);
    target.tv_IDCardNo = Utils.findRequiredViewAsType(source, R.id.tv_IDCardNo, "field 'tv_IDCardNo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.top_view_back, "method 'onViewClicked'");
    topViewBackView = view;
    // The debouncing listener drops a repeat click that arrives before the main thread has handled
    // the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MerchantStoreInfoActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.store_logo = null;
    target.tv_storeLogo = null;
    target.tv_site = null;
    target.tv_storeAddress = null;
    target.tv_mobile = null;
    target.tv_realName = null;
    target.tv_IDCardNo = null;

    // topViewBackView is kept only so that this listener can be detached here.
    topViewBackView.setOnClickListener(null);
    topViewBackView = null;
  }
}
