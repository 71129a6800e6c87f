package com.prirebex.qdz.widgets;

import android.view.View;

/**
 * Bottom dialog family helper: holds the callback through which a caller binds extra views of a
 * bottom dialog's layout after the dialog has bound its own.
 */
public class BottomDialog {

    public interface ViewListener {
        void bindView(View v);
    }
}
