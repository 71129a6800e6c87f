/*
 * Exercises the goods detail screen, which CommodityDetailActivity.start opens for goods 3610 of
 * store 88, with a token and user id stored before each open. Most tests open a dialog from the
 * detail, wait in dialog() until that DialogFragment is attached and resumed, and then drive its
 * rows. Within those tests, choose() picks spec values in SkuDialog, and ordered() checks that the
 * order screen started with the cart id. Tests that need a different server answer start a
 * ShopServer on a copied data folder and rewrite one JSON field with Shop.answer. They then reopen
 * the detail and stop the copy in finally.
 */
package com.prirebex.qdz.buyer.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.prirebex.qdz.R;
import com.prirebex.qdz.buyer.common.MainActivity;
import com.prirebex.qdz.buyer.detail.dialog.CommodityCouponInfoDialog;
import com.prirebex.qdz.buyer.detail.dialog.CommodityDetailShareSettingDialog;
import com.prirebex.qdz.buyer.detail.dialog.CommodityParamDialog;
import com.prirebex.qdz.buyer.detail.dialog.GroupBuyingDialog;
import com.prirebex.qdz.buyer.detail.dialog.GroupBuyingMoreDialog;
import com.prirebex.qdz.buyer.detail.dialog.SkuDialog;
import com.prirebex.qdz.buyer.order.OrderActivity;
import com.prirebex.qdz.buyer.shop.StoreInfoActivity;
import com.prirebex.qdz.testing.Screens;
import com.prirebex.qdz.testing.Labels;
import com.prirebex.qdz.testing.Shop;
import com.prirebex.qdz.testing.Toasts;
import com.prirebex.qdz.widgets.PosterDetailDialog;

import java.io.File;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import shopserver.ShopServer;

