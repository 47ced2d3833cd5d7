/*
 * Turns Play Games leaderboard score results into a JSON array string and hands it to
 * PlusGamesManager.callbackListenerReceivedCallback. Both callbacks build each entry with
 * _scoreToJSONObject and then add a leaderboardID. The single-player callback takes that ID from
 * the constructor. The leaderboard callback takes it from the loaded leaderboard. A score that
 * fails to serialize is logged and left out, and whatever array remains is still sent.
 */
package com.drarovex.plusgames;

import android.util.Log;

import com.google.android.gms.games.Player;
import com.google.android.gms.games.leaderboard.Leaderboard;
import com.google.android.gms.games.leaderboard.LeaderboardScore;
import com.google.android.gms.games.leaderboard.LeaderboardScoreBuffer;
import com.google.android.gms.games.leaderboard.OnLeaderboardScoresLoadedListener;
import com.google.android.gms.games.leaderboard.OnPlayerLeaderboardScoreLoadedListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PlusGamesScoreLoadedListener implements OnLeaderboardScoresLoadedListener,
    OnPlayerLeaderboardScoreLoadedListener {

    public static String TAG = "PlusGamesManager";
    private PlusGamesManager mPGManager;
    private String mLeaderboardID;
    private String mPlayerID;

    public PlusGamesScoreLoadedListener(PlusGamesManager pgm, String leaderboardID) {
        mLeaderboardID = leaderboardID;
        mPGManager = pgm;
    }

    /**
     * Copies five fields from a score, giving for example
     * {"playerID":"p1","rank":3,"value":1200,"formattedValue":"1,200","timestamp":...}.
     */
    private JSONObject _scoreToJSONObject(LeaderboardScore score) throws JSONException{
        JSONObject sc = new JSONObject();
        Player scorePlayer = score.getScoreHolder();
        sc.put("playerID", scorePlayer.getPlayerId());
        sc.put("rank", score.getRank());
        sc.put("value", score.getRawScore());
        sc.put("formattedValue", score.getDisplayScore());
        sc.put("timestamp", score.getTimestampMillis());
        return sc;
    }

    // onPlayerLeaderboardScoreLoaded -- callback for data retrieved for one player.
    public void onPlayerLeaderboardScoreLoaded(int status,LeaderboardScore score) {
        Log.d(TAG, "onPlayerLeaderboardScoreLoaded:status=" + status + " score=" + score);
        // Data for a single user... 
        if (score == null) {
            // A null score sends no callback at all.
            return;
        }
        // The single score still goes into an array, so the client gets the same shape as from the
        // leaderboard callback.
        JSONArray sc = new JSONArray();
        JSONObject jso;
        try {
            jso = _scoreToJSONObject(score);
            jso.put("leaderboardID", mLeaderboardID);
            sc.put(jso);
        } catch (JSONException e) {
           // On failure the array stays empty, and "[]" is still sent.
           Log.d(TAG, "Score JSON oops: " + e);
        }

        String jsonString = sc.toString();

        if (jsonString != null) {
            mPGManager.callbackListenerReceivedCallback(jsonString);
        }
        else {
           Log.d(TAG, "Could not send score JSON to client");
        }
    }

    // onLeaderboardScoresLoaded -- callback for data retrieved for a leaderboard
    public void onLeaderboardScoresLoaded(int status,Leaderboard leaderboard, LeaderboardScoreBuffer buffer) {
        Log.d(TAG, "onLeaderboardScoresLoaded:status=" + status + " buffer.getCount() = " + buffer.getCount());
        // Scores for a leaderboard
        JSONArray sc = new JSONArray();
        JSONObject jso;

        // Iterate through the buffer and build up an array of score data objects.
        for (int i = 0; i < buffer.getCount(); i++) {
            LeaderboardScore score = buffer.get(i);
            try {
                jso = _scoreToJSONObject(score);
                // Here the ID comes from the loaded leaderboard, not from the constructor
                // argument.
                jso.put("leaderboardID", leaderboard.getLeaderboardId());
                sc.put(jso);
            } catch (JSONException e) {
               // The failing score is skipped and the loop continues, so the array can hold fewer
               // entries than the buffer count.
               Log.d(TAG, "Scores JSON oops: " + e);
            }
        }
        // Closed only after every score has been read into JSON, because the scores are read from
        // this buffer.
        buffer.close();

        String jsonString = sc.toString();

        if (jsonString != null) {
            mPGManager.callbackListenerReceivedCallback(jsonString);
        }
        else {
           Log.d(TAG, "Could not send scores JSON to client");
        }
     }
};
