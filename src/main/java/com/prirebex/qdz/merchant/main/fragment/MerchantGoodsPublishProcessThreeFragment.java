/*
 * Final step of the publishing flow; its only action is the back button, which finishes the host
 * activity, and its lifecycle hooks do nothing.
 */
package com.prirebex.qdz.merchant.main.fragment;

import android.view.View;

import butterknife.OnClick;

import com.prirebex.qdz.R;
import com.prirebex.qdz.base.BaseFragment;

public class MerchantGoodsPublishProcessThreeFragment extends BaseFragment {

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_merchant_goods_publish_process_three;
    }

    @Override
    protected void setPageIsHint() {

    }

    @Override
    protected void initView(View rootview) {

    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.tv_back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_back) {
            getActivity().finish();
        }
    }
}
