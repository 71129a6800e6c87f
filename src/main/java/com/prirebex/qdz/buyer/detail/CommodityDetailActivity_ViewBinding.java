/*
 * Connects a CommodityDetailActivity to its layout. The constructor looks up each required view
 * under a source view, casts it and stores it in the activity's field. For fifteen of these views
 * it also installs a click listener that forwards to a method of the activity. Those fifteen views
 * are kept in fields of this binder as well, because two of them have no activity field and the
 * activity fields are cleared before the listeners. unbind reverses all of this once: it drops the
 * target, nulls every bound activity field, then removes and forgets the fifteen listeners.
 */
package com.prirebex.qdz.buyer.detail;

import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirebex.qdz.R;
import com.prirebex.qdz.widgets.FlowLabelLayout;
import com.prirebex.qdz.widgets.ImageTextView;
import com.prirebex.qdz.widgets.MyScrollView;
import com.prirebex.qdz.widgets.RichTextView;
import com.prirebex.qdz.widgets.banner.BannerView;

/**
 * Binds the views of CommodityDetailActivity (what ButterKnife's processor makes): the fields of
 * activity_commodity_detail_new and the clicks of back, share, addShopCart, buyCommodity, startShopCart
 * and OnClick.
 */
public class CommodityDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, and that null is how a second unbind is detected.
   */
  private CommodityDetailActivity target;

  /**
   * Each field of this kind holds one view that got a click listener, so unbind can remove that
   * listener even when the activity has no field for the view or has already lost it.
   */
  private View view2131233055;

  private View view2131233068;

  private View view2131233070;

  private View view2131233081;

  private View view2131233082;

  private View view2131233083;

  private View view2131233087;

  private View view2131233090;

  private View view2131233092;

  private View view2131233053;

  private View view2131233108;

  private View view2131233109;

  private View view2131233112;

  private View view2131233114;

  private View view2131233139;

  /**
   * Uses the activity window's decor view as the source, so the content layout must already be set
   * when this runs; otherwise the first required lookup throws. Like the other constructor, it
   * must run on the main thread because it touches views.
   */
  @UiThread
  public CommodityDetailActivity_ViewBinding(CommodityDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view. Every id below must be found under source, in this order; the first
   * missing or wrongly typed view stops the constructor with an IllegalStateException, and the
   * fields set before it stay set.
   */
  @UiThread
  public CommodityDetailActivity_ViewBinding(final CommodityDetailActivity target, View source) {
    this.target = target;

    // Holds, in turn, each view that also gets a click listener, while it is cast into the
    // activity field, stored in a binder field and given its listener.
    View view;
    // Lookup and cast happen in one step; a view of another class makes binding throw here rather
    // than leave the field null.
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'bannerView'", BannerView.class);
    // For clicked views, the lookup and the cast are split so the uncast View can be kept for
    // unbind. The description names both the field and the handler, so an error message shows
    // both.
    view = Utils.findRequiredView(source, R.id.ll_full_reduction, "field 'll_full_reduction' and method 'OnClick'");
    target.ll_full_reduction = Utils.castView(view, R.id.ll_full_reduction, "field 'll_full_reduction'", LinearLayout.class);
    // Stored before the listener is set, so unbind can reach this exact view again to remove the
    // listener.
    view2131233055 = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on a later turn
    // of the main thread, so a fast double tap runs the handler once. The anonymous listener
    // captures target, which is why target is final, and why unbind must remove the listener so
    // the view no longer holds the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // OnClick gets the clicked view, so one handler serves nine views (ll_full_reduction,
        // ll_specification, ll_param, ll_send_full, rl_suyuan_type, cl_shop, iv_collect,
        // iv_back_to_top, ll_service) and can tell them apart only by that view.
        target.OnClick(v);
      }
    });
    // Views without a handler are only looked up and cast; for them unbind just nulls the field.
    target.tv_full_reduction = Utils.findRequiredViewAsType(source, R.id.tv_full_reduction, "field 'tv_full_reduction'", TextView.class);
    target.tv_shop_name = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tv_shop_name'", TextView.class);
    target.tv_commodity_num = Utils.findRequiredViewAsType(source, R.id.tv_commodity_num, "field 'tv_commodity_num'", TextView.class);
    target.iv_portrait = Utils.findRequiredViewAsType(source, R.id.iv_portrait, "field 'iv_portrait'", ImageView.class);
    target.iv_goto = Utils.findRequiredViewAsType(source, R.id.iv_goto, "field 'iv_goto'", ImageView.class);
    target.tv_subhead = Utils.findRequiredViewAsType(source, R.id.tv_subhead, "field 'tv_subhead'", TextView.class);
    target.tv_income = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tv_income'", TextView.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", RelativeLayout.class);
    target.ll_float_buy = Utils.findRequiredViewAsType(source, R.id.ll_float_buy, "field 'll_float_buy'", LinearLayout.class);
    target.tv_sold_out = Utils.findRequiredViewAsType(source, R.id.tv_sold_out, "field 'tv_sold_out'", TextView.class);
    target.tv_specification = Utils.findRequiredViewAsType(source, R.id.tv_specification, "field 'tv_specification'", TextView.class);
    target.tv_origin = Utils.findRequiredViewAsType(source, R.id.tv_origin, "field 'tv_origin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_specification, "field 'll_specification' and method 'OnClick'");
    target.ll_specification = Utils.castView(view, R.id.ll_specification, "field 'll_specification'", LinearLayout.class);
    view2131233068 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.ll_origin = Utils.findRequiredViewAsType(source, R.id.ll_origin, "field 'll_origin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_param, "field 'll_param' and method 'OnClick'");
    target.ll_param = Utils.castView(view, R.id.ll_param, "field 'll_param'", LinearLayout.class);
    view2131233070 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.tv_param = Utils.findRequiredViewAsType(source, R.id.tv_param, "field 'tv_param'", TextView.class);
    // ll_labels must be a FlowLabelLayout in the layout; a different class there makes the cast
    // throw during binding.
    target.ll_labels = Utils.findRequiredViewAsType(source, R.id.ll_labels, "field 'll_labels'", FlowLabelLayout.class);
    target.layout_float_buy = Utils.findRequiredViewAsType(source, R.id.layout_float_buy, "field 'layout_float_buy'", RelativeLayout.class);
    target.mIvCart = Utils.findRequiredViewAsType(source, R.id.iv_cart, "field 'mIvCart'", ImageView.class);
    target.iv_tmall = Utils.findRequiredViewAsType(source, R.id.iv_tmall, "field 'iv_tmall'", ImageView.class);
    target.iv_jd = Utils.findRequiredViewAsType(source, R.id.iv_jd, "field 'iv_jd'", ImageView.class);
    target.iv_pdd = Utils.findRequiredViewAsType(source, R.id.iv_pdd, "field 'iv_pdd'", ImageView.class);
    target.iv_tiktok = Utils.findRequiredViewAsType(source, R.id.iv_tiktok, "field 'iv_tiktok'", ImageView.class);
    // tv_goods_name is cast to ImageTextView, not TextView, so the layout must use that class.
    target.tv_goods_name = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tv_goods_name'", ImageTextView.class);
    // The id rv_commodity is bound to the field bounceScrollView; the names differ, so search by
    // id and by field name separately when renaming either one.
    target.bounceScrollView = Utils.findRequiredViewAsType(source, R.id.rv_commodity, "field 'bounceScrollView'", MyScrollView.class);
    view = Utils.findRequiredView(source, R.id.btn_add_cart, "field 'btn_add_cart' and method 'addShopCart'");
    target.btn_add_cart = Utils.castView(view, R.id.btn_add_cart, "field 'btn_add_cart'", Button.class);
    view2131233081 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // addShopCart and the other handlers without arguments receive no view, so they cannot
        // tell which view fired them.
        target.addShopCart();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_buy, "field 'btn_buy' and method 'buyCommodity'");
    target.btn_buy = Utils.castView(view, R.id.btn_buy, "field 'btn_buy'", Button.class);
    view2131233082 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.buyCommodity();
      }
    });
    // btn_conversion calls the same buyCommodity as btn_buy, so the handler gets no sign of which
    // button was pressed.
    view = Utils.findRequiredView(source, R.id.btn_conversion, "field 'btn_conversion' and method 'buyCommodity'");
    target.btn_conversion = Utils.castView(view, R.id.btn_conversion, "field 'btn_conversion'", Button.class);
    view2131233083 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.buyCommodity();
      }
    });
    target.ll_conversion = Utils.findRequiredViewAsType(source, R.id.ll_conversion, "field 'll_conversion'", LinearLayout.class);
    target.tv_contribution_value = Utils.findRequiredViewAsType(source, R.id.tv_contribution_value, "field 'tv_contribution_value'", TextView.class);
    // A ViewStub field keeps pointing at the stub itself. Once the stub is inflated it is removed
    // from the view tree, so the inflated layout has to be reached some other way.
    target.view_stub_goods_detail_health_price = Utils.findRequiredViewAsType(source, R.id.view_stub_goods_detail_health_price, "field 'view_stub_goods_detail_health_price'", ViewStub.class);
    view = Utils.findRequiredView(source, R.id.ll_shop_cart, "field 'll_shop_cart' and method 'startShopCart'");
    target.ll_shop_cart = Utils.castView(view, R.id.ll_shop_cart, "field 'll_shop_cart'", LinearLayout.class);
    view2131233087 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.startShopCart();
      }
    });
    target.ll_buy = Utils.findRequiredViewAsType(source, R.id.ll_buy, "field 'll_buy'", LinearLayout.class);
    target.ll_coupon = Utils.findRequiredViewAsType(source, R.id.ll_coupon, "field 'll_coupon'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_send_full, "field 'll_send_full' and method 'OnClick'");
    target.ll_send_full = Utils.castView(view, R.id.ll_send_full, "field 'll_send_full'", LinearLayout.class);
    view2131233090 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.tv_send_full = Utils.findRequiredViewAsType(source, R.id.tv_send_full, "field 'tv_send_full'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_suyuan_type, "field 'rl_suyuan_type' and method 'OnClick'");
    target.rl_suyuan_type = Utils.castView(view, R.id.rl_suyuan_type, "field 'rl_suyuan_type'", RelativeLayout.class);
    view2131233092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.iv_suyuan_type = Utils.findRequiredViewAsType(source, R.id.iv_suyuan_type, "field 'iv_suyuan_type'", ImageView.class);
    target.tv_suyuan_id = Utils.findRequiredViewAsType(source, R.id.tv_suyuan_id, "field 'tv_suyuan_id'", TextView.class);
    target.view_stub_combination_combo = Utils.findRequiredViewAsType(source, R.id.view_stub_combination_combo, "field 'view_stub_combination_combo'", ViewStub.class);
    target.view_stub_combination_mountings = Utils.findRequiredViewAsType(source, R.id.view_stub_combination_mountings, "field 'view_stub_combination_mountings'", ViewStub.class);
    target.view_stub_goods_coupon_info = Utils.findRequiredViewAsType(source, R.id.view_stub_goods_coupon_info, "field 'view_stub_goods_coupon_info'", ViewStub.class);
    // The id iv_header is bound to the field headLayout as a LinearLayout, even though the id
    // looks like an image.
    target.headLayout = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'headLayout'", LinearLayout.class);
    target.tv_goods_detail = Utils.findRequiredViewAsType(source, R.id.tv_goods_detail, "field 'tv_goods_detail'", TextView.class);
    // The id iv_back is bound to the field top_view_back and triggers back().
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'top_view_back' and method 'back'");
    target.top_view_back = Utils.castView(view, R.id.iv_back, "field 'top_view_back'", ImageView.class);
    view2131233053 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    // The id ll_status is bound to the field statusBarFix.
    target.statusBarFix = Utils.findRequiredViewAsType(source, R.id.ll_status, "field 'statusBarFix'", LinearLayout.class);
    target.ll_float_go = Utils.findRequiredViewAsType(source, R.id.ll_float_go, "field 'll_float_go'", LinearLayout.class);
    target.tv_float_t = Utils.findRequiredViewAsType(source, R.id.tv_float_t, "field 'tv_float_t'", TextView.class);
    target.ll_float_t = Utils.findRequiredViewAsType(source, R.id.ll_float_t, "field 'll_float_t'", LinearLayout.class);
    target.view_stub_cultural_recommend = Utils.findRequiredViewAsType(source, R.id.view_stub_cultural_recommend, "field 'view_stub_cultural_recommend'", ViewStub.class);
    target.view_stub_group_buying = Utils.findRequiredViewAsType(source, R.id.view_stub_group_buying, "field 'view_stub_group_buying'", ViewStub.class);
    target.ll_health_price_identity = Utils.findRequiredViewAsType(source, R.id.ll_health_price_identity, "field 'll_health_price_identity'", LinearLayout.class);
    target.tv_health_price_identity = Utils.findRequiredViewAsType(source, R.id.tv_health_price_identity, "field 'tv_health_price_identity'", TextView.class);
    target.tv_normal_price_identity = Utils.findRequiredViewAsType(source, R.id.tv_normal_price_identity, "field 'tv_normal_price_identity'", TextView.class);
    target.ll_normal_price = Utils.findRequiredViewAsType(source, R.id.ll_normal_price, "field 'll_normal_price'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cl_shop, "field 'cl_shop' and method 'OnClick'");
    target.cl_shop = Utils.castView(view, R.id.cl_shop, "field 'cl_shop'", RelativeLayout.class);
    view2131233108 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_collect, "field 'iv_collect' and method 'OnClick'");
    target.iv_collect = Utils.castView(view, R.id.iv_collect, "field 'iv_collect'", ImageView.class);
    view2131233109 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.tv_collect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tv_collect'", TextView.class);
    target.richTextView = Utils.findRequiredViewAsType(source, R.id.richTextView, "field 'richTextView'", RichTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back_to_top, "field 'iv_back_to_top' and method 'OnClick'");
    target.iv_back_to_top = Utils.castView(view, R.id.iv_back_to_top, "field 'iv_back_to_top'", ImageView.class);
    view2131233112 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    // ll_share gets only a click binding and no activity field, so the binder field is the only
    // reference kept to it here.
    view = Utils.findRequiredView(source, R.id.ll_share, "method 'share'");
    view2131233114 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.share();
      }
    });
    // ll_service, like ll_share, has no activity field, and its clicks go to the shared OnClick.
    view = Utils.findRequiredView(source, R.id.ll_service, "method 'OnClick'");
    view2131233139 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  /**
   * Any override must call this method, or the fields and listeners stay bound.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reading the target into a local and clearing the field first makes unbind one-shot: a second
    // call finds null and throws "Bindings already cleared."
    CommodityDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, the activity holds no bound views; activity code that runs after unbind finds,
    // for example, btn_buy or tv_money null.
    target.bannerView = null;
    target.ll_full_reduction = null;
    target.tv_full_reduction = null;
    target.tv_shop_name = null;
    target.tv_commodity_num = null;
    target.iv_portrait = null;
    target.iv_goto = null;
    target.tv_subhead = null;
    target.tv_income = null;
    target.ll_bottom = null;
    target.ll_float_buy = null;
    target.tv_sold_out = null;
    target.tv_specification = null;
    target.tv_origin = null;
    target.ll_specification = null;
    target.ll_origin = null;
    target.ll_param = null;
    target.tv_param = null;
    target.ll_labels = null;
    target.layout_float_buy = null;
    target.mIvCart = null;
    target.iv_tmall = null;
    target.iv_jd = null;
    target.iv_pdd = null;
    target.iv_tiktok = null;
    target.tv_goods_name = null;
    target.bounceScrollView = null;
    target.btn_add_cart = null;
    target.btn_buy = null;
    target.btn_conversion = null;
    target.ll_conversion = null;
    target.tv_contribution_value = null;
    target.view_stub_goods_detail_health_price = null;
    target.ll_shop_cart = null;
    target.ll_buy = null;
    target.ll_coupon = null;
    target.ll_send_full = null;
    target.tv_send_full = null;
    target.rl_suyuan_type = null;
    target.iv_suyuan_type = null;
    target.tv_suyuan_id = null;
    target.view_stub_combination_combo = null;
    target.view_stub_combination_mountings = null;
    target.view_stub_goods_coupon_info = null;
    target.headLayout = null;
    target.tv_goods_detail = null;
    target.top_view_back = null;
    target.statusBarFix = null;
    target.ll_float_go = null;
    target.tv_float_t = null;
    target.ll_float_t = null;
    target.view_stub_cultural_recommend = null;
    target.view_stub_group_buying = null;
    target.ll_health_price_identity = null;
    target.tv_health_price_identity = null;
    target.tv_normal_price_identity = null;
    target.ll_normal_price = null;
    target.cl_shop = null;
    target.iv_collect = null;
    target.tv_collect = null;
    target.richTextView = null;
    target.iv_back_to_top = null;
    target.tv_money = null;

    // Listeners are removed through the binder's own fields, which still hold the views after the
    // activity fields are null. Each listener captures the activity, so a view that outlived it
    // would otherwise keep the activity reachable. Each field is then nulled so the binder keeps
    // no view either.
    view2131233055.setOnClickListener(null);
    view2131233055 = null;
    view2131233068.setOnClickListener(null);
    view2131233068 = null;
    view2131233070.setOnClickListener(null);
    view2131233070 = null;
    view2131233081.setOnClickListener(null);
    view2131233081 = null;
    view2131233082.setOnClickListener(null);
    view2131233082 = null;
    view2131233083.setOnClickListener(null);
    view2131233083 = null;
    view2131233087.setOnClickListener(null);
    view2131233087 = null;
    view2131233090.setOnClickListener(null);
    view2131233090 = null;
    view2131233092.setOnClickListener(null);
    view2131233092 = null;
    view2131233053.setOnClickListener(null);
    view2131233053 = null;
    view2131233108.setOnClickListener(null);
    view2131233108 = null;
    view2131233109.setOnClickListener(null);
    view2131233109 = null;
    view2131233112.setOnClickListener(null);
    view2131233112 = null;
    // The last two views, ll_share and ll_service, are released here only, since the activity
    // never had fields for them.
    view2131233114.setOnClickListener(null);
    view2131233114 = null;
    view2131233139.setOnClickListener(null);
    view2131233139 = null;
  }
}
