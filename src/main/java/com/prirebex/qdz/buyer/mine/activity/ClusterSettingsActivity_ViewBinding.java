/*
 * Binds ClusterSettingsActivity's views for the fields and click handler it declares with
 * @BindView and @OnClick. The constructor looks up every view under the given root, fails when a
 * required view is missing, and assigns each typed view to the activity's field. It routes clicks
 * on five views to onViewClicked, keeping those five views in its own fields. unbind must run at
 * most once. It clears the activity's view fields, then detaches and forgets the five listeners,
 * so the destroyed layout is no longer referenced.
 */
package com.prirebex.qdz.buyer.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirebex.qdz.R;

public class ClusterSettingsActivity_ViewBinding implements Unbinder {
    private ClusterSettingsActivity target;

    /**
     * References to the five clickable views, kept only so unbind can remove their listeners.
     */
    private View view7f08062b;
    private View view7f0802bc;
    private View view7f08020a;
    private View view7f0806d2;
    private View view7f0806a0;

    /**
     * Uses the window's decor view as the search root, so every bound id must be somewhere in the
     * activity's layout.
     */
    public ClusterSettingsActivity_ViewBinding(ClusterSettingsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ClusterSettingsActivity_ViewBinding(final ClusterSettingsActivity target, View source) {
        this.target = target;

        View view;
        // The description string goes into the error message that the lookup raises when the id is
        // not found, naming both the field and the handler it feeds.
        view = Utils.findRequiredView(source, R.id.top_view_back, "field 'topViewBack' and method 'onViewClicked'");
        target.topViewBack = Utils.castView(view, R.id.top_view_back, "field 'topViewBack'", ImageView.class);
        view7f08062b = view;
        // The debouncing listener ignores further clicks until the main thread re-enables
        // clicking, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.topViewText = Utils.findRequiredViewAsType(source, R.id.top_view_text, "field 'topViewText'", TextView.class);
        target.et_team_name = Utils.findRequiredViewAsType(source, R.id.et_team_name, "field 'et_team_name'", EditText.class);
        target.et_team_tab = Utils.findRequiredViewAsType(source, R.id.et_team_tab, "field 'et_team_tab'", EditText.class);
        target.et_serviceRate = Utils.findRequiredViewAsType(source, R.id.et_serviceRate, "field 'et_serviceRate'", EditText.class);
        target.et_memberRate = Utils.findRequiredViewAsType(source, R.id.et_memberRate, "field 'et_memberRate'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_teamPicture, "field 'iv_teamPicture' and method 'onViewClicked'");
        target.iv_teamPicture = Utils.castView(view, R.id.iv_teamPicture, "field 'iv_teamPicture'", ImageView.class);
        view7f0802bc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'iv_close' and method 'onViewClicked'");
        target.iv_close = Utils.castView(view, R.id.iv_close, "field 'iv_close'", ImageView.class);
        view7f08020a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Confirm and cancel have no activity field, only a click listener, so their views are
        // kept here alone.
        view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
        view7f0806d2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
        view7f0806a0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ClusterSettingsActivity target = this.target;
        // A second unbind finds target already null and throws, which rules out double clearing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields drops its references to views of the torn-down layout.
        target.topViewBack = null;
        target.topViewText = null;
        target.et_team_name = null;
        target.et_team_tab = null;
        target.et_serviceRate = null;
        target.et_memberRate = null;
        target.iv_teamPicture = null;
        target.iv_close = null;

        // Listeners are detached before the references are dropped, because each listener holds
        // the activity through target.
        view7f08062b.setOnClickListener(null);
        view7f08062b = null;
        view7f0802bc.setOnClickListener(null);
        view7f0802bc = null;
        view7f08020a.setOnClickListener(null);
        view7f08020a = null;
        view7f0806d2.setOnClickListener(null);
        view7f0806d2 = null;
        view7f0806a0.setOnClickListener(null);
        view7f0806a0 = null;

    }
}
