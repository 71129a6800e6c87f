package com.prirebex.qdz.buyer.order.dialog;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prirebex.qdz.R;
import com.prirebex.qdz.buyer.order.adapter.ChooseCouponAdapter;
import com.prirebex.qdz.buyer.order.bean.OrderCouponListBean;
import com.prirebex.qdz.widgets.BaseBottomDialog;

/**
 * Bottom dialog that lists order coupons on two pages, usable and unusable, which two tab labels
 * switch through a ViewSwitcher. Callers create it with a FragmentManager and set the coupon list,
 * gcsId, storeId and listener before showing it, because initView reads them once when bindView
 * runs. Tapping a usable coupon hands its id, reduce amount and user-info id, together with gcsId,
 * to the listener and closes the dialog; unusable coupons get no click handler. show reuses a
 * fragment already attached under this dialog's tag instead of adding a second one.
 */
public class OrderChooseCouponDialog extends BaseBottomDialog {
    private FragmentManager mFragmentManager;
    private boolean mIsCancelOutside;
    private TextView tv_usable;
    private TextView tv_unUsable;
    private ViewSwitcher viewSwitcher;
    private RecyclerView rv_coupon_usable;
    private RecyclerView rv_coupon_unUsable;
    private OrderCouponListBean orderCouponListBean;
    private ChooseCouponAdapter usableChooseCouponAdapter;
    private ChooseCouponAdapter unUsableChooseCouponAdapter;
    private OrderCouponOnClickListener couponInfoOnClickListener;
    private String gcsId;
    private TextView coupon_title;
    private String storeId;

    public void setOrderCouponListBean(OrderCouponListBean orderCouponListBean) {
        this.orderCouponListBean = orderCouponListBean;
    }

