package com.prirebex.qdz.buyer.mine.activity.myearnings.bean;

/**
 * One month cell of a month picker, built by the code: cMonth is the month number from 1 to 12,
 * month its label and selected the highlight.
 */
public class EarningsMonthBean {

    private int cMonth;
    private String month;
    private boolean selected;

    public int getcMonth() {
        return cMonth;
    }

    public void setcMonth(int cMonth) {
        this.cMonth = cMonth;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