/**
 * The goods detail opened as a home goods opens it, against the stand-in's goods: its coupons, buying
 * after choosing a spec or adding it to the cart, joining an open group (of a group goods), the way to
 * the shop car and the shop home.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailFlowsTest {

    /**
     * Holds the detail most recently built by openDetail; each call replaces it, so tap(),
     * ordered() and the assertions act on the last one opened.
     */
    private CommodityDetailActivity detail;

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void open() {
        Shop.start();
        // The token and user id are stored before openDetail, so they are already present when the
        // screen is created.
        SPStaticUtils.put("token", "t");
        SPStaticUtils.put("user_id", "3001");
        openDetail();
    }

    private ActivityController<CommodityDetailActivity> openDetail() {
        // The intent is the one CommodityDetailActivity.start sends from a caller, so its extras
        // are not built by hand here.
        ActivityController<CommodityDetailActivity> controller = Robolectric.buildActivity(CommodityDetailActivity.class,
                Screens.startedBy(from -> CommodityDetailActivity.start(from, "3610", "0", "88"))).setup();
        detail = controller.get();
        // The coupon row is inflated once the goods has come.
        Shop.until(() -> detail.findViewById(R.id.goods_detail_coupon_info) != null);
        // The controller is returned for the test that recreates the screen; open() ignores it.
        return controller;
    }

    private static <T extends DialogFragment> View dialog(FragmentActivity activity, Class<T> type) {
        // find is called again on each check because the fragment may not be attached yet, and
        // getView is read only once the fragment is resumed.
        Shop.until(() -> find(activity, type) != null && find(activity, type).isResumed());
        return find(activity, type).getView();
    }

    private static <T extends DialogFragment> T find(FragmentActivity activity, Class<T> type) {
        // Returns the first attached fragment of the given type, or null when there is none.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    /**
     * Taps a value of one of the sku dialog's attributes.
     */
    private static void choose(View sku, int attribute, int value) {
        RecyclerView attributes = sku.findViewById(R.id.rv_sku);
        // The attribute row and then its value list are waited for separately, because the inner
        // list exists only after the outer row is bound. For example, choose(sku, 1, 1) taps the
        // second value of the second attribute.
        Shop.until(() -> attributes.findViewHolderForAdapterPosition(attribute) != null);
        RecyclerView values = attributes.findViewHolderForAdapterPosition(attribute).itemView.findViewById(R.id.rv_sku_item);
        Shop.until(() -> values.findViewHolderForAdapterPosition(value) != null);
        values.findViewHolderForAdapterPosition(value).itemView.performClick();
    }

    /**
     * ButterKnife takes one tap per pass of the main looper.
     */
    private void tap(int id) {
        detail.findViewById(id).performClick();
        // Idling the main looper after the click lets the next tap register.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * 分享 opens the goods poster: its share setting opens the setting dialog, its WeChat share
     * reaches the share (a phone without WeChat says so), and saving it saves the poster picture.
     */
    @Test
    public void theShareOpensThePosterItsSettingItsWeChatShareAndItsSave() {
        // The storage permissions are granted up front, so saving the poster does not wait on a
        // permission request.
        shadowOf(detail.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        View root = detail.getWindow().getDecorView();
        Labels.tap(root, "分享");
        // The poster is a DialogFragment, so it is looked up in the fragment manager.
        View poster = dialog(detail, PosterDetailDialog.class);

        Labels.tap(poster, "分享设置");
        // The share setting is a plain Dialog, so it is found through ShadowDialog and must also
        // be showing before its labels are tapped.
        Shop.until(() -> ShadowDialog.getLatestDialog() instanceof CommodityDetailShareSettingDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog setting = ShadowDialog.getLatestDialog();
        Labels.tap(setting.getWindow().getDecorView(), "达人分享");
        Labels.tap(setting.getWindow().getDecorView(), "确定");
        // Confirming closes the setting dialog at once; the success toast arrives after the server
        // answers.
        assertFalse(setting.isShowing());
        Shop.until(() -> "修改成功！".equals(Toasts.latest()));

        Labels.tap(poster, "微信好友");
        // No WeChat client is installed under Robolectric, so the share ends at this toast, and
        // the poster dialog is then dismissed.
        Shop.until(() -> "请先安装微信客户端".equals(Toasts.latest()));
        Shop.until(() -> find(detail, PosterDetailDialog.class) == null);

        // The poster is opened again because the WeChat attempt closed it.
        Labels.tap(root, "分享");
        Labels.tap(dialog(detail, PosterDetailDialog.class), "保存图片");
        Shop.until(() -> "保存成功".equals(Toasts.latest()));
    }

    @Test
    public void takesACouponFromTheCouponList() {
        detail.findViewById(R.id.goods_detail_coupon_info).performClick();
        RecyclerView coupons = dialog(detail, CommodityCouponInfoDialog.class).findViewById(R.id.rv_coupon_info);
        // Until the coupons come, the list's first row is its empty view.
        Shop.until(() -> coupons.findViewHolderForAdapterPosition(0) != null
                && coupons.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_receive_1) != null);
        // tv_receive_1 is the take button of the first coupon row; the server's answer produces
        // the 领取成功 toast.
        coupons.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_receive_1).performClick();
        Shop.until(() -> "领取成功".equals(Toasts.latest()));
    }

    @Test
    public void buysNowWithTheChosenSpec() {
        tap(R.id.btn_buy);
        View sku = dialog(detail, SkuDialog.class);
        // Choosing the second value of each of the two attributes makes the sku dialog show
        // ¥148.00 before buying.
        choose(sku, 0, 1);
        choose(sku, 1, 1);
        assertEquals("¥148.00", ((TextView) sku.findViewById(R.id.tv_money)).getText().toString());
        sku.findViewById(R.id.btn_buy).performClick();
        ordered();
    }

    /**
     * The order screen the detail has started, with the cart id the shop gave.
     */
    private void ordered() {
        // The intent is peeked, so it stays queued until the class check passes; the get below
        // then reads the gcs extra, the cart id 9001 from the server's answer.
        Shop.until(() -> {
            Intent next = shadowOf(detail).peekNextStartedActivity();
            return next != null && OrderActivity.class.getName().equals(next.getComponent().getClassName());
        });
        assertEquals("9001", shadowOf(detail).getNextStartedActivity().getStringExtra("gcs"));
    }

    @Test
    public void addsTheChosenSpecToTheCart() throws Exception {
        File data = folder.getRoot();
        // A copied data folder lets this test change one answer without altering the data the
        // other tests read.
        ShopServer copy = Shop.startOnCopy(data);
        try {
            // With isSettlement set to 1 in the add-to-cart answer, adding ends with the success
            // toast and the sku dialog closing, and no screen is started.
            Shop.answer(data, "honghu-goods-service/add_goods_cart", "$.data.isSettlement", "1");
            // The detail is opened again after the answer changes, so its requests see the changed
            // answer.
            openDetail();
            tap(R.id.btn_add_cart);
            View sku = dialog(detail, SkuDialog.class);
            choose(sku, 0, 0);
            choose(sku, 1, 1);
            sku.findViewById(R.id.btn_add_cart).performClick();
            Shop.until(() -> "加入购物车成功".equals(Toasts.latest()) && find(detail, SkuDialog.class) == null);
            assertNull(shadowOf(detail).getNextStartedActivity());
        } finally {
            Shop.stop(copy);
        }
    }

    @Test
    public void joinsAnOpenGroupAtTheGroupPrice() throws Exception {
        File data = folder.getRoot();
        ShopServer copy = Shop.startOnCopy(data);
        try {
            // With pin set to 1 in the goods answer, the goods is a group goods and the open-group
            // rows appear.
            Shop.answer(data, "honghu-goods-service/detil/goods/get", "$.data.pin", 1);
            openDetail();
            // The group rows are inflated from a stub when the open groups' answer comes.
            Shop.until(() -> detail.findViewById(R.id.recyclerView_group_buying) != null
                    && ((RecyclerView) detail.findViewById(R.id.recyclerView_group_buying)).findViewHolderForAdapterPosition(1) != null);
            RecyclerView groups = detail.findViewById(R.id.recyclerView_group_buying);
            assertEquals("3人在拼单，可直接参与", ((TextView) detail.findViewById(R.id.tv_group_buyer_count)).getText().toString());
            groups.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_join).performClick();
            Dialog join = ShadowDialog.getLatestDialog();
            assertTrue(join instanceof GroupBuyingDialog);
            // The join button of GroupBuyingDialog opens the sku dialog, which shows ¥58.00 before
            // a spec is chosen and ¥130.00 for the second value of both attributes.
            join.findViewById(R.id.tv_join).performClick();
            View sku = dialog(detail, SkuDialog.class);
            assertEquals("¥58.00", ((TextView) sku.findViewById(R.id.tv_money)).getText().toString());
            choose(sku, 0, 1);
            choose(sku, 1, 1);
            assertEquals("¥130.00", ((TextView) sku.findViewById(R.id.tv_money)).getText().toString());
            // btn_pin orders at the group price and reaches the same order screen check as buying
            // now.
            sku.findViewById(R.id.btn_pin).performClick();
            ordered();

            // "查看更多": every group; joining one there opens the spec dialog in group mode.
            ((View) detail.findViewById(R.id.tv_group_buyer_count).getParent()).findViewById(R.id.ll_more).performClick();
            Dialog more = ShadowDialog.getLatestDialog();
            assertTrue(more instanceof GroupBuyingMoreDialog);
            RecyclerView all = more.findViewById(R.id.rv_group_buying);
            Shop.until(() -> all.findViewHolderForAdapterPosition(2) != null);
            all.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_join).performClick();
            // Joining from the full list closes it before the sku dialog opens, and the visible
            // ll_pin marks group mode.
            assertFalse(more.isShowing());
            Shop.until(() -> find(detail, SkuDialog.class) != null && find(detail, SkuDialog.class).isResumed());
            assertEquals(View.VISIBLE, find(detail, SkuDialog.class).getView().findViewById(R.id.ll_pin).getVisibility());
        } finally {
            Shop.stop(copy);
        }
    }

    @Test
    public void theParameterDialogClosesWhenTheDetailIsRecreatedWithoutItsList() {
        // The detail is opened a second time to get a controller; the one from @Before is not
        // used.
        ActivityController<CommodityDetailActivity> controller = openDetail();
        tap(R.id.ll_param);
        RecyclerView params = dialog(detail, CommodityParamDialog.class).findViewById(R.id.rv_param);
        assertTrue(params.getAdapter().getItemCount() > 0);

        // After recreation, the restored screen must not keep a CommodityParamDialog, so none of
        // that type may be attached.
        controller.recreate();
        Shop.quiet();
        assertNull(find(controller.get(), CommodityParamDialog.class));
    }

    @Test
    public void theShopCarButtonOpensTheCartPage() {
        tap(R.id.ll_shop_cart);
        Intent cart = shadowOf(detail).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), cart.getComponent().getClassName());
        // The cart button starts MainActivity at tab position 2; the default of -1 would show that
        // the extra is missing.
        assertEquals(2, cart.getIntExtra("position", -1));
    }

    @Test
    public void theShopRowOpensTheShopHome() {
        tap(R.id.cl_shop);
        Intent shop = shadowOf(detail).getNextStartedActivity();
        // The shop row passes store 88, the id given to start. The store home built from that
        // intent then shows the shop's name and follower count once its data arrives.
        assertEquals("88", shop.getStringExtra("storeId"));
        StoreInfoActivity home = Robolectric.buildActivity(StoreInfoActivity.class, shop).setup().get();
        TextView name = home.findViewById(R.id.tv_store_name);
        Shop.until(() -> "武夷山茶铺".equals(name.getText().toString()));
        assertEquals("关注人数1280", ((TextView) home.findViewById(R.id.tv_FavoriteCount)).getText().toString());
    }
}
