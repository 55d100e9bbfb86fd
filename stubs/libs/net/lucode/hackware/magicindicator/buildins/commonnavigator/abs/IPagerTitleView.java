// Stand-in for MagicIndicator's IPagerTitleView (not served): a title in a CommonNavigator, told when
// its page gets or loses the selection, and how far a page swipe has moved towards or away from it.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /** leavePercent: 0 = still fully this page, 1 = fully moved away. */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    /** enterPercent: 0 = not yet, 1 = fully this page. */
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
