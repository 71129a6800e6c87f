package com.prirebex.qdz.addresspicker;

import com.prirebex.qdz.addresspicker.model.AreaListBean;
import com.prirebex.qdz.base.BaseView;

/**
 * 地区选择 view.
 */
public interface AddressPickerView extends BaseView {

    /**
     * The areas under the asked one.
     */
    void onAreaListSuccess(AreaListBean bean);
}
