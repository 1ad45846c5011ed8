package com.module.config.piano_view.entity;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import androidx.core.content.ContextCompat;

import com.module.config.R;

import java.util.ArrayList;

/**
 * The keyboard of GamePianoView: the same 88 keys in the same groups as Piano (white group 0
 * holds A0 and B0, groups 1 to 7 hold C to B, group 8 holds C8; black group 0 holds A#0, groups 1
 * to 7 hold C#, D#, F#, G#, A#), so a note's group and position mean the same key on both.
 */
public class PianoGame {
    private static final int WHITE_KEY_GROUPS = 9;
    private static final int BLACK_KEY_GROUPS = 8;
    /**
     * Gap in pixels after every white key.
     */
    private static final int KEY_SPACING = 8;
    private static final int DEFAULT_KEY_WIDTH = 100;
    private static final String[] WHITE_LETTERS = {"C", "D", "E", "F", "G", "A", "B"};
    private static final PianoVoice[] WHITE_VOICES = {
            PianoVoice.DO, PianoVoice.RE, PianoVoice.MI, PianoVoice.FA, PianoVoice.SO, PianoVoice.LA, PianoVoice.SI
    };
    /**
     * Each black key carries the voice of the white key to its left: C#, D#, F#, G#, A#.
     */
    private static final PianoVoice[] BLACK_VOICES = {
            PianoVoice.DO, PianoVoice.RE, PianoVoice.FA, PianoVoice.SO, PianoVoice.LA
    };
    /**
     * Which sides of each white key C..B a black key overlaps: 1 right, 2 left, 3 both.
     */
    private static final int[] WHITE_SIDES = {1, 3, 2, 1, 3, 3, 2};

    private final Context context;
    private final ArrayList<GamePianoKey[]> whitePianoKeys = new ArrayList<>(WHITE_KEY_GROUPS);
    private final ArrayList<GamePianoKey[]> blackPianoKeys = new ArrayList<>(BLACK_KEY_GROUPS);
    private int pianoWidth = 0;
    private final int whiteKeyWidth, whiteKeyHeight;
    private final int blackKeyWidth, blackKeyHeight;

    /**
     * scale is GamePianoView's ratio of its content height to white_piano_key's height less 20, so
     * the white keys fill that height. A larger sizeChart gives narrower keys (1.0 on the learn
     * screens, 1.5 in the games). The key at (group, position) is the guided one: the white key
     * when isCheckWhite, the black key when isCheckBlack.
     */
    public PianoGame(Context context, float scale, double sizeChart, int group, int position, boolean isCheckWhite, boolean isCheckBlack) {
        this.context = context;
        Drawable measure = ContextCompat.getDrawable(context, R.drawable.white_piano_key);
        int dw = measure != null && measure.getIntrinsicWidth() > 0 ? measure.getIntrinsicWidth() : DEFAULT_KEY_WIDTH;
        int dh = (measure != null ? measure.getIntrinsicHeight() : 0) - 20;
        whiteKeyWidth = (int) (dw / (2 + sizeChart) * 2.5);
        whiteKeyHeight = (int) (dh * scale);
        blackKeyWidth = whiteKeyWidth * 7 / 10;
        blackKeyHeight = whiteKeyHeight * 6 / 10;

        for (int i = 0; i < BLACK_KEY_GROUPS; i++) {
            GamePianoKey[] blackGroup = new GamePianoKey[i == 0 ? 1 : 5];
            for (int j = 0; j < blackGroup.length; j++) {
                boolean guided = isCheckBlack && i == group && j == position;
                Drawable drawable = stateDrawable(guided ? R.drawable.test : R.drawable.black_up_0, R.drawable.black_down_0);
                // Column of the white key whose left edge the black key straddles; E to F skips one.
                int column = 7 * i - 4 + (i == 0 ? 5 : 0) + (j >= 2 ? 1 : 0) + j;
                int left = column * (whiteKeyWidth + KEY_SPACING) - blackKeyWidth / 2;
                drawable.setBounds(left, 0, left + blackKeyWidth, blackKeyHeight);
                GamePianoKey key = newKey(PianoKeyType.BLACK, i, j, "b" + i + j, drawable);
                key.setAreaOfKey(new Rect[]{new Rect(drawable.getBounds())});
                key.setVoice(i == 0 ? PianoVoice.LA : BLACK_VOICES[j]);
                blackGroup[j] = key;
            }
            blackPianoKeys.add(blackGroup);
        }

        for (int i = 0; i < WHITE_KEY_GROUPS; i++) {
            GamePianoKey[] whiteGroup = new GamePianoKey[i == 0 ? 2 : (i == WHITE_KEY_GROUPS - 1 ? 1 : 7)];
            for (int j = 0; j < whiteGroup.length; j++) {
                boolean guided = isCheckWhite && i == group && j == position;
                Drawable drawable = guided
                        ? stateDrawable(R.drawable.white_game_up, R.drawable.white_game_down)
                        : stateDrawable(R.drawable.white_up, R.drawable.white_down);
                // Group 0 maps to columns 0 and 1, group g above 0 starts at 7 * g - 5.
                int column = 7 * i - 5 + (i == 0 ? 5 : 0) + j;
                int left = column * (whiteKeyWidth + KEY_SPACING);
                drawable.setBounds(left, 0, left + whiteKeyWidth, whiteKeyHeight);
                pianoWidth += whiteKeyWidth + KEY_SPACING;
                GamePianoKey key = newKey(PianoKeyType.WHITE, i, j, "w" + i + j, drawable);
                // Index of the key within C..B: group 0 holds A and B, the last group holds C.
                int note = i == 0 ? 5 + j : j;
                int sides = i == WHITE_KEY_GROUPS - 1 ? 0 : WHITE_SIDES[note];
                if (i == 0) {
                    sides = j == 0 ? 1 : 2;
                }
                key.setAreaOfKey(whiteKeyArea(drawable.getBounds(), sides));
                key.setVoice(WHITE_VOICES[note]);
                key.setLetterName(WHITE_LETTERS[note] + (i == 0 ? 0 : i));
                whiteGroup[j] = key;
            }
            whitePianoKeys.add(whiteGroup);
        }
    }

