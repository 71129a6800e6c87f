/*
 * Shows the job list and returns the tapped job's id and name to the caller. The caller may pass
 * the id of a job chosen earlier as "exchangeId". The list is requested once in initData; when the
 * presenter reports back, each job whose id matches is flagged selected before the adapter's data
 * is replaced. There is no paging or search.
 */
package com.prirebex.qdz.buyer.ambassador.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirebex.qdz.R;
import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseMvpActivity;
import com.prirebex.qdz.buyer.ambassador.adapter.AuthenticationProfessionAdapter;
import com.prirebex.qdz.buyer.ambassador.bean.BranchBean;
import com.prirebex.qdz.buyer.ambassador.bean.JobBean;
import com.prirebex.qdz.buyer.ambassador.present.BranchAndProfessionPresent;
import com.prirebex.qdz.buyer.ambassador.view.BranchAndProfessionView;

import java.util.List;

public class IdentityAuthenticationProfessionActivity extends BaseMvpActivity<BranchAndProfessionPresent> implements BranchAndProfessionView {
    /**
     * A code distinct from the branch screen's, so a caller that starts both can tell the two
     * results apart.
     */
    public static final int REQUEST_CODE = 24366;
    @BindView(R.id.rv_job)
    RecyclerView rv_job;
    private AuthenticationProfessionAdapter authenticationProfessionAdapter;
    /**
     * Id of the previously chosen job; null or empty means nothing is preselected.
     */
    private String exchangeId;

    @Override
    protected BranchAndProfessionPresent createPresenter() {
        return new BranchAndProfessionPresent(this);
    }

    /**
     * exchangeId may be null, which shows the list with no job marked.
     */
    public static void startForResult(Activity activity, String exchangeId) {
        Intent intent = new Intent(activity, IdentityAuthenticationProfessionActivity.class);
        intent.putExtra("exchangeId", exchangeId);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected void initData() {
        setStatusBarColor(false, false, R.color.color_43);
        Intent intent = getIntent();
        // A missing extra leaves exchangeId null, which the success handler treats as nothing
        // selected.
        if (intent != null) {
            exchangeId = intent.getStringExtra("exchangeId");
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rv_job.setLayoutManager(linearLayoutManager);
        authenticationProfessionAdapter = new AuthenticationProfessionAdapter();
        rv_job.setAdapter(authenticationProfessionAdapter);
        authenticationProfessionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                // Only id and name go back; the caller reads them under these keys.
                intent.putExtra("id", authenticationProfessionAdapter.getData().get(position).getId());
                intent.putExtra("name", authenticationProfessionAdapter.getData().get(position).getName());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        // A single request with no paging; the adapter is filled only when the success callback
        // runs.
        mPresenter.getYptJobList();
    }

    /**
     * Bank results are not used on this screen.
     */
    @Override
    public void onGetYptBankListSuccess(BaseModel<BranchBean> model) {

    }

    @Override
    public void onGetYptJobListSuccess(BaseModel<List<JobBean>> model) {
        if (model.getData() != null) {
            // With no exchangeId the list is shown exactly as returned.
            if (TextUtils.isEmpty(exchangeId)) {
                authenticationProfessionAdapter.replaceData(model.getData());
            } else {
                // Mark the previously chosen job as selected
                List<JobBean> jobBeans = model.getData();
                // Every job whose id matches is flagged, not only the first; the flag is set on
                // the model objects before they reach the adapter. equals is called on the job's
                // id, so the job id and exchangeId must be the same string.
                for (int i = 0; i < jobBeans.size(); i++) {
                    if (jobBeans.get(i).getId().equals(exchangeId)) {
                        jobBeans.get(i).setImgSelect(true);
                    }
                }
                authenticationProfessionAdapter.replaceData(jobBeans);
            }


        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_identity_authentication_profession;
    }

    @OnClick(R.id.top_view_back)
    public void onViewClicked(View view) {
        // Only the back view is bound to this handler, so the switch has a single case.
        switch (view.getId()) {
            case R.id.top_view_back:
                finish();
                break;
        }
    }
}
