/*
 * Connects HealthAmbassadorActivity's annotated fields and OnClick method to views found in a
 * source view. The constructor looks up and casts each required view into the activity's fields
 * and installs debouncing click listeners on the back, share and conversion views, all forwarding
 * to OnClick. unbind nulls those fields and detaches the three listeners. The one-argument
 * constructor binds against the window's decor view, so the activity's layout has to be in place
 * first.
 */
package com.prirebex.qdz.buyer.ambassador.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.prirebex.qdz.R;
import com.prirebex.qdz.widgets.ScrollViewPager;
import com.youth.banner.Banner;

public class HealthAmbassadorActivity_ViewBinding implements Unbinder {
  private HealthAmbassadorActivity target;

  /**
   * Each of the three view fields keeps a clicked view only so unbind can remove its listener.
   */
  private View view2131232244;

  private View view2131231373;

  private View view2131231240;

  @UiThread
  public HealthAmbassadorActivity_ViewBinding(HealthAmbassadorActivity target) {
    // Uses the decor view as the lookup root, so every id below must be in the inflated content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthAmbassadorActivity_ViewBinding(final HealthAmbassadorActivity target , View source) {
    this.target = target;

    View view;
    // A required lookup fails when the id is missing from source or the view is not of the named
    // type, and the message names the field.
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_ambassador_logo, "field 'ivLogo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.top_view_back, "field 'top_view_back' and method 'OnClick'");
    target.top_view_back = Utils.castView(view, R.id.top_view_back, "field 'top_view_back'", ImageView.class);
    view2131232244 = view;
    // Debounces repeated clicks before forwarding the view to the activity's OnClick switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'iv_share' and method 'OnClick'");
    target.iv_share = Utils.castView(view, R.id.iv_share, "field 'iv_share'", ImageView.class);
    view2131231373 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'ivHeader'", LinearLayout.class);
    target.tvGoodsDetail = Utils.findRequiredViewAsType(source, R.id.tv_goods_detail, "field 'tvGoodsDetail'", TextView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
    target.tv_article_more = Utils.findRequiredViewAsType(source, R.id.tv_article_more, "field 'tv_article_more'", TextView.class);
    target.ll_articles = Utils.findRequiredViewAsType(source, R.id.ll_articles, "field 'll_articles'", LinearLayout.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.item_banner, "field 'mBanner'", Banner.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ScrollViewPager.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab_title, "field 'tab'", TabLayout.class);
    // No field is bound for this view, only its click listener, so it is kept solely in
    // view2131231240.
    view = Utils.findRequiredView(source, R.id.iv_conversion, "method 'OnClick'");
    view2131231240 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HealthAmbassadorActivity target = this.target;
    // A second unbind fails because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first stops this binding from keeping the activity reachable.
    this.target = null;

    target.ivLogo = null;
    target.top_view_back = null;
    target.iv_share = null;
    target.ivHeader = null;
    target.tvGoodsDetail = null;
    target.tv_number = null;
    target.tv_title_name = null;
    target.tv_article_more = null;
    target.ll_articles = null;
    target.mBanner = null;
    target.vpContent = null;
    target.tab = null;

    // Removing the listeners drops the anonymous classes that hold the activity through their
    // captured target.
    view2131232244.setOnClickListener(null);
    view2131232244 = null;
    view2131231373.setOnClickListener(null);
    view2131231373 = null;
    view2131231240.setOnClickListener(null);
    view2131231240 = null;
  }
}
