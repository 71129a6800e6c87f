/*
 * Finds the views of the check variant of the detail page by id, assigns them to the activity's
 * fields, and routes the clicks of eleven views to the activity's one OnClick method. It follows
 * the same flow as the plain detail binding, but it also binds the check-only fields, such as the
 * second card code, transaction hash and timestamp. It adds a click on tv_block_chain and leaves
 * rl_fangwei without a listener. The clickable views are remembered in this binder, so unbind can
 * detach their listeners after nulling the activity's fields. A second call to unbind throws.
 */
package com.prirebex.qdz.buyer.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirebex.qdz.R;
import com.prirebex.qdz.widgets.SquareLayout;
import com.prirebex.qdz.widgets.banner.BannerView;

/**
 * Binds the views of CommoditySourceDetailCheckActivity (what ButterKnife's processor makes): the
 * fields of activity_commodity_source_detail_check, and OnClick for every id of its @OnClick list.
 */
public class CommoditySourceDetailCheckActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; the null is the only marker that bindings were
   * already cleared.
   */
  private CommoditySourceDetailCheckActivity target;

  /**
   * This and the following ten fields keep each view that got a listener. They are declared in the
   * order the views are bound, and unbind clears them in that same order.
   */
  private View view2131233143;

  private View view2131233148;

  private View view2131233053;

  private View view2131233149;

  /**
   * Kept for tv_block_chain, the one click view this page has that the plain detail binding does
   * not.
   */
  private View view2131233192;

  private View view2131233151;

  private View view2131233152;

  private View view2131233182;

  private View view2131233183;

  private View view2131233185;

  private View view2131233184;

  /**
   * The root is the window's decor view, so the activity must have set its content view before
   * this constructor runs, or the first lookup throws.
   */
  @UiThread
  public CommoditySourceDetailCheckActivity_ViewBinding(CommoditySourceDetailCheckActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * When an id is absent under source, or its view is not of the expected class, the ButterKnife
   * lookups throw IllegalStateException, and the quoted field or method name appears in the
   * message. A renamed or retyped id in the check layout therefore stops binding immediately.
   */
  @UiThread
  public CommoditySourceDetailCheckActivity_ViewBinding(final CommoditySourceDetailCheckActivity target, View source) {
    this.target = target;

    // Holds the untyped result for each view that gets both a field and a listener, so the same
    // view object can be cast, stored and given its listener.
    View view;
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'bannerView'", BannerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    target.tvTransactionHash = Utils.findRequiredViewAsType(source, R.id.tv_transaction_hash, "field 'tvTransactionHash'", TextView.class);
    target.tvTimestamp = Utils.findRequiredViewAsType(source, R.id.tv_timestamp, "field 'tvTimestamp'", TextView.class);
    target.ivSupplier = Utils.findRequiredViewAsType(source, R.id.iv_supplier, "field 'ivSupplier'", ImageView.class);
    target.tvBrandCompany = Utils.findRequiredViewAsType(source, R.id.tv_brand_company, "field 'tvBrandCompany'", TextView.class);
    target.tvCompanyDescription = Utils.findRequiredViewAsType(source, R.id.tv_company_description, "field 'tvCompanyDescription'", TextView.class);
    target.tvSupplierAddress = Utils.findRequiredViewAsType(source, R.id.tv_supplier_address, "field 'tvSupplierAddress'", TextView.class);
    target.tvOperationalName = Utils.findRequiredViewAsType(source, R.id.tv_operational_name, "field 'tvOperationalName'", TextView.class);
    // The error text names both the field and the method because this single lookup serves both.
    view = Utils.findRequiredView(source, R.id.tv_operational_phone, "field 'tvOperationalPhone' and method 'OnClick'");
    target.tvOperationalPhone = Utils.castView(view, R.id.tv_operational_phone, "field 'tvOperationalPhone'", TextView.class);
    view2131233143 = view;
    // The listener holds the final target, so the view keeps the activity alive until unbind
    // clears the listener. The debouncing base ignores any debounced click that arrives before the
    // main thread re-enables clicks, so rapid taps collapse into one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener passes the tapped view to the same OnClick, so that method must branch on
        // the view, typically by its id.
        target.OnClick(v);
      }
    });
    target.tvTitleHaibao = Utils.findRequiredViewAsType(source, R.id.tv_title_haibao, "field 'tvTitleHaibao'", TextView.class);
    target.tvCounty = Utils.findRequiredViewAsType(source, R.id.tv_county, "field 'tvCounty'", TextView.class);
    target.tvCardCode = Utils.findRequiredViewAsType(source, R.id.tv_card_code, "field 'tvCardCode'", TextView.class);
    // This page has a second set of record fields (card code here, transaction hash and timestamp
    // further down) that the plain detail binding does not have.
    target.tvCheckCardCode = Utils.findRequiredViewAsType(source, R.id.tv_check_card_code, "field 'tvCheckCardCode'", TextView.class);
    target.tvShelfTime = Utils.findRequiredViewAsType(source, R.id.tv_shelf_time, "field 'tvShelfTime'", TextView.class);
    target.tvExclusiveName = Utils.findRequiredViewAsType(source, R.id.tv_exclusive_name, "field 'tvExclusiveName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_exclusive_phone, "field 'tvExclusivePhone' and method 'OnClick'");
    target.tvExclusivePhone = Utils.castView(view, R.id.tv_exclusive_phone, "field 'tvExclusivePhone'", TextView.class);
    view2131233148 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.tvGoodsDetail = Utils.findRequiredViewAsType(source, R.id.tv_goods_detail, "field 'tvGoodsDetail'", TextView.class);
    target.llSuyuanMessage = Utils.findRequiredViewAsType(source, R.id.ll_suyuan_message, "field 'llSuyuanMessage'", LinearLayout.class);
    // iv_back gets a field as well as a listener, so the activity can both handle its taps and
    // reach the view.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'OnClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131233053 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // iv_header must be a RelativeLayout or a subclass in this layout, whereas the plain detail
    // binding expects a LinearLayout under the same id.
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", RelativeLayout.class);
    target.rvCommodity = Utils.findRequiredViewAsType(source, R.id.rv_commodity, "field 'rvCommodity'", ScrollView.class);
    target.layoutCheck1 = Utils.findRequiredViewAsType(source, R.id.layout_check_1, "field 'layoutCheck1'", LinearLayout.class);
    target.llSuyuanId = Utils.findRequiredViewAsType(source, R.id.ll_suyuan_id, "field 'llSuyuanId'", LinearLayout.class);
    target.tvBrandName = Utils.findRequiredViewAsType(source, R.id.tv_brand_name, "field 'tvBrandName'", TextView.class);
    target.tvBrandAddress = Utils.findRequiredViewAsType(source, R.id.tv_brand_address, "field 'tvBrandAddress'", TextView.class);
    target.tvPlace = Utils.findRequiredViewAsType(source, R.id.tv_place, "field 'tvPlace'", TextView.class);
    target.rcWarehouse = Utils.findRequiredViewAsType(source, R.id.rc_warehouse, "field 'rcWarehouse'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_suyuan_qrcode, "field 'ivSuyuanQrcode' and method 'OnClick'");
    target.ivSuyuanQrcode = Utils.castView(view, R.id.iv_suyuan_qrcode, "field 'ivSuyuanQrcode'", ImageView.class);
    view2131233149 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.tvSuyuanId = Utils.findRequiredViewAsType(source, R.id.tv_suyuan_id, "field 'tvSuyuanId'", TextView.class);
    target.tvCheckTransactionHash = Utils.findRequiredViewAsType(source, R.id.tv_check_transaction_hash, "field 'tvCheckTransactionHash'", TextView.class);
    target.tvCheckTimestamp = Utils.findRequiredViewAsType(source, R.id.tv_check_timestamp, "field 'tvCheckTimestamp'", TextView.class);
    target.tvSupplierName = Utils.findRequiredViewAsType(source, R.id.tv_supplier_name, "field 'tvSupplierName'", TextView.class);
    target.tvBasicTitle = Utils.findRequiredViewAsType(source, R.id.tv_basic_title, "field 'tvBasicTitle'", TextView.class);
    target.ivGoto = Utils.findRequiredViewAsType(source, R.id.iv_goto, "field 'ivGoto'", ImageView.class);
    // Clicks on tv_block_chain go to the same OnClick as the rest, so that method must recognise
    // this view as well.
    view = Utils.findRequiredView(source, R.id.tv_block_chain, "field 'tvBlockChain' and method 'OnClick'");
    target.tvBlockChain = Utils.castView(view, R.id.tv_block_chain, "field 'tvBlockChain'", TextView.class);
    view2131233192 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.ll_suyuan_poster = Utils.findRequiredViewAsType(source, R.id.ll_suyuan_poster, "field 'll_suyuan_poster'", LinearLayout.class);
    target.ll_option = Utils.findRequiredViewAsType(source, R.id.ll_option, "field 'll_option'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_suyuan_info, "field 'iv_suyuan_info' and method 'OnClick'");
    target.iv_suyuan_info = Utils.castView(view, R.id.iv_suyuan_info, "field 'iv_suyuan_info'", ImageView.class);
    view2131233151 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_vender_info, "field 'iv_vender_info' and method 'OnClick'");
    target.iv_vender_info = Utils.castView(view, R.id.iv_vender_info, "field 'iv_vender_info'", ImageView.class);
    view2131233152 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.view_switcher = Utils.findRequiredViewAsType(source, R.id.view_switcher, "field 'view_switcher'", ViewSwitcher.class);
    target.iv_suyuan_applet_qrcode = Utils.findRequiredViewAsType(source, R.id.iv_suyuan_applet_qrcode, "field 'iv_suyuan_applet_qrcode'", ImageView.class);
    target.iv_iv_suyuan_applet_qrcode = Utils.findRequiredViewAsType(source, R.id.iv_iv_suyuan_applet_qrcode, "field 'iv_iv_suyuan_applet_qrcode'", ImageView.class);
    target.rl_haibao = Utils.findRequiredViewAsType(source, R.id.rl_haibao, "field 'rl_haibao'", RelativeLayout.class);
    // sl_banner is typed as CardView on this page but as SquareLayout on the plain one, so each
    // layout must use the matching class.
    target.slBanner = Utils.findRequiredViewAsType(source, R.id.sl_banner, "field 'slBanner'", CardView.class);
    target.cvBrand = Utils.findRequiredViewAsType(source, R.id.cv_brand, "field 'cvBrand'", CardView.class);
    target.cvBasic = Utils.findRequiredViewAsType(source, R.id.cv_basic, "field 'cvBasic'", CardView.class);
    target.cvSupplier = Utils.findRequiredViewAsType(source, R.id.cv_supplier, "field 'cvSupplier'", CardView.class);
    target.cvIvSupplier = Utils.findRequiredViewAsType(source, R.id.cv_iv_supplier, "field 'cvIvSupplier'", CardView.class);
    target.cvId = Utils.findRequiredViewAsType(source, R.id.cv_id, "field 'cvId'", CardView.class);
    target.cvCheckId = Utils.findRequiredViewAsType(source, R.id.cv_check_id, "field 'cvCheckId'", CardView.class);
    target.rlSuyuanQrcode = Utils.findRequiredViewAsType(source, R.id.rl_suyuan_qrcode, "field 'rlSuyuanQrcode'", RelativeLayout.class);
    target.rlSuyuanPoster = Utils.findRequiredViewAsType(source, R.id.rl_suyuan_poster, "field 'rlSuyuanPoster'", RelativeLayout.class);
    target.rlQrcode = Utils.findRequiredViewAsType(source, R.id.rl_qrcode, "field 'rlQrcode'", RelativeLayout.class);
    target.square_layout = Utils.findRequiredViewAsType(source, R.id.square_layout, "field 'square_layout'", SquareLayout.class);
    // Here rl_fangwei is bound as a field only, with no click listener, unlike on the plain detail
    // page.
    target.rlFangwei = Utils.findRequiredViewAsType(source, R.id.rl_fangwei, "field 'rlFangwei'", RelativeLayout.class);
    // This view and the next three are bound only for their clicks: no activity field receives
    // them, and the binder's field is their only stored reference.
    view = Utils.findRequiredView(source, R.id.rl_supplier, "method 'OnClick'");
    view2131233182 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'OnClick'");
    view2131233183 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_save, "method 'OnClick'");
    view2131233185 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save_share, "method 'OnClick'");
    view2131233184 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  /**
   * Any subclass override must call super, or the fields and listeners would not be cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The binder's reference is read and cleared first, so a second unbind finds null and throws
    // IllegalStateException. The local copy is still used for the clearing below.
    CommoditySourceDetailCheckActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once cleared, these fields are null, so activity code that might run after unbind, such as
    // posted or network callbacks, has to cope with that.
    target.bannerView = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.tvCode = null;
    target.tvBrand = null;
    target.tvTransactionHash = null;
    target.tvTimestamp = null;
    target.ivSupplier = null;
    target.tvBrandCompany = null;
    target.tvCompanyDescription = null;
    target.tvSupplierAddress = null;
    target.tvOperationalName = null;
    target.tvOperationalPhone = null;
    target.tvTitleHaibao = null;
    target.tvCounty = null;
    target.tvCardCode = null;
    target.tvCheckCardCode = null;
    target.tvShelfTime = null;
    target.tvExclusiveName = null;
    target.tvExclusivePhone = null;
    target.tvGoodsDetail = null;
    target.llSuyuanMessage = null;
    target.ivBack = null;
    target.ivHeader = null;
    target.rvCommodity = null;
    target.layoutCheck1 = null;
    target.llSuyuanId = null;
    target.tvBrandName = null;
    target.tvBrandAddress = null;
    target.tvPlace = null;
    target.rcWarehouse = null;
    target.ivSuyuanQrcode = null;
    target.tvSuyuanId = null;
    target.tvCheckTransactionHash = null;
    target.tvCheckTimestamp = null;
    target.tvSupplierName = null;
    target.tvBasicTitle = null;
    target.ivGoto = null;
    target.tvBlockChain = null;
    target.ll_suyuan_poster = null;
    target.ll_option = null;
    target.iv_suyuan_info = null;
    target.iv_vender_info = null;
    target.view_switcher = null;
    target.iv_suyuan_applet_qrcode = null;
    target.iv_iv_suyuan_applet_qrcode = null;
    target.rl_haibao = null;
    target.slBanner = null;
    target.cvBrand = null;
    target.cvBasic = null;
    target.cvSupplier = null;
    target.cvIvSupplier = null;
    target.cvId = null;
    target.cvCheckId = null;
    target.rlSuyuanQrcode = null;
    target.rlSuyuanPoster = null;
    target.rlQrcode = null;
    target.square_layout = null;
    target.rlFangwei = null;

    // Listeners are removed through the binder's own fields, since the activity fields were nulled
    // above; without this, each view would still reference the captured activity through its
    // listener.
    view2131233143.setOnClickListener(null);
    view2131233143 = null;
    view2131233148.setOnClickListener(null);
    view2131233148 = null;
    view2131233053.setOnClickListener(null);
    view2131233053 = null;
    view2131233149.setOnClickListener(null);
    view2131233149 = null;
    view2131233192.setOnClickListener(null);
    view2131233192 = null;
    view2131233151.setOnClickListener(null);
    view2131233151 = null;
    view2131233152.setOnClickListener(null);
    view2131233152 = null;
    view2131233182.setOnClickListener(null);
    view2131233182 = null;
    view2131233183.setOnClickListener(null);
    view2131233183 = null;
    view2131233185.setOnClickListener(null);
    view2131233185 = null;
    view2131233184.setOnClickListener(null);
    view2131233184 = null;
  }
}
