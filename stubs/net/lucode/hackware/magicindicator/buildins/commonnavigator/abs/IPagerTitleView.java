// Stand-in for the MagicIndicator library (no registry serves it), written from this project's callers.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * One title of a CommonNavigator, told about selection and about scrolling towards or away from it.
 */
public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /**
     * leavePercent goes from 0 (fully selected) to 1 (fully left).
     */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    /**
     * enterPercent goes from 0 (not selected) to 1 (fully entered).
     */
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
