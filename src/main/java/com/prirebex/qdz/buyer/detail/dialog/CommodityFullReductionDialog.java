/*
 * Bottom dialog that lists full-reduction tiers from an EnoughReduceMapBean in a vertical list,
 * with a close icon. The bean must be set with setEnoughReduceMapBean before the view is bound. If
 * it is null at bind time, the dialog dismisses itself instead of drawing. Before the tier list
 * goes to the adapter, the bean's begin and end times are copied onto every tier, so each row
 * carries the shared time window.
 */
package com.prirebex.qdz.buyer.detail.dialog;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prirebex.qdz.R;
import com.prirebex.qdz.base.QdzApplication;
import com.prirebex.qdz.buyer.detail.adapter.CommodityFullReductionAdapter;
import com.prirebex.qdz.buyer.detail.bean.CommodityGoodsBean;
import com.prirebex.qdz.widgets.BaseBottomDialog;
import com.prirebex.qdz.widgets.SpacesItemDecoration;

/**
 * 满减弹窗
 */
public class CommodityFullReductionDialog extends BaseBottomDialog {
    private FragmentManager mFragmentManager;
    private CommodityGoodsBean.EnoughReduceMapBean enoughReduceMapBean;
    private RecyclerView recyclerView_full_reduction;
    /**
     * Taken from the base class's own getter, not from this class's override.
     */
    private boolean mIsCancelOutside = super.getCancelOutside();

    public static CommodityFullReductionDialog create(FragmentManager fragmentManager) {
        CommodityFullReductionDialog bottomDialog = new CommodityFullReductionDialog();
        bottomDialog.setFragmentManager(fragmentManager);
        return bottomDialog;
    }

    public CommodityFullReductionDialog setFragmentManager(FragmentManager fragmentManager) {
        this.mFragmentManager = fragmentManager;
        return this;
    }

    public void setEnoughReduceMapBean(CommodityGoodsBean.EnoughReduceMapBean enoughReduceMapBean) {
        this.enoughReduceMapBean = enoughReduceMapBean;
    }

    public CommodityFullReductionDialog setCancelOutside(boolean cancel) {
        this.mIsCancelOutside = cancel;
        return this;
    }

    @Override
    public boolean getCancelOutside() {
        return mIsCancelOutside;
    }

    public BaseBottomDialog show() {
        // When a fragment with the same tag is already added, its dialog is shown again, so
        // repeated calls do not stack a second copy.
        DialogFragment df = (DialogFragment) mFragmentManager.findFragmentByTag(getFragmentTag());
        if (df != null) {
            df.getDialog().show();
        } else {
            super.show(mFragmentManager);
        }
        return this;
    }


    @Override
    public int getLayoutRes() {
        return R.layout.dialog_full_reduction_layout;
    }

    @Override
    public void bindView(View view) {
        if (enoughReduceMapBean == null) {
            dismiss();
            return;
        }
        // The bean is read only during binding, so a setEnoughReduceMapBean call after this does
        // not redraw the list.
        initView(view);
    }

    private void initView(View view) {
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        recyclerView_full_reduction = (RecyclerView) view.findViewById(R.id.recyclerView_full_reduction);
        // Built with the application context rather than the dialog's own context.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(QdzApplication.mContext, LinearLayoutManager.VERTICAL, false);
        recyclerView_full_reduction.setLayoutManager(linearLayoutManager);
        CommodityFullReductionAdapter commodityFullReductionAdapter = new CommodityFullReductionAdapter();
        recyclerView_full_reduction.setAdapter(commodityFullReductionAdapter);
        recyclerView_full_reduction.addItemDecoration(new SpacesItemDecoration(0));
        // Writes into the bean's own tier objects, so the times stay on them after the dialog
        // closes. A null list would throw here.
        for (int i = 0; i < enoughReduceMapBean.getList().size(); i++) {
            enoughReduceMapBean.getList().get(i).setBeginTime(enoughReduceMapBean.getBeginTime());
            enoughReduceMapBean.getList().get(i).setEndTime(enoughReduceMapBean.getEndTime());
        }
        commodityFullReductionAdapter.replaceData(enoughReduceMapBean.getList());
    }
}
