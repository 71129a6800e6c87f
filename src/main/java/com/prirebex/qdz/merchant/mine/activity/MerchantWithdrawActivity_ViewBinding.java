/*
 * Connects MerchantWithdrawActivity's annotated views and click handler to its layout. The
 * constructor looks up each view by id and throws if one is missing or of another type. It then
 * fills the five fields and routes clicks on back, submit and the "all" button to onViewClicked.
 * unbind undoes this once: it nulls the fields, detaches the three listeners and throws on a
 * second call.
 */
package com.prirebex.qdz.merchant.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirebex.qdz.R;
import com.robinhood.ticker.TickerView;

public class MerchantWithdrawActivity_ViewBinding implements Unbinder {
    private MerchantWithdrawActivity target;

    /**
     * The three clickable views are kept only so unbind can detach their listeners.
     */
    private View view7f0805f4;
    private View view7f080869;
    private View view7f08062e;

    public MerchantWithdrawActivity_ViewBinding(MerchantWithdrawActivity target) {
        // Without an explicit root, views are searched from the window's decor view, so the
        // activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public MerchantWithdrawActivity_ViewBinding(final MerchantWithdrawActivity target, View source) {
        this.target = target;

        View view;
        target.et_amount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'et_amount'", EditText.class);
        target.tv_accountAmount = Utils.findRequiredViewAsType(source, R.id.tv_accountAmount, "field 'tv_accountAmount'", TickerView.class);
        target.tv_withdrawaledMoney = Utils.findRequiredViewAsType(source, R.id.tv_withdrawaledMoney, "field 'tv_withdrawaledMoney'", TextView.class);
        target.tv_bank_info = Utils.findRequiredViewAsType(source, R.id.tv_bank_info, "field 'tv_bank_info'", TextView.class);
        target.ll_bank_info = Utils.findRequiredViewAsType(source, R.id.ll_bank_info, "field 'll_bank_info'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.top_view_back, "method 'onViewClicked'");
        view7f0805f4 = view;
        // The debouncing listener ignores a second click that arrives before the first has
        // finished dispatching, so a quick double tap on any of these views calls onViewClicked
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
        view7f080869 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_all, "method 'onViewClicked'");
        view7f08062e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MerchantWithdrawActivity target = this.target;
        // target doubles as the bound flag: null means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_amount = null;
        target.tv_accountAmount = null;
        target.tv_withdrawaledMoney = null;
        target.tv_bank_info = null;
        target.ll_bank_info = null;

        // Removing the listeners drops their references to the activity, which the views would
        // otherwise keep.
        view7f0805f4.setOnClickListener(null);
        view7f0805f4 = null;
        view7f080869.setOnClickListener(null);
        view7f080869 = null;
        view7f08062e.setOnClickListener(null);
        view7f08062e = null;
    }
}
