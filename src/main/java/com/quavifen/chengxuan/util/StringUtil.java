package com.quavifen.chengxuan.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.quavifen.chengxuan.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

/**
 * Text helpers for amounts, tags, the clipboard and lists.
 */
public class StringUtil {

    /**
     * A price with the "￥" sign and two decimals, e.g. "12.5" gives "￥12.50". An empty value
     * shows as "￥0.00"; text that is no number is shown as it is after the sign. Callers strip
     * the sign with replace("￥", "") to get the number back.
     */
    public static String priceDis(String price) {
        if (TextUtils.isEmpty(price)) {
            return "￥0.00";
        }
        try {
            return "￥" + new BigDecimal(price.trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            return "￥" + price;
        }
    }

    /**
     * A number without trailing zeros, e.g. "12.50" gives "12.5" and "10.00" gives "10". An empty
     * value gives "0"; text that is no number is returned as it is.
     */
    public static String zeroDis(String value) {
        if (TextUtils.isEmpty(value)) {
            return "0";
        }
        try {
            BigDecimal decimal = new BigDecimal(value.trim());
            if (decimal.signum() == 0) {
                return "0";
            }
            return decimal.stripTrailingZeros().toPlainString();
        } catch (NumberFormatException e) {
            return value;
        }
    }

    /**
     * Points as a whole number, e.g. "100.00" gives "100" (the fraction is cut off).
     */
    public static String intIntegral(String integral) {
        if (TextUtils.isEmpty(integral)) {
            return "0";
        }
        try {
            return new BigDecimal(integral.trim()).setScale(0, RoundingMode.DOWN).toPlainString();
        } catch (NumberFormatException e) {
            return integral;
        }
    }

    /**
     * Fills the container with one small label per comma-separated tag. Old labels are removed
     * first; an empty tag string leaves the container empty.
     */
    public static void setTag(Context context, LinearLayout tagLayout, String tags) {
        tagLayout.removeAllViews();
        if (TextUtils.isEmpty(tags)) {
            return;
        }
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, DimensionUtil.dp2pxInt(5), 0);
        for (String tag : tags.split(",")) {
            if (TextUtils.isEmpty(tag.trim())) {
                continue;
            }
            TextView textView = new TextView(context);
            textView.setPadding(DimensionUtil.dp2pxInt(4), DimensionUtil.dp2pxInt(1), DimensionUtil.dp2pxInt(4), DimensionUtil.dp2pxInt(1));
            textView.setText(tag.trim());
            textView.setTextSize(10);
            textView.setTextColor(ContextCompat.getColor(context, R.color.f338));
            textView.setSingleLine();
            textView.setGravity(Gravity.CENTER);
            textView.setBackgroundResource(R.drawable.shape_coupontag_4);
            tagLayout.addView(textView, layoutParams);
        }
    }

    /**
     * Puts the text on the clipboard and confirms it with a toast.
     */
    public static void copyClipString(Context context, String text) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (manager == null) {
            return;
        }
        manager.setPrimaryClip(ClipData.newPlainText("text", text));
        ToastUtil.showShort(context, "复制成功");
    }

    /**
     * Joins the items with commas, e.g. [1, 2, 3] gives "1,2,3". A null list gives "".
     */
    public static String toCsvStr(List<String> list) {
        if (list == null) {
            return "";
        }
        return TextUtils.join(",", list);
    }

    /**
     * Turns Java-style unicode escapes (a backslash, "u" and four hex digits) back into
     * characters, e.g. the escaped "=" and "&" that Gson writes into JSON text.
     */
    public static String decode(String text) {
        if (text == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder(text.length());
        int i = 0;
        while (i < text.length()) {
            char c = text.charAt(i);
            if (c == '\\' && i + 1 < text.length() && text.charAt(i + 1) == 'u' && isHex(text, i + 2)) {
                builder.append((char) Integer.parseInt(text.substring(i + 2, i + 6), 16));
                i += 6;
            } else {
                builder.append(c);
                i++;
            }
        }
        return builder.toString();
    }

    private static boolean isHex(String text, int start) {
        if (start + 4 > text.length()) {
            return false;
        }
        for (int i = start; i < start + 4; i++) {
            if (Character.digit(text.charAt(i), 16) < 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * True when the first "yyyy-MM-dd" date is before the second one. A date that does not parse
     * gives false.
     */
    public static boolean compare(String date1, String date2) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            return format.parse(date1).before(format.parse(date2));
        } catch (ParseException | NullPointerException e) {
            return false;
        }
    }
}
