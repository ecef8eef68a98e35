/*
 * Hosts the Unity player inside a NativeActivity and bridges game script calls to a UCGameSdk
 * payment/exit SDK and TTAd interstitial and banner ads. onCreate builds the UnityPlayer, sets it
 * as content and initialises the SDK, and every lifecycle and input callback is forwarded to that
 * player. Calls from Unity that touch the SDK or ads only post a message code to handler, whose
 * handleMessage runs doPay, exit, PayResult or the ad loaders on the thread that created it.
 * Payment goes OrderPrice → message 0 → doPay, and results come back through receiver →
 * PayByResult → message 9 → PayResult → UnitySendMessage, sharing the price, mydesc and Resulte
 * fields.
 */
package com.privera.traincrisis.oppo;

import android.app.NativeActivity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import cn.gundam.sdk.shell.even.SDKEventReceiver;
import cn.gundam.sdk.shell.even.Subscribe;
import cn.gundam.sdk.shell.exception.AliLackActivityException;
import cn.gundam.sdk.shell.open.ParamInfo;
import cn.gundam.sdk.shell.open.UCOrientation;
import cn.gundam.sdk.shell.param.SDKParams;
import cn.uc.gamesdk.UCGameSdk;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.unity3d.player.UnityPlayer;
import com.privera.traincrisis.R;

import java.util.List;

public class UnityPlayerNativeActivity extends NativeActivity{

	/**
	 * Created in onCreate; every lifecycle and input override below dereferences it, so none of
	 * them may run before onCreate has assigned it.
	 */
	protected UnityPlayer mUnityPlayer;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
	
		// Window features must be requested before any content is added, which is why this
		// precedes super.onCreate and setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);//消掉标题栏
		super.onCreate(savedInstanceState);
		// NativeActivity claims the window surface for its native callbacks; passing null hands it
		// back so the UnityPlayer view set below draws into the window.
		getWindow().takeSurface(null);
		setTheme(android.R.style.Theme_NoTitleBar_Fullscreen);
		getWindow().setFormat(PixelFormat.RGBX_8888);
		
		mUnityPlayer = new UnityPlayer(this);
		// The setting defaults to true, so a missing key still gives a fullscreen window.
		if (mUnityPlayer.getSettings().getBoolean("hide_status_bar", true)) {
			// 定义全屏参数
            int flag = WindowManager.LayoutParams.FLAG_FULLSCREEN;
            // 获得窗口对象
            Window myWindow = this.getWindow();
            // 设置Flag标识
            myWindow.setFlags(flag, flag);
		}
		setContentView(mUnityPlayer);
		// Focus is requested so key events reach the Unity view rather than staying on the window.
		mUnityPlayer.requestFocus();
		// SDK setup runs last, after the player view is in place.
		initSDk();
	}

	@Override
	protected void onDestroy() {
		// The player is shut down before the activity's own teardown.
		mUnityPlayer.quit();
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		super.onPause();
		mUnityPlayer.pause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		mUnityPlayer.resume();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		mUnityPlayer.configurationChanged(newConfig);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		mUnityPlayer.windowFocusChanged(hasFocus);
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// ACTION_MULTIPLE events (repeats or character strings) go straight to Unity; all other
		// key events take normal dispatch, which reaches onKeyDown/onKeyUp below and is injected
		// there.
		if (event.getAction() == KeyEvent.ACTION_MULTIPLE)
		{
			return mUnityPlayer.injectEvent(event);
		}
		return super.dispatchKeyEvent(event);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// The return value is whatever Unity reports as handled.
		return mUnityPlayer.injectEvent(event);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return mUnityPlayer.injectEvent(event);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return mUnityPlayer.injectEvent(event);
	}

	@Override
	public boolean onGenericMotionEvent(MotionEvent event) {
		return mUnityPlayer.injectEvent(event);
	}

	public void showExchangeCodeAlert(String str) {
		// These alert, toast and pause entry points only log their argument or a fixed message.
		Log.d("opposdk","This Android Java showExchangeCodeAlert(String str)v In !!!");
	}
	public void showSubmitPlayerNameAlert(String str) {
			Log.d("opposdk","This Android Java showSubmitPlayerNameAlert(String str)v In !!!");
	}
	
	public void showToast(String str) {
			Log.d("opposdk",str);
	}
	public void showMyToast(String str) {
			Log.d("opposdk",str);
	}
	public void InitBaiduSDK(String str) {
            Log.d("opposdk","This is Android Java InitBaiduAds !!!! :" +str);
	}
	public void PauseGame(String str) {
            Log.d("opposdk","This is Android Java PauseGame !!!! :" +str);
	}
	
	//此页面输出项目配置表
		public String getGameConfigCompany(String str) {
			// The config getters ignore their argument and return constants.
			return "tywx";
		}
		public String getGameConfigGameId(String str) {
			return "25";
		}
		public String getGameConfigChannel(String str) {
			return "vivo";
		}
		public String getGameConfigVersion(String str) {
			return "2.3.2";
		}
		public String getGameConfigOperate(String str) {
			return "3wang";
		}
