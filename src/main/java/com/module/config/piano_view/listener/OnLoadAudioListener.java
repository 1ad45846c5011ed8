package com.module.config.piano_view.listener;

/**
 * Progress of loading the key sounds of a keyboard. Progress runs from 0 to 100.
 */
public interface OnLoadAudioListener {
    void loadPianoAudioStart();

    void loadPianoAudioFinish();

    void loadPianoAudioError(Exception e);

    void loadPianoAudioProgress(int progress);
}
