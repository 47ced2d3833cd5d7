package com.google.android.gms.games.leaderboard;

/** Stand-in for Play Games' buffer of loaded leaderboard scores. */
public class LeaderboardScoreBuffer {
	private final LeaderboardScore[] scores;

	public LeaderboardScoreBuffer(LeaderboardScore... scores) {
		this.scores = scores;
	}

	public int getCount() {
		return scores.length;
	}

	public LeaderboardScore get(int position) {
		return scores[position];
	}

	/** Play Games frees the buffer's native data here; this stand-in holds none. */
	public void close() {
	}
}
