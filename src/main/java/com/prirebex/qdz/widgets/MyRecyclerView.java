/*
 * Adds no behaviour to RecyclerView: each constructor forwards its arguments to the matching
 * superclass constructor, so layout managers, adapters and scrolling work as in a plain
 * RecyclerView.
 */
package com.prirebex.qdz.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Recycler view for lists placed inside a refresh layout.
 */
public class MyRecyclerView extends RecyclerView {

    public MyRecyclerView(Context context) {
        super(context);
    }

    public MyRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
