// A stand-in for a Google Play games leaderboard score; nothing real is contacted.
package com.google.android.gms.games.leaderboard;

/** One score on a leaderboard: who holds it and its raw value. */
public final class LeaderboardScore {

    private final String scoreHolderDisplayName;
    private final long rawScore;

    public LeaderboardScore(String scoreHolderDisplayName, long rawScore) {
        this.scoreHolderDisplayName = scoreHolderDisplayName;
        this.rawScore = rawScore;
    }

    public String getScoreHolderDisplayName() {
        return scoreHolderDisplayName;
    }

    public long getRawScore() {
        return rawScore;
    }

    @Override
    public String toString() {
        return scoreHolderDisplayName + ": " + rawScore;
    }
}
