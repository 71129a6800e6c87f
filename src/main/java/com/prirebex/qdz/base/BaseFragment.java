/*
 * Base class for pages that inflate their own layout, bind ButterKnife fields to it, then run the
 * subclass hooks in a fixed order: initView, initData, and setPageIsHint if the page is visible.
 * setPageIsHint is reached from onViewCreated and from setUserVisibleHint, so it runs again each
 * time a ViewPager makes the page current. A WaitDialog built on first use serves as the loading
 * indicator, and onDestroyView dismisses it and releases the bindings.
 */
package com.prirebex.qdz.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.prirebex.qdz.widgets.WaitDialog;

/**
 * Base page: content from getContentViewId(), ButterKnife views bound before initView and
 * initData, and setPageIsHint() each time the page becomes visible to the user (in a ViewPager,
 * when it is the current page).
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Set in onAttach and null before it, so startActivity must not be called before the page is
     * attached.
     */
    protected Context mContext;
    private Unbinder unbinder;
    private WaitDialog loadingDialog;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(getContentViewId(), container, false);
        // Binding here, before onViewCreated, means every bound field is filled by the time
        // initView runs.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initData();
        if (getUserVisibleHint()) {
            setPageIsHint();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // ViewPager can call this before the view exists; the getView() check skips that case, and
        // onViewCreated then calls setPageIsHint instead.
        if (isVisibleToUser && getView() != null) {
            setPageIsHint();
        }
    }

    protected abstract int getContentViewId();

    protected abstract void initView(View rootview);

    protected abstract void initData();

    protected abstract void setPageIsHint();

    public void startActivity(Class<? extends Activity> cls) {
        startActivity(new Intent(mContext, cls));
    }

    public void startActivity(Class<? extends Activity> cls, Bundle bundle) {
        startActivity(new Intent(mContext, cls).putExtras(bundle));
    }

    public void showLoadingDialog() {
        showLoadingDialog("加载中...");
    }

    public void showLoadingDialog(String msg) {
        if (getActivity() == null) {
            return;
        }
        // Built once and reused, so repeated calls only change the message of one dialog instead
        // of stacking new ones.
        if (loadingDialog == null) {
            loadingDialog = new WaitDialog(getActivity());
        }
        loadingDialog.setMessage(msg);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void dissMissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        dissMissDialog();
        // Dropped so that a recreated view builds a fresh dialog from the activity it then has.
        loadingDialog = null;
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }
}
