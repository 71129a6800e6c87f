/*
 * First step of the goods publishing flow, where the merchant picks a two-level category. Tapping
 * the category row opens a dialog seeded with the current choice. Confirming copies the names and
 * ids into this fragment's fields, writes them into the host activity's GoodsPublishEditBean, and
 * shows them as "parent > child". setView reads the same four values back from the bean. The next
 * button moves on only when both ids are non-empty. Every call casts getActivity(), so the
 * fragment must be hosted by MerchantGoodsPublishActivity.
 */
package com.prirebex.qdz.merchant.main.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.prirebex.qdz.R;
import com.prirebex.qdz.base.BaseFragment;
import com.prirebex.qdz.merchant.main.activity.MerchantGoodsPublishActivity;
import com.prirebex.qdz.merchant.main.dialog.MerchantClassifyDialog;

public class MerchantGoodsPublishProcessOneFragment extends BaseFragment {
    @BindView(R.id.tv_classify)
    TextView tv_classify;

    /**
     * Local copy of the bean's parent and child names and ids; these seed the dialog and gate the
     * next button.
     */
    private String merchantClassify1;
    private String merchantClassify2;
    private String merchantClassifyId1;
    private String merchantClassifyId2;

    private MerchantClassifyDialog classifyDialog;

    /**
     * The dialog is built once, with outside-touch cancel disabled, and reused; each call re-seeds
     * it with the current selection before showing it.
     */
    private void showClassifyDialog() {
        if (classifyDialog == null) {
            classifyDialog = MerchantClassifyDialog.create(getChildFragmentManager()).setCancelOutside(false);
        }
        classifyDialog.setClassify1(merchantClassify1);
        classifyDialog.setClassify2(merchantClassify2);
        classifyDialog.setClassifyId1(merchantClassifyId1);
        classifyDialog.setClassifyId2(merchantClassifyId2);
        // On confirm, the fields are updated first so the bean writes and the label below use the
        // new values.
        classifyDialog.setListener((classify1, classify2, classifyId1, classifyId2) -> {
            merchantClassify1 = classify1;
            merchantClassify2 = classify2;
            merchantClassifyId1 = classifyId1;
            merchantClassifyId2 = classifyId2;

            ((MerchantGoodsPublishActivity) getActivity()).GoodsPublishEditBean.setParentShowName(merchantClassify1);
            ((MerchantGoodsPublishActivity) getActivity()).GoodsPublishEditBean.setChildShowName(merchantClassify2);
            ((MerchantGoodsPublishActivity) getActivity()).GoodsPublishEditBean.setParentShowClassId(merchantClassifyId1);
            ((MerchantGoodsPublishActivity) getActivity()).GoodsPublishEditBean.setShowClassId(merchantClassifyId2);

            // For example, a confirmed "Food" and "Snacks" show as "Food > Snacks".
            tv_classify.setText(classify1 + " > " + classify2);
        });
        classifyDialog.show();
    }

    /**
     * Pulls the selection from the host bean into the fields and label, the reverse of the dialog
     * listener; tv_classify must already be bound.
     */
    public void setView() {
        merchantClassify1 = ((MerchantGoodsPublishActivity) getActivity()).GoodsPublishEditBean.getParentShowName();
        merchantClassify2 = ((MerchantGoodsPublishActivity) getActivity()).GoodsPublishEditBean.getChildShowName();
        merchantClassifyId1 = ((MerchantGoodsPublishActivity) getActivity()).GoodsPublishEditBean.getParentShowClassId();
        merchantClassifyId2 = ((MerchantGoodsPublishActivity) getActivity()).GoodsPublishEditBean.getShowClassId();

        tv_classify.setText(merchantClassify1 + " > " + merchantClassify2);

    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_merchant_goods_publish_process_one;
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

    @OnClick({R.id.ll_classification, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_classification:
                showClassifyDialog();
                break;
            case R.id.tv_next:
                // Both ids are required; TextUtils.isEmpty is true for null or "", so an untouched
                // selection shows a short toast asking for a category and stays on this step.
                if (TextUtils.isEmpty(merchantClassifyId1) || TextUtils.isEmpty(merchantClassifyId2)) {
                    ToastUtils.showShort("请选择分类");
                    return;
                }
                ((MerchantGoodsPublishActivity) getActivity()).showNextStep();
                break;
            default:
                break;
        }
    }
}
