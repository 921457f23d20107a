// A stand-in for the Google Play games leaderboard-scores listener; nothing real is contacted.
package com.google.android.gms.games.leaderboard;

/** Hears the scores a GamesClient loaded for a leaderboard. */
public interface OnLeaderboardScoresLoadedListener {

    /** statusCode 0 means the load went well. */
    void onLeaderboardScoresLoaded(int statusCode, LeaderboardBuffer leaderboard, LeaderboardScoreBuffer scores);
}
