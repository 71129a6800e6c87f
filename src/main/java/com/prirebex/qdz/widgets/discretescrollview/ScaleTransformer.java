package com.prirebex.qdz.widgets.discretescrollview;

import android.view.View;

/**
 * Item transformer for {@link DiscreteScrollView}: the centred item is shown at full size and the
 * others shrink with their distance from the centre, down to the minimum scale one item away.
 */
public class ScaleTransformer {

    private static final float MAX_SCALE = 1f;

    private float mMinScale = 0.8f;

    private ScaleTransformer() {
    }

    /**
     * position is the item's offset from the centre in item widths: 0 when centred, -1 or 1 one
     * item to the left or right.
     */
    void transformItem(View item, float position) {
        float closeness = 1f - Math.min(1f, Math.abs(position));
        float scale = mMinScale + (MAX_SCALE - mMinScale) * closeness;
        item.setPivotX(item.getWidth() / 2f);
        item.setPivotY(item.getHeight() / 2f);
        item.setScaleX(scale);
        item.setScaleY(scale);
    }

    public static class Builder {

        private final ScaleTransformer transformer = new ScaleTransformer();

        /**
         * Scale of the items one position or more away from the centre, e.g. 0.8f.
         */
        public Builder setMinScale(float scale) {
            transformer.mMinScale = scale;
            return this;
        }

        public ScaleTransformer build() {
            return transformer;
        }
    }
}
