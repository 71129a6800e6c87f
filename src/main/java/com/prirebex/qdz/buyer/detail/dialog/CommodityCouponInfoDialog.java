/*
 * Bottom dialog that lists coupons in a vertical RecyclerView, with an empty-state layout and a
 * close icon that dismisses it. The coupon list may be supplied before or after the view is bound,
 * because both setCouponInfoVos and initView push the stored list into the adapter when it exists.
 * A child click on a row reports that coupon's id to the listener only for coupons that are still
 * claimable.
 */
package com.prirebex.qdz.buyer.detail.dialog;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prirebex.qdz.R;
import com.prirebex.qdz.buyer.detail.adapter.CouponInfoAdapter;
import com.prirebex.qdz.buyer.detail.bean.CommodityGoodsBean;
import com.prirebex.qdz.widgets.BaseBottomDialog;

import java.util.List;

/**
 * 优惠券领取弹窗
 */
public class CommodityCouponInfoDialog extends BaseBottomDialog {
    private FragmentManager mFragmentManager;
    /**
     * Kept so that a list given before binding can be loaded once initView creates the adapter.
     */
    private List<CommodityGoodsBean.CouponInfoBean> couponInfoVos;
    private CouponInfoAdapter couponInfoAdapter;
    private RecyclerView recyclerView_coupon_info;
    private boolean mIsCancelOutside = super.getCancelOutside();
    private CouponInfoOnClickListener couponInfoOnClickListener;


    public interface CouponInfoOnClickListener {
        void couponClick(String id);
    }

    public static CommodityCouponInfoDialog create(FragmentManager fragmentManager) {
        CommodityCouponInfoDialog bottomDialog = new CommodityCouponInfoDialog();
        bottomDialog.setFragmentManager(fragmentManager);
        return bottomDialog;
    }

    public CommodityCouponInfoDialog setFragmentManager(FragmentManager fragmentManager) {
        this.mFragmentManager = fragmentManager;
        return this;
    }

    public CommodityCouponInfoDialog setCancelOutside(boolean cancel) {
        this.mIsCancelOutside = cancel;
        return this;
    }

    @Override
    public boolean getCancelOutside() {
        return mIsCancelOutside;
    }

    /**
     * 设置数据
     */
    public void setCouponInfoVos(List<CommodityGoodsBean.CouponInfoBean> couponInfoVos) {
        this.couponInfoVos = couponInfoVos;
        // The adapter is null until the view is bound. After that, new data replaces the shown
        // rows at once.
        if (couponInfoAdapter != null) {
            couponInfoAdapter.replaceData(couponInfoVos);
        }
    }

    public BaseBottomDialog show() {
        // Reuses a fragment already added under the same tag by showing its dialog again.
        // Otherwise this fragment is added.
        DialogFragment df = (DialogFragment) mFragmentManager.findFragmentByTag(getFragmentTag());
        if (df != null) {
            df.getDialog().show();
        } else {
            super.show(mFragmentManager);
        }
        return this;
    }


    @Override
    public int getLayoutRes() {
        return R.layout.dialog_coupon_info_layout;
    }

    @Override
    public void bindView(View view) {
        initView(view);
    }

    private void initView(View view) {
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        recyclerView_coupon_info = (RecyclerView) view.findViewById(R.id.rv_coupon_info);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView_coupon_info.setLayoutManager(linearLayoutManager);
        couponInfoAdapter = new CouponInfoAdapter();
        recyclerView_coupon_info.setAdapter(couponInfoAdapter);
        // Shown while the adapter holds no items, and inflated with the RecyclerView's parent as
        // the container.
        couponInfoAdapter.setEmptyView(R.layout.layout_empty_view, (ViewGroup) recyclerView_coupon_info.getParent());
        couponInfoAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            // The row comes from the adapter's current data, so it matches the list that was
            // passed in most recently.
            CommodityGoodsBean.CouponInfoBean couponInfoBean = couponInfoAdapter.getData().get(position);
            // For example, received 0 with ableReceive 1 reports the id, while received 1 or
            // ableReceive 0 does nothing. If no listener is set, qualifying clicks are ignored.
            if (couponInfoBean.getReceived() == 0 && couponInfoBean.getAbleReceive() == 1) {
                if (couponInfoOnClickListener != null)
                    couponInfoOnClickListener.couponClick(couponInfoBean.getId());
            }
        });
        // Loads a list that was set before the view was bound.
        if (couponInfoVos != null)
            couponInfoAdapter.replaceData(couponInfoVos);
    }

    public void setCouponInfoOnClickListener(CouponInfoOnClickListener couponInfoOnClickListener) {
        this.couponInfoOnClickListener = couponInfoOnClickListener;
    }
}
