/*
 * Shows a bottom dialog with two lists for picking a category: first-level entries on the left,
 * second-level entries on the right. bindView sets up both adapters and asks the presenter for the
 * first level; onSortLeftSuccess fills the left list and requests the children of the preset or
 * first entry, and onSortRightSuccess fills the right list. Tapping a left row resets the right
 * side and loads that row's children, and tapping a right row reports both names and ids to the
 * listener and dismisses. The four classify fields are shared by all these steps, and preset ids
 * must be set before the data arrives to be highlighted.
 */
package com.prirebex.qdz.merchant.main.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prirebex.qdz.R;
import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.ErrorBean;
import com.prirebex.qdz.base.PayBottomDialog;
import com.prirebex.qdz.merchant.main.adapter.MerchantClassifyAdapter;
import com.prirebex.qdz.merchant.main.bean.MerchantClassifyBean;
import com.prirebex.qdz.merchant.main.present.MerchantClassifyPresenter;
import com.prirebex.qdz.merchant.main.view.MerchantClassifyView;

import java.util.ArrayList;
import java.util.List;

public class MerchantClassifyDialog extends PayBottomDialog<MerchantClassifyPresenter> implements MerchantClassifyView {

    RecyclerView rcvSortLeft ;
    RecyclerView rcvSortRight;

    private FragmentManager mFragmentManager;
    private boolean mIsCancelOutside = false;
    /**
     * Captured from the base class when the instance is built, then returned by the overridden
     * getDimAmount, so setDimAmount can replace the base default.
     */
    private float mDimAmount = super.getDimAmount();
    /**
     * Read from the base class at construction and returned by getHeight below, so setHeight
     * overrides it.
     */
    private int mHeight = super.getHeight();

    private Context mContext ;
    private MerchantClassifyAdapter mSortLeftAdapter ;
    private MerchantClassifyAdapter mSortRightAdapter ;
    private String classifyName1 ;
    private String classifyName2 ;
    private String classifyId1 ;
    private String classifyId2 ;
    private MerchantClassifyDialogListener listener ;



    /**
     * 初始化
     */
    public static MerchantClassifyDialog create(FragmentManager fragmentManager) {
        MerchantClassifyDialog dialog = new MerchantClassifyDialog();
        dialog.setFragmentManager(fragmentManager);
        return dialog;
    }

