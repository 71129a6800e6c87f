package com.prirebex.qdz.buyer.mine.activity.ship.bean;

/**
 * Logistics tracking of a shipment. transInfoBean is one tracking entry: its text and time.
 */
public class ShipDetailBean {

    public static class TransBean {

        public static class transInfoBean {

            private String context;
            private String time;

            public String getContext() {
                return context;
            }

            public void setContext(String context) {
                this.context = context;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }
        }
    }
}
