/*
 * Connects MerchantVerifyActivity's toolbar title field and sends clicks on the back and
 * shopkeeper views to back() and startMerchantInfo() through debouncing listeners. unbind clears
 * the field, removes both listeners and drops the target. A second call throws, because the target
 * is then already null.
 */
package com.prirebex.qdz.merchant.authentication;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirebex.qdz.R;

public class MerchantVerifyActivity_ViewBinding implements Unbinder {
    private MerchantVerifyActivity target;

    /**
     * Both clickable views are kept so that unbind can detach their listeners.
     */
    private View view7f0805f4;
    private View view7f0800a3;

    public MerchantVerifyActivity_ViewBinding(MerchantVerifyActivity target) {
        // Without an explicit source, views are looked up from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public MerchantVerifyActivity_ViewBinding(final MerchantVerifyActivity target, View source) {
        this.target = target;

        View view;
        // The lookup throws if top_view_text is missing or is not a TextView.
        target.mToolBarText = Utils.findRequiredViewAsType(source, R.id.top_view_text, "field 'mToolBarText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.top_view_back, "method 'back'");
        view7f0805f4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_shopkeeper, "method 'startMerchantInfo'");
        view7f0800a3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.startMerchantInfo();
            }
        });
    }

    @Override
    public void unbind() {
        MerchantVerifyActivity target = this.target;
        // Guards against clearing the bindings twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolBarText = null;

        view7f0805f4.setOnClickListener(null);
        view7f0805f4 = null;
        view7f0800a3.setOnClickListener(null);
        view7f0800a3 = null;
    }
}
