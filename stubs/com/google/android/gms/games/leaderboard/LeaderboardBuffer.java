// A stand-in for the Google Play games leaderboard buffer; nothing real is contacted.
package com.google.android.gms.games.leaderboard;

/** Names the leaderboard whose scores were loaded. */
public final class LeaderboardBuffer {

    /**
     * Kept but never readable, unlike the real buffer, which gives access to its Leaderboard
     * entries.
     */
    private final String leaderboardId;

    public LeaderboardBuffer(String leaderboardId) {
        this.leaderboardId = leaderboardId;
    }

}