//		项目配置表
		public String GetGameConfigInfo(String str) {
			// Joins four constants with '|', e.g. "tywx|25|vivo|2.3.2"; the operate value from
			// getGameConfigOperate is not included.
			String CompanyCode = "tywx";
			String GameCode = "25";
			String ChannelCode = "vivo";
			String Version = "2.3.2";
			Log.i("opposdk", "####### GetGameConfigInfo: " +
					CompanyCode + "|" + GameCode + "|" + ChannelCode + "|" + Version);

			return CompanyCode + "|" + GameCode + "|" + ChannelCode + "|" + Version;
		}
	public int GetGameCPType(String str) {
            Log.d("opposdk","This is Android Java GetGameCPType !!!! :" +str +"-1");
		// Always returns 1 whatever the argument.
		return 1;
	}
		public int GetPhoneSimState(String str) {
			Log.d("opposdk","This is Android Java GetGameCPType !!!! :" + str + "-");
			return 1;
		}
		public void closeWaitView(String str) {
		}
		public void showUnCancelWaitView(String str) {
		}
		
		public void showWaitView(String str) {
		}
		
		public void MoreGames(String str) {
		}
		public void MoreOppo() {
			Log.i("opposdk","MoreOppo");
		}
		public void MoreGames() {
			handler.sendEmptyMessage(7);
		}
	public void pauseGame() {
		
	}
	public void ExitGame(String str) {
		 // Posts code 8, which handleMessage routes to exit() just like code 1.
		 handler.sendEmptyMessage(8);
	}
		
		public int isMusicEnable(String str) {
			return 1;
		}
	
	 public void exit() {
	        try {
	            // Hands exit to the SDK, whose exit result arrives at the receiver's onExit; if
	            // the call itself throws, the app is closed directly.
	            UCGameSdk.defaultSdk().exit(this, null);
	        } catch (Exception e) {
	            e.printStackTrace();
	            exitApp();
	        }
	    }
	 
	 public void Login() {
		 Log.d("opposdk", "java  login");
		 // Sends a message to the Unity object "Main Camera", method LoginGameForJava; nothing on
		 // the Java side performs a login.
		 UnityPlayer.UnitySendMessage("Main Camera", "LoginGameForJava", "login....");
	 }
	 
	 /**
	  * Registered with the SDK in initSDk; each method is matched to an SDK event by the number in
	  * its Subscribe annotation, and most only queue empty work on the UI thread.
	  */
	 private SDKEventReceiver receiver = new SDKEventReceiver() {
	        /**
	         * 登录成功回调
	         */
		 
		@Subscribe(event = 4)
	    private void onLoginSucc(String result) {
                UnityPlayerNativeActivity.this.runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                    }
                });
	    }

	    /**
	     * 登录失败回调
	     */
		@Subscribe(event = 5)
	    private void onLoginFailed(String error) {
                UnityPlayerNativeActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                    }
                });
	    }

	    /**
	     * SDK初始化成功回调
	     */
		@Subscribe(event = 1)
		private void onInitSucc() {
                    UnityPlayerNativeActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                    }
                });
	    }

	    /**
	     * SDK初始化失败回调
	     */
		@Subscribe(event = 2)
		private void onInitFailed(String error) {
                     UnityPlayerNativeActivity.this.runOnUiThread(new Runnable() {
                     @Override
                     public void run() {
                     }
                });
	    }

	    /**
	     * CP在这个接口收取退出信息
	     */
		@Subscribe(event = 15)
	    private void onExit(String result) {
	         // Ends the app directly from the SDK's exit event.
	         exitApp();
	     }

	    @Subscribe(event = 16)
	    private void onExitCanceled(String result) {
                UnityPlayerNativeActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
	    }

	   /**
	    *  在此接口中获取支付的回调信息 
	    */
		@Subscribe(event = 7)
		private void onPaySucc(final Bundle data) {
                 UnityPlayerNativeActivity.this.runOnUiThread(new Runnable() {
                 @Override
                 public void run() {
                 	Log.d("opposdk","此处为支付成功回调: callback data = " + data.getString("response"));
                 }
            });
           // The result key is written after the UI-thread log was queued; PayByResult(1) then
           // reports success to Unity via message 9.
           data.putString("result", "00");
           PayByResult(1);
		   Log.d("opposdk", "pay succ" + data);
	    }

		@Subscribe(event = 8)
		private void onPayFail(String error) {
                UnityPlayerNativeActivity.this.runOnUiThread(new Runnable() {
                     @Override
                     public void run() {
                     }
                });
                // Reports failure (code 2) to Unity through the same message-9 path.
                PayByResult(2);
               	Log.d("opposdk", "pay exit" );
	    }
	};
	
	
	
	/**
	 * Built with the no-argument constructor while the activity is being created, so it is bound
	 * to the main looper and handleMessage runs on the UI thread regardless of which thread
	 * posted.
	 */
	public Handler handler = new Handler() {
		
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// Codes 0 pay, 1 and 8 exit, 9 deliver the stored pay result, 10 interstitial, 11
			// banner, 12 close banner; any other code is ignored.
			switch (msg.what) {
			case 0:
				doPay();
				break;
			case 1:
				exit();
				break;
			case 8:
				exit();
				break;
			case 9:
				PayResult();
				break;
			case 10:
				InterstitialAD_TT();
				break;
			case 11:
				Banner_TT();
				break;
			case 12:
				CloseBannerTT();
				break;
			default:
				break;
			}
		}
	};
	private void initSDk() {
	    // The game id and portrait orientation are passed to the SDK wrapped under the
	    // "gameParams" key.
	    final ParamInfo gameParamInfo = new ParamInfo();
	    gameParamInfo.setGameId(551621);
		gameParamInfo.setOrientation(UCOrientation.PORTRAIT); //设置游戏竖屏横屏
        SDKParams sdkParams = new SDKParams();
        sdkParams.put("gameParams", gameParamInfo);
        try {
            UCGameSdk.defaultSdk().initSdk(this, sdkParams);
        } catch (AliLackActivityException e) {
            e.printStackTrace();
        }
        // The receiver is registered even when initSdk threw, since that exception is only
        // printed.
        UCGameSdk.defaultSdk().registerSDKEventReceiver(receiver);
	}
	
	 public void doPay() {
	        SDKParams sdkParams = new SDKParams();
	        sdkParams.put("app_name", getString(R.string.app_name));//支付时显示的游戏名
	        // price and mydesc are set by OrderPrice, the only code here that posts message 0, so
	        // they stay null if doPay is called directly first.
	        sdkParams.put("product_name", mydesc);
	        sdkParams.put("order_amount", price);//充值金额
	        sdkParams.put("notify_url", "");
	        sdkParams.put("attach_info", "sty");
	        // A fixed prefix plus the current time in milliseconds, so orders placed in different
	        // milliseconds get different ids.
	        sdkParams.put("cp_order_id", "2020000"+System.currentTimeMillis());//订单号，每次支付取不同的值
	        try {
	        	 UCGameSdk.defaultSdk().pay(this ,sdkParams);
	        } catch (Exception e) {
	            // A failed pay call is only logged; no result is sent to Unity for it.
	            e.printStackTrace();
	           Log.d("opposdk", "charge failed - Exception: " + e.toString() +"\n");
	        }
	    }
	    //退出sdk，执行游戏本身的退出方法
	    private void exitApp() {
	        // finish runs first, then the home screen is launched so the user lands on the
	        // launcher, and killProcess ends the process so nothing after it runs.
	        finish();
	        Intent home = new Intent(Intent.ACTION_MAIN);
	        home.addCategory(Intent.CATEGORY_HOME);
	        home.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	        startActivity(home);
	        android.os.Process.killProcess(android.os.Process.myPid());
	    }
	    /**
	     * Each row is {product name, price}; OrderPrice picks a row by index, so valid ids are 0
	     * to 8.
	     */
	    private static String[][] payWay = { { "2000金币", "0.10" },
				{ "9000送1000金币","6.00" }, { "15000送5000金币","10.00" }, { "30000送20000金币","20.00" },
				{ "50000金币送50000金币","28.00" },{"跳过本关","3.00"},{"解锁当前场景全部关卡","18.00"},{"6元购买10体力","6.00"},{"超值体礼包60体力送1w金币","18.00"}};
	 private String price = null;
	 private String mydesc = null;
	 public void OrderPrice(int id) {
		// For id 0, price becomes "0.10" and mydesc the first name; an id outside 0..8 throws
		// ArrayIndexOutOfBoundsException before any message is posted.
		price = payWay[id][1];
		mydesc = payWay[id][0];
		handler.sendEmptyMessage(0);
		 Log.d("opposdk", "OrderPrice : " + id);
	 }
	 private int Resulte = 0;
	 /**
	  * Stores the code in a field because the handler message carries no data; PayResult reads it
	  * when message 9 is handled.
	  */
	 private void PayByResult(int Resulte1){
		 Resulte = Resulte1;
		 handler.sendEmptyMessage(9);
	 }
	  public void PayResult() {
		  // Maps 0 to cancel, 1 to OK and 2 to fail; any other value sends nothing.
		  switch (Resulte) {
		case 0:
			javaResluteFunc("STATE_COMPLETE_CANCEL");
			break;
		case 1:
			javaResluteFunc("STATE_COMPLETE_OK");
			break;
		case 2:
			javaResluteFunc("STATE_COMPLETE_FAIL");
			break;
		default:
			break;
		}
		  // Resetting to -1 means a repeated message 9 without a fresh result hits the default
		  // branch and sends nothing.
		  Resulte =-1;
	 }
	 public void javaResluteFunc(String payResult) {
		 // For a success this yields "STATE_COMPLETE_OK|001|1", sent unchanged to both Unity
		 // objects below.
		 String pays = payResult+"|001|1";
		 UnityPlayer.UnitySendMessage("AndroidManager", "GetJavaResulte", pays);
		 UnityPlayer.UnitySendMessage("InAppPayments", "GetPayResult", pays);
        Log.d("opposdk", "javaResluteFunc Java Send = " + pays);
	}
	 private String mInteractionPlacementId = "YOUR_INTERSTITIAL_CODE_ID";//插屏
	 private String mBannerPlacementId = "YOUR_BANNER_CODE_ID";//banner
	 private TTNativeExpressAd mTTAd;
	 private TTAdNative mTTAdNative;
	 public void showAD(int ad) {
			// Ads are requested only when HttpUtils.isAdState is true; the argument is not used.
			if(HttpUtils.isAdState){
				handler.sendEmptyMessage(10);
			}
		}
	public void showBannerAD(int array) {// 展示banner广告
		if(HttpUtils.isAdState){
			handler.sendEmptyMessage(11);
		}
		// The log line runs whether or not the banner was requested.
		Log.d("opposdk", "showBannerAD = " + array);
	}
	 public void showAllAD() {// 插屏
		 Log.d("opposdk", "showAllAD ");
		 
		 if(HttpUtils.isAdState){
			handler.sendEmptyMessage(10);
		   }
		}
	 public void closeBanner() {// 关闭banner广告
		  if(HttpUtils.isAdState){
		 	 handler.sendEmptyMessage(12);
		  }
		  	Log.d("opposdk", "closeBanner ");
		}
	 public void btnVisable() {
		 // Always sends "0" to Unity; the logged HttpUtils.isBtnVisable value does not affect what
		 // is sent.
		 UnityPlayer.UnitySendMessage("InAppPayments", "GetJGButtonVisable", "0");
	        Log.d("opposdk", " HttpUtils.isBtnVisable:" + HttpUtils.isBtnVisable);
	 }
	 

