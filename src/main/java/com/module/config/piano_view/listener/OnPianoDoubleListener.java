package com.module.config.piano_view.listener;

import com.module.config.piano_view.entity.PianoDouble;

/**
 * Events of PianoViewDouble: its keys are built, or a key was pressed.
 */
public interface OnPianoDoubleListener {
    void onPianoInitFinish();

    void onPianoClick(PianoDouble.PianoKeyType type, PianoDouble.PianoVoice voice, int group, int positionOfGroup);
}
