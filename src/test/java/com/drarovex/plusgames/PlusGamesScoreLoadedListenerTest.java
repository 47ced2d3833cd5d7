/*
 * Feeds scores to PlusGamesScoreLoadedListener and reads back the one line logged under
 * cocos2dcpp. That line holds the JSON array the manager passed to its native method, after the
 * method's name. Each score becomes one object with playerID, rank, value, formattedValue,
 * timestamp and leaderboardID.
 */
package com.drarovex.plusgames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.games.leaderboard.LeaderboardScore;
import com.google.android.gms.games.leaderboard.LeaderboardScoreBuffer;
import com.tellatix.Start;

import java.util.List;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Loaded Play Games scores, as JSON, through the manager to the native side. */
@RunWith(RobolectricTestRunner.class)
public class PlusGamesScoreLoadedListenerTest {
	private static final String NATIVE_CALL = "nativeCallbackListenerReceivedCallback ";
	/**
	 * "given" is the listener's own ID. The player-score test shows it fills leaderboardID, while
	 * the board-scores test shows that a loaded board's ID takes its place.
	 */
	private final PlusGamesScoreLoadedListener listener =
			new PlusGamesScoreLoadedListener(new PlusGamesManager(), "given");

	@Before
	public void start() throws Exception {
		Start.launch();
	}

	private static JSONArray sentToNative() throws Exception {
		List<ShadowLog.LogItem> calls = ShadowLog.getLogsForTag("cocos2dcpp");
		// Exactly one native call per callback, so a second line would mean the JSON was sent
		// twice.
		assertEquals(1, calls.size());
		// Strips the method-name prefix, so "nativeCallbackListenerReceivedCallback [{...}]"
		// leaves "[{...}]" for the parser.
		return new JSONArray(calls.get(0).msg.substring(NATIVE_CALL.length()));
	}

	@Test
	public void leaderboardScoresReachNativeWithTheLoadedBoardsId() throws Exception {
		listener.onLeaderboardScoresLoaded(0, () -> "loaded", new LeaderboardScoreBuffer(
				new LeaderboardScore(() -> "ann", 1, 900, "900 pts", 1000L),
				new LeaderboardScore(() -> "bob", 2, 700, "700 pts", 2000L)));
		JSONArray scores = sentToNative();
		assertEquals(2, scores.length());
		// The whole object is compared as a string, so key order matters too.
		assertEquals("{\"playerID\":\"ann\",\"rank\":1,\"value\":900,\"formattedValue\":\"900 pts\","
				+ "\"timestamp\":1000,\"leaderboardID\":\"loaded\"}", scores.get(0).toString());
		assertEquals("bob", scores.getJSONObject(1).getString("playerID"));
		assertEquals(700, scores.getJSONObject(1).getLong("value"));
	}

	@Test
	public void onePlayersScoreIsAnArrayOfOneWithTheGivenId() throws Exception {
		listener.onPlayerLeaderboardScoreLoaded(0, new LeaderboardScore(() -> "ann", 4, 50, "50", 3000L));
		JSONArray scores = sentToNative();
		assertEquals(1, scores.length());
		assertEquals("given", scores.getJSONObject(0).getString("leaderboardID"));
		assertEquals(4, scores.getJSONObject(0).getLong("rank"));
	}

	@Test
	public void nullScoreSendsNothing() {
		// A null score must reach the native side not at all, not even as an empty array.
		listener.onPlayerLeaderboardScoreLoaded(0, null);
		assertTrue(ShadowLog.getLogsForTag("cocos2dcpp").isEmpty());
	}
}
