/*
 * Wires the conversion-rules screen's views. The constructor finds the title text view and the
 * back button inside the given root, stores the text view on the activity, and sends back-button
 * clicks through a debouncing listener to the activity's OnClick. unbind undoes both steps and
 * throws IllegalStateException if it is called a second time.
 */
package com.prirebex.qdz.buyer.ambassador.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirebex.qdz.R;

public class HealthAmbassadorConversionRulesActivity_ViewBinding implements Unbinder {
  private HealthAmbassadorConversionRulesActivity target;

  private View view7f0805f4;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * when this runs.
   */
  public HealthAmbassadorConversionRulesActivity_ViewBinding(
      HealthAmbassadorConversionRulesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HealthAmbassadorConversionRulesActivity_ViewBinding(
      final HealthAmbassadorConversionRulesActivity target, View source) {
    this.target = target;

    View view;
    target.topViewText = Utils.findRequiredViewAsType(source, R.id.top_view_text, "field 'topViewText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.top_view_back, "method 'OnClick'");
    view7f0805f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HealthAmbassadorConversionRulesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topViewText = null;

    // Removing the listener drops its reference to the activity, so the view no longer calls into
    // it.
    view7f0805f4.setOnClickListener(null);
    view7f0805f4 = null;
  }
}
