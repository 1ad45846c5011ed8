// Stand-in for ExoPlayer's Player (com.google.android.exoplayer2): the playback states and the listener the app uses.
package com.google.android.exoplayer2;

public interface Player {
    /** Nothing is prepared: no media, or stopped, or failed to load. */
    int STATE_IDLE = 1;
    /** The current item is loaded and plays as soon as playWhenReady is set. */
    int STATE_READY = 3;
    /** The last item of the playlist has played to its end. */
    int STATE_ENDED = 4;

    interface Listener {
        default void onPlaybackStateChanged(int playbackState) {
        }
    }
}
