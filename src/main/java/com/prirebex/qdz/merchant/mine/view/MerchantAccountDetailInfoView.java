/*
 * Marker view contract for one merchant screen; declares nothing beyond BaseView.
 */
package com.prirebex.qdz.merchant.mine.view;

import com.prirebex.qdz.base.BaseView;

public interface MerchantAccountDetailInfoView extends BaseView {
}
