/*
 * Exercises the three-step publish screen, a ViewPager whose current item is the step index,
 * against the shop data. open stores the activity built by Screens.open and its pager.
 * editStoredGoods opens goods 5003 through redact and waits for its title and three picture cells.
 * click idles the main looper before each click. The tests check that edited goods save and reach
 * the last step, that step one needs a class, and that step two caps pictures and refuses a short
 * title. A last test checks that the specification value dialog refuses a duplicate and adds a new
 * value as a table row.
 */
package com.prirebex.qdz.merchant;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.prirebex.qdz.R;
import com.prirebex.qdz.merchant.main.activity.MerchantGoodsPublishActivity;
import com.prirebex.qdz.merchant.main.dialog.MerchantClassifyDialog;
import com.prirebex.qdz.merchant.main.fragment.MerchantGoodsPublishProcessOneFragment;
import com.prirebex.qdz.testing.Screens;
import com.prirebex.qdz.testing.Shop;
import com.prirebex.qdz.testing.Toasts;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * Publishing goods in three steps: stored goods opened for editing and saved to the last step; the
 * first step's class, the second step's title length and picture count, and a specification's
 * values.
 */
@RunWith(RobolectricTestRunner.class)
public class MerchantGoodsPublishTest {

    private MerchantGoodsPublishActivity publish;
    /**
     * The current item is the step index: 0 for the class step, 1 for the step with title and
     * pictures, 2 for the last step.
     */
    private ViewPager steps;

    @Before
    public void shop() {
        Shop.start();
    }

    private void open(java.util.function.Consumer<Activity> caller) {
        publish = Screens.open(MerchantGoodsPublishActivity.class, caller);
        steps = publish.findViewById(R.id.vp_content);
    }

    private void editStoredGoods() {
        open(from -> MerchantGoodsPublishActivity.redact(from, "5003"));
        // The three cells are the two stored pictures plus the add cell, so reaching that count
        // shows the pictures have loaded.
        Shop.until(() -> "明前龙井".equals(text(R.id.et_title_content)) && pictures().getAdapter().getItemCount() == 3);
    }

    private String text(int id) {
        // Any id passed here must name a TextView or a subclass, or the cast throws.
        return ((TextView) publish.findViewById(id)).getText().toString();
    }

    private RecyclerView pictures() {
        return publish.findViewById(R.id.rv_pic);
    }

    private void click(int id) {
        // ButterKnife takes the next click once the main looper has run.
        shadowOf(Looper.getMainLooper()).idle();
        publish.findViewById(id).performClick();
    }

    @Test
    public void savesEditedGoodsAndShowsTheLastStep() {
        editStoredGoods();
        // Stored goods open on step index 1, past the class step.
        assertEquals(1, steps.getCurrentItem());
        assertEquals("98.00", text(R.id.et_store_price));
        assertEquals("浙江省杭州市西湖区", text(R.id.tv_address));

        // Finishing saves the edits, and success shows as the pager moving to index 2.
        click(R.id.tv_merchant_finish);
        Shop.until(() -> steps.getCurrentItem() == 2);
    }

    @Test
    public void theFirstStepNeedsAClass() {
        // start opens the form empty, so no class has been chosen yet.
        open(MerchantGoodsPublishActivity::start);
        click(R.id.tv_next);
        Shop.until(() -> "请选择分类".equals(Toasts.latest()));
        // After the refusal the pager stays on step 0.
        assertEquals(0, steps.getCurrentItem());

        click(R.id.ll_classification);
        Fragment stepOne = publish.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MerchantGoodsPublishProcessOneFragment).findFirst().get();
        // The class dialog is added to step one's child fragment manager, not the activity's, so
        // it is looked for there.
        Shop.until(() -> !stepOne.getChildFragmentManager().getFragments().isEmpty());
        MerchantClassifyDialog classes = (MerchantClassifyDialog) stepOne.getChildFragmentManager().getFragments().get(0);
        Shop.until(() -> classes.getView() != null
                && ((RecyclerView) classes.getView().findViewById(R.id.rcv_sort_right)).findViewHolderForAdapterPosition(1) != null);
        ((RecyclerView) classes.getView().findViewById(R.id.rcv_sort_right)).findViewHolderForAdapterPosition(1).itemView.performClick();
        // Picking the second entry of the right-hand list fills the class path shown in
        // tv_classify.
        assertEquals("茶叶 > 茶具", text(R.id.tv_classify));

