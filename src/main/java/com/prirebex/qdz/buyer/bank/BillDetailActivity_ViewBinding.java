/*
 * Looks up every view BillDetailActivity needs from a root view, stores them in the activity's
 * fields, wires the back arrow to onViewClicked, and later undoes all of it. A required view that
 * is missing from the layout, or has the wrong type, makes the constructor throw instead of
 * leaving a null field. unbind clears the fields and the listener; a second call throws.
 */
package com.prirebex.qdz.buyer.bank;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirebex.qdz.R;

/**
 * Binds the views of BillDetailActivity (what ButterKnife's processor makes). The back arrow is
 * both a field and the click target of onViewClicked.
 */
public class BillDetailActivity_ViewBinding implements Unbinder {
  private BillDetailActivity target;

  /**
   * Kept so that unbind can remove the back arrow's click listener after the target reference is
   * cleared.
   */
  private View view2131233031;

  @UiThread
  public BillDetailActivity_ViewBinding(BillDetailActivity target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BillDetailActivity_ViewBinding(final BillDetailActivity target, View source) {
    this.target = target;

    View view;
    // The back arrow is fetched once as a plain View, so the same object is both cast into the
    // field and given the listener.
    view = Utils.findRequiredView(source, R.id.top_view_back, "field 'topViewBack' and method 'onViewClicked'");
    target.topViewBack = Utils.castView(view, R.id.top_view_back, "field 'topViewBack'", ImageView.class);
    view2131233031 = view;
    // DebouncingOnClickListener drops quick repeat taps, so a double tap on the back arrow calls
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.topViewText = Utils.findRequiredViewAsType(source, R.id.top_view_text, "field 'topViewText'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // The class passed here must match the layout's view for R.id.tv_status; a mismatch throws at
    // bind time.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", ImageView.class);
    target.tvStatusType = Utils.findRequiredViewAsType(source, R.id.tv_status_type, "field 'tvStatusType'", TextView.class);
    target.tvAmountAll = Utils.findRequiredViewAsType(source, R.id.tv_amount_all, "field 'tvAmountAll'", TextView.class);
    target.tvTimeAll = Utils.findRequiredViewAsType(source, R.id.tv_time_all, "field 'tvTimeAll'", TextView.class);
    target.tvAllType = Utils.findRequiredViewAsType(source, R.id.tv_all_type, "field 'tvAllType'", TextView.class);
    target.tvAllNumber = Utils.findRequiredViewAsType(source, R.id.tv_all_number, "field 'tvAllNumber'", TextView.class);
    target.tvGo = Utils.findRequiredViewAsType(source, R.id.tv_go, "field 'tvGo'", TextView.class);
    target.llStatus = Utils.findRequiredViewAsType(source, R.id.ll_status, "field 'llStatus'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillDetailActivity target = this.target;
    // Guards against a second unbind, which would otherwise act on a target that is already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above trips on any later call.
    this.target = null;

    target.topViewBack = null;
    target.topViewText = null;
    target.tvType = null;
    target.tvAmount = null;
    target.tvTime = null;
    target.tvStatus = null;
    target.tvStatusType = null;
    target.tvAmountAll = null;
    target.tvTimeAll = null;
    target.tvAllType = null;
    target.tvAllNumber = null;
    target.tvGo = null;
    target.llStatus = null;

    // The anonymous listener captures the activity, so it is detached; otherwise the activity
    // stays reachable from the view.
    view2131233031.setOnClickListener(null);
    view2131233031 = null;
  }
}
