/* Stand-in for the ad network's SDK, which can't be had here: its ads are plain placeholder views. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
	public TTAdNative createAdNative(Context context) {
		return new TTAdNative(context);
	}

	/** The placeholder ads need no permission. */
	public void requestPermissionIfNecessary(Context context) {
	}
}
