/*
 * Static, non-final flags, so any code may change them for every reader.
 */
package com.privera.traincrisis.oppo;

/**
 * 渠道开关：广告是否开启，支付按钮是否显示
 */
public class HttpUtils {
	public static boolean isAdState = true;
	public static boolean isBtnVisable = false;
}
