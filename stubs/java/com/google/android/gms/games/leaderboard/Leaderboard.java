package com.google.android.gms.games.leaderboard;

/** Stand-in for Play Games' leaderboard: only its ID. */
public interface Leaderboard {
	String getLeaderboardId();
}