/**
 * ----------------------------插屏----------------------	
 */
	 
		 private void InterstitialAD_TT() {
			     // A fresh TTAdNative is created on every interstitial request, replacing the
			     // previous one.
			     mTTAdNative = TTAdManagerHolder.get().createAdNative(UnityPlayerNativeActivity.this);
		        TTAdManagerHolder.get().requestPermissionIfNecessary(UnityPlayerNativeActivity.this);
		        loadExpressAd(mInteractionPlacementId, 600, 0);
		    }

		    /**
		     * 加载Express广告
		     */
		    private void loadExpressAd(String codeId, int expressViewWidth, int expressViewHeight) {

		        // Requests a single express ad for the given code id, sized by the width and
		        // height passed in (600 and 0 for the interstitial).
		        AdSlot adSlot = new AdSlot.Builder()
		                .setCodeId(codeId)
		                .setSupportDeepLink(true)
		                .setAdCount(1)
		                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
		                .build();
		        mTTAdNative.loadInteractionExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
		            @Override
		            public void onError(int code, String message) {
		                Log.d("opposdk", "load error : " + code + ", " + message);
		            }

		            @Override
		            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
		                // A null or empty result ends the request silently.
		                if (ads == null || ads.size() == 0) {
		                    return;
		                }
		                mTTAd = ads.get(0);
		                // The listener is attached before render so the render callbacks below are
		                // received; the ad is shown only from onRenderSuccess.
		                bindAdListener(mTTAd);
		                mTTAd.render();
		            }
		        });
		    }

		    private void bindAdListener(TTNativeExpressAd ad) {
		        ad.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
		            @Override
		            public void onAdDismiss() {
		            	Log.d("opposdk", "广告关闭");
		            }

		            @Override
		            public void onAdClicked(View view, int type) {
		            	Log.d("opposdk", "广告被点击");
		            }

		            @Override
		            public void onAdShow(View view, int type) {
		            	Log.d("opposdk", "广告展示");
		            }

		            @Override
		            public void onRenderFail(View view, String msg, int code) {
		            	Log.d("opposdk", msg + " code:" + code);
		            }

		            @Override
		            public void onRenderSuccess(View view, float width, float height) {
		            	Log.d("opposdk", "渲染成功");
		            	// Display waits until rendering succeeds, using the ad stored in mTTAd.
		            	mTTAd.showInteractionExpressAd(UnityPlayerNativeActivity.this);
		            }
		        });
		        // 4: download interaction type
		        if (ad.getInteractionType() != 4) {
		           
		            return;
		        }
		    }
		    /**
		     * ----------------------------插屏----------------------	
		     */
		    
		    
		    
			private RelativeLayout mContainer;
			private RelativeLayout mBannerContainer;
			private TTNativeExpressAd mTTAdBanner;
			private TTAdNative mTTAdNativeBanner;
		    private void Banner_TT() {
		    	// The outer banner container is created and added over the Unity view once, then
		    	// reused by later calls.
		    	if (mBannerContainer == null) {
		    	mBannerContainer = new RelativeLayout(UnityPlayerNativeActivity.this);
		    	RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
		    			ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		    	this.addContentView(mBannerContainer, layoutParams);
		    	}
			        RelativeLayout.LayoutParams containerParams = new RelativeLayout.LayoutParams(
			                ViewGroup.LayoutParams.WRAP_CONTENT,
			                ViewGroup.LayoutParams.WRAP_CONTENT);
			        containerParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
			        // Each call adds a new inner container aligned to the bottom of the outer one,
			        // and the loaded banner view is placed there.
			        mContainer = new RelativeLayout(UnityPlayerNativeActivity.this);
			        mBannerContainer.addView(mContainer,containerParams);
			        mTTAdNativeBanner = TTAdManagerHolder.get().createAdNative(UnityPlayerNativeActivity.this);
			        TTAdManagerHolder.get().requestPermissionIfNecessary(UnityPlayerNativeActivity.this);
			        WindowManager wm = (WindowManager)this.getSystemService(Context.WINDOW_SERVICE);
			        // Screen width in pixels becomes the banner's accepted width, with height 50.
			        int width = wm.getDefaultDisplay().getWidth();
			        loadExpressAdBanner(mBannerPlacementId, width, 50);
			    
		    	
		    }
		    /**
		     * 加载Express广告
		     */
		    private void loadExpressAdBanner(String codeId, int expressViewWidth, int expressViewHeight) {

		        AdSlot adSlot = new AdSlot.Builder()
		                .setCodeId(codeId)
		                .setSupportDeepLink(true)
		                .setAdCount(1)
		                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
		                .build();
		        mTTAdNativeBanner.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
		            @Override
		            public void onError(int code, String message) {
		                Log.d("opposdk", "load error : " + code + ", " + message);
		            }

		            @Override
		            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
		                if (ads == null || ads.size() == 0) {
		                    return;
		                }
		                mTTAdBanner = ads.get(0);
		                BannerbindAdListener(mTTAdBanner);
		                mTTAdBanner.render();
		            }
		        });
		    }

		    private void BannerbindAdListener(TTNativeExpressAd ad) {
		        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
		            @Override
		            public void onAdClicked(View view, int type) {
		            	Log.d("opposdk", "广告被点击");
		            }

		            @Override
		            public void onAdShow(View view, int type) {
		            	Log.d("opposdk", "广告展示");
		            }

		            @Override
		            public void onRenderFail(View view, String msg, int code) {
		            	Log.d("opposdk", msg + " code:" + code);
		            }

		            @Override
		            public void onRenderSuccess(View view, float width, float height) {
		            	Log.d("opposdk", "渲染成功");
		            	// The rendered banner view joins the current inner container, the one
		            	// created by the Banner_TT call that loaded it.
		            	mContainer.addView(view);
		            }
		        });
		        //dislike设置
		        bindDislike(ad, false);
		        // 4: download interaction type
		        if (ad.getInteractionType() != 4) {
		           
		            return;
		        }
		    }
		    private void bindDislike(TTNativeExpressAd ad, boolean customStyle) {
					ad.setDislikeCallback(UnityPlayerNativeActivity.this, new TTAdDislike.DislikeInteractionCallback() {
		            @Override
		            public void onShow() {
		            }

		            @Override
		            public void onSelected(int position, String value) {
		            	// Choosing a dislike reason removes every banner from the outer container,
		            	// which stays attached for reuse.
		            	mBannerContainer.removeAllViews();
		            }

		            @Override
		            public void onCancel() {

		            }

		            @Override
		            public void onRefuse() {
		            }
		        });
		  
		   }
		    private void CloseBannerTT(){
		    	if(mBannerContainer!= null){
		    		// Clearing the outer container's children hides all banners; the container
		    		// itself remains for the next Banner_TT call.
		    		mBannerContainer.removeAllViews();
		    	}
		    }
		    
}
