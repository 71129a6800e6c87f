/*
 * Connects MerchantGoodsPublishActivity to its layout by looking up the pager, the two SeekBar
 * timelines and the two icon/label pairs by id and storing them in the activity's fields. It also
 * sends clicks on the back view to onViewClicked. The constructor must run after the activity's
 * content is set. unbind may run only once: it clears the seven fields and detaches the one
 * listener.
 */
package com.prirebex.qdz.merchant.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirebex.qdz.R;
import com.prirebex.qdz.widgets.ScrollViewPager;

public class MerchantGoodsPublishActivity_ViewBinding implements Unbinder {
  private MerchantGoodsPublishActivity target;

  /**
   * Keeps the back view so unbind can remove its click listener.
   */
  private View view7f0805f4;

  @UiThread
  public MerchantGoodsPublishActivity_ViewBinding(
      MerchantGoodsPublishActivity target) {
    // Looks up views under the window decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantGoodsPublishActivity_ViewBinding(
      final MerchantGoodsPublishActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another class makes this throw, naming the field in the message.
    target.timeline_1 = Utils.findRequiredViewAsType(source, R.id.timeline_1, "field 'timeline_1'", SeekBar.class);
    target.timeline_2 = Utils.findRequiredViewAsType(source, R.id.timeline_2, "field 'timeline_2'", SeekBar.class);
    target.iv_schedule_withdrawing = Utils.findRequiredViewAsType(source, R.id.iv_schedule_withdrawing, "field 'iv_schedule_withdrawing'", ImageView.class);
    target.iv_schedule_succeed = Utils.findRequiredViewAsType(source, R.id.iv_schedule_succeed, "field 'iv_schedule_succeed'", ImageView.class);
    target.tv_schedule_withdrawing = Utils.findRequiredViewAsType(source, R.id.tv_schedule_withdrawing, "field 'tv_schedule_withdrawing'", TextView.class);
    target.tv_schedule_succeed = Utils.findRequiredViewAsType(source, R.id.tv_schedule_succeed, "field 'tv_schedule_succeed'", TextView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'mViewPager'", ScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.top_view_back, "method 'onViewClicked'");
    view7f0805f4 = view;
    // The debouncing listener filters out rapid repeat taps before it calls onViewClicked.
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
    MerchantGoodsPublishActivity target = this.target;
    // Calling unbind a second time throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeline_1 = null;
    target.timeline_2 = null;
    target.iv_schedule_withdrawing = null;
    target.iv_schedule_succeed = null;
    target.tv_schedule_withdrawing = null;
    target.tv_schedule_succeed = null;
    target.mViewPager = null;

    // Detaching the listener stops the back view from keeping the activity reachable through the
    // anonymous listener.
    view7f0805f4.setOnClickListener(null);
    view7f0805f4 = null;
  }
}
