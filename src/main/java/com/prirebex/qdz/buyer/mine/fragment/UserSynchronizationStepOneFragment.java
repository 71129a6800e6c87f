/*
 * Runs the first step of a two-step team-join flow. initData builds the list, then asks the
 * presenter for the team list, and the result arrives in onUserCenterSuccess. The fragment marks
 * one team as selected and copies that team's id and name into the host activity, which it casts
 * to UserSynchronizationActivity. The next button moves to step two only when the list is
 * non-empty. The remaining view callbacks are empty because this view interface also serves step
 * two.
 */
package com.prirebex.qdz.buyer.mine.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prirebex.qdz.R;
import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseMvpFragment;
import com.prirebex.qdz.base.ErrorBean;
import com.prirebex.qdz.base.QdzApplication;
import com.prirebex.qdz.buyer.mine.activity.UserSynchronizationActivity;
import com.prirebex.qdz.buyer.mine.adapter.DistributionTeamAdapter;
import com.prirebex.qdz.buyer.mine.bean.DistributionTeamListBean;
import com.prirebex.qdz.buyer.mine.present.UserSynchronizationPresent;
import com.prirebex.qdz.buyer.mine.view.UserSynchronizationView;
import com.prirebex.qdz.utils.MyToast;

import java.util.List;

public class UserSynchronizationStepOneFragment extends BaseMvpFragment<UserSynchronizationPresent> implements UserSynchronizationView {

    @BindView(R.id.rv_distribution_team_list)
    RecyclerView rv_distribution_team_list;

    /**
     * Built in initData before the list request is sent, so the response handler has an adapter to
     * fill.
     */
    private DistributionTeamAdapter Adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_synchronization_step_one;
    }

    @Override
    protected UserSynchronizationPresent createPresenter() {
        return new UserSynchronizationPresent(this);
    }

    @Override
    protected void setPageIsHint() {

    }

    @Override
    protected void initData() {
        rv_distribution_team_list.setLayoutManager(new LinearLayoutManager(getContext()));
        Adapter = new DistributionTeamAdapter();
        rv_distribution_team_list.setAdapter(Adapter);
        Adapter.bindToRecyclerView(rv_distribution_team_list);
        rv_distribution_team_list.setAdapter(Adapter);

        // A tap on a row that is already selected does nothing. Otherwise the loop sets the flag
        // on the tapped row and clears it on every other row, then pushes that row's id and name
        // to the activity. Example: with rows 0 to 2 and row 0 selected, tapping row 2 leaves only
        // row 2 selected, and the activity holds row 2's id.
        Adapter.setOnItemClickListener((adapter, view, position) -> {
            if (!Adapter.getData().get(position).isSelected()) {
                for (int i = 0; i < Adapter.getData().size(); i++) {
                    if (i == position)
                        Adapter.getData().get(position).setSelected(true);
                    else
                        Adapter.getData().get(i).setSelected(false);
                }
                // A full refresh is used because at least two rows change: the old selection loses
                // its icon and the new one gains it.
                Adapter.notifyDataSetChanged();
                ((UserSynchronizationActivity) getActivity()).setTeamId(Adapter.getData().get(position).getId());
                ((UserSynchronizationActivity) getActivity()).setTeamName(Adapter.getData().get(position).getTeamName());
            }
        });
        // Sent once per initData call; the result is handled in onUserCenterSuccess.
        mPresenter.getDistributionTeamList();
    }


    /**
     * Empty, like hideLoading and showBusinessError, so a failed list load only leaves the list
     * empty, and the user sees the empty toast on pressing next.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showBusinessError(ErrorBean errorBean) {

    }

    @OnClick({R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
           case R.id.tv_next:
               // The guard checks the list size, not whether a row is selected. A non-empty list
               // already has a team id in the activity, because the load marks the first row.
               if (Adapter.getData().size() > 0)
                   ((UserSynchronizationActivity) getActivity()).showNextStep();
               else
                   MyToast.showShort(QdzApplication.mContext, "暂无团队可选");
                break;
        }
    }

    @Override
    public void onUserCenterSuccess(BaseModel<List<DistributionTeamListBean>> listBaseModel) {
        // Null data and an empty list both get the same toast. Otherwise the first team is
        // preselected and its id and name are pushed to the activity before replaceData. The
        // activity therefore holds a team even if the user never taps, and replaceData swaps out
        // any rows shown before.
        if (listBaseModel.getData() != null) {
            if (listBaseModel.getData().size() > 0) {
                listBaseModel.getData().get(0).setSelected(true);
                ((UserSynchronizationActivity) getActivity()).setTeamId(listBaseModel.getData().get(0).getId());
                ((UserSynchronizationActivity) getActivity()).setTeamName(listBaseModel.getData().get(0).getTeamName());
                Adapter.replaceData(listBaseModel.getData());
            }else {
                MyToast.showShort(QdzApplication.mContext, "暂无团队可选");
            }
        } else {
            MyToast.showShort(QdzApplication.mContext, "暂无团队可选");
        }
    }

    /**
     * Empty here: sending the SMS code and adding the team member are handled by step two, which
     * shares this view interface.
     */
    @Override
    public void onSendSmsSucess(BaseModel<String> baseModel) {

    }

    @Override
    public void onAddDistributionTeamUserSuccess(BaseModel<String> phone) {

    }
}
