/*
 * Wraps one background drawable resource id so a list of share posters can be handed to an
 * adapter; the id can be changed after construction.
 */
package com.prirebex.qdz.buyer.ambassador.bean;

public class HealthAmbassadorShareBean {
    private  int bg_drawable;

    public HealthAmbassadorShareBean(int bg_drawable) {
        this.bg_drawable = bg_drawable;
    }

    public int getBg_drawable() {
        return bg_drawable;
    }

    public void setBg_drawable(int bg_drawable) {
        this.bg_drawable = bg_drawable;
    }
}
