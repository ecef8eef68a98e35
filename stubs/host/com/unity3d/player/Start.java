/*
 * Stand-in for the engine's scripts: launches the game's activity under Robolectric, then calls
 * its public methods as the scripts do, one a line of standard input, e.g. "OrderPrice 2" or "Login".
 */
package com.unity3d.player;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.privera.traincrisis.oppo.UnityPlayerNativeActivity;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class Start {
	public static void main(String[] args) {
		Result result = new JUnitCore().run(Start.class);
		for (Failure failure : result.getFailures()) {
			System.out.println(failure.getTrace());
		}
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@Test
	public void run() throws Exception {
		ShadowLog.stream = System.out;
		ActivityController<UnityPlayerNativeActivity> controller = Robolectric.buildActivity(UnityPlayerNativeActivity.class).setup();
		UnityPlayerNativeActivity activity = controller.get();
		shadowOf(Looper.getMainLooper()).idle();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while (!activity.isFinishing() && (line = in.readLine()) != null) {
			String[] words = line.trim().split("\\s+", 2);
			if (words[0].isEmpty()) {
				continue;
			}
			Method method = find(words[0], words.length - 1);
			if (method == null) {
				System.out.println("no public method " + words[0] + " taking " + (words.length - 1) + " argument(s)");
				continue;
			}
			try {
				Object[] arg = words.length == 1 ? new Object[0]
						: new Object[] {method.getParameterTypes()[0] == int.class ? Integer.valueOf(words[1]) : words[1]};
				Object value = method.invoke(activity, arg);
				shadowOf(Looper.getMainLooper()).idle();
				if (method.getReturnType() != void.class) {
					System.out.println("=> " + value);
				}
			} catch (InvocationTargetException e) {
				System.out.println(e.getCause());
			} catch (Exception e) {
				System.out.println(e);
			}
		}
		if (activity.isFinishing()) {
			System.out.println("the activity has finished");
		} else {
			controller.pause().stop().destroy();
		}
	}

	private static Method find(String name, int argCount) {
		for (Method method : UnityPlayerNativeActivity.class.getMethods()) {
			if (method.getName().equals(name) && method.getParameterCount() == argCount) {
				return method;
			}
		}
		return null;
	}
}
