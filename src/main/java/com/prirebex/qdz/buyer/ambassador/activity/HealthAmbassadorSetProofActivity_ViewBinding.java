/*
 * Connects HealthAmbassadorSetProofActivity to its layout. It looks up the card, image and
 * add-button views, assigns them to the activity's fields, and routes clicks on the card, add
 * button, back button and confirm button to onViewClicked. unbind reverses this so the binding no
 * longer holds the views or the activity.
 */
package com.prirebex.qdz.buyer.ambassador.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirebex.qdz.R;

public class HealthAmbassadorSetProofActivity_ViewBinding implements Unbinder {
  private HealthAmbassadorSetProofActivity target;

  private View cvPaymentCodeUrlView;
  private View llAdditionView;
  private View topViewBackView;
  private View tvConfirmView;

  public HealthAmbassadorSetProofActivity_ViewBinding(HealthAmbassadorSetProofActivity target) {
    // With only the activity given, the window's decor view becomes the root searched for every
    // id.
    this(target, target.getWindow().getDecorView());
  }

  public HealthAmbassadorSetProofActivity_ViewBinding(final HealthAmbassadorSetProofActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted description when the id is missing, so a layout
    // lacking any of these views fails at bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.cv_paymentCodeUrl, "field 'cv_paymentCodeUrl' and method 'onViewClicked'");
    target.cv_paymentCodeUrl = Utils.castView(view, R.id.cv_paymentCodeUrl, "field 'cv_paymentCodeUrl'", CardView.class);
    cvPaymentCodeUrlView = view;
    // The debouncing listener drops further clicks until the main thread has handled the current
    // one, so a quick double tap on confirm reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_paymentCodeUrl = Utils.findRequiredViewAsType(source, R.id.iv_paymentCodeUrl, "field 'iv_paymentCodeUrl'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_addition, "field 'll_addition' and method 'onViewClicked'");
    target.ll_addition = Utils.castView(view, R.id.ll_addition, "field 'll_addition'", LinearLayout.class);
    llAdditionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_view_back, "method 'onViewClicked'");
    topViewBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HealthAmbassadorSetProofActivity target = this.target;
    // A second unbind throws instead of quietly clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cv_paymentCodeUrl = null;
    target.iv_paymentCodeUrl = null;
    target.ll_addition = null;

    // Listeners are removed before the references are dropped, so the views no longer point back
    // to the activity through them.
    cvPaymentCodeUrlView.setOnClickListener(null);
    cvPaymentCodeUrlView = null;
    llAdditionView.setOnClickListener(null);
    llAdditionView = null;
    topViewBackView.setOnClickListener(null);
    topViewBackView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