    private GamePianoKey newKey(PianoKeyType type, int group, int positionOfGroup, String sound, Drawable drawable) {
        GamePianoKey key = new GamePianoKey();
        key.setType(type);
        key.setGroup(group);
        key.setPositionOfGroup(positionOfGroup);
        key.setVoiceId(context.getResources().getIdentifier(sound, "raw", context.getPackageName()));
        key.setPressed(false);
        key.setKeyDrawable(drawable);
        return key;
    }

    private Drawable stateDrawable(int upId, int downId) {
        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(new int[]{android.R.attr.state_pressed}, ContextCompat.getDrawable(context, downId));
        drawable.addState(new int[]{-android.R.attr.state_pressed}, ContextCompat.getDrawable(context, upId));
        return drawable;
    }

    /**
     * Touch areas of a white key, leaving the upper part of each side that a black key covers
     * (sides: 1 right, 2 left, 3 both, 0 none) to that black key.
     */
    private Rect[] whiteKeyArea(Rect bounds, int sides) {
        int half = blackKeyWidth / 2;
        int startX = bounds.left;
        int endX = bounds.right;
        int endY = bounds.bottom;
        switch (sides) {
            case 1:
                return new Rect[]{
                        new Rect(startX, 0, endX - half, endY),
                        new Rect(endX - half, blackKeyHeight, endX, endY)
                };
            case 2:
                return new Rect[]{
                        new Rect(startX, blackKeyHeight, startX + half, endY),
                        new Rect(startX + half, 0, endX, endY)
                };
            case 3:
                return new Rect[]{
                        new Rect(startX, blackKeyHeight, startX + half, endY),
                        new Rect(startX + half, 0, endX - half, endY),
                        new Rect(endX - half, blackKeyHeight, endX, endY)
                };
            default:
                return new Rect[]{new Rect(bounds)};
        }
    }

    public ArrayList<GamePianoKey[]> getWhitePianoKeys() {
        return whitePianoKeys;
    }

    public ArrayList<GamePianoKey[]> getBlackPianoKeys() {
        return blackPianoKeys;
    }

    /**
     * Total width in pixels: every white key and the gap after it.
     */
    public int getPianoWidth() {
        return pianoWidth;
    }

    public enum PianoVoice {
        DO, RE, MI, FA, SO, LA, SI
    }

    public enum PianoKeyType {
        BLACK, WHITE
    }
}