        click(R.id.tv_next);
        Shop.until(() -> steps.getCurrentItem() == 1);
    }

    @Test
    public void theSecondStepKeepsFivePicturesAndATitleOfThreeCharacters() throws Exception {
        editStoredGoods();
        // The add cell asks for the three pictures that still fit; a fourth picked one is dropped.
        Shop.until(() -> pictures().findViewHolderForAdapterPosition(2) != null);
        // Position 2 is the add cell after the two stored pictures; clicking it starts a picker
        // for a result, which is captured below.
        pictures().findViewHolderForAdapterPosition(2).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult picker = shadowOf(publish).getNextStartedActivityForResult();
        ClipData picked = null;
        // Four files are written and packed into one ClipData, the first creating it and the rest
        // added as items, so the screen receives more pictures than fit.
        for (int i = 1; i <= 4; i++) {
            File file = new File(publish.getFilesDir(), "picked" + i + ".png");
            // A few bytes are enough for each Uri to point at an existing file.
            Files.write(file.toPath(), new byte[]{1, 2, 3});
            Uri uri = Uri.fromFile(file);
            if (picked == null) {
                picked = ClipData.newRawUri("picked", uri);
            } else {
                picked.addItem(new ClipData.Item(uri));
            }
        }
        Intent result = new Intent();
        result.setClipData(picked);
        // Delivers the files as the picker's OK result, matched to the request by the intent
        // captured above.
        shadowOf(publish).receiveResult(picker.intent, Activity.RESULT_OK, result);
        // Two stored pictures plus the three that fit make five, so the fourth file is dropped and
        // the count stops at five.
        Shop.until(() -> pictures().getAdapter().getItemCount() == 5);

        ((TextView) publish.findViewById(R.id.et_title_content)).setText("龙井");
        // 龙井 has two characters, below the minimum of three, so finishing is refused with a toast
        // and the pager stays on index 1.
        click(R.id.tv_merchant_finish);
        Shop.until(() -> "商品标题名称长度至少3个字符".equals(Toasts.latest()));
        assertEquals(1, steps.getCurrentItem());
    }

    @Test
    public void aSpecificationTakesANewValueButNotOneItHas() throws Exception {
        editStoredGoods();
        TableLayout table = publish.findViewById(R.id.tab_layout);
        // The header plus two SKU rows, before any value is added.
        assertEquals(3, table.getChildCount());
        RecyclerView specifications = publish.findViewById(R.id.rv_specification_value_list);
        Shop.until(() -> specifications.findViewHolderForAdapterPosition(0) != null);
        ViewGroup labels = specifications.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_specifications);
        // The last label (编辑) opens the value dialog; its taps wait out the double-tap guard.
        Thread.sleep(600);
        labels.getChildAt(labels.getChildCount() - 1).findViewById(R.id.tv_specification).performClick();
        Dialog values = ShadowDialog.getLatestDialog();
        TextView value = values.findViewById(R.id.et_add);
        value.setText("250g");
        Thread.sleep(600);
        values.findViewById(R.id.tv_new_add).performClick();
        // 250g is already one of this specification's values, so adding it is refused with a toast
        // that names it.
        Shop.until(() -> "该规格'250g'已存在".equals(Toasts.latest()));

        value.setText("1000g");
        Thread.sleep(600);
        values.findViewById(R.id.tv_new_add).performClick();
        // Submitting after adding 1000g adds one SKU row, taking the table from 3 children to 4.
        values.findViewById(R.id.tv_submit).performClick();
        Shop.until(() -> table.getChildCount() == 4);
    }
}
