package com.quavifen.chengxuan.util;

import java.math.BigDecimal;

/***
 * @describe JAVA的Double类型进行加减乘除、四舍五入等操作，
 * 很容易出现丢失精度的问题，
 * 下面就是BigDecimal的工具类
 */

public class BigDecimalUtils {
    /**
     * 提供精确的加法运算
     *
     * @param v1 被加数
     * @param v2 加数
     * @param s  保留的小数位数
     * @return 两个参数的和
     */
    public static String add(String v1, String v2, int s) {
        // The String constructor keeps the decimal exact, so "0.1" stays 0.1. A non-numeric string
        // throws NumberFormatException.
        if (s < 0) {
            throw new IllegalArgumentException("保留的小数位数不能小于零");
        }
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        // Rounding is half-up. For example, add("1.004", "0.001", 2) gives "1.01".
        return b1.add(b2).setScale(s, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * 提供精确的减法运算
     *
     * @param v1 被减数
     * @param v2 减数
     * @param s  保留的小数位数
     * @return 两个参数的差
     */
    public static String sub(String v1, String v2, int s) {
        if (s < 0) {
            throw new IllegalArgumentException("保留的小数位数不能小于零");
        }
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        return b1.subtract(b2).setScale(s, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * 提供精确的乘法运算
     *
     * @param v1 乘数
     * @param v2 被乘数
     * @param s  保留的小数位数
     * @return 两个参数的积
     */
    public static String mul(String v1, String v2, int s) {
        if (s < 0) {
            throw new IllegalArgumentException("保留的小数位数不能小于零");
        }
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        // The exact product is rounded only at the end. For example, mul("1.25", "0.1", 2) gives
        // 0.125, which becomes "0.13".
        return b1.multiply(b2).setScale(s, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * 提供（相对）精确的除法运算，除不尽时四舍五入
     *
     * @param v1    被除数
     * @param v2    除数
     * @param scale 表示需要精确到小数点以后几位。
     * @return 两个参数的商
     */
    public static String div(String v1, String v2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("保留的小数位数不能小于零");
        }
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        // A zero divisor throws ArithmeticException. For example, div("10", "3", 2) gives "3.33".
        return b1.divide(b2, scale,
                BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * 提供精确的小数位四舍五入处理
     *
     * @param v     需要四舍五入的数字
     * @param scale 小数点后保留几位
     * @return 四舍五入后的结果
     */
    public static String round(String v, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("保留的小数位数不能小于零");
        }
        BigDecimal b = new BigDecimal(v);
        // Half-up rounds away from zero. For example, round("-2.345", 2) gives "-2.35".
        return b.setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * 提供精确的取余数运算
     *
     * @param v1    被除数
     * @param v2    除数
     * @param scale 保留的小数位数
     * @return 余数
     */
    public static String remainder(String v1, String v2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("保留的小数位数不能小于零");
        }
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        // The remainder takes the sign of v1. For example, remainder("-7", "3", 0) gives "-1".
        return b1.remainder(b2).setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * 比较bd1是否大于bd2
     *
     * @param bd1 比较的bd1
     * @param bd2 被比较的bd2
     * @return bd1是否大于bd2
     */
    public static boolean compare(String bd1, String bd2) {
        // compareTo ignores scale. So compare("2.0", "2.00") is false, and equal values always
        // give false.
        return new BigDecimal(bd1).compareTo(new BigDecimal(bd2)) > 0;
    }
}
