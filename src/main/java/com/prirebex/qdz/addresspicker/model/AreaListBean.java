package com.prirebex.qdz.addresspicker.model;

import java.util.List;

/**
 * Area list (地区列表) returned by getAreaList: the areas one level below the area whose id was
 * asked (provinces, cities, counties or streets).
 */
public class AreaListBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One area: its id and name.
     */
    public static class ListBean {
        private String id;
        private String areaName;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }
    }
}
