/* Stand-in for the ad network's SDK, which can't be had here: its ads are plain placeholder views. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class TTAdNative {
	private final Context context;

	TTAdNative(Context context) {
		this.context = context;
	}

	public interface NativeExpressAdListener {
		void onError(int code, String message);

		void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
	}

	public void loadInteractionExpressAd(AdSlot slot, NativeExpressAdListener listener) {
		load(slot, listener);
	}

	public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
		load(slot, listener);
	}

	/**
	 * Answers before returning, whereas the ad network's SDK answers only later, after fetching
	 * ads over the network.
	 */
	private void load(AdSlot slot, NativeExpressAdListener listener) {
		if (slot.codeId == null || slot.codeId.isEmpty()) {
			listener.onError(40006, "no code id");
			return;
		}
		List<TTNativeExpressAd> ads = new ArrayList<>();
		for (int i = 0; i < slot.adCount; i++) {
			ads.add(new TTNativeExpressAd(context, slot.width, slot.height));
		}
		listener.onNativeExpressAdLoad(ads);
	}
}
