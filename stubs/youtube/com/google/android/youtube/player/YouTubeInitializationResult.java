// Stand-in for the YouTube Android Player API: only the members that this app calls.
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
}
