/*
 * A class holding fixed constructor values, unlike Play Games, where LeaderboardScore is an
 * interface backed by loaded data.
 */
package com.google.android.gms.games.leaderboard;

import com.google.android.gms.games.Player;

/** Stand-in for Play Games' leaderboard score: the values a loaded score carries. */
public class LeaderboardScore {
	private final Player scoreHolder;
	private final long rank;
	private final long rawScore;
	private final String displayScore;
	private final long timestampMillis;

	public LeaderboardScore(Player scoreHolder, long rank, long rawScore, String displayScore,
			long timestampMillis) {
		this.scoreHolder = scoreHolder;
		this.rank = rank;
		this.rawScore = rawScore;
		this.displayScore = displayScore;
		this.timestampMillis = timestampMillis;
	}

	public Player getScoreHolder() {
		return scoreHolder;
	}

	public long getRank() {
		return rank;
	}

	public long getRawScore() {
		return rawScore;
	}

	public String getDisplayScore() {
		return displayScore;
	}

	public long getTimestampMillis() {
		return timestampMillis;
	}
}
