/* Stand-in for the ad network's SDK, which can't be had here: its ads are plain placeholder views. */
package com.bytedance.sdk.openadsdk;

public class TTAdSdk {
	private static final TTAdManager MANAGER = new TTAdManager();

	public static TTAdManager getAdManager() {
		return MANAGER;
	}
}
