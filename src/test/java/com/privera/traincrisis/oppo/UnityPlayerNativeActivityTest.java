/*
 * Robolectric tests that launch UnityPlayerNativeActivity against the UnityPlayer, UCGameSdk and
 * ad SDK classes on the classpath, and judge it by what those classes log under the tags Unity,
 * UCGameSdk and opposdk, plus the views and dialogs it leaves behind. Each test gets its own
 * activity, already created, started and resumed by the field initialisers. SDK answers and other
 * work are posted to the main looper, so a test drains it with idle() before reading results.
 * Tests that index engine logs from zero clear ShadowLog first, and the static paid flag is reset
 * after every test so each purchase starts unpaid.
 */
package com.privera.traincrisis.oppo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import cn.uc.gamesdk.UCGameSdk;

import com.unity3d.player.UnityPlayer;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UnityPlayerNativeActivityTest {
	/**
	 * JUnit makes a new test instance per test method, so this runs again for every test and no
	 * activity state leaks between them.
	 */
	private final ActivityController<UnityPlayerNativeActivity> controller = Robolectric.buildActivity(UnityPlayerNativeActivity.class).setup();
	private final UnityPlayerNativeActivity activity = controller.get();

	/**
	 * UCGameSdk keeps its paid flag in a static field that outlives a test; without this reset,
	 * paidPurchaseCompletes would make later purchases succeed.
	 */
	@After
	public void unpaid() {
		UCGameSdk.setPaid(false);
	}

	/**
	 * Posted work, such as the SDK's event answers, runs only when the main looper is drained, so
	 * assertions placed before this call would miss it.
	 */
	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Keeps only the message text of each entry for the tag, in logging order, so whole lists can
	 * be compared with assertEquals.
	 */
	private static List<String> logs(String tag) {
		return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.toList());
	}

	/**
	 * The activity's content frame: the engine's view is child 0, and a shown banner is added
	 * after it at index 1.
	 */
	private ViewGroup content() {
		return activity.findViewById(android.R.id.content);
	}

	// Launch, lifecycle, input, game config

	@Test
	public void launchShowsTheEngineFullScreenAndInitialisesTheSdk() {
		idle();
		assertTrue(content().getChildAt(0) instanceof UnityPlayer);
		assertTrue(content().getChildAt(0).isFocused());
		assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		// Launch logs these two lines at indexes 0 and 1, which is why the purchase test finds its
		// pay line at index 2; "$1" names the activity's first anonymous class as the registered
		// receiver.
		assertEquals(List.of("initSdk gameId=551621 orientation=PORTRAIT",
				"registerSDKEventReceiver " + UnityPlayerNativeActivity.class.getName() + "$1"), logs("UCGameSdk"));
	}

	@Test
	public void lifecycleReachesTheEngine() {
		// Drops the launch logs so the engine entries produced below start at index 0.
		ShadowLog.clear();
		activity.onWindowFocusChanged(false);
		controller.pause().resume().configurationChange(new Configuration()).pause().stop().destroy();
		List<String> engine = logs("Unity");
		assertEquals(List.of("windowFocusChanged false", "pause", "resume"), engine.subList(0, 3));
		// Only the prefix is compared because the rest of the line is the Configuration's
		// toString.
		assertTrue(engine.get(3).startsWith("configurationChanged"));
		// The activity's stop passes nothing to the engine, so destroy's quit directly follows the
		// second pause, giving six entries in all.
		assertEquals(List.of("pause", "quit"), engine.subList(4, 6));
	}

	@Test
	public void inputReachesTheEngine() {
		ShadowLog.clear();
		// One uptime serves as both down time and event time for the character and motion events.
		long now = SystemClock.uptimeMillis();
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		// This KeyEvent constructor builds an ACTION_MULTIPLE event carrying the characters "ab",
		// the kind used for text input.
		activity.dispatchKeyEvent(new KeyEvent(now, "ab", 0, 0));
		activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
		activity.dispatchGenericMotionEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_HOVER_MOVE, 10, 10, 0));
		List<String> engine = logs("Unity");
		// Exactly five entries: each of the three key events, the touch and the generic motion
		// reach the engine once each, with nothing else logged under its tag.
		assertEquals(5, engine.size());
		assertTrue(engine.get(0).contains("ACTION_DOWN") && engine.get(1).contains("ACTION_UP"));
		assertTrue(engine.get(2).contains("ACTION_MULTIPLE"));
		assertTrue(engine.get(3).contains("ACTION_DOWN") && engine.get(4).contains("ACTION_HOVER_MOVE"));
	}

	@Test
	public void gameConfigAnswers() {
		// The combined answer joins company, game id, channel and version with "|", the same four
		// values the separate getters return; the operate value is not part of it.
		assertEquals("tywx|25|vivo|2.3.2", activity.GetGameConfigInfo("x"));
		assertEquals(List.of("tywx", "25", "vivo", "2.3.2", "3wang"), List.of(activity.getGameConfigCompany("x"),
				activity.getGameConfigGameId("x"), activity.getGameConfigChannel("x"), activity.getGameConfigVersion("x"),
				activity.getGameConfigOperate("x")));
		assertEquals(1, activity.GetGameCPType("x"));
		assertEquals(1, activity.GetPhoneSimState("x"));
		assertEquals(1, activity.isMusicEnable("x"));
	}

	// Payments, exit, login

	@Test
	public void unpaidPurchaseHandsTheItemToTheSdkAndFails() {
		activity.OrderPrice(2);
		idle();
		// The check stops at the leading digits of the order id, so the rest of the id may vary;
		// the price shows with two decimals, as 10.00.
		assertTrue(logs("UCGameSdk").get(2).startsWith("pay Train Game: 15000送5000金币 10.00 order 2020000"));
		// Only entries 1 and 2 are compared: the unpaid answer (event 8) reaches the activity,
		// which sends the same failure string to both engine objects in this order.
		assertEquals(List.of("UnitySendMessage AndroidManager.GetJavaResulte STATE_COMPLETE_FAIL|001|1",
				"UnitySendMessage InAppPayments.GetPayResult STATE_COMPLETE_FAIL|001|1"), logs("Unity").subList(1, 3));
	}

	@Test
	public void paidPurchaseCompletes() {
		// Must be set before ordering, because pay() reads the flag when called, not when its
		// posted answer is delivered.
		UCGameSdk.setPaid(true);
		activity.OrderPrice(0);
		idle();
		assertEquals(List.of("UnitySendMessage AndroidManager.GetJavaResulte STATE_COMPLETE_OK|001|1",
				"UnitySendMessage InAppPayments.GetPayResult STATE_COMPLETE_OK|001|1"), logs("Unity").subList(1, 3));
	}

	@Test
	public void exitGameFinishesAndGoesHome() {
		activity.ExitGame("x");
		// The finish and the home intent show up only after the main looper drains.
		idle();
		assertTrue(activity.isFinishing());
		// Robolectric records started activities instead of launching them, so the home intent is
		// read back here.
		Intent home = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_MAIN, home.getAction());
		assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
	}

	@Test
	public void loginAndPayButtonTalkToTheEngine() {
		// Both calls answer the engine at once, with no idle() needed, and log nothing else under
		// the engine's tag.
		ShadowLog.clear();
		activity.Login();
		activity.btnVisable();
		assertEquals(List.of("UnitySendMessage Main Camera.LoginGameForJava login....",
				"UnitySendMessage InAppPayments.GetJGButtonVisable 0"), logs("Unity"));
	}

	// Ads

	@Test
	public void interstitialShowsOverTheGame() {
		activity.showAD(1);
		idle();
		// ShadowDialog returns the most recently shown dialog, so comparing it before and after
		// showAllAD proves a second dialog was made.
		Dialog first = ShadowDialog.getLatestDialog();
		assertTrue(first.isShowing());
		activity.showAllAD();
		idle();
		assertNotSame(first, ShadowDialog.getLatestDialog());
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		// Per interstitial, render success is logged first and the show follows once the ad view
		// is attached to the dialog's window; showAllAD logs its name with a trailing space
		// between the two pairs.
		assertEquals(List.of("渲染成功", "广告展示", "showAllAD ", "渲染成功", "广告展示"), logs("opposdk"));
	}

	@Test
	public void bannerShowsAtTheBottomAndCloses() {
		// Closing with no banner shown changes nothing: the content frame still holds only the
		// engine's view.
		activity.closeBanner();
		idle();
		assertEquals(1, content().getChildCount());
		activity.showBannerAD(1);
		idle();
		// The banner is a frame added after the engine's view, holding a RelativeLayout that pins
		// the ad to the bottom edge.
		ViewGroup banner = (ViewGroup) content().getChildAt(1);
		RelativeLayout container = (RelativeLayout) banner.getChildAt(0);
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) container.getLayoutParams();
		assertEquals(RelativeLayout.TRUE, params.getRules()[RelativeLayout.ALIGN_PARENT_BOTTOM]);
		assertEquals(1, container.getChildCount());
		activity.closeBanner();
		idle();
		// Closing empties the banner frame but leaves the frame itself in the content view.
		assertEquals(0, banner.getChildCount());
	}

	@Test
	public void bannerRequestedTwiceClosesWhole() {
		// Two requests before idle() may add two banner frames; the loop checks that closeBanner
		// empties every frame after the engine's view, not just the latest.
		activity.showBannerAD(1);
		activity.showBannerAD(1);
		idle();
		activity.closeBanner();
		idle();
		for (int i = 1; i < content().getChildCount(); i++) {
			assertEquals(0, ((ViewGroup) content().getChildAt(i)).getChildCount());
		}
	}

	@Test
	public void bannerCloseButtonEmptiesIt() {
		activity.showBannerAD(1);
		idle();
		ViewGroup banner = (ViewGroup) content().getChildAt(1);
		// The ad's first child is its "Ad" label and its second the close button, which exists
		// only because the activity set a dislike callback.
		ViewGroup ad = (ViewGroup) ((ViewGroup) banner.getChildAt(0)).getChildAt(0);
		View close = ad.getChildAt(1);
		// The click runs the dislike callback's onShow and onSelected at once, which empties the
		// banner without any idle().
		assertTrue(close.performClick());
		assertEquals(0, banner.getChildCount());
	}
}
