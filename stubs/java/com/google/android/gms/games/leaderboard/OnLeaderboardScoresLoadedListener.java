package com.google.android.gms.games.leaderboard;

/** Stand-in for Play Games' callback with a leaderboard's loaded scores. */
public interface OnLeaderboardScoresLoadedListener {
	void onLeaderboardScoresLoaded(int statusCode, Leaderboard leaderboard, LeaderboardScoreBuffer scores);
}
