/*
 * Holds one key of the game keyboard: its type, voice, group and position, the raw sound id, its
 * drawable and touch rectangles, and its press state with the pointer that holds it. PianoGame
 * fills each key through the setters after construction. Hit testing goes through contains, which
 * checks the rectangles in turn.
 */
package com.module.config.piano_view.entity;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * One key of the game keyboard built by PianoGame. The touch areas are in content pixels, the same
 * coordinates as the drawable's bounds. fingerID is -1 while no pointer holds the key.
 */
public class GamePianoKey {
    private PianoGame.PianoKeyType type;
    private PianoGame.PianoVoice voice;
    private int group;
    private int positionOfGroup;
    private int voiceId;
    private Drawable keyDrawable;
    /**
     * Empty until setAreaOfKey is called, so contains is false for a key whose areas were never
     * set.
     */
    private Rect[] areaOfKey = new Rect[0];
    private boolean pressed;
    private int fingerID = -1;
    /**
     * PianoGame sets this only on white keys, for example C4 or A0; black keys keep this default.
     */
    private String letterName = "";

    /**
     * Rect.contains counts the left and top edges but not the right and bottom ones. For a white
     * key with sides 1, a touch at x = endX - half, y = blackKeyHeight - 1 misses both rectangles,
     * which leaves that corner to the black key above it.
     */
    public boolean contains(int x, int y) {
        for (Rect rect : areaOfKey) {
            if (rect != null && rect.contains(x, y)) {
                return true;
            }
        }
        return false;
    }

    public void resetFingerID() {
        fingerID = -1;
    }

    public PianoGame.PianoKeyType getType() {
        return type;
    }

    public void setType(PianoGame.PianoKeyType type) {
        this.type = type;
    }

    public PianoGame.PianoVoice getVoice() {
        return voice;
    }

    public void setVoice(PianoGame.PianoVoice voice) {
        this.voice = voice;
    }

    public int getGroup() {
        return group;
    }

    public void setGroup(int group) {
        this.group = group;
    }

    public int getPositionOfGroup() {
        return positionOfGroup;
    }

    public void setPositionOfGroup(int positionOfGroup) {
        this.positionOfGroup = positionOfGroup;
    }

    /**
     * Raw resource id of the key's sound, or 0 when there is none.
     */
    public int getVoiceId() {
        return voiceId;
    }

    public void setVoiceId(int voiceId) {
        this.voiceId = voiceId;
    }

    public Drawable getKeyDrawable() {
        return keyDrawable;
    }

    public void setKeyDrawable(Drawable keyDrawable) {
        this.keyDrawable = keyDrawable;
    }

    public Rect[] getAreaOfKey() {
        return areaOfKey;
    }

    public void setAreaOfKey(Rect[] areaOfKey) {
        this.areaOfKey = areaOfKey;
    }

    public boolean isPressed() {
        return pressed;
    }

    public void setPressed(boolean pressed) {
        this.pressed = pressed;
    }

    public int getFingerID() {
        return fingerID;
    }

    public void setFingerID(int fingerID) {
        this.fingerID = fingerID;
    }

    public String getLetterName() {
        return letterName;
    }

    public void setLetterName(String letterName) {
        this.letterName = letterName;
    }
}
