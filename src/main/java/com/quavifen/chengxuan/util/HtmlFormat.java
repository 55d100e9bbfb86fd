package com.quavifen.chengxuan.util;

/**
 * Prepares rich text from the server for display.
 */
public class HtmlFormat {

    /**
     * Wraps the fragment in a page that fits the screen width and lets every image shrink to the
     * width, e.g. for WebView.loadData. A null fragment gives an empty page.
     */
    public static String getNewContent(String htmlText) {
        String body = htmlText == null ? "" : htmlText.replace("<img", "<img style=\"max-width:100%;height:auto\"");
        return "<html><head><meta name=\"viewport\" content=\"width=device-width,initial-scale=1.0,user-scalable=no\">"
                + "</head><body style=\"margin:0;padding:0;word-wrap:break-word\">" + body + "</body></html>";
    }
}
