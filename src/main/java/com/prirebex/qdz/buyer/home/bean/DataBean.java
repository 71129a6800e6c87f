package com.prirebex.qdz.buyer.home.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Mock row of the home page list. A row with mHistoryData shows a nested grid of history rows,
 * each showing its title.
 */
public class DataBean {

    public String title;
    public List<DataBean> mHistoryData;

    /**
     * Four mock history rows for the nested grid.
     */
    public static List<DataBean> getTestData4() {
        List<DataBean> list = new ArrayList<>();
        for (int i = 1; i <= 4; i++) {
            DataBean bean = new DataBean();
            bean.title = "历史记录" + i;
            list.add(bean);
        }
        return list;
    }
}
