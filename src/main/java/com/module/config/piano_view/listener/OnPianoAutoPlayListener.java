package com.module.config.piano_view.listener;

/**
 * Start and end of an auto-play run; both are called on the view's thread.
 */
public interface OnPianoAutoPlayListener {
    void onPianoAutoPlayStart();

    void onPianoAutoPlayEnd();
}
