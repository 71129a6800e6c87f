/*
 * Connects MerchantFAQDetailActivity to its layout. The constructor stores the top_view_text label
 * as tv_faq_title and the RichTextView by id, and sends back-button clicks to onViewClicked;
 * unbind clears these.
 */
package com.prirebex.qdz.merchant.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirebex.qdz.R;
import com.prirebex.qdz.widgets.RichTextView;

public class MerchantFAQDetailActivity_ViewBinding implements Unbinder {
    private MerchantFAQDetailActivity target;

    private View topViewBackView;

    public MerchantFAQDetailActivity_ViewBinding(MerchantFAQDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MerchantFAQDetailActivity_ViewBinding(final MerchantFAQDetailActivity target, View source) {
        this.target = target;

        // The title field is bound to the top bar's top_view_text id rather than to an id of its
        // own.
        target.tv_faq_title = Utils.findRequiredViewAsType(source, R.id.top_view_text, "field 'tv_faq_title'", TextView.class);
        target.richTextView = Utils.findRequiredViewAsType(source, R.id.richTextView, "field 'richTextView'", RichTextView.class);
        View view = Utils.findRequiredView(source, R.id.top_view_back, "method 'onViewClicked'");
        topViewBackView = view;
        // The debouncing listener ignores a repeat tap that arrives before the main thread
        // re-enables clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        MerchantFAQDetailActivity target = this.target;
        if (target == null) {
            // Throws if unbind already ran, since target is set to null on the first call.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tv_faq_title = null;
        target.richTextView = null;

        topViewBackView.setOnClickListener(null);
        topViewBackView = null;
    }
}
