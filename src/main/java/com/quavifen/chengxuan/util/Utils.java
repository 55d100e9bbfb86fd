package com.quavifen.chengxuan.util;

import android.os.CountDownTimer;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.Collection;

public class Utils {

    public static boolean isNullOrEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * Ends the spinner of a failed page request and returns the page to keep: a failed later page
     * is stepped back, so the next load-more asks for it again.
     */
    public static int failedPage(int page, RefreshLayout refresh) {
        if (page > 1) {
            refresh.finishLoadMore();
            return page - 1;
        }
        refresh.finishRefresh();
        return page;
    }

    /**
     * Cancels the countdown that an earlier bind left in the view's tag, so a reused row runs one
     * timer.
     */
    public static void cancelTagTimer(View view) {
        if (view.getTag() instanceof CountDownTimer) {
            ((CountDownTimer) view.getTag()).cancel();
        }
        view.setTag(null);
    }
}
