/*
 * Lets the user search bank branches by keyword, page through the results and return the chosen
 * branch to the caller through setResult. A search, from the IME search key or the search text
 * view, resets to page 1 and clears isMore. Scrolling to the end triggers load-more, which
 * advances currentPage and sets isMore. The presenter answers through onGetYptBankListSuccess,
 * where isMore decides between replacing and appending, and the total page count decides whether
 * load-more stays on. initData sends no request, so the list starts empty.
 */
package com.prirebex.qdz.buyer.ambassador.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirebex.qdz.R;
import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseMvpActivity;
import com.prirebex.qdz.base.QdzApplication;
import com.prirebex.qdz.buyer.ambassador.adapter.AuthenticationBranchAdapter;
import com.prirebex.qdz.buyer.ambassador.bean.BranchBean;
import com.prirebex.qdz.buyer.ambassador.bean.JobBean;
import com.prirebex.qdz.buyer.ambassador.present.BranchAndProfessionPresent;
import com.prirebex.qdz.buyer.ambassador.view.BranchAndProfessionView;
import com.prirebex.qdz.utils.MyToast;
import com.prirebex.qdz.widgets.CustomLoadMoreView;
import com.prirebex.qdz.widgets.InputEditText;

import java.util.List;

public class IdentityAuthenticationBranchActivity extends BaseMvpActivity<BranchAndProfessionPresent> implements BranchAndProfessionView {
    /**
     * Identifies this screen's result in the calling activity.
     */
    public static final int REQUEST_CODE = 24377;
    @BindView(R.id.rv_branch)
    RecyclerView rv_branch;
    @BindView(R.id.et_search)
    InputEditText etSearch;
    private AuthenticationBranchAdapter authenticationBranchAdapter;
    /**
     * Last non-empty search term. Load-more reuses it, so paging continues the current search
     * rather than whatever is now typed in the box.
     */
    private String keyWord;
    /**
     * Page numbers start at 1; pages holds the total page count from the latest response.
     */
    private int currentPage = 1;
    private int pages;
    private int pageSize = 50;
    /**
     * True while the pending request is a load-more page and false for a fresh search; the
     * response handler uses it to choose addData or replaceData.
     */
    private boolean isMore = false;

    @Override
    protected BranchAndProfessionPresent createPresenter() {
        return new BranchAndProfessionPresent(this);
    }

    /**
     * The caller must be an Activity so the branch result comes back to it.
     */
    public static void start(Activity context) {
        Intent intent = new Intent(context, IdentityAuthenticationBranchActivity.class);
        context.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected void initData() {
        setStatusBarColor(false, false, R.color.color_43);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rv_branch.setLayoutManager(linearLayoutManager);
        authenticationBranchAdapter = new AuthenticationBranchAdapter();
        rv_branch.setAdapter(authenticationBranchAdapter);
        // disableLoadMoreIfNotFullPage relies on the RecyclerView attached by bindToRecyclerView,
        // so it comes after that call.
        authenticationBranchAdapter.bindToRecyclerView(rv_branch);
        authenticationBranchAdapter.disableLoadMoreIfNotFullPage();
        authenticationBranchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Result extras carry the tapped item's branch name twice, under "name" and
                // "bankBranchName", plus its province, area and bank numbers and names.
                Intent intent = new Intent();
                intent.putExtra("name", authenticationBranchAdapter.getData().get(position).getBankBranchName());
                intent.putExtra("provNo", authenticationBranchAdapter.getData().get(position).getProvNo());
                intent.putExtra("areaNo", authenticationBranchAdapter.getData().get(position).getAreaNo());
                intent.putExtra("provName", authenticationBranchAdapter.getData().get(position).getProvName());
                intent.putExtra("areaName", authenticationBranchAdapter.getData().get(position).getAreaName());
                intent.putExtra("bankNo", authenticationBranchAdapter.getData().get(position).getBankNo());
                intent.putExtra("bankBranchName", authenticationBranchAdapter.getData().get(position).getBankBranchName());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        authenticationBranchAdapter.setLoadMoreView(new CustomLoadMoreView());
        authenticationBranchAdapter.setOnLoadMoreListener(() -> {
            // The page is advanced before the request. For example, after a search loads page 1,
            // the first scroll to the end asks for page 2 with the same keyWord and a page size of
            // 50.
            currentPage++;
            isMore = true;
            mPresenter.getYptBankList(keyWord, currentPage, pageSize);
        }, rv_branch);

        // Only the IME search action is consumed; any other action returns false so the default
        // handling runs.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(IdentityAuthenticationBranchActivity.this);
                setSearchRes();
                return true;
            }
            return false;
        });

    }

    /**
     * Empty or whitespace-only input leaves keyWord, currentPage and the list as they were and
     * only shows a toast.
     */
    private void setSearchRes() {

        String key = etSearch.getText().toString().trim();
        if (!TextUtils.isEmpty(key)) {
            currentPage = 1;
            isMore = false;
            keyWord = key;
            mPresenter.getYptBankList(keyWord, currentPage, pageSize);
        } else {
            MyToast.showShort(QdzApplication.mContext, "搜索不能为空");
        }
        // The keyboard is hidden on both paths; the IME path has already hidden it once before
        // calling here.
        KeyboardUtils.hideSoftInput(IdentityAuthenticationBranchActivity.this);
    }

    /**
     * The presenter's view interface is shared with the job screen; job results are not used here.
     */
    @Override
    public void onGetYptJobListSuccess(BaseModel<List<JobBean>> model) {

    }

    @Override
    public void onGetYptBankListSuccess(BaseModel<BranchBean> model) {
        // A null data payload leaves the list and the load-more state untouched.
        if (model.getData() != null) {
            pages = model.getData().getTotalPage();
            if (isMore) {
                if (model.getData().getList() != null) {
                    authenticationBranchAdapter.addData(model.getData().getList());
                }

            } else {
                if (model.getData().getList() != null) {
                    authenticationBranchAdapter.replaceData(model.getData().getList());
                }

            }
            // With totalPage 3, page 3 arriving gives 3 >= 3, so load-more stays enabled and a
            // further scroll asks for page 4. That response gives 3 >= 4, which is false, so
            // loadMoreEnd stops further loads.
            if (pages >= currentPage) {
                authenticationBranchAdapter.loadMoreComplete();
                authenticationBranchAdapter.setEnableLoadMore(true);
            } else {
                authenticationBranchAdapter.loadMoreEnd();
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_identity_authentication_branch;
    }

    @OnClick({R.id.top_view_back, R.id.tv_search})
    public void onViewClicked(View view) {
        // Both ids are wired up in the binding class; the search text view runs the same path as
        // the IME search key.
        switch (view.getId()) {
            case R.id.top_view_back:
                finish();
                break;
            case R.id.tv_search:
                setSearchRes();
                break;
        }
    }


}
