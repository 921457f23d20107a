// A stand-in for the Google Play games leaderboard score buffer; nothing real is contacted.
package com.google.android.gms.games.leaderboard;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** A fixed list of loaded scores. */
public final class LeaderboardScoreBuffer {

    private final List<LeaderboardScore> scores;

    public LeaderboardScoreBuffer(Collection<LeaderboardScore> scores) {
        this.scores = new ArrayList<>(scores);
    }

    public int getCount() {
        return scores.size();
    }

    public LeaderboardScore get(int position) {
        return scores.get(position);
    }
}
