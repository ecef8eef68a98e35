/* Stand-in for the ad network's SDK, which can't be had here: its ads are plain placeholder views. */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TTNativeExpressAd {
	/** The placeholder is no download ad (4). */
	private static final int INTERACTION_TYPE = 2;
	private final Context context;
	private final float width;
	private final float height;
	private ExpressAdInteractionListener listener;
	private TTAdDislike.DislikeInteractionCallback dislike;
	private View view;

	TTNativeExpressAd(Context context, float width, float height) {
		this.context = context;
		this.width = width;
		this.height = height;
	}

	public interface ExpressAdInteractionListener {
		void onAdClicked(View view, int type);

		void onAdShow(View view, int type);

		void onRenderFail(View view, String msg, int code);

		void onRenderSuccess(View view, float width, float height);
	}

	public interface AdInteractionListener extends ExpressAdInteractionListener {
		void onAdDismiss();
	}

	public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
		this.listener = listener;
	}

	/**
	 * The activity is ignored in this stub, while the real SDK shows its own dislike dialog over
	 * it; here the close button built in render calls onShow and onSelected at once, with no
	 * dialog.
	 */
	public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
		dislike = callback;
	}

	/**
	 * Always 2 in this stub, unlike the real SDK, which reports the interaction type of each
	 * loaded ad.
	 */
	public int getInteractionType() {
		return INTERACTION_TYPE;
	}

	/** Builds the ad: one solid colour with the word "Ad", and a close button where a dislike callback is set. */
	public void render() {
		FrameLayout ad = new FrameLayout(context);
		ad.setLayoutParams(new ViewGroup.LayoutParams((int) width, height > 0 ? (int) height : ViewGroup.LayoutParams.WRAP_CONTENT));
		ad.setBackgroundColor(Color.rgb(255, 193, 7));
		TextView word = new TextView(context);
		word.setText("Ad");
		word.setTextColor(Color.BLACK);
		word.setGravity(Gravity.CENTER);
		ad.addView(word, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		if (dislike != null) {
			Button close = new Button(context);
			close.setText("Close");
			close.setOnClickListener(v -> {
				dislike.onShow();
				dislike.onSelected(0, "Close");
			});
			ad.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.TOP));
		}
		ad.setOnClickListener(v -> listener.onAdClicked(v, INTERACTION_TYPE));
		ad.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
			@Override
			public void onViewAttachedToWindow(View v) {
				listener.onAdShow(v, INTERACTION_TYPE);
			}

			@Override
			public void onViewDetachedFromWindow(View v) {
			}
		});
		view = ad;
		listener.onRenderSuccess(ad, width, height);
	}

	/** Shows the ad in a dialog over the activity; its dismissal ends in onAdDismiss. */
	public void showInteractionExpressAd(Activity activity) {
		Dialog dialog = new Dialog(activity);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(view, view.getLayoutParams());
		dialog.setOnDismissListener(d -> {
			if (listener instanceof AdInteractionListener) {
				((AdInteractionListener) listener).onAdDismiss();
			}
		});
		dialog.show();
	}
}
