package com.prirebex.qdz.widgets;

import android.view.ViewGroup;

/**
 * Bottom dialog whose window takes the whole screen height, for sheets that show content (such as
 * a poster carousel) above their options. The layout places the parts itself.
 */
public abstract class FullBottomDialog extends BaseBottomDialog {

    @Override
    public int getHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }
}
