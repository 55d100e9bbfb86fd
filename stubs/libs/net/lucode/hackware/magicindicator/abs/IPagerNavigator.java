// Stand-in for MagicIndicator's abs.IPagerNavigator (not served): what a MagicIndicator shows and
// forwards the ViewPager's page callbacks to.
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    void onAttachToMagicIndicator();
}
