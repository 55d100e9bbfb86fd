// Stand-in for MagicIndicator's IPagerIndicator (not served): a marker view drawn behind the titles of a
// CommonNavigator, told about the ViewPager's page changes.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
