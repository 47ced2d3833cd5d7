package com.google.android.gms.games;

/** Stand-in for Play Games' player: only its ID. */
public interface Player {
	String getPlayerId();
}
