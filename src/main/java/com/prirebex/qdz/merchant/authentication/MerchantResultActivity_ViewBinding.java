/*
 * Connects MerchantResultActivity's views and click handlers. The constructor finds each view in
 * the source hierarchy by id, stores it in the activity's package-visible fields, and attaches
 * debouncing listeners that call apply() and back(). unbind reverses all of this and may run only
 * once per binding.
 */
package com.prirebex.qdz.merchant.authentication;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirebex.qdz.R;

public class MerchantResultActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null afterwards marks the bindings as cleared.
     */
    private MerchantResultActivity target;

    /**
     * The clickable views are kept so that unbind can remove the listeners from the same view
     * objects.
     */
    private View view7f0805f4;
    private View view7f080638;

    public MerchantResultActivity_ViewBinding(MerchantResultActivity target) {
        // With no source given, the search covers the window's decor view, that is, the whole
        // activity hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    public MerchantResultActivity_ViewBinding(final MerchantResultActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
        // string names the field in that error.
        target.mStatusImage = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'mStatusImage'", ImageView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_verify_result, "field 'mTitle'", TextView.class);
        target.mDesc = Utils.findRequiredViewAsType(source, R.id.tv_verify_result_desc, "field 'mDesc'", TextView.class);
        target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.top_view_text, "field 'mToolbarTitle'", TextView.class);
        // tv_apply is both a field and a click target, so it is found once, then cast for the
        // field and given the listener.
        view = Utils.findRequiredView(source, R.id.tv_apply, "field 'mApply' and method 'apply'");
        target.mApply = Utils.castView(view, R.id.tv_apply, "field 'mApply'", TextView.class);
        view7f080638 = view;
        // A debouncing listener filters rapid repeated clicks before calling the activity's
        // handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.apply();
            }
        });
        view = Utils.findRequiredView(source, R.id.top_view_back, "method 'back'");
        view7f0805f4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        MerchantResultActivity target = this.target;
        // A second unbind call fails here instead of clearing things twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mStatusImage = null;
        target.mTitle = null;
        target.mDesc = null;
        target.mToolbarTitle = null;
        target.mApply = null;

        // Removing the listeners stops the views from keeping the activity reachable through the
        // anonymous listener classes.
        view7f080638.setOnClickListener(null);
        view7f080638 = null;
        view7f0805f4.setOnClickListener(null);
        view7f0805f4 = null;
    }
}
