/*
 * Public string fields only, with no behaviour, validation or defaults.
 */
package com.prirebex.qdz.holder;

public class DailyShareBean {
    public String name;
    public String url;
    public String img;
    public String time;
    public String text;
    public String userImg;
}
