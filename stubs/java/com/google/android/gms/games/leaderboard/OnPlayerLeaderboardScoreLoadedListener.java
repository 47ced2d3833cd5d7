package com.google.android.gms.games.leaderboard;

/** Stand-in for Play Games' callback with one player's loaded score. */
public interface OnPlayerLeaderboardScoreLoadedListener {
	void onPlayerLeaderboardScoreLoaded(int statusCode, LeaderboardScore score);
}
