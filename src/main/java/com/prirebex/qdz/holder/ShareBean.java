/*
 * Public string fields only; nothing here validates or formats them.
 */
package com.prirebex.qdz.holder;

public class ShareBean {
    public String img;
    public String text;
    public String title;
    public String price;
    public String URL;
}
