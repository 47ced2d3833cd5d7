package com.flurry.android;

/** Stand-in for the Flurry ad SDK's ad types: this stand-in shows no ad, so it has none. */
public enum FlurryAdType {
}
