/*
 * Connects MyEarningsFragment to its layout. The constructor looks up ten views by ID, assigns
 * them to the fragment's fields, and then attaches a click listener to each of four views that
 * forwards to onViewClicked. The four click views are kept in fields so unbind can remove their
 * listeners. unbind sets the fragment's fields to null and may run only once.
 */
package com.prirebex.qdz.buyer.mine.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirebex.qdz.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.header.TwoLevelHeader;

public class MyEarningsFragment_ViewBinding implements Unbinder {
  private MyEarningsFragment target;

  /**
   * This field and the next three hold the cv_withdraw, tv_used, tv_earnings_record and
   * tv_teamGMV_refresh views, in that order, so unbind can detach their listeners.
   */
  private View view7f080110;

  private View view7f0808b0;

  private View view7f0806db;

  private View view7f08087b;

  public MyEarningsFragment_ViewBinding(final MyEarningsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the ID is not found under source or the view is not of
    // the requested class; the quoted text names the field in that error.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", TwoLevelHeader.class);
    target.rvEarningsList = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'rvEarningsList'", RecyclerView.class);
    target.tv_currentRewardPrice = Utils.findRequiredViewAsType(source, R.id.tv_currentRewardPrice, "field 'tv_currentRewardPrice'", TextView.class);
    target.tv_contributionValue = Utils.findRequiredViewAsType(source, R.id.tv_contributionValue, "field 'tv_contributionValue'", TextView.class);
    target.tv_settleOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_settleOrderNum, "field 'tv_settleOrderNum'", TextView.class);
    target.tv_estimateFee = Utils.findRequiredViewAsType(source, R.id.tv_estimateFee, "field 'tv_estimateFee'", TextView.class);
    target.tv_estimateContributionValue = Utils.findRequiredViewAsType(source, R.id.tv_estimateContributionValue, "field 'tv_estimateContributionValue'", TextView.class);
    target.tv_gmv = Utils.findRequiredViewAsType(source, R.id.tv_gmv, "field 'tv_gmv'", TextView.class);
    target.tv_teamGMV = Utils.findRequiredViewAsType(source, R.id.tv_teamGMV, "field 'tv_teamGMV'", TextView.class);
    // All four click views route to the same onViewClicked, which switches on the clicked view's
    // ID.
    view = Utils.findRequiredView(source, R.id.cv_withdraw, "method 'onViewClicked'");
    view7f080110 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click's posted
    // reset has run, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_used, "method 'onViewClicked'");
    view7f0808b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_earnings_record, "method 'onViewClicked'");
    view7f0806db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_teamGMV_refresh, "method 'onViewClicked'");
    view7f08087b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MyEarningsFragment target = this.target;
    // Calling unbind twice throws, because target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.header = null;
    target.rvEarningsList = null;
    target.tv_currentRewardPrice = null;
    target.tv_contributionValue = null;
    target.tv_settleOrderNum = null;
    target.tv_estimateFee = null;
    target.tv_estimateContributionValue = null;
    target.tv_gmv = null;
    target.tv_teamGMV = null;

    // Listeners are removed before the views are released, so a click after unbind no longer
    // reaches the fragment.
    view7f080110.setOnClickListener(null);
    view7f080110 = null;
    view7f0808b0.setOnClickListener(null);
    view7f0808b0 = null;
    view7f0806db.setOnClickListener(null);
    view7f0806db = null;
    view7f08087b.setOnClickListener(null);
    view7f08087b = null;
  }
}
