/*
 * Implements SnapHelper's three hooks for a RecyclerView. findSnapView picks the child whose start
 * is nearest the padded start. calculateDistanceToFinalSnap returns the scroll that moves that
 * start exactly onto the padded start. findTargetSnapPosition turns a fling into a position at
 * most one step past the current item. getHelper caches one OrientationHelper per axis and
 * rebuilds it when the layout manager changes, so each hook measures along the list's scroll axis.
 */
package com.prirebex.qdz.widgets;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

/**
 * Snap helper for gallery-like lists: an item snaps with its start to the list's start, and a
 * fling moves on by at most one item.
 */
public class GallerySnapHelper extends SnapHelper {

    private OrientationHelper mHorizontalHelper;
    private OrientationHelper mVerticalHelper;

    @Nullable
    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager,
                                              @NonNull View targetView) {
        // Only the axis the manager scrolls along gets a distance; the other stays 0, and a
        // manager that scrolls neither way gets {0, 0}.
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            OrientationHelper helper = getHelper(layoutManager);
            // Positive when the child starts after the padded start. Example: a child starting at
            // 20 with a padded start of 16 gives 4, and scrolling by 4 lines the two up.
            out[0] = helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
        } else if (layoutManager.canScrollVertically()) {
            OrientationHelper helper = getHelper(layoutManager);
            out[1] = helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
        }
        return out;
    }

    /** The child whose start is nearest to the list's start. */
    @Nullable
    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager == null || layoutManager.getChildCount() == 0) {
            return null;
        }
        OrientationHelper helper = getHelper(layoutManager);
        int start = helper.getStartAfterPadding();
        View closest = null;
        int closestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < layoutManager.getChildCount(); i++) {
            View child = layoutManager.getChildAt(i);
            // Uses the absolute distance, so a child just before the start can win over one just
            // after it; on a tie the earlier child in layout order is kept.
            int distance = Math.abs(helper.getDecoratedStart(child) - start);
            if (distance < closestDistance) {
                closestDistance = distance;
                closest = child;
            }
        }
        return closest;
    }

    /**
     * The item that starts at or before the list's start is the current one. A forward fling
     * goes to the item after it, a backward fling back to its start.
     */
    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX,
                                      int velocityY) {
        int itemCount = layoutManager.getItemCount();
        if (itemCount == 0 || layoutManager.getChildCount() == 0) {
            return RecyclerView.NO_POSITION;
        }
        OrientationHelper helper = getHelper(layoutManager);
        int start = helper.getStartAfterPadding();
        int current = RecyclerView.NO_POSITION;
        for (int i = 0; i < layoutManager.getChildCount(); i++) {
            View child = layoutManager.getChildAt(i);
            // The first item (by position) still reaching past the start.
            if (helper.getDecoratedEnd(child) > start) {
                int position = layoutManager.getPosition(child);
                // Children are not assumed to be in position order, so the smallest position seen
                // wins.
                if (current == RecyclerView.NO_POSITION || position < current) {
                    current = position;
                }
            }
        }
        // When no child reaches past the start, no target is chosen for this fling.
        if (current == RecyclerView.NO_POSITION) {
            return RecyclerView.NO_POSITION;
        }
        // Only the velocity along the scroll axis counts; a vertical list uses velocityY.
        int velocity = layoutManager.canScrollHorizontally() ? velocityX : velocityY;
        // A positive velocity moves one item forward, while zero or negative keeps the current
        // item so its start snaps back into place. Example: current 3 with velocityX 1200 gives 4.
        int target = velocity > 0 ? current + 1 : current;
        // Clamped to the adapter range, so a forward fling on the last item stays on that item.
        return Math.max(0, Math.min(itemCount - 1, target));
    }

    private OrientationHelper getHelper(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager.canScrollHorizontally()) {
            // Rebuilt when the cached helper belongs to a different layout manager, so a list
            // whose manager was swapped is not measured with the old one.
            if (mHorizontalHelper == null || mHorizontalHelper.getLayoutManager() != layoutManager) {
                mHorizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
            }
            return mHorizontalHelper;
        }
        // Any manager that does not scroll horizontally gets the vertical helper.
        if (mVerticalHelper == null || mVerticalHelper.getLayoutManager() != layoutManager) {
            mVerticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
        }
        return mVerticalHelper;
    }
}
