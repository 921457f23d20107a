// A stand-in for the Google Play games sign-in helper; nothing real is contacted.
package com.belrevel.aphroditeslots;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.games.GamesClient;

/**
 * Signs in one local player (display name {@link #PLAYER_NAME}). Whether that player signed in
 * before is remembered in the activity's SharedPreferences file {@link #PREFS_FILE}, key
 * {@link #KEY_SIGNED_IN}, so {@link #onStart} signs them back in. Every answer to the listener is
 * posted to the main looper, and the signed-in state changes when that answer runs.
 */
public class GameHelper {

    /** Hears how signing in went. */
    public interface GameHelperListener {
        void onSignInSucceeded();

        void onSignInFailed();
    }

    /** The SharedPreferences file this stand-in owns. */
    public static final String PREFS_FILE = "standin_game_helper";
    /** Key (boolean) in {@link #PREFS_FILE}: the player signed in and did not sign out. */
    public static final String KEY_SIGNED_IN = "signed_in";
    /** The local player's display name. */
    public static final String PLAYER_NAME = "Player";

    private static final String TAG = "GameHelper";

    private final Activity activity;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final GamesClient gamesClient = new GamesClient(PLAYER_NAME);
    private GameHelperListener listener;
    private boolean signedIn;

    public GameHelper(Activity activity) {
        this.activity = activity;
    }

    public void setup(GameHelperListener listener) {
        this.listener = listener;
    }

    /** Signs back in a player who signed in before (onSignInSucceeded), else answers onSignInFailed; later. */
    public void onStart(final Activity act) {
        final Activity source = act != null ? act : activity;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (prefs(source).getBoolean(KEY_SIGNED_IN, false)) {
                    signedIn = true;
                    Log.i(TAG, "Signed back in as " + PLAYER_NAME);
                    if (listener != null) {
                        listener.onSignInSucceeded();
                    }
                } else {
                    signedIn = false;
                    Log.i(TAG, "No player signed in before");
                    if (listener != null) {
                        listener.onSignInFailed();
                    }
                }
            }
        });
    }

    /**
     * Unlike the Play games GameHelper, whose onStop disconnects its games client, this stub's
     * onStop does nothing.
     */
    public void onStop() {
        // Nothing is connected, so nothing is closed; the remembered sign-in is kept.
    }

    /** Signs the local player in and answers onSignInSucceeded, later. */
    public void beginUserInitiatedSignIn() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                signedIn = true;
                prefs(activity).edit().putBoolean(KEY_SIGNED_IN, true).apply();
                Log.i(TAG, "Signed in as " + PLAYER_NAME);
                if (listener != null) {
                    listener.onSignInSucceeded();
                }
            }
        });
    }

    /** Signs the player out at once and forgets the sign-in; the listener is not told. */
    public void signOut() {
        signedIn = false;
        prefs(activity).edit().putBoolean(KEY_SIGNED_IN, false).apply();
        Log.i(TAG, "Signed out");
    }

    public boolean isSignedIn() {
        return signedIn;
    }

    /** No sign-in screen is ever opened, so there is nothing to resolve. */
    public void onActivityResult(int requestCode, int responseCode, Intent data) {
    }

    public GamesClient getGamesClient() {
        return gamesClient;
    }

    private static SharedPreferences prefs(Activity act) {
        return act.getSharedPreferences(PREFS_FILE, Activity.MODE_PRIVATE);
    }
}
