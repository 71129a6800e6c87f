/*
 * Binds UserSynchronizationActivity's pager field and its back-button click. The constructor finds
 * the required views under the root and routes clicks to onViewClicked with click debouncing.
 * unbind must run only once: it clears the pager field, then detaches and forgets the back
 * button's listener, so the activity no longer holds the old layout's views.
 */
package com.prirebex.qdz.buyer.mine.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirebex.qdz.R;
import com.prirebex.qdz.widgets.ScrollViewPager;

public class UserSynchronizationActivity_ViewBinding implements Unbinder {
    private UserSynchronizationActivity target;

    private View view7f08062b;

    public UserSynchronizationActivity_ViewBinding(UserSynchronizationActivity target) {
        // Searches the activity's whole decor view for the bound ids.
        this(target, target.getWindow().getDecorView());
    }

    public UserSynchronizationActivity_ViewBinding(final UserSynchronizationActivity target, View source) {
        this.target = target;

        View view;
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'mViewPager'", ScrollViewPager.class);
        view = Utils.findRequiredView(source, R.id.top_view_back, "method 'onViewClicked'");
        view7f08062b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        UserSynchronizationActivity target = this.target;
        // A repeated unbind throws, because target was cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;

        view7f08062b.setOnClickListener(null);
        view7f08062b = null;

    }
}
