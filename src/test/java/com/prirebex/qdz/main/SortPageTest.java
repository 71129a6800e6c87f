/*
 * Opens the classify tab of the buyer main screen and checks its two lists: top categories on the
 * left and, on the right, the children of the chosen category. The chosen left row has text size
 * 13 and the others 12. Clicking row 1 moves the larger size from row 0 to row 1.
 */
package com.prirebex.qdz.main;

import static org.junit.Assert.assertEquals;

import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prirebex.qdz.R;
import com.prirebex.qdz.buyer.common.MainActivity;
import com.prirebex.qdz.testing.Shop;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SortPageTest {

    @Before
    public void shop() {
        Shop.start();
    }

    private static TextView row(RecyclerView list, int position, int id) {
        // The row must be laid out, or findViewHolderForAdapterPosition returns null and this
        // throws; that is why the test first waits for position 2 in both lists.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void showsTheCategoriesAndTheChosenOnesChildren() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((RadioGroup) activity.findViewById(R.id.rg_home)).check(R.id.foot_bar_classify);
        RecyclerView left = activity.findViewById(R.id.rv_sort_left);
        RecyclerView right = activity.findViewById(R.id.rv_sort_right);
        Shop.until(() -> left.findViewHolderForAdapterPosition(2) != null && right.findViewHolderForAdapterPosition(2) != null);
        assertEquals("粮油米面", row(left, 0, R.id.left_name).getText().toString());
        assertEquals("茶叶饮品", row(right, 1, R.id.tv_content).getText().toString());
        // The chosen category is the larger text.
        assertEquals(13f, row(left, 0, R.id.left_name).getTextSize(), 0.1f);

        left.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The wait is on row 1 reaching 13 before row 0 is checked for 12, so both changes from
        // the click are in place.
        Shop.until(() -> row(left, 1, R.id.left_name).getTextSize() == 13f);
        assertEquals(12f, row(left, 0, R.id.left_name).getTextSize(), 0.1f);
    }
}
