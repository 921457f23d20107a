// A stand-in for the Google Play games client (leaderboards); nothing real is contacted.
package com.google.android.gms.games;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.games.leaderboard.LeaderboardBuffer;
import com.google.android.gms.games.leaderboard.LeaderboardScore;
import com.google.android.gms.games.leaderboard.LeaderboardScoreBuffer;
import com.google.android.gms.games.leaderboard.OnLeaderboardScoresLoadedListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Leaderboards kept in memory for the one local player: the best score submitted to each board.
 * Loading answers later on the main looper with status {@link #STATUS_OK}.
 */
public class GamesClient {

    /** Status code of a load that went well. */
    public static final int STATUS_OK = 0;
    /** Action of the intent {@link #getLeaderboardIntent} returns. */
    public static final String ACTION_SHOW_LEADERBOARD = "standin.games.SHOW_LEADERBOARD";
    /** Extra of that intent holding the leaderboard id. */
    public static final String EXTRA_LEADERBOARD_ID = "standin.games.LEADERBOARD_ID";

    private static final String TAG = "GamesClient";

    private final String playerDisplayName;
    private final Map<String, Long> bestScores = new HashMap<>();

    /**
     * Scores are kept at once, with no connect step, unlike the real client, which is built with
     * its Builder and must connect before use.
     */
    public GamesClient(String playerDisplayName) {
        this.playerDisplayName = playerDisplayName;
    }

    /** Keeps the score if it beats the player's best on that board. */
    public void submitScore(String leaderboardId, long score) {
        synchronized (bestScores) {
            Long best = bestScores.get(leaderboardId);
            if (best == null || score > best) {
                bestScores.put(leaderboardId, score);
            }
        }
        Log.i(TAG, "Score " + score + " submitted to leaderboard " + leaderboardId);
    }

    /** An intent naming the board: action {@link #ACTION_SHOW_LEADERBOARD}, extra {@link #EXTRA_LEADERBOARD_ID}. */
    public Intent getLeaderboardIntent(String leaderboardId) {
        Intent intent = new Intent(ACTION_SHOW_LEADERBOARD);
        intent.putExtra(EXTRA_LEADERBOARD_ID, leaderboardId);
        return intent;
    }

    /**
     * Answers the listener later with the kept scores of the board (at most maxResults of them).
     * span and collection are accepted and not used: there is only the local player.
     */
    public void loadPlayerCenteredScores(final OnLeaderboardScoresLoadedListener listener,
            final String leaderboardId, int span, int collection, final int maxResults) {
        // Never fails and gives at most the local player's own best, unlike the real load, which
        // asks the server and can fail or return other players' scores.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                List<LeaderboardScore> scores = new ArrayList<>();
                synchronized (bestScores) {
                    Long best = bestScores.get(leaderboardId);
                    if (best != null && maxResults > 0) {
                        scores.add(new LeaderboardScore(playerDisplayName, best));
                    }
                }
                if (listener != null) {
                    listener.onLeaderboardScoresLoaded(STATUS_OK, new LeaderboardBuffer(leaderboardId),
                            new LeaderboardScoreBuffer(scores));
                }
            }
        });
    }
}
