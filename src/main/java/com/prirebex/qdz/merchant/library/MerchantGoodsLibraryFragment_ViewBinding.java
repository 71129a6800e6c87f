/*
 * Connects a MerchantGoodsLibraryFragment to the views of its inflated layout. The constructor
 * looks up four required views by id, stores them in the fragment's fields and sends clicks on the
 * attach button to the fragment's onViewClicked. unbind reverses this and may run only once per
 * instance, because it clears the target reference and throws if that reference is already gone.
 */
package com.prirebex.qdz.merchant.library;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirebex.qdz.R;
import com.prirebex.qdz.widgets.AttachRelativeLayout;
import com.prirebex.qdz.widgets.ScrollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MerchantGoodsLibraryFragment_ViewBinding implements Unbinder {
  private MerchantGoodsLibraryFragment target;

  /**
   * Kept apart from the fragment's field so unbind can still remove the click listener after the
   * fragment's fields are cleared.
   */
  private View attachButtonView;

  public MerchantGoodsLibraryFragment_ViewBinding(MerchantGoodsLibraryFragment target,
      View source) {
    this.target = target;

    target.statusBarFix = Utils.findRequiredView(source, R.id.status_bar_fix, "field 'statusBarFix'");
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator1, "field 'magicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'mViewPager'", ScrollViewPager.class);
    View view;
    // One lookup serves both the field and the click handler; findRequiredView throws if the id is
    // absent, and the quoted description names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.attach_button, "field 'attach_button' and method 'onViewClicked'");
    target.attach_button = Utils.castView(view, R.id.attach_button, "field 'attach_button'", AttachRelativeLayout.class);
    attachButtonView = view;
    // The debouncing base ignores a click that arrives before the previous click has been released
    // on the main thread, so a quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MerchantGoodsLibraryFragment target = this.target;
    // Setting this.target to null before clearing the fields makes a second unbind call fail here
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarFix = null;
    target.magicIndicator = null;
    target.mViewPager = null;
    target.attach_button = null;

    attachButtonView.setOnClickListener(null);
    attachButtonView = null;
  }
}
