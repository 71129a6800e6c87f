/*
 * Wires the personal-center fragment's fields to views in an inflated layout and routes their
 * clicks back to it. The constructor finds each view by resource id under source and stores typed
 * references on the target fragment. For clickable views it also attaches a debouncing listener
 * that forwards the clicked view to target.onViewClicked, so that one handler must tell every
 * source apart. Clickable views are also kept in private fields so that unbind can detach their
 * listeners later. unbind must run once, after a successful bind, and a second call throws.
 */
package com.prirebex.qdz.buyer.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirebex.qdz.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 个人中心
 *
 */
public class MineCenterFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. unbind sets this to null and uses null as its already-unbound
     * marker.
     */
    private MineCenterFragment target;

    /**
     * These views have click listeners and are stored only so unbind can remove those listeners.
     * Each anonymous listener captures the fragment, so a listener left attached keeps the
     * fragment reachable from its view.
     */
    private View settingView;
    private View shipView;
    private View synchronizationView;
    private View fanView;
    private View purseView;
    private View shareView;
    private View noticeView;
    private View personView;
    private View profileHeadCollectView;
    private View balanceView;
    private View enrouteView;
    private View commissionView;
    private View orderView;
    private View publishView;
    private View evaluationView;
    private View hometownContributionView;
    private View venueView;
    private View dfkOrderView;
    private View receiptView;
    private View refundsView;
    private View fansView;
    private View switchoverView;

    /**
     * source is the root searched for every id. If an id is missing, findRequiredView throws
     * IllegalStateException, with a message naming the quoted field or method. Construction then
     * stops at the first absent view, and no later view is bound or given a listener.
     */
    public MineCenterFragment_ViewBinding(final MineCenterFragment target, View source) {
        this.target = target;

        View view;
        // This is looked up as a plain View with no cast, so any view class can carry this id.
        target.statusBarFix = Utils.findRequiredView(source, R.id.status_bar_fix, "field 'statusBarFix'");
        // findRequiredViewAsType finds and casts in one step. If the view under this id is of
        // another class, it fails here with an exception rather than later inside the fragment.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swp_refresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        // A clickable view is fetched once into view so the same object can be cast into the
        // field, saved for unbind and given the listener. The quoted description only feeds error
        // messages and does not affect the lookup.
        view = Utils.findRequiredView(source, R.id.iv_mine_setting, "field 'ivMineSetting' and method 'onViewClicked'");
        target.ivMineSetting = Utils.castView(view, R.id.iv_mine_setting, "field 'ivMineSetting'", ImageView.class);
        settingView = view;
        // DebouncingOnClickListener drops a click that follows another in quick succession, so a
        // fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Every listener forwards the clicked view itself rather than an id, so
                // onViewClicked has to tell its many sources apart from that view, for example by
                // its id.
                target.onViewClicked(clickedView);
            }
        });
        // Only the image is bound here, with no listener. Clicks for the notice area come from
        // rl_mine_notice further down, which is a different id.
        target.ivMineNotice = Utils.findRequiredViewAsType(source, R.id.iv_mine_notice, "field 'ivMineNotice'", ImageView.class);
        target.userIcon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'userIcon'", CircleImageView.class);
        target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
        target.ivLevel = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'ivLevel'", ImageView.class);
        // Fields are assigned exactly as the fragment declares them, underscores included.
        // Renaming a field on either side without the other breaks compilation of this class.
        target.tv_levelName = Utils.findRequiredViewAsType(source,R.id.tv_levelName, "field 'tv_levelName'", TextView.class);

        target.nameId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'nameId'", TextView.class);
        target.ivGo = Utils.findRequiredViewAsType(source, R.id.iv_go, "field 'ivGo'", ImageView.class);
        // The view is cast to LinearLayout, kept in synchronizationView and wired to
        // onViewClicked. Any other view class under ll_synchronization throws during the cast.
        view = Utils.findRequiredView(source, R.id.ll_synchronization, "field 'll_synchronization' and method 'onViewClicked'");
        target.ll_synchronization = Utils.castView(view, R.id.ll_synchronization, "field 'll_synchronization'", LinearLayout.class);
        synchronizationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // These counter text views get no listener. The fragment only writes text into them.
        target.goodCollectNum = Utils.findRequiredViewAsType(source, R.id.goods_num, "field 'goodCollectNum'", TextView.class);
        target.publishNum = Utils.findRequiredViewAsType(source, R.id.publish_num, "field 'publishNum'", TextView.class);
        // The collect row follows the same find, cast, store and listen sequence. Its stored view
        // must be cleared again in unbind.
        view = Utils.findRequiredView(source, R.id.profile_head_collect, "field 'profileHeadCollect' and method 'onViewClicked'");
        target.profileHeadCollect = Utils.castView(view, R.id.profile_head_collect, "field 'profileHeadCollect'", LinearLayout.class);
        profileHeadCollectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tv_Contribution = Utils.findRequiredViewAsType(source, R.id.tv_contribution, "field 'tv_Contribution'", TextView.class);
        target.tvFan = Utils.findRequiredViewAsType(source, R.id.tv_fan, "field 'tvFan'", TextView.class);
        target.tvVenue = Utils.findRequiredViewAsType(source, R.id.tv_venue, "field 'tvVenue'", TextView.class);
        // llFan is bound with a listener here. ll_mine_fans near the end is a separate id with its
        // own listener, and both reach the same handler.
        view = Utils.findRequiredView(source, R.id.ll_fan, "field 'llFan' and method 'onViewClicked'");
        target.llFan = Utils.castView(view, R.id.ll_fan, "field 'llFan'", LinearLayout.class);
        fanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // layoutPerson is both a fragment field and a click source. Its stored copy, personView,
        // is the one unbind detaches.
        view = Utils.findRequiredView(source, R.id.layout_person, "field 'layoutPerson' and method 'onViewClicked'");
        target.layoutPerson = Utils.castView(view, R.id.layout_person, "field 'layoutPerson'", LinearLayout.class);
        personView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The order, evaluation, purse, balance, enroute, commission and switchover rows all
        // repeat this cast, save and listen sequence.
        view = Utils.findRequiredView(source, R.id.ll_order, "field 'llOrder' and method 'onViewClicked'");
        target.llOrder = Utils.castView(view, R.id.ll_order, "field 'llOrder'", LinearLayout.class);
        orderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_evaluation, "field 'llEvaluation' and method 'onViewClicked'");
        target.llEvaluation = Utils.castView(view, R.id.ll_evaluation, "field 'llEvaluation'", LinearLayout.class);
        evaluationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // These four counters are bound as text only. The rows with matching ids, ll_dfk_order,
        // ll_ship, ll_receipt and ll_refunds, get listeners further down but no fragment field.
        target.tv_dfk_num = Utils.findRequiredViewAsType(source, R.id.tv_dfk_num, "field 'tv_dfk_num'", TextView.class);
        target.tv_ship_num = Utils.findRequiredViewAsType(source, R.id.tv_ship_num, "field 'tv_ship_num'", TextView.class);
        target.tv_receipt_num = Utils.findRequiredViewAsType(source, R.id.tv_receipt_num, "field 'tv_receipt_num'", TextView.class);
        target.tv_refunds_num = Utils.findRequiredViewAsType(source, R.id.tv_refunds_num, "field 'tv_refunds_num'", TextView.class);
        // llPurse is resolved from profile_head_purse, not from an ll_ id. Renaming that layout id
        // therefore means changing this line.
        view = Utils.findRequiredView(source, R.id.profile_head_purse, "field 'llPurse' and method 'onViewClicked'");
        target.llPurse = Utils.castView(view, R.id.profile_head_purse, "field 'llPurse'", LinearLayout.class);
        purseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_balance, "field 'llBalance' and method 'onViewClicked'");
        target.llBalance = Utils.castView(view, R.id.ll_balance, "field 'llBalance'", LinearLayout.class);
        balanceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // tvBalance, tvEnroute and tvCommission are plain display fields that the fragment fills.
        // None of them gets a listener.
        target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_enroute, "field 'llEnroute' and method 'onViewClicked'");
        target.llEnroute = Utils.castView(view, R.id.ll_enroute, "field 'llEnroute'", LinearLayout.class);
        enrouteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvEnroute = Utils.findRequiredViewAsType(source, R.id.tv_enroute, "field 'tvEnroute'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_commission, "field 'llCommission' and method 'onViewClicked'");
        target.llCommission = Utils.castView(view, R.id.ll_commission, "field 'llCommission'", LinearLayout.class);
        commissionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvCommission = Utils.findRequiredViewAsType(source, R.id.tv_commission, "field 'tvCommission'", TextView.class);
        // The RecyclerView is only found and cast. No adapter or layout manager is set here, so
        // the fragment must supply them before items can appear.
        target.rv_tool = Utils.findRequiredViewAsType(source, R.id.rv_tool, "field 'rv_tool'", RecyclerView.class);
        // This field is filled from the id iv_mine_message_note. The field name and the id differ,
        // so search by the id when editing the layout.
        target.iv_message_note = Utils.findRequiredViewAsType(source, R.id.iv_mine_message_note, "field 'iv_message_note'", ImageView.class);
        // ll_switchover is the last view that gets both a fragment field and a listener.
        view = Utils.findRequiredView(source, R.id.ll_switchover, "field 'll_switchover' and method 'onViewClicked'");
        target.ll_switchover = Utils.castView(view, R.id.ll_switchover, "field 'll_switchover'", LinearLayout.class);
        switchoverView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // From here on, views get a listener but no fragment field. The fragment can react to
        // their clicks but cannot reach them by reference, which is why each description names
        // only the method.
        view = Utils.findRequiredView(source, R.id.ll_mine_share, "method 'onViewClicked'");
        shareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The notice click source is the rl_mine_notice container, which is separate from the
        // ivMineNotice image bound earlier.
        view = Utils.findRequiredView(source, R.id.rl_mine_notice, "method 'onViewClicked'");
        noticeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Like the other field-less click sources, this view is kept only in publishView so unbind
        // can remove its listener.
        view = Utils.findRequiredView(source, R.id.my_publish, "method 'onViewClicked'");
        publishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The hometown contribution row is a click source only. Its displayed value goes through
        // tv_Contribution, which is bound above without a listener.
        view = Utils.findRequiredView(source, R.id.ll_hometown_contribution, "method 'onViewClicked'");
        hometownContributionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The venue row is likewise click-only. The venue text shown to the user is tvVenue, bound
        // earlier.
        view = Utils.findRequiredView(source, R.id.ll_venue, "method 'onViewClicked'");
        venueView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // These four rows carry ids matching the tv_dfk_num, tv_ship_num, tv_receipt_num and
        // tv_refunds_num counters above. Only the rows are clickable.
        view = Utils.findRequiredView(source, R.id.ll_dfk_order, "method 'onViewClicked'");
        dfkOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_ship, "method 'onViewClicked'");
        shipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_receipt, "method 'onViewClicked'");
        receiptView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_refunds, "method 'onViewClicked'");
        refundsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // This is the last lookup. If any earlier required view was missing, this point is never
        // reached.
        view = Utils.findRequiredView(source, R.id.ll_mine_fans, "method 'onViewClicked'");
        fansView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    /**
     * Takes target into a local, marks the binding cleared, nulls each fragment field the
     * constructor set, then detaches and drops each stored listener view. Call it once, after a
     * successful bind. It removes no views from the layout.
     */
    @Override
    public void unbind() {
        MineCenterFragment target = this.target;
        // A null target means unbind has already run, so a repeated call throws instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is cleared before any other work, so the check above trips on every later
        // call.
        this.target = null;

        // Nulling these fields lets the fragment outlive its view hierarchy without holding on to
        // those views.
        target.statusBarFix = null;
        target.mRefreshLayout = null;
        target.ivMineSetting = null;
        target.ivMineNotice = null;
        target.userIcon = null;
        target.userName = null;
        target.ivLevel = null;
        target.tv_levelName=null;
        target.nameId = null;
        target.ivGo = null;
        target.ll_synchronization = null;
        target.goodCollectNum = null;
        target.publishNum = null;
        target.profileHeadCollect = null;
        target.tv_Contribution = null;
        target.tvFan = null;
        target.tvVenue = null;
        target.llFan = null;
        target.layoutPerson = null;
        target.llOrder = null;
        target.llEvaluation = null;
        target.tv_dfk_num = null;
        target.tv_ship_num = null;
        target.tv_receipt_num = null;
        target.tv_refunds_num = null;
        target.llPurse = null;
        target.llBalance = null;
        target.tvBalance = null;
        target.llEnroute = null;
        target.tvEnroute = null;
        target.llCommission = null;
        target.tvCommission = null;
        target.rv_tool = null;
        target.iv_message_note = null;
        target.ll_switchover = null;

        // Removing each listener cuts the link from the view to the anonymous listener that
        // captured target. Nulling the field then drops this binding's own reference. Every view
        // stored in the constructor needs both steps, or one listener stays attached.
        settingView.setOnClickListener(null);
        settingView = null;
        synchronizationView.setOnClickListener(null);
        synchronizationView = null;
        profileHeadCollectView.setOnClickListener(null);
        profileHeadCollectView = null;
        fanView.setOnClickListener(null);
        fanView = null;
        personView.setOnClickListener(null);
        personView = null;
        orderView.setOnClickListener(null);
        orderView = null;
        evaluationView.setOnClickListener(null);
        evaluationView = null;
        purseView.setOnClickListener(null);
        purseView = null;
        balanceView.setOnClickListener(null);
        balanceView = null;
        enrouteView.setOnClickListener(null);
        enrouteView = null;
        commissionView.setOnClickListener(null);
        commissionView = null;
        switchoverView.setOnClickListener(null);
        switchoverView = null;
        shareView.setOnClickListener(null);
        shareView = null;
        noticeView.setOnClickListener(null);
        noticeView = null;
        publishView.setOnClickListener(null);
        publishView = null;
        hometownContributionView.setOnClickListener(null);
        hometownContributionView = null;
        venueView.setOnClickListener(null);
        venueView = null;
        dfkOrderView.setOnClickListener(null);
        dfkOrderView = null;
        shipView.setOnClickListener(null);
        shipView = null;
        receiptView.setOnClickListener(null);
        receiptView = null;
        refundsView.setOnClickListener(null);
        refundsView = null;
        // fansView is the last stored view. Any clickable view added to the constructor needs a
        // matching pair of lines here.
        fansView.setOnClickListener(null);
        fansView = null;
    }
}
