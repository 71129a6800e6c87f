package com.prirebex.qdz.buyer.bank;

import com.prirebex.qdz.buyer.common.JsonAdderssBean;

import java.util.ArrayList;

/**
 * Holds the full area data (province, city, county) that the city picker chooses from.
 */
public class OptionPickerViewHelper {

    private static ArrayList<JsonAdderssBean> cityList;

    /**
     * Keeps the area list it is given.
     */
    public static void initCityPicker(ArrayList<JsonAdderssBean> list) {
        cityList = list;
    }
}
