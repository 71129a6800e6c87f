/*
 * Covers the identity form opened for exchange 5101. open() waits until the saved name appears,
 * which shows that the saved record has loaded. One test checks the saved fields and that
 * submitting finishes with RESULT_OK. The other builds the branch and job pickers from the intents
 * the form started, because Robolectric does not launch them, and feeds each picker's result back
 * through pick().
 */
package com.prirebex.qdz.buyer.ambassador;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirebex.qdz.R;
import com.prirebex.qdz.buyer.ambassador.activity.IdentityAuthenticationActivity;
import com.prirebex.qdz.buyer.ambassador.activity.IdentityAuthenticationBranchActivity;
import com.prirebex.qdz.buyer.ambassador.activity.IdentityAuthenticationProfessionActivity;
import com.prirebex.qdz.buyer.ambassador.bean.JobBean;
import com.prirebex.qdz.testing.Screens;
import com.prirebex.qdz.testing.Shop;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * The identity screen as the gift exchange opens it for exchange 5101, with the user's saved
 * record from the shop's stand-in, and its branch and job pickers.
 */
@RunWith(RobolectricTestRunner.class)
public class IdentityAuthenticationActivityTest {

    private IdentityAuthenticationActivity identity;

    @Before
    public void open() {
        Shop.start();
        identity = Screens.open(IdentityAuthenticationActivity.class, a -> IdentityAuthenticationActivity.startForResult(a, "5101"));
        Shop.until(() -> text(identity, R.id.et_user_name).equals("张三"));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static BaseQuickAdapter<?, ?> list(Activity activity, int id) {
        // Cast to BaseQuickAdapter so its data list can be read, rather than the displayed item
        // count.
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(id)).getAdapter();
    }

    /**
     * Taps the picker's row and hands its result back to the identity screen.
     */
    private void pick(Activity picker, int list, int row) {
        RecyclerView view = picker.findViewById(list);
        // A row exists only after the picker's list has bound it.
        Shop.until(() -> view.findViewHolderForAdapterPosition(row) != null);
        view.findViewHolderForAdapterPosition(row).itemView.performClick();
        // The row click itself finishes the picker; there is no separate confirm step.
        assertTrue(picker.isFinishing());
        // Takes the request the identity screen made, so receiveResult can match its request code.
        ShadowActivity.IntentForResult request = shadowOf(identity).getNextStartedActivityForResult();
        // Delivers the picker's result code and intent to the identity screen, which fills in its
        // field from them.
        shadowOf(identity).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    @Test
    public void theSavedInfoShowsAndIsSavedForTheExchange() {
        assertEquals("110101199003070011", text(identity, R.id.et_user_id));
        assertEquals("中国工商银行北京王府井支行", text(identity, R.id.et_sub_branch));
        assertEquals("教师", text(identity, R.id.et_job));

        // The screen finishes only after the submitted record is accepted.
        identity.findViewById(R.id.btn_submit).performClick();
        Shop.until(identity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(identity).getResultCode());
    }

    @Test
    public void theBranchAndJobPickersListTheServersItems() {
        identity.findViewById(R.id.et_sub_branch).performClick();
        // peek leaves the request queued, so pick() can take it later.
        Intent branchIntent = shadowOf(identity).peekNextStartedActivityForResult().intent;
        IdentityAuthenticationBranchActivity branch = Robolectric.buildActivity(IdentityAuthenticationBranchActivity.class, branchIntent).setup().get();
        ((TextView) branch.findViewById(R.id.et_search)).setText("工商银行");
        // The search runs on the tv_search tap, not while typing.
        branch.findViewById(R.id.tv_search).performClick();
        // At least two rows are needed so that row 1 exists.
        Shop.until(() -> list(branch, R.id.rv_branch).getData().size() >= 2);
        // Row 1 is picked so the result differs from the saved branch and the change is visible.
        pick(branch, R.id.rv_branch, 1);
        assertEquals("中国工商银行上海外滩支行", text(identity, R.id.et_sub_branch));

        identity.findViewById(R.id.et_job).performClick();
        Intent jobIntent = shadowOf(identity).peekNextStartedActivityForResult().intent;
        IdentityAuthenticationProfessionActivity job = Robolectric.buildActivity(IdentityAuthenticationProfessionActivity.class, jobIntent).setup().get();
        Shop.until(() -> list(job, R.id.rv_job).getData().size() == 3);
        assertTrue(((JobBean) list(job, R.id.rv_job).getData().get(1)).isImgSelect());
        // Row 0 is a job other than the saved one, so the field change proves the result was
        // applied.
        pick(job, R.id.rv_job, 0);
        assertEquals("医生", text(identity, R.id.et_job));
    }
}
