/*
 * Hosts four tabs of coupon lists paged by a ViewPager under a TabLayout. Each tab is a
 * MyCouponItemFragment whose arguments carry its index, 0 to 3, as the status code. The children
 * call getCount after each response, and this fragment rewrites the three status tab titles when
 * any count has changed. setPageIsHint forwards a reload to the child under the selected tab. A
 * CouponCenterPresent is created here, but every CouponCenterView callback in this class is empty.
 */
package com.prirebex.qdz.buyer.coupon.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.prirebex.qdz.R;
import com.prirebex.qdz.adapter.MyFragmentPagerAdapter;
import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseMvpFragment;
import com.prirebex.qdz.base.ErrorBean;
import com.prirebex.qdz.base.QdzApplication;
import com.prirebex.qdz.buyer.coupon.bean.CouponCenterBannerBean;
import com.prirebex.qdz.buyer.coupon.bean.CouponCenterColumnNameBean;
import com.prirebex.qdz.buyer.coupon.bean.CouponCenterRecommendBean;
import com.prirebex.qdz.buyer.coupon.bean.CouponReceiveBean;
import com.prirebex.qdz.buyer.coupon.present.CouponCenterPresent;
import com.prirebex.qdz.buyer.coupon.view.CouponCenterView;
import com.prirebex.qdz.utils.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

public class MyCouponListFragment extends BaseMvpFragment<CouponCenterPresent> implements CouponCenterView {


    @BindView(R.id.ll_status)
    LinearLayout statusBarFix;
    @BindView(R.id.tab_contribution_record)
    TabLayout tabAllOrder;
    @BindView(R.id.vp_content)
    ViewPager vpContent;
    private List<String> mTitles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Last counts shown in the titles; they start at 0, matching the initial titles.
     */
    private int unused;
    private int used;
    private int overdue;

    @Override
    protected CouponCenterPresent createPresenter() {
        return new CouponCenterPresent(this);
    }

    @Override
    protected void initData() {
        // The spacer is sized to the status bar before the tabs are built.
        setReloadStateColor();
        mTitles.add("全部");
        mTitles.add("未使用(0)");
        mTitles.add("已使用(0)");
        mTitles.add("已过期(0)");
        // The loop index becomes each child's code, so the title order must stay aligned with the
        // status mapping in MyCouponItemFragment.
        for (int i = 0; i < mTitles.size(); i++) {
            Bundle bundle = new Bundle();
            bundle.putInt("code", i);
            MyCouponItemFragment myCouponItemFragment = new MyCouponItemFragment();
            myCouponItemFragment.setArguments(bundle);
            fragments.add(myCouponItemFragment);
        }

        MyFragmentPagerAdapter myFragmentPagerAdapter = new MyFragmentPagerAdapter(getChildFragmentManager(), fragments);
        vpContent.setAdapter(myFragmentPagerAdapter);
        tabAllOrder.setupWithViewPager(vpContent);
        // A limit of 3 keeps all four pages alive, so each child keeps its list and paging state
        // while the user switches tabs.
        vpContent.setOffscreenPageLimit(3);
        tabAllOrder.setTabIndicatorFullWidth(false);
        // Titles are applied after setupWithViewPager, because that call creates the tabs from the
        // adapter.
        for (int i = 0; i < mTitles.size(); i++) {
            TabLayout.Tab tabAt = tabAllOrder.getTabAt(i);
            if (null != tabAt) {
                tabAt.setText(mTitles.get(i));
            }
        }
    }

    private void setReloadStateColor() {
        // The cast assumes the spacer sits inside a LinearLayout.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) statusBarFix.getLayoutParams();
        lp.height = StatusBarUtils.getStatusBarHeight(QdzApplication.getContext());
        statusBarFix.setLayoutParams(lp);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragemt_coupon_list;
    }

    /**
     * The lookup relies on tab positions matching the order of the fragments list; the selected
     * child then reloads the rows it has already loaded.
     */
    @Override
    protected void setPageIsHint() {
        ((MyCouponItemFragment) fragments.get(tabAllOrder.getSelectedTabPosition())).getNewData();
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void onSuccessGetCouponByUserId(BaseModel<CouponReceiveBean> couponReceiveBeanBaseModel) {

    }

    @Override
    public void onSuccessGetCouponClassList(BaseModel<List<CouponCenterColumnNameBean>> couponCenterColumnNameBeanBaseModel) {

    }

    @Override
    public void onSuccessGetCouponBannerList(BaseModel<List<CouponCenterBannerBean>> couponCenterBannerBeanBaseModel) {

    }

    @Override
    public void onSuccessGetRecommendCouponList(BaseModel<CouponCenterRecommendBean> couponCenterRecommendBeanBaseModel) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showBusinessError(ErrorBean errorBean) {

    }

    public void getCount(int unused, int used, int overdue) {
        // Example: if the counts change from all zeros to 5, 2 and 0, two fields change and all
        // three titles are rebuilt; a repeat of the same counts leaves the tabs untouched.
        boolean needUpdate = false;
        if (this.unused != unused) {
            needUpdate = true;
            this.unused = unused;
        }
        if (this.used != used) {
            needUpdate = true;
            this.used = used;
        }
        if (this.overdue != overdue) {
            needUpdate = true;
            this.overdue = overdue;

        }
        if (needUpdate) {
            // Index 0, the tab showing all coupons, never carries a count.
            mTitles.set(1, "未使用（" + unused + "）");
            mTitles.set(2, "已使用（" + used + "）");
            mTitles.set(3, "已过期（" + overdue + "）");
            for (int i = 0; i < mTitles.size(); i++) {
                TabLayout.Tab tabAt = tabAllOrder.getTabAt(i);
                if (null != tabAt) {
                    tabAt.setText(mTitles.get(i));
                }
            }
        }
    }


    @OnClick(R.id.top_view_back)
    public void onViewClicked(View view) {
        // Only the back view is bound to this handler, and it closes the hosting activity.
        switch (view.getId()) {
            case R.id.top_view_back:
                getActivity().finish();
                break;
        }
    }
}
