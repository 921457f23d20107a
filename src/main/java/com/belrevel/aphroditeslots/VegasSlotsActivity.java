/*
 * Hosts the cocos2d slot game in a full-screen GL view and connects it to Google Play games
 * sign-in and leaderboards, two billing paths, AdMob interstitials and a repeating local alarm.
 * onCreate builds these in order: view and director, shared preferences, games helper, alarm, ads,
 * main menu scene, the coin BillingService, then the remove-ads IabHelper. Coin purchases arrive
 * through mTransactionHandler and are added to the SharedPref "coins" value in showItem, while
 * remove-ads results are stored as IsPurchased in Pref_Name. isAdLoad follows onResume and onPause
 * so interstitials that finish loading in the background are not shown.
 */
package com.belrevel.aphroditeslots;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.games.leaderboard.LeaderboardBuffer;
import com.google.android.gms.games.leaderboard.LeaderboardScore;
import com.google.android.gms.games.leaderboard.LeaderboardScoreBuffer;
import com.google.android.gms.games.leaderboard.OnLeaderboardScoresLoadedListener;
import com.belrevel.aphroditeslots.Layers.CoinsView;
import com.belrevel.aphroditeslots.Layers.MainMenuLayer;
import com.belrevel.aphroditeslots.common.Macros;
import com.belrevel.aphroditeslots.common.SharedPref;
import com.belrevel.aphroditeslots.common.SoundManager;
import com.belrevel.aphroditeslots.common.StaticData;
import com.belrevel.aphroditeslots.util.IabHelper;
import com.belrevel.aphroditeslots.util.IabResult;
import com.belrevel.aphroditeslots.util.Inventory;
import com.belrevel.aphroditeslots.util.Purchase;
import com.social.playstore.PlayStoreIAP;

import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.Calendar;
import java.util.Properties;

import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.opengl.CCGLSurfaceView;
import org.cocos2d.sound.SoundEngine;
import org.cocos2d.types.CGSize;

