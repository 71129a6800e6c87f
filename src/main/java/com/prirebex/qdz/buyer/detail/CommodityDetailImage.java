package com.prirebex.qdz.buyer.detail;

/**
 * Listener of a tap on an image of the goods' HTML detail (RichTextView).
 */
public interface CommodityDetailImage {

    void ImageClickListener(String imageUrl);
}
