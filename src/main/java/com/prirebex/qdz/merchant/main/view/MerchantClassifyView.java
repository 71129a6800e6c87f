/*
 * Callbacks a presenter uses to hand a classification screen its loaded left and right lists.
 */
package com.prirebex.qdz.merchant.main.view;

import com.prirebex.qdz.base.BaseView;
import com.prirebex.qdz.merchant.main.bean.MerchantClassifyBean;

import java.util.List;

public interface MerchantClassifyView extends BaseView {

    void onSortLeftSuccess(List<MerchantClassifyBean> data);

    void onSortRightSuccess(List<MerchantClassifyBean> data);

}
