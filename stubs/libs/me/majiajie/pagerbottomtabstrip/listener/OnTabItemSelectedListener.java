// Stand-in for pager-bottom-tab-strip's listener.OnTabItemSelectedListener (not served).
package me.majiajie.pagerbottomtabstrip.listener;

public interface OnTabItemSelectedListener {
    /** The tab at index became selected; old is the tab selected before. */
    void onSelected(int index, int old);

    /** The already selected tab at index was chosen again. */
    void onRepeat(int index);
}
