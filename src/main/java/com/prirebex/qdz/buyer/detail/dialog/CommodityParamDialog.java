/*
 * Bottom dialog that shows ParamBean rows in a RecyclerView with a close icon. It is built through
 * create plus chained setters for layout, tag, dim, height, outside-cancel and a ViewListener
 * hook. Layout id, height, dim and outside-cancel are written to the instance-state Bundle and
 * read back in onCreate, so they survive recreation. The tag, listener and parameter list are not
 * saved. bindView fills the list, wires the close icon, and then passes the root view to the
 * ViewListener for further setup.
 */
package com.prirebex.qdz.buyer.detail.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prirebex.qdz.R;
import com.prirebex.qdz.buyer.detail.adapter.ParamAdapter;
import com.prirebex.qdz.buyer.detail.bean.ParamBean;
import com.prirebex.qdz.widgets.BaseBottomDialog;

import java.util.List;

/**
 * 商品参数
 */
public class CommodityParamDialog extends BaseBottomDialog {
    /**
     * Bundle keys for the four values kept across recreation. Each put in onSaveInstanceState has
     * a matching get in onCreate.
     */
    private static final String KEY_LAYOUT_RES = "bottom_layout_res";
    private static final String KEY_CANCEL_OUTSIDE = "bottom_cancel_outside";
    private static final String KEY_HEIGHT = "bottom_height";
    private static final String KEY_DIM = "bottom_dim";


    private FragmentManager mFragmentManager;
    private ViewListener mViewListener;
    private int mLayoutRes;
    private boolean mIsCancelOutside = super.getCancelOutside();
    /**
     * Starts from the base getter. setTag replaces it, and the getFragmentTag override returns
     * this value instead of the base one.
     */
    private String mTag = super.getFragmentTag();
    private float mDimAmount = super.getDimAmount();
    private int mHeight = super.getHeight();
    private List<ParamBean> mParamList;

    public static CommodityParamDialog create(FragmentManager fragmentManager) {
        CommodityParamDialog bottomDialog = new CommodityParamDialog();
        bottomDialog.setFragmentManager(fragmentManager);
        return bottomDialog;
    }

    public CommodityParamDialog() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //如果出现内存重启，恢复数据
        if (savedInstanceState != null) {
            // Saved values overwrite anything the setters stored before recreation. A key that is
            // missing would read back as 0, 0f or false.
            mLayoutRes = savedInstanceState.getInt(KEY_LAYOUT_RES);
            mHeight = savedInstanceState.getInt(KEY_HEIGHT);
            mDimAmount = savedInstanceState.getFloat(KEY_DIM);
            mIsCancelOutside = savedInstanceState.getBoolean(KEY_CANCEL_OUTSIDE);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt(KEY_LAYOUT_RES, mLayoutRes);
        outState.putInt(KEY_HEIGHT, mHeight);
        outState.putFloat(KEY_DIM, mDimAmount);
        outState.putBoolean(KEY_CANCEL_OUTSIDE, mIsCancelOutside);
        // The four values are put before calling super, so they go into the same bundle the
        // framework keeps.
        super.onSaveInstanceState(outState);

    }

    @Override
    public void bindView(final View v) {
        RecyclerView rv_param = v.findViewById(R.id.rv_param);
        rv_param.setLayoutManager(new LinearLayoutManager(getContext()));
        ParamAdapter paramAdapter = new ParamAdapter();
        // mParamList must be set before binding; a later setParamList call does not update the
        // shown list. A dialog rebuilt after recreation has no list and closes.
        if (mParamList == null) {
            dismiss();
            return;
        }
        paramAdapter.replaceData(mParamList);
        // The adapter is attached only after the null check above, so a dismissed dialog never
        // gets an adapter.
        rv_param.setAdapter(paramAdapter);
        v.findViewById(R.id.iv_close).setOnClickListener(view -> dismiss());
        // The hook runs last, so it sees the fully wired view and can change or add to it.
        if (mViewListener != null) {
            mViewListener.bindView(v);
        }
    }

    @Override
    public int getLayoutRes() {
        // Zero unless setLayoutRes was called or a saved value was restored.
        return mLayoutRes;
    }

    public CommodityParamDialog setFragmentManager(FragmentManager fragmentManager) {
        this.mFragmentManager = fragmentManager;
        return this;
    }

    public CommodityParamDialog setViewListener(ViewListener listener) {
        this.mViewListener = listener;
        return this;
    }

    public CommodityParamDialog setLayoutRes(int layoutRes) {
        this.mLayoutRes = layoutRes;
        return this;
    }

    public CommodityParamDialog setCancelOutside(boolean cancel) {
        this.mIsCancelOutside = cancel;
        return this;
    }

    public CommodityParamDialog setTag(String tag) {
        this.mTag = tag;
        return this;
    }

    /**
     * 背景阴影
     *
     * @param dimAmount [0, 1]
     */
    public CommodityParamDialog setDimAmount(float dimAmount) {
        this.mDimAmount = dimAmount;
        return this;
    }

    /**
     * 内容高度
     */
    public CommodityParamDialog setHeight(int dpHeight) {
        this.mHeight = dpHeight;
        return this;
    }


    @Override
    public float getDimAmount() {
        return mDimAmount;
    }

    @Override
    public int getHeight() {
        return mHeight;
    }

    @Override
    public boolean getCancelOutside() {
        return mIsCancelOutside;
    }

    @Override
    public String getFragmentTag() {
        return mTag;
    }

    public void setParamList(List<ParamBean> paramList) {
        this.mParamList = paramList;
    }

    public BaseBottomDialog show() {
        // Unlike the other dialogs here, this always adds the fragment and never looks for one
        // under the same tag. It needs mFragmentManager, which create sets.
        super.show(mFragmentManager);
        return this;
    }

    /**
     * Optional hook called at the end of bindView with the dialog's root view, for setup beyond
     * the parameter list.
     */
    public interface ViewListener {
        void bindView(View v);
    }
}
