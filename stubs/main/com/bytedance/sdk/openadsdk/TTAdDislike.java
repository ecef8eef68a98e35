/* Stand-in for the ad network's SDK, which can't be had here: its ads are plain placeholder views. */
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {
	interface DislikeInteractionCallback {
		void onShow();

		void onSelected(int position, String value);

		void onCancel();

		void onRefuse();
	}
}
