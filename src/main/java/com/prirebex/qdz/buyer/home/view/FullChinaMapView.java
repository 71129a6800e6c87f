/*
 * A single success callback that hands the implementing view a list of PointSimple entries.
 */
package com.prirebex.qdz.buyer.home.view;

import com.prirebex.qdz.base.BaseView;
import com.prirebex.qdz.buyer.venue.bean.PointSimple;

import java.util.List;

public interface FullChinaMapView extends BaseView {
    void onSuccessVenueOfFirstPage(List<PointSimple> data);

}