    public void setGcsId(String gcsId) {
        this.gcsId = gcsId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    /**
     * Seeds the flag from the base class so getCancelOutside returns the base value until
     * setCancelOutside changes it.
     */
    public OrderChooseCouponDialog() {
        mIsCancelOutside = super.getCancelOutside();
    }

    /**
     * Stores the manager that show() dereferences; a dialog built with the bare constructor needs
     * setFragmentManager before show().
     */
    public static OrderChooseCouponDialog create(FragmentManager manager) {
        OrderChooseCouponDialog fragment = new OrderChooseCouponDialog();
        fragment.setFragmentManager(manager);
        return fragment;
    }

    public OrderChooseCouponDialog setFragmentManager(FragmentManager fragmentManager) {
        this.mFragmentManager = fragmentManager;
        return this;
    }

    public OrderChooseCouponDialog setCancelOutside(boolean isCancelOutside) {
        this.mIsCancelOutside = isCancelOutside;
        return this;
    }

    /**
     * Returns the local flag so that a value set through setCancelOutside takes effect.
     */
    @Override
    public boolean getCancelOutside() {
        return mIsCancelOutside;
    }
    
    /**
     * Index of the visible ViewSwitcher page: 0 for the usable list, 1 for the unusable list; the
     * tab handlers use it so that neither tab moves past its own page.
     */
    private int pageNub;

    /**
     * Sets pageNub to 0, then shows the dialog of a fragment already found under this tag, or else
     * adds this dialog through the base show(FragmentManager).
     */
    public BaseBottomDialog show() {
        pageNub = 0;
        DialogFragment dialogFragment = (DialogFragment) this.mFragmentManager.findFragmentByTag(getFragmentTag());
        if (dialogFragment != null) {
            dialogFragment.getDialog().show();
        } else {
            show(mFragmentManager);
        }
        return this;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_order_choose_coupon_ayout;
    }

    @Override
    public void bindView(View v) {
        initView(v);
    }

    private void initView(View view) {
        view.findViewById(R.id.iv_close).setOnClickListener(view1 -> dismiss());
        tv_usable = (TextView) view.findViewById(R.id.tv_usable);
        tv_unUsable = (TextView) view.findViewById(R.id.tv_unUsable);
        coupon_title = (TextView) view.findViewById(R.id.coupon_title);
        viewSwitcher = (ViewSwitcher) view.findViewById(R.id.view_switcher);
        rv_coupon_usable = (RecyclerView) view.findViewById(R.id.rv_coupon_usable);
        rv_coupon_unUsable = (RecyclerView) view.findViewById(R.id.rv_coupon_unUsable);

        // Acts only from page 1: showPrevious moves back to the usable list, and the first colour
        // marks the selected tab while the grey one marks the other.
        tv_usable.setOnClickListener(v -> {
            if (pageNub == 1) {
                viewSwitcher.showPrevious();
                pageNub = 0;
                tv_usable.setTextColor(Color.parseColor("#283347"));
                tv_unUsable.setTextColor(Color.parseColor("#9399A3"));
            }
        });

        // Mirror of the usable tab: acts only from page 0 and moves forward to the unusable list,
        // swapping the two colours.
        tv_unUsable.setOnClickListener(v -> {
            if (pageNub == 0) {
                viewSwitcher.showNext();
                pageNub = 1;
                tv_unUsable.setTextColor(Color.parseColor("#283347"));
                tv_usable.setTextColor(Color.parseColor("#9399A3"));
            }
        });
        rv_coupon_usable.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_coupon_unUsable.setLayoutManager(new LinearLayoutManager(getContext()));
        // A null or empty storeId, or the value "self", gives the platform coupon title; any other
        // id, e.g. "12", gives the store coupon title.
        if (!TextUtils.isEmpty(storeId)) {
            if (storeId.equals("self")) {
                coupon_title.setText("平台优惠券");
            } else {
                coupon_title.setText("店铺优惠券");
            }
        } else {
            coupon_title.setText("平台优惠券");
        }


        // Runs last, because setData writes into the views and lists looked up above.
        setData();
    }

    /**
     * With a null coupon bean nothing is filled in: the lists get no adapters and the tabs keep
     * their layout text. Otherwise tab labels show the counts in full-width brackets, e.g. a
     * usable count of 3 gives "可用优惠券（3）". The adapter flag is true for the usable list and false
     * for the unusable one, and each empty view is attached to the parent of its RecyclerView.
     */
    private void setData() {
        if (orderCouponListBean != null) {
            tv_usable.setText("可用优惠券（" + orderCouponListBean.getUsableListCount() + "）");
            tv_unUsable.setText("不可用优惠券（" + orderCouponListBean.getUnUsableListCount() + "）");
            usableChooseCouponAdapter = new ChooseCouponAdapter(true);
            unUsableChooseCouponAdapter = new ChooseCouponAdapter(false);
            rv_coupon_usable.setAdapter(usableChooseCouponAdapter);
            usableChooseCouponAdapter.setEmptyView(R.layout.layout_coupon_empty_view, (ViewGroup) rv_coupon_usable.getParent());
            rv_coupon_unUsable.setAdapter(unUsableChooseCouponAdapter);
            unUsableChooseCouponAdapter.setEmptyView(R.layout.layout_coupon_empty_view, (ViewGroup) rv_coupon_unUsable.getParent());

            usableChooseCouponAdapter.replaceData(orderCouponListBean.getUsableList());
            unUsableChooseCouponAdapter.replaceData(orderCouponListBean.getUnUsableList());

            // Only the usable list reacts to taps. With no listener set, a tap does nothing and
            // the dialog stays open; position indexes the adapter's current data.
            usableChooseCouponAdapter.setOnItemClickListener((adapter, view, position) -> {
                if (couponInfoOnClickListener != null) {
                    couponInfoOnClickListener.couponClick(usableChooseCouponAdapter.getData().get(position).getId(), gcsId, usableChooseCouponAdapter.getData().get(position).getCouponReduce(), usableChooseCouponAdapter.getData().get(position).getCouponUserInfoId());
                    dismiss();
                }
            });
        }
    }

    public void setCouponInfoOnClickListener(OrderCouponOnClickListener couponInfoOnClickListener) {
        this.couponInfoOnClickListener = couponInfoOnClickListener;
    }

    public interface OrderCouponOnClickListener {
        void couponClick(String couponId, String gcsId, String couponReduce, String couponUserId);
    }

}
