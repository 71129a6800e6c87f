/*
 * Shows a list of gift packs in a vertical RecyclerView and lets the user buy one. The list comes
 * from the fragment arguments, not from the network. Tapping a child view in a row asks
 * HealthAmbassadorPresent for that pack's goods. When they arrive, a HealthAmbassadorGiftDialog
 * shows them. Picking a gift in the dialog asks the presenter to buy it, and the string returned
 * for that purchase is passed to OrderActivity.start. Each step starts only from the view callback
 * of the step before it.
 */
package com.prirebex.qdz.buyer.ambassador.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirebex.qdz.R;
import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseMvpFragment;
import com.prirebex.qdz.base.ErrorBean;
import com.prirebex.qdz.buyer.ambassador.adapter.HealthAmbassadorGiftAdapter;
import com.prirebex.qdz.buyer.ambassador.bean.HealthAmbassadorBean;
import com.prirebex.qdz.buyer.ambassador.bean.HealthAmbassadorGiftGoodsBean;
import com.prirebex.qdz.buyer.ambassador.dialog.HealthAmbassadorGiftDialog;
import com.prirebex.qdz.buyer.ambassador.present.HealthAmbassadorPresent;
import com.prirebex.qdz.buyer.ambassador.view.HealthAmbassadorView;
import com.prirebex.qdz.buyer.order.OrderActivity;
import com.prirebex.qdz.update.utils.ViewUtil;

import java.util.ArrayList;
import java.util.List;

public class HealthAmbassadorGiftFragment extends BaseMvpFragment<HealthAmbassadorPresent> implements HealthAmbassadorView {
    @BindView(R.id.vp_content)
    RecyclerView mViewPager;
    /**
     * Holds a copy of the serialized list read from the arguments; it is filled only when
     * arguments exist.
     */
    private ArrayList<HealthAmbassadorBean.PackClassListBean.ActivityHealthVosBean> activityHealthVosBeanArrayList;

    private HealthAmbassadorGiftAdapter healthAmbassadorGiftAdapter;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_health_ambassador_gift;
    }

    @Override
    protected HealthAmbassadorPresent createPresenter() {
        return new HealthAmbassadorPresent(this);
    }

    @Override
    protected void setPageIsHint() {

    }

    /**
     * Runs after the view is bound, because it uses mViewPager. The adapter must exist before
     * getListData adds rows to it.
     */
    @Override
    protected void initData() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mViewPager.setLayoutManager(linearLayoutManager);
        healthAmbassadorGiftAdapter = new HealthAmbassadorGiftAdapter();
        mViewPager.setAdapter(healthAmbassadorGiftAdapter);
        // The empty layout is placed in the RecyclerView's parent, so it shows when no rows were
        // added, for example when the fragment has no arguments.
        healthAmbassadorGiftAdapter.setEmptyView(R.layout.layout_empty_view, (ViewGroup) mViewPager.getParent());
        healthAmbassadorGiftAdapter.loadMoreComplete();
        healthAmbassadorGiftAdapter.setEnableLoadMore(true);
        healthAmbassadorGiftAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Drops a tap that fastDoubleClick reports as too quick, so one tap does not send
                // two goods requests.
                if (ViewUtil.fastDoubleClick()) {
                    return;
                }
                // The pack id is sent as a string. The pack price rides along only so the
                // presenter can hand it back to onSuccessHealthAmbassadorGiftGoodsList.
                mPresenter.getHealthPackGoodsList(String.valueOf(healthAmbassadorGiftAdapter.getData().get(position).getId()), healthAmbassadorGiftAdapter.getData().get(position).getGiftPackPrice());
            }
        });
        getListData();
    }

    private void getListData() {
    
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Reads the list stored under the key "mList" and copies it into a new list before
            // adding it to the adapter.
            ArrayList<HealthAmbassadorBean.PackClassListBean.ActivityHealthVosBean> mList = (ArrayList<HealthAmbassadorBean.PackClassListBean.ActivityHealthVosBean>) bundle.getSerializable("mList");
          
            activityHealthVosBeanArrayList = new ArrayList<>();
            activityHealthVosBeanArrayList.addAll(mList);
            healthAmbassadorGiftAdapter.addData(activityHealthVosBeanArrayList);
           
        }

    }
    @Override
    public void onSuccessHealthAmbassador(BaseModel<HealthAmbassadorBean> model) {

    }

    @Override
    public void onSuccessHealthAmbassadorGiftGoodsList(String id,double giftPackPrice, BaseModel<List<HealthAmbassadorGiftGoodsBean>> model) {
        // The id and price passed in are the ones given to getHealthPackGoodsList, so the dialog
        // knows which pack it is showing.
        HealthAmbassadorGiftDialog healthAmbassadorGiftDialog = new HealthAmbassadorGiftDialog(getActivity(), id,giftPackPrice, model.getData(), new HealthAmbassadorGiftDialog.OnHealthAmbassadorGiftClickListener() {
            @Override
            public void onGiftClick(String id) {
                    // The id from the dialog is parsed with Integer.valueOf; a non-numeric string
                    // throws NumberFormatException before any request is sent.
                    mPresenter.getGiftBuy(Integer.valueOf(id));
            }
        });
        healthAmbassadorGiftDialog.show();
    }

    @Override
    public void onSuccessGiftBuy(BaseModel<String> model) {
        // Opens the order screen with the string data returned by the gift purchase.
        OrderActivity.start(getContext(), model.getData());
    }

    /**
     * The loading and business-error callbacks do nothing, so this screen shows no progress
     * indicator and no business error text.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showBusinessError(ErrorBean error) {

    }
}
