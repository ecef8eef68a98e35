/*
 * Stand-in for the channel's game SDK (sign-in and billing), which can't be had here.
 * Like the real one it answers later, on the main thread, through each registered receiver's
 * methods marked @Subscribe(event = N). As a billing stand-in it answers unpaid: pay() ends in
 * event 8 unless a test's own call to setPaid(true) has set it paid.
 */
package cn.uc.gamesdk;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import cn.gundam.sdk.shell.even.SDKEventReceiver;
import cn.gundam.sdk.shell.even.Subscribe;
import cn.gundam.sdk.shell.exception.AliLackActivityException;
import cn.gundam.sdk.shell.param.SDKParams;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class UCGameSdk {
	private static final String TAG = "UCGameSdk";
	private static final UCGameSdk SDK = new UCGameSdk();
	private static boolean paid = false;
	private final List<SDKEventReceiver> receivers = new ArrayList<>();

	public static UCGameSdk defaultSdk() {
		return SDK;
	}

	/** Tests only: whether pay() ends paid. Nothing in the program calls it. */
	public static void setPaid(boolean isPaid) {
		paid = isPaid;
	}

	public void initSdk(Activity activity, SDKParams params) throws AliLackActivityException {
		if (activity == null) {
			throw new AliLackActivityException("initSdk needs the game's activity");
		}
		Object gameParams = params.get("gameParams");
		Log.i(TAG, "initSdk " + gameParams);
		// one game session at a time: the receivers of an earlier one get no more events
		receivers.clear();
		if (gameParams == null) {
			post(2, "no gameParams");
		} else {
			post(1, null);
		}
	}

	public void registerSDKEventReceiver(SDKEventReceiver receiver) {
		Log.i(TAG, "registerSDKEventReceiver " + receiver.getClass().getName());
		receivers.add(receiver);
	}

	public void pay(Activity activity, SDKParams params) {
		Object orderId = params.get("cp_order_id");
		Object amount = params.get("order_amount");
		Log.i(TAG, "pay " + params.get("app_name") + ": " + params.get("product_name") + " " + amount + " order " + orderId);
		if (!paid) {
			post(8, "not paid");
			return;
		}
		Bundle data = new Bundle();
		data.putString("response", "cp_order_id=" + orderId + "&order_amount=" + amount);
		post(7, data);
	}

	/** Stands in for the player confirming the SDK's exit dialog. */
	public void exit(Activity activity, SDKParams params) {
		Log.i(TAG, "exit");
		post(15, "exit");
	}

	private void post(int event, Object arg) {
		new Handler(Looper.getMainLooper()).post(() -> {
			for (SDKEventReceiver receiver : new ArrayList<>(receivers)) {
				for (Method method : receiver.getClass().getDeclaredMethods()) {
					Subscribe subscribe = method.getAnnotation(Subscribe.class);
					if (subscribe == null || subscribe.event() != event) {
						continue;
					}
					method.setAccessible(true);
					try {
						method.invoke(receiver, method.getParameterCount() == 0 ? new Object[0] : new Object[] {arg});
					} catch (InvocationTargetException e) {
						throw new RuntimeException(e.getCause());
					} catch (IllegalAccessException e) {
						throw new RuntimeException(e);
					}
				}
			}
		});
	}
}
