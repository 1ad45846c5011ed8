package com.module.config.piano_view.listener;

import com.module.config.piano_view.entity.PianoGame;

/**
 * Events of GamePianoView: its keys are built, or a key was pressed (by touch or by auto play).
 */
public interface OnGamePianoListener {
    void onPianoInitFinish();

    void onPianoClick(PianoGame.PianoKeyType type, PianoGame.PianoVoice voice, int group, int positionOfGroup);
}
