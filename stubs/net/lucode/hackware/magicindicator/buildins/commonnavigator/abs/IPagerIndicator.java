// Stand-in for the MagicIndicator library (no registry serves it), written from this project's callers.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

/**
 * The mark drawn behind the titles of a CommonNavigator.
 */
public interface IPagerIndicator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    /**
     * Receives the bounds of every title, in the coordinates the indicator draws in.
     */
    void onPositionDataProvide(List<PositionData> dataList);
}