public class VegasSlotsActivity extends Activity implements
        GameHelper.GameHelperListener,OnLeaderboardScoresLoadedListener
{

	/**
	 * Read from resources in onCreate and used by submitScore, showLeaderboard and
	 * getLeaderboardScores, so those need onCreate to have run.
	 */
	private String leaderboardID;
	/**
	 * Set true in onResume and false in onPause; onAdLoaded shows an interstitial only while this
	 * is true, so an ad that loads while paused is dropped.
	 */
	public boolean isAdLoad=true;
	private GameHelper mGameHelper;
	private CCGLSurfaceView mGLSurfaceView;
	/**
	 * Created only in loadProperties; setResultsText writes into it, so loadProperties must have
	 * run first.
	 */
	Properties properties;
	public CoinsView buyCoinLayer;
    private InterstitialAd interstitial;

	String vc_name = "credits";
	int total_amount;

	/**
	 * Assigned in onCreate and used as the context that starts BillingService.
	 */
	static Context mContext;
	// SKU for the premium upgrade
	public static final String SKU_PREMIUM = "remove_ads";

	// (arbitrary) request code for the purchase flow
	public static final int RC_REQUEST = 10001;

	// Does the user have the premium upgrade?
	boolean mIsPremium = false;

	// The helper object
	public IabHelper mHelper;
	/**
	 * Handed to IabHelper, which uses it to verify purchase signatures.
	 */
	public static String base64EncodedPublicKey = "YOUR_BASE64_ENCODED_PUBLIC_KEY";
	public final static String InAppTAG = "Aphrodite Slots";
	private static final String TAG = "Chartboost";
	Handler button_text_handler;
	Runnable button_text_runnable;
    /**
     * Opened in onCreate under the package name; keys IsAlarmSet and IsPurchased hold 0 when
     * absent and 1 once set.
     */
    public static SharedPreferences Pref_Name;


	/**
	 * Registered with BillingHelper in onCreate; the message body is ignored, and the outcome is
	 * read from BillingHelper.latestPurchase, so coins are credited through showItem only when
	 * that purchase reports purchased.
	 */
	public Handler mTransactionHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			Log.i("BillingService", "Transaction complete");
			Log.i("BillingService",
					"Transaction status: "
							+ BillingHelper.latestPurchase.purchaseState);
			Log.i("BillingService",
					"Item purchased is: "
							+ BillingHelper.latestPurchase.productId);
			if (BillingHelper.latestPurchase.isPurchased()) {
				showItem();
			}
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);


		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		// The GL view is attached to the shared director before it becomes the content view, so
		// the director has a surface to render into.
		mGLSurfaceView = new CCGLSurfaceView(this);

		CCDirector director = CCDirector.sharedDirector();
		director.attachInView(mGLSurfaceView);
		director.setDeviceOrientation(1);
		
		setContentView(mGLSurfaceView);
        
		// Runs before any scene is shown, so later SharedPref reads such as the coin balance can
		// succeed.
		SharedPref.initialize();
        
        
        try
		{
			//StrictMode is most commonly used to catch accidental disk or network access on the application's main thread
			Class<?> strictMode = Class.forName("android.os.StrictMode");
			// The class and its LAX policy are looked up by reflection and any exception is
			// swallowed, so when they can't be resolved startup continues with the default policy.
			Class<?> threadPolicyClass = Class.forName("android.os.StrictMode$ThreadPolicy");
			Object laxThreadPolicy = threadPolicyClass.getField("LAX").get(null);
			Method method_setThreadPolicy = strictMode.getMethod("setThreadPolicy", threadPolicyClass);
			method_setThreadPolicy.invoke(null, laxThreadPolicy);
		}
		catch(Exception e)
		{ }
        
        
        leaderboardID = getResources().getString(R.string.google_leaderboard_id);
		mGameHelper = new GameHelper(this);
		mGameHelper.setup(this);

		mContext = VegasSlotsActivity.this;

        // Must be assigned before setAlarm and ShowAllAds, which both read it.
        Pref_Name = getSharedPreferences(getPackageName(), 0);
        
        // On first launch the key is absent and reads 0, so setAlarm runs; it stores 1, so the
        // alarm is scheduled once per install data.
        if(Pref_Name.getInt("IsAlarmSet", 0)==0)
        	setAlarm();
        
        runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				admobInterstitial();
			}
		});

		
		// Logs the device window size before setScreenSize fixes the logical size at 960 by 640,
		// and Macros.INIT_SIZE_SCALE runs after that call.
		CGSize size = CCDirector.sharedDirector().winSize();
		Log.i("size =", String.format("width = %f, height = %f", size.width, size.height));

		director.setScreenSize(960, 640);
		
		
        // 1/60 of a second, about 16.7 ms per frame.
        CCDirector.sharedDirector().setAnimationInterval(1.0f / 60);
		CCDirector.sharedDirector().setDisplayFPS(false);

		Macros.INIT_SIZE_SCALE();
		SoundManager.sharedSoundManager().initialize();

		

		 ShowAllAds();

		CCScene scene = CCScene.node();
		scene.addChild(new MainMenuLayer());
		CCDirector.sharedDirector().runWithScene(scene);

		Log.i("BillingService", "Starting");
		// Started before the completed handler is registered; purchase completions are only
		// reported once setCompletedHandler has run.
		startService(new Intent(VegasSlotsActivity.mContext,
				BillingService.class));

		// Set up a handler so that the application can be informed when
		// purchase events
		// complete
		BillingHelper.setCompletedHandler(mTransactionHandler);
        // Runs last because IabHelper setup is asynchronous and its inventory callback only
        // updates mIsPremium and IsPurchased.
        initRemoveAdsSetup();

	}

	/**
	 * Posts up to three interstitial loads to the UI thread: the first and third only while
	 * IsPurchased is 0, the middle one always. Each load replaces the interstitial field.
	 */
	public void ShowAllAds()
	{
		if (Pref_Name.getInt("IsPurchased", 0) == 0) {
            runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    admobInterstitial();
                }
            });
        }


		runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				admobInterstitial();
				}
		});

        
        if (Pref_Name.getInt("IsPurchased", 0) == 0) {
            runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    admobInterstitial();
                }
            });
        }
	}
	
	private void initRemoveAdsSetup()
	{

		// Create the helper, passing it our context and the public key to
		// verify signatures with
		Log.d(InAppTAG, "Creating IAB helper.");
		mHelper = new IabHelper(this, base64EncodedPublicKey);

		// enable debug logging (for a production application, you should set
		// this to false).
		mHelper.enableDebugLogging(false);

		// Start setup. This is asynchronous and the specified listener
		// will be called once setup completes.
		Log.d(InAppTAG, "Starting setup.");
		mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
			public void onIabSetupFinished(IabResult result) {
				Log.d(InAppTAG, "Setup finished.");

				// On failure only a toast is shown and no inventory is queried, so IsPurchased
				// keeps whatever value was stored earlier.
				if (!result.isSuccess()) {
					// Oh noes, there was a problem.
					complain("Problem setting up in-app billing: " + result);
					return;
				}

				// Hooray, IAB is fully set up. Now, let's get an inventory of
				// stuff we own.
				Log.d(InAppTAG, "Setup successful. Querying inventory.");
				mHelper.queryInventoryAsync(mGotInventoryListener);
			}
		});

	}

	// Listener that's called when we finish querying the items and
	// subscriptions we own
    IabHelper.QueryInventoryFinishedListener mGotInventoryListener = new IabHelper.QueryInventoryFinishedListener() {
        // Shared by startup and by the already-owned restore path in mPurchaseFinishedListener.
        public void onQueryInventoryFinished(IabResult result, Inventory inventory) {
            Log.d(InAppTAG, "Query inventory finished.");

            // Is it a failure?
            if (result.isFailure()) {
                complain("Failed to query inventory: " + result);
                return;
            }

            Log.d(InAppTAG, "Query inventory was successful.");

            // Do we have the premium upgrade?
            mIsPremium = inventory.hasPurchase(SKU_PREMIUM);
            Log.d(InAppTAG, "User is " + (mIsPremium ? "PREMIUM" : "NOT PREMIUM"));
            // IsPurchased is only ever raised to 1 here, never reset to 0, so a stored 1 survives
            // an inventory that lacks the SKU.
            if (mIsPremium) {
                Pref_Name.edit().putInt("IsPurchased", 1).commit();
            }
        }
    };

	// Callback for when a purchase is finished
	public IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() {
		// Delivered through mHelper.handleActivityResult, which onActivityResult calls for
		// RC_REQUEST.
		public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
			Log.d(InAppTAG, "Purchase finished: " + result + ", purchase: " + purchase);

			if (result.isFailure()) {
				// response 7: the item is already owned, so restore it from the signed inventory
				if (result.getResponse() == 7) {
					alert("Your item has been already purchased.Your purchase will be now restored.");
					mHelper.queryInventoryAsync(mGotInventoryListener);
				} else {
					complain("Error purchasing: " + result);
				}
				return;
			}

			Log.d(InAppTAG, "Purchase successful.");

			// Only the remove_ads SKU is acted on; it is consumed with no callback, then premium
			// is set in memory and persisted as IsPurchased 1.
			if (purchase.getSku().equals(SKU_PREMIUM)) {
				mHelper.consumeAsync(purchase, null);
				Log.d(InAppTAG, "Purchase is premium upgrade. Congratulating user.");
				alert("Thank you for upgrading to premium version!");
				mIsPremium = true;
				Pref_Name.edit().putInt("IsPurchased", 1).commit();
			}
		}
	};

	

	
	/**
	 * Maps the product id to a coin count and adds it to the stored balance; for example
	 * "3200_coins" with a balance of 500 stores 3700. An unknown id leaves the count at 0, so the
	 * balance is unchanged but the scene is still replaced.
	 */
	private void showItem()
	{
		Log.i("BillingService", "Item purchased is: "+ BillingHelper.latestPurchase.productId);
		int coinCatelog=0;
		if(BillingHelper.latestPurchase.productId.equals("1000_coins"))
		{
			coinCatelog=1000;
			Log.i(TAG, "coinCatelog is: "+coinCatelog);
		}
		else if(BillingHelper.latestPurchase.productId.equals("3200_coins"))
		{
		
			coinCatelog=3200;
		}
		else if(BillingHelper.latestPurchase.productId.equals("8000_coins"))
		{
			coinCatelog=8000;
		}
		else if(BillingHelper.latestPurchase.productId.equals("20000_coins"))
		{
			coinCatelog=20000;
		}
		else if(BillingHelper.latestPurchase.productId.equals("80000_coins"))
		{
			coinCatelog=80000;
		}
		else if(BillingHelper.latestPurchase.productId.equals("150000_coins"))
		{
			coinCatelog=150000;
		}
		else if(BillingHelper.latestPurchase.productId.equals("500000_coins"))
		{
			coinCatelog=500000;
		}
		else if(BillingHelper.latestPurchase.productId.equals("1_million_coins"))
		{
			coinCatelog=1000000;
		}
		
		int temp=SharedPref.getIntValue("coins", 0);
		temp=temp+coinCatelog;
		SharedPref.putValue("coins", temp);
		
		// Replaces the running scene with a fresh main menu after the balance is saved.
		CCScene scene = CCScene.node();
		scene.addChild(new MainMenuLayer());
		CCDirector.sharedDirector().runWithScene(scene);
	}
	
	
	
	/**
	 * Reads the pack kind from the message's "BUYCOIN_KIND" int, which is 0 when the key is
	 * absent, and hands it to PlayStoreIAP.
	 */
	public void PurchaseCoin(Message msg) {
		int coinCatelog = msg.getData().getInt("BUYCOIN_KIND");
		PlayStoreIAP.buyFeatureCoin(coinCatelog);

	}
	 

	@Override
	public void onStart() {
		super.onStart();
		// Paired with mGameHelper.onStop in onStop, so the games client follows the visible
		// lifecycle.
		mGameHelper.onStart(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		isAdLoad=false;
		SoundManager.sharedSoundManager().pauseMusic();
		CCDirector.sharedDirector().onPause();
		// Mirrors the foreground state into StaticData, set again in onResume and onDestroy.
		StaticData.IsApplicationOpen = false;
	}
	@Override
	public void onStop() {
		super.onStop();
		mGameHelper.onStop();
	}

	@Override
	public void onResume() {
		super.onResume();
		isAdLoad=true;
		SoundEngine.sharedEngine().resumeSound();
		CCDirector.sharedDirector().onResume();
		StaticData.IsApplicationOpen = true;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		SoundManager.sharedSoundManager().stopMusic();
		CCDirector.sharedDirector().end();
		StaticData.IsApplicationOpen = false;
		Log.d(TAG, "Destroying helper.");
        // mHelper is nulled after dispose so it is not disposed twice.
        if (mHelper != null) {
            mHelper.dispose();
            mHelper = null;
        }
        
        // Any failure stopping the billing service is only logged, so onDestroy always completes.
        try {
			BillingHelper.stopService();
		} catch (Exception e) {
			Log.e("Error In Stop ....", "Check For Stop Billing Service");
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}
	
	/**
	 * Posts to the UI thread so it can be called from any thread; exceptions from posting are
	 * swallowed.
	 */
	public void requestGoogleLogin()
	{
		try
		{
			runOnUiThread( new Runnable() {
				public void run()
				{
					mGameHelper.beginUserInitiatedSignIn();
				}
			});

		}
		catch (Exception e)
		{
		}
	}
	
	public void logout()
	{ 	 
		try
		{
			runOnUiThread( new Runnable() {
				public void run()
				{
					mGameHelper.signOut();
				}
			});

		}
		catch (Exception e)
		{
		}
	}
	
	public boolean isLoggedIn()
	{
		return mGameHelper.isSignedIn();
	}
 
	/**
	 * When not signed in the score is dropped without notice.
	 */
	public void submitScore(long cScore)
	{
		if(isLoggedIn())
			mGameHelper.getGamesClient().submitScore(leaderboardID, cScore);
	}

	/**
	 * Signed-in players get the leaderboard screen with request code 0; otherwise sign-in starts
	 * and the player must ask again afterwards.
	 */
	public void showLeaderboard()
	{

			if (isLoggedIn())
			{
				startActivityForResult(
						mGameHelper.getGamesClient().getLeaderboardIntent( leaderboardID), 0);
			}
			else
			{
				requestGoogleLogin();
			}
	}
	/**
	 * Results arrive asynchronously at onLeaderboardScoresLoaded because this activity is passed
	 * as the listener; nothing is requested when signed out.
	 */
	public void getLeaderboardScores()
	{
			if (isLoggedIn())
			{
				mGameHelper.getGamesClient().loadPlayerCenteredScores(this , leaderboardID, 1, 1, 25);
			}
	}

	
	@Override
	public void onLeaderboardScoresLoaded(int response, LeaderboardBuffer leaderboard, LeaderboardScoreBuffer scores)
	{
		// Builds one "name: score" string per entry, for example a holder shown as "Player" with
		// 1200 gives "Player: 1200".
		int numScores = scores.getCount();
		String [] contestNames = new String[numScores];
		        	  
		        	 
		for (int i = 0; i < numScores; i++) {
					LeaderboardScore thisScore = scores.get(i);
					String displayName = thisScore.getScoreHolderDisplayName();
					long rawScore = thisScore.getRawScore();
					contestNames[i] = displayName + ": " + rawScore;
		}
	}
            
 
	   


	@Override
	public void onSignInFailed() {
		Log.e("Google Login", "Failed");
		// MainMenuLayer.btnFacebook is a static button: shown when sign-in fails and hidden on
		// success, so the main menu must exist before either callback.
		MainMenuLayer.btnFacebook.setVisible(true);
	}

	@Override
	public void onSignInSucceeded() {
		Log.e("Google Login", "Success");
		Toast.makeText(getApplicationContext(), "Login Success", Toast.LENGTH_LONG).show();
		MainMenuLayer.btnFacebook.setVisible(false);
		
	}
	
	public void moreGames()
	{
		admobInterstitial();
	}


	/**
	 * Reads vc_info.properties from app-private storage; any failure, including a missing file or
	 * a non-numeric total, resets both values to "credits" and 0.
	 */
	void loadProperties()
	{
		properties = new Properties();

		try
		{
			properties.load(openFileInput("vc_info.properties"));

			vc_name = properties.getProperty("vc_name", "credits");
			total_amount = Integer.parseInt(properties.getProperty("total_amount", "0"));
		}
		catch (Exception e)
		{
			vc_name = "credits";
			total_amount = 0;
		}

	}

	/**
	 * Writes the current name and amount back to the same file; write errors are swallowed,
	 * leaving the previous file.
	 */
	public void setResultsText()
	{
		properties.setProperty("vc_name", vc_name);
		properties.setProperty("total_amount", "" + total_amount);


		try
		{
			OutputStream outfile = openFileOutput("vc_info.properties", MODE_PRIVATE);
			properties.store(outfile, "vc info");
			outfile.close();
		}
		catch (Exception e)
		{
			// Something happened
		}
	}


	@Override
	public void onActivityResult(int requestCode, int resultCode,
									Intent data) {
		Log.d(InAppTAG, "onActivityResult(" + requestCode + "," + resultCode + ","
				+ data);
		// RC_REQUEST goes to IabHelper and falls back to super only when the helper declines it;
		// 9001 goes to GameHelper; other codes, such as 0 from showLeaderboard, are not forwarded.
		if (requestCode == RC_REQUEST) { // in-app billing
            if (!mHelper.handleActivityResult(requestCode, resultCode, data)) {
                super.onActivityResult(requestCode, resultCode, data);
            } else {
                Log.d(InAppTAG, "onActivityResult handled by IABUtil.");
            }
        } else if (requestCode == 9001) { // Google Play games sign-in resolution
			try {
				// Exceptions from the sign-in result are shown to the user as a short toast.
				mGameHelper.onActivityResult(requestCode, resultCode, data);
			} catch (Exception e) {
				Toast.makeText(getApplicationContext(),
						"" + e.getMessage(), Toast.LENGTH_SHORT).show();
			}
			

		}

	}

	/**
	 * Logs the message as an error and repeats it to the user as a toast.
	 */
	void complain(String message) {
		Log.e(InAppTAG, "**** TrivialDrive Error: " + message);
		alert("Error: " + message);
	}

	public void alert(String message) {
		Toast.makeText(VegasSlotsActivity.this.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
	}

    /**
     * Schedules a repeating RTC broadcast to AlarmReceiver at 10:00:00 local time, every two days.
     * For example, at 08:30 the first firing is today at 10:00; at 11:00 it is tomorrow at 10:00.
     * Milliseconds are not cleared, so the time keeps the current millisecond.
     */
    public void setAlarm()
	{
		Calendar firingCal = Calendar.getInstance();
		Calendar currentCal = Calendar.getInstance();
		firingCal.set(Calendar.HOUR_OF_DAY, 10); // At the hour you wanna	// fire
		firingCal.set(Calendar.MINUTE, 0); // Particular minute
		firingCal.set(Calendar.SECOND, 0);
		long intendedTime = firingCal.getTimeInMillis();
		long currentTime = currentCal.getTimeInMillis();
		Log.d("intendedTime ", ""+ intendedTime);
		Log.d("currentTime ", ""+ currentTime);
		// An exact tie counts as today.
		if (intendedTime >= currentTime) {
			// you can add buffer time too here to ignore some small differences in milliseconds
			// set from today
			Log.d("today ", "today");
			Intent intent = new Intent(this, AlarmReceiver.class);
			intent.putExtra("alarm_no", 0);
			PendingIntent displayIntent = PendingIntent.getBroadcast(this, 0,intent, 0);
			AlarmManager alarmManager = (AlarmManager) this.getSystemService(Context.ALARM_SERVICE);
			alarmManager.setRepeating(AlarmManager.RTC, intendedTime,AlarmManager.INTERVAL_DAY*2, displayIntent); // 172800000 for two days interval
		} 
		else {
			// set from next day
			// you can add buffer time too here to ignore some small differences in milliseconds
			Log.d("next day ", "next day");
			// Adding one day of month lets Calendar roll over month and year ends, so 31 December
			// becomes 1 January.
			firingCal.add(Calendar.DAY_OF_MONTH, 1); // add only if it is for the next day
			intendedTime = firingCal.getTimeInMillis();
			Intent intent = new Intent(this, AlarmReceiver.class);
			intent.putExtra("alarm_no", 0);
			PendingIntent displayIntent = PendingIntent.getBroadcast(this, 0,intent, 0);
			AlarmManager alarmManager = (AlarmManager) this.getSystemService(Context.ALARM_SERVICE);
			alarmManager.setRepeating(AlarmManager.RTC, intendedTime,AlarmManager.INTERVAL_DAY*2, displayIntent); // 172800000 for two days interval
		}
        // Stored after scheduling so onCreate skips setAlarm on later launches.
        Pref_Name.edit().putInt("IsAlarmSet", 1).commit();
	}


	/**
	 * Each call builds a new InterstitialAd on the UI thread, replacing the field, and requests an
	 * ad with the emulator marked as a test device. The ad is shown as soon as it loads if
	 * isAdLoad is still true; load failures and exceptions are ignored.
	 */
	public void admobInterstitial() {
        VegasSlotsActivity.this.runOnUiThread(new Runnable() {
            public void run() {


                try {
                    // Create the interstitial.

                    interstitial = new InterstitialAd(getApplicationContext());
                    interstitial.setAdUnitId("YOUR_AD_UNIT_ID");

                    // Create ad request.
                    AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();

                    // Begin loading your interstitial.
                    interstitial.loadAd(adRequest);

                    // Set the AdListener.
                    interstitial.setAdListener(new AdListener() {
                        @Override
                        public void onAdLoaded() {

                            try {
                                // isAdLoad is read when loading finishes, not when it starts, so
                                // pausing in between suppresses the ad.
                                if (interstitial != null && isAdLoad)
                                    interstitial.show();
                            } catch (Exception e) {

                            }
                        }

                        @Override
                        public void onAdFailedToLoad(int errorCode) {
                        }

                    });

                } catch (Exception e) {

                }
            }
        });

    }

}
