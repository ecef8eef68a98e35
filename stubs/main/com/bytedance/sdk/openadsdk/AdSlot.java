/* Stand-in for the ad network's SDK, which can't be had here: its ads are plain placeholder views. */
package com.bytedance.sdk.openadsdk;

public class AdSlot {
	String codeId;
	int adCount = 1;
	float width;
	float height;

	public static class Builder {
		private final AdSlot slot = new AdSlot();

		public Builder setCodeId(String codeId) {
			slot.codeId = codeId;
			return this;
		}

		/** The placeholder ads open no link, deep or not. */
		public Builder setSupportDeepLink(boolean support) {
			return this;
		}

		public Builder setAdCount(int count) {
			slot.adCount = count;
			return this;
		}

		public Builder setExpressViewAcceptedSize(float width, float height) {
			slot.width = width;
			slot.height = height;
			return this;
		}

		public AdSlot build() {
			return slot;
		}
	}
}
