/*
 * Connects MerchantReturnsEditAddressActivity to its layout. The constructor stores seven views
 * into the activity's fields and attaches listeners to four clickable views; every listener
 * forwards to onViewClicked, which acts on the view id. unbind nulls those fields and removes the
 * listeners. The one-argument constructor searches from the window's decor view.
 */
package com.prirebex.qdz.merchant.order.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirebex.qdz.R;

public class MerchantReturnsEditAddressActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while the bindings are live; unbind clears it.
   */
  private MerchantReturnsEditAddressActivity target;

  private View view2131296428;

  private View view2131296430;

  private View view2131297189;

  private View view2131297185;

  @UiThread
  public MerchantReturnsEditAddressActivity_ViewBinding(MerchantReturnsEditAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantReturnsEditAddressActivity_ViewBinding(final MerchantReturnsEditAddressActivity target,
      View source) {
    this.target = target;

    View view;
    target.topViewText = Utils.findRequiredViewAsType(source, R.id.top_view_text, "field 'topViewText'", TextView.class);
    // btn_address is both a field and a click target, so it is found once as a plain View, cast
    // for the field, and given the listener on the same instance.
    view = Utils.findRequiredView(source, R.id.btn_address, "field 'btn_address' and method 'onViewClicked'");
    target.btn_address = Utils.castView(view, R.id.btn_address, "field 'btn_address'", TextView.class);
    view2131296428 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType throws if the id is missing or the view has another type.
    target.etName = Utils.findRequiredViewAsType(source, R.id.add_address_name, "field 'etName'", EditText.class);
    target.etTelNum = Utils.findRequiredViewAsType(source, R.id.add_address_telNum, "field 'etTelNum'", EditText.class);
    // The district text is handled like btn_address: cast into its field and also made clickable
    // to open the picker.
    view = Utils.findRequiredView(source, R.id.address_tv_district, "field 'TvDistrict' and method 'onViewClicked'");
    target.TvDistrict = Utils.castView(view, R.id.address_tv_district, "field 'TvDistrict'", TextView.class);
    view2131296430 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etAddressDetail = Utils.findRequiredViewAsType(source, R.id.add_address_detail, "field 'etAddressDetail'", EditText.class);
    target.cbDefault = Utils.findRequiredViewAsType(source, R.id.cb_default, "field 'cbDefault'", CheckBox.class);
    // The back and save views have no activity field; only these listener fields keep them so
    // unbind can reach them.
    view = Utils.findRequiredView(source, R.id.top_view_back, "method 'onViewClicked'");
    view2131297189 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_view_success, "method 'onViewClicked'");
    view2131297185 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantReturnsEditAddressActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topViewText = null;
    target.btn_address = null;
    target.etName = null;
    target.etTelNum = null;
    target.TvDistrict = null;
    target.etAddressDetail = null;
    target.cbDefault = null;

    // Listeners are removed before the references are dropped, so these views no longer point back
    // at the activity.
    view2131296428.setOnClickListener(null);
    view2131296428 = null;
    view2131296430.setOnClickListener(null);
    view2131296430 = null;
    view2131297189.setOnClickListener(null);
    view2131297189 = null;
    view2131297185.setOnClickListener(null);
    view2131297185 = null;
  }
}
