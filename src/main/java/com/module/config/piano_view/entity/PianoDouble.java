package com.module.config.piano_view.entity;

/**
 * The key types and voices a PianoViewDouble reports to its OnPianoDoubleListener. Its keyboard
 * is the given Piano, whose keys carry Piano's own types; the view maps them here by name.
 */
public class PianoDouble {
    public enum PianoKeyType {
        BLACK, WHITE
    }

    public enum PianoVoice {
        DO, RE, MI, FA, SO, LA, SI
    }
}
