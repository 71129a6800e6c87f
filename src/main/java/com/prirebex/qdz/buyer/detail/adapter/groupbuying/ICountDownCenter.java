package com.prirebex.qdz.buyer.detail.adapter.groupbuying;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Observer;

/**
 * One clock for all the countdowns of a list: its rows observe it and redraw on each tick.
 */
public interface ICountDownCenter {

    /**
     * Ticks while the list is attached to a window.
     */
    void bindRecyclerView(RecyclerView recyclerView);

    void addObserver(Observer observer);

    /**
     * Milliseconds since the clock was made, as of the last tick.
     */
    long getElapsed();

    /**
     * Drops every row and stops the clock.
     */
    void deleteObservers();
}
