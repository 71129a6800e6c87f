/*
 * A bottom dialog that shows a gift rule's picture, its name and the period it runs. The caller
 * builds it with create(), passes the rule to setGiftRuleBean, then calls show(). bindView reads
 * that rule each time the view is bound. show() reopens a fragment already added under the same
 * tag before it adds a new one.
 */
package com.prirebex.qdz.buyer.detail.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.prirebex.qdz.R;
import com.prirebex.qdz.buyer.detail.bean.CommodityGoodsBean;
import com.prirebex.qdz.utils.GlideUtils;
import com.prirebex.qdz.widgets.BaseBottomDialog;

/**
 * 满赠: the gift that comes with an order over the set amount, and the rule's period.
 */
public class CommoditySendFullDialog extends BaseBottomDialog {
    private FragmentManager mFragmentManager;
    private CommodityGoodsBean.BuyGiftRuleBean giftRuleBean;
    /**
     * Starts from the base class's default, and the getCancelOutside override returns it, so
     * setCancelOutside changes what the base class reads.
     */
    private boolean mIsCancelOutside = super.getCancelOutside();

    /**
     * The manager is stored for show(), which needs it; a dialog made with new instead of create()
     * has none.
     */
    public static CommoditySendFullDialog create(FragmentManager fragmentManager) {
        CommoditySendFullDialog bottomDialog = new CommoditySendFullDialog();
        bottomDialog.mFragmentManager = fragmentManager;
        return bottomDialog;
    }

    /**
     * Must be set before the dialog is shown.
     */
    public void setGiftRuleBean(CommodityGoodsBean.BuyGiftRuleBean giftRuleBean) {
        this.giftRuleBean = giftRuleBean;
    }

    public CommoditySendFullDialog setCancelOutside(boolean cancel) {
        this.mIsCancelOutside = cancel;
        return this;
    }

    @Override
    public boolean getCancelOutside() {
        return mIsCancelOutside;
    }

    public BaseBottomDialog show() {
        // Reuses an existing fragment with the same tag instead of adding another one.
        DialogFragment df = (DialogFragment) mFragmentManager.findFragmentByTag(getFragmentTag());
        // A fragment found without a dialog falls through to the base show, so a new dialog is
        // added.
        if (df != null && df.getDialog() != null) {
            df.getDialog().show();
        } else {
            super.show(mFragmentManager);
        }
        return this;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_send_full_layout;
    }

    @Override
    public void bindView(View view) {
        view.findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        GlideUtils.load(getContext(), giftRuleBean.getGiftPicture(), (ImageView) view.findViewById(R.id.iv_gift));
        ((TextView) view.findViewById(R.id.tv_gift_name)).setText(giftRuleBean.getGiftName());
        ((TextView) view.findViewById(R.id.tv_time)).setText(giftRuleBean.getBeginTime() + " - " + giftRuleBean.getEndTime());
    }
}