    /**
     * 获取控件
     */
    @Override
    public void bindView(View v) {
        // Used only to build the two layout managers below.
        mContext = getActivity() ;
        //1、加载视图
        rcvSortLeft = v.findViewById(R.id.rcv_sort_left) ;
        rcvSortRight = v.findViewById(R.id.rcv_sort_right) ;

        //2、分类
        //2.1、一级分类
        rcvSortLeft.setLayoutManager(new LinearLayoutManager(mContext));
        mSortLeftAdapter = new MerchantClassifyAdapter(R.layout.item_sort_left);
        rcvSortLeft.setAdapter(mSortLeftAdapter);
        mSortLeftAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            //设置点击的时候变色
            mSortLeftAdapter.setDefSelect(i);
            String parentId = mSortLeftAdapter.getData().get(i).getId();
            classifyName1 = mSortLeftAdapter.getData().get(i).getClassName();
            classifyId1 = parentId ;
            // Cleared so that a second-level id from a preset or an earlier pick is not
            // highlighted among the new parent's children in onSortRightSuccess.
            classifyId2 = null ;

            //重置二级分类
            mSortRightAdapter.replaceData(new ArrayList<>());
            mPresenter.getShowClass(parentId);

        });

        //2.2、二级分类
        rcvSortRight.setLayoutManager(new LinearLayoutManager(mContext));
        mSortRightAdapter = new MerchantClassifyAdapter(R.layout.item_sort_left);
        rcvSortRight.setAdapter(mSortRightAdapter);
        mSortRightAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            //设置点击的时候变色
            mSortRightAdapter.setDefSelect(i);
            String parentId = mSortRightAdapter.getData().get(i).getId();
            classifyName2 = mSortRightAdapter.getData().get(i).getClassName();
            classifyId2 = parentId ;

            //返回结果
            if (listener != null) {
                // classifyName1 and classifyId1 come from the last left tap, the first row picked
                // in onSortLeftSuccess, or the setters.
                listener.onMerchantClassify(classifyName1,classifyName2,classifyId1,classifyId2);
            }
            // Runs whether or not a listener is set, so a tap always closes the dialog.
            dismiss();
        });

        //3、获取分类
        mPresenter.getShowClass();
    }

    public MerchantClassifyDialog setFragmentManager(FragmentManager fragmentManager) {
        this.mFragmentManager = fragmentManager;
        return this;
    }

    public MerchantClassifyDialog setCancelOutside(boolean cancel) {
        this.mIsCancelOutside = cancel;
        return this;
    }

    public MerchantClassifyDialog setDimAmount(float dimAmount) {
        this.mDimAmount = dimAmount;
        return this;
    }

    public MerchantClassifyDialog setHeight(int height) {
        this.mHeight = height;
        return this;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_merchant_classify ;
    }

    @Override
    protected MerchantClassifyPresenter createPresenter() {
        return new MerchantClassifyPresenter(this);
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

    public MerchantClassifyDialog show() {
        // If a fragment is already added under this tag, its dialog is shown again instead of
        // adding a second one; mFragmentManager must be set first, which create does.
        DialogFragment fragment = (DialogFragment) mFragmentManager.findFragmentByTag(getFragmentTag());
        if (fragment != null) {
            fragment.getDialog().show();
        } else {
            show(mFragmentManager);
        }
        return this;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void onErrorCode(BaseModel model) {

    }

    @Override
    public void showBusinessError(ErrorBean errorBean) {

    }

    @Override
    public void onSortLeftSuccess(List<MerchantClassifyBean> bean) {
        // An empty result changes nothing: the left list keeps its old rows and no second-level
        // request is made.
        if (bean.size() > 0) {
            mSortLeftAdapter.replaceData(bean);
            if (!TextUtils.isEmpty(classifyId1)) {
               // Each row whose id equals the preset id is selected and its children requested; if
               // no row matches, nothing is selected and the right list is not reloaded.
               for (int i=0 ; i<bean.size() ; i++) {
                   if (bean.get(i).getId().equals(classifyId1)) {
                       mSortLeftAdapter.setDefSelect(i);
                       rcvSortLeft.scrollToPosition(i);
                       String id = bean.get(i).getId() ;
                       mPresenter.getShowClass(id);
                   }
               }
            } else {
                // With no preset, the first row wins: for rows [A id "5", B id "7"], A is
                // selected, classifyId1 becomes "5", and the children of "5" are requested.
                mSortLeftAdapter.setDefSelect(0);
                rcvSortLeft.scrollToPosition(0);
                String id = bean.get(0).getId() ;
                classifyName1 = bean.get(0).getClassName() ;
                classifyId1 = id ;
                mPresenter.getShowClass(id);
            }
        }
    }

    @Override
    public void onSortRightSuccess(List<MerchantClassifyBean> bean) {
        if (bean.size() > 0) {
            mSortRightAdapter.replaceData(bean);
            if (!TextUtils.isEmpty(classifyId2)) {
                for (int i=0 ; i<bean.size() ; i++) {
                    if (bean.get(i).getId().equals(classifyId2)) {
                        mSortRightAdapter.setDefSelect(i);
                        rcvSortRight.scrollToPosition(i);
                    }
                }
            } else {
                // Passes -1, an index that matches no row, so no second-level entry is marked
                // until the user taps one.
                mSortRightAdapter.setDefSelect(-1);
            }
        } else {
            //二级分类为0 直接显示空列表
            mSortRightAdapter.replaceData(new ArrayList<>());
        }
    }

    //点击事件的回调
    public interface MerchantClassifyDialogListener {
        void onMerchantClassify(String classifyName1, String classifyName2, String classifyId1, String classifyId2);
    }

    /**
     * Takes effect only if set before the left list data arrives; e.g. setClassifyId1("7") before
     * show selects the row with id "7" and loads its children.
     */
    public void setClassifyId1(String classifyId1) {
        this.classifyId1 = classifyId1;
    }

    /**
     * Must be set before the second-level data arrives to be highlighted; a left tap clears it.
     */
    public void setClassifyId2(String classifyId2) {
        this.classifyId2 = classifyId2;
    }

    public void setClassify1(String classifyName1) {
        this.classifyName1 = classifyName1;
    }

    public void setClassify2(String classifyName2) {
        this.classifyName2 = classifyName2;
    }

    /**
     * With no listener set, a second-level tap still dismisses the dialog but reports nothing.
     */
    public void setListener(MerchantClassifyDialogListener listener) {
        this.listener = listener;
    }
}
