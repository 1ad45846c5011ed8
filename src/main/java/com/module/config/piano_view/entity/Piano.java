/*
 * Builds the geometry, images and note data for an 88-key on-screen piano whose look is picked by
 * position, an index into Common's background list. The constructor runs initializePiano once. It
 * measures the background, sizes the keys, takes the white-key images from the static
 * BitmapManager cache, and then lays out 36 black keys in 8 groups and 52 white keys in 9 groups.
 * Each PianoKey gets bounds, area rectangles, a raw sound id, a voice and, for white keys, a
 * letter name. BitmapManager's maps are guarded by a lock on BitmapManager.class, which the
 * instance methods also take, and createDrawableForKey rebuilds a key's drawable once cached
 * bitmaps have been recycled.
 */
package com.module.config.piano_view.entity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ScaleDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.google.gson.annotations.SerializedName;
import com.module.config.R;
import com.module.config.utils.Common;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * If initialization stops early, both key lists stay empty and getTotalPianoWidth returns 0, so
 * callers get no keys rather than an exception.
 */
public class Piano {
    /**
     * Equals the 36 black keys (1 + 7 × 5) plus the 52 white keys (2 + 7 × 7 + 1) that the group
     * loops build.
     */
    public static final int TOTAL_KEYS = 88;
    /**
     * Group 0 holds A0 and B0, groups 1 to 7 hold seven keys C to B each, and the last group holds
     * only C8.
     */
    private static final int WHITE_KEY_GROUPS = 9;
    /**
     * Group 0 holds only the key between A0 and B0, and groups 1 to 7 hold five keys each.
     */
    private static final int BLACK_KEY_GROUPS = 8;
    /**
     * Pixel gap between neighbouring white keys; every x offset steps by whiteKeyWidth plus this
     * gap, so with 250-pixel keys, white key index 3 starts at 3 × 258 = 774.
     */
    private final int KEY_SPACING = 8;
    private Context context;
    /**
     * Seven images indexed by position in the group; these are the very arrays held in
     * BitmapManager's maps, shared with every other Piano of the same position.
     */
    private Bitmap[] whiteKeyUnpressedBitmaps;
    private Bitmap[] whiteKeyPressedBitmaps;

    /**
     * One array per group, in group order; a key is found by its group in the list and its
     * positionOfGroup in the array.
     */
    private ArrayList<PianoKey[]> blackKeys = new ArrayList<>(BLACK_KEY_GROUPS);
    private ArrayList<PianoKey[]> whiteKeys = new ArrayList<>(WHITE_KEY_GROUPS);

    /**
     * Sum of whiteKeyWidth + KEY_SPACING over all 52 white keys, e.g. 52 × 258 = 13,416 for
     * 250-pixel keys.
     */
    private int totalPianoWidth = 0;
    private int whiteKeyWidth, whiteKeyHeight;
    private int blackKeyWidth, blackKeyHeight;
    /**
     * Multiplies both the white and the black key height; initializePiano refuses values at or
     * below 0.
     */
    private float scaleRatio;
    /**
     * Added to the width divisors, so a larger value gives narrower white and black keys.
     */
    private double sizeFactor;
    private double heightFactor;
    /**
     * Divisors for black width, black height and white width. initializePiano overwrites all three
     * per position, but only after whiteKeyWidth has been computed with whiteKeyRatio still at 2.
     */
    private float blackKeyRatio = 2.5f;
    private float blackHeightRatio = 0;
    private float whiteKeyRatio = 2;
    /**
     * Also selects the black_piano_key drawable; any value other than 0 to 8 falls through to
     * black_piano_key_9.
     */
    private int position;

    public int getTotalPianoWidth() {
        return totalPianoWidth;
    }

    /**
     * testSetId and groupPosition name one black key, by group and position in the group, that
     * gets the test drawable, and only when isShowSetTest is true.
     */
    public Piano(Context context, float scaleRatio, int position, double sizeFactor, int testSetId, int groupPosition, boolean isShowSetTest, double heightFactor) {
        this.context = context;
        this.scaleRatio = scaleRatio;
        this.sizeFactor = sizeFactor;
        this.heightFactor = heightFactor;
        this.position = position;
        initializePiano(position, sizeFactor, testSetId, groupPosition, isShowSetTest);
    }

    /**
     * Integer ratio of the widths, or 1 when the image is not wider than the target; e.g. 300 and
     * 100 give 3, 90 and 100 give 1. A target of 0 with a positive original throws
     * ArithmeticException.
     */
    private int calculateSampleSize(int originalWidth, int targetWidth) {
        int inSampleSize = 1;
        if (originalWidth > targetWidth) {
            inSampleSize = originalWidth / targetWidth;
        }
        return inSampleSize;
    }

    /**
     * getIdentifier returns 0 when no raw resource has that name, so a missing sound file leaves
     * the key with voice id 0.
     */
    private int getSoundFromResource(String name) {
        return context.getResources().getIdentifier(name, "raw", context.getPackageName());
    }

    /**
     * Which side or sides of a white key a black key overlaps, deciding how getWhiteKeyArea splits
     * that key.
     */
    private enum BlackKeyPosition {
        LEFT, LEFT_RIGHT, RIGHT
    }

    /**
     * Splits a white key into rectangles that leave out the top corners covered by neighbouring
     * black keys: on each black-key side a strip blackKeyWidth / 2 wide starts at blackKeyHeight,
     * and the rest keeps full height. Its index formula matches setWhiteKeySize, so the rectangles
     * line up with the drawn key.
     */
    private Rect[] getWhiteKeyArea(int group, int positionOfGroup, BlackKeyPosition blackKeyPosition) {
        // Group 0 maps to indexes 0 and 1, and group g ≥ 1 starts at 7g − 5; e.g. group 1 position
        // 0 (C1) is index 2 and group 7 position 6 (B7) is index 50.
        int areaIndex = 7 * group - 5 + (group == 0 ? 5 : 0) + positionOfGroup;
        Rect areaRects;
        int startX, startY, endX, endY;
        startX = areaIndex * (whiteKeyWidth + KEY_SPACING);
        startY = 0;
        endX = startX + whiteKeyWidth;
        endY = whiteKeyHeight;
        switch (blackKeyPosition) {
            case LEFT:
                // With 250-pixel keys and 37-pixel black keys, this strip spans x 0 to 18 of the
                // key, below the black key's bottom edge.
                areaRects = new Rect(startX, startY, startX + blackKeyWidth / 2, endY);
                areaRects.top = blackKeyHeight;
                return new Rect[]{
                        areaRects,
                        new Rect(startX + blackKeyWidth / 2, startY, endX, endY)
                };
            case RIGHT:
                // Mirror of LEFT: full-height part first, then a right strip that starts at
                // blackKeyHeight.
                areaRects = new Rect(startX, startY, endX - blackKeyWidth / 2, endY);
                return new Rect[]{
                        areaRects,
                        new Rect(endX - blackKeyWidth / 2, blackKeyHeight, endX, endY)
                };
            case LEFT_RIGHT:
                // Three pieces: both side strips start at blackKeyHeight, and the middle runs full
                // height between them.
                areaRects = new Rect(startX, startY, startX + blackKeyWidth / 2, endY);
                areaRects.top = blackKeyHeight;
                return new Rect[]{
                        areaRects,
                        new Rect(startX + blackKeyWidth / 2, startY, endX - blackKeyWidth / 2, endY),
                        new Rect(endX - blackKeyWidth / 2, blackKeyHeight, endX, endY)
                };
        }
        return null;
    }

    /**
     * The three early returns all happen before any key is built, so on those paths the key lists
     * stay empty and totalPianoWidth stays 0.
     */
    private void initializePiano(int position, double sizeFactor, int testSetId, int groupPosition, boolean isShowSetTest) {
        if (scaleRatio <= 0) {
            Log.e("Piano", "Scale ratio must be greater than 0");
            return;
        }
        // inJustDecodeBounds decodes no pixels and only fills outWidth and outHeight with the full
        // background's size.
        BitmapFactory.Options optionsBitmap = new BitmapFactory.Options();
        optionsBitmap.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(this.context.getResources(), Common.Companion.getListBackGround().get(position).getImage(), optionsBitmap);
        // The background holds seven keys side by side, so dw is one key's width in the source
        // image, e.g. 2100 / 7 = 300.
        int dw = optionsBitmap.outWidth / 7;
        int dh = optionsBitmap.outHeight;
        optionsBitmap.inJustDecodeBounds = false;

        optionsBitmap.inSampleSize = calculateSampleSize(dw, (int) (dw / (sizeFactor + whiteKeyRatio)));
        // E.g. dw = 300 and sizeFactor = 1 give 300 / 3.0 × 2.5 = 250 pixels.
        whiteKeyWidth = (int) (dw / (whiteKeyRatio + sizeFactor) * 2.5);
        // Height follows the full source height, e.g. 600 × 1.0 × 1.0 = 600.
        whiteKeyHeight = (int) (dh * scaleRatio * heightFactor);
        
        // Get bitmaps from BitmapManager
        synchronized (BitmapManager.class) {
            // Java monitors are reentrant, so initialize can take the lock held here. Holding it
            // across all three calls keeps removeUnusedBitmaps or releaseAll on another thread
            // from emptying the position between building and reading the arrays.
            try {
                // Returns at once when valid bitmaps for this position are cached; otherwise its
                // memory check may throw OutOfMemoryError, which the catch below turns into a
                // logged early return.
                BitmapManager.initialize(this.context, position, whiteKeyWidth, whiteKeyHeight);
                whiteKeyUnpressedBitmaps = BitmapManager.getWhiteKeyUnpressedBitmaps(position);
                whiteKeyPressedBitmaps = BitmapManager.getWhiteKeyPressedBitmaps(position);
            } catch (OutOfMemoryError e) {
                Log.e("Piano", "Not enough memory to initialize BitmapManager: " + e.getMessage());
                whiteKeyUnpressedBitmaps = null;
                whiteKeyPressedBitmaps = null;
                return;
            }
        }
        // initialize also returns without storing anything when a decode fails, so either getter
        // can give null here.
        if (whiteKeyUnpressedBitmaps == null || whiteKeyPressedBitmaps == null) {
            Log.e("Piano", "Could not initialize bitmaps from BitmapManager for position: " + position);
            return;
        }
        Drawable blackDrawable = null;
        int blackId;
        // Each branch picks its own drawable and sets blackKeyRatio 2.2 and whiteKeyRatio 1.5.
        // blackHeightRatio is 1.4 for positions 0 to 3 and 1.6 for every other value.
        if (position == 0) {
            blackId = R.drawable.black_piano_key_0;
            blackDrawable = ContextCompat.getDrawable(this.context, R.drawable.black_piano_key_0);
            blackKeyRatio = 2.2f;
            whiteKeyRatio = 1.5f;
            blackHeightRatio = 1.4f;
        } else if (position == 1) {
            blackId = R.drawable.black_piano_key_1;
            blackDrawable = ContextCompat.getDrawable(this.context, R.drawable.black_piano_key_1);
            blackKeyRatio = 2.2f;
            whiteKeyRatio = 1.5f;
            blackHeightRatio = 1.4f;
        } else if (position == 2) {
            blackId = R.drawable.black_piano_key_2;
            blackDrawable = ContextCompat.getDrawable(this.context, R.drawable.black_piano_key_2);
            blackKeyRatio = 2.2f;
            whiteKeyRatio = 1.5f;
            blackHeightRatio = 1.4f;
        } else if (position == 3) {
            blackId = R.drawable.black_piano_key_3;
            blackDrawable = ContextCompat.getDrawable(this.context, R.drawable.black_piano_key_3);
            blackKeyRatio = 2.2f;
            whiteKeyRatio = 1.5f;
            blackHeightRatio = 1.4f;
        } else if (position == 4) {
            blackId = R.drawable.black_piano_key_4;
            blackDrawable = ContextCompat.getDrawable(this.context, R.drawable.black_piano_key_4);
            blackKeyRatio = 2.2f;
            whiteKeyRatio = 1.5f;
            blackHeightRatio = 1.6f;
        } else if (position == 5) {
            blackId = R.drawable.black_piano_key_5;
            blackDrawable = ContextCompat.getDrawable(this.context, R.drawable.black_piano_key_5);
            blackKeyRatio = 2.2f;
            whiteKeyRatio = 1.5f;
            blackHeightRatio = 1.6f;
        } else if (position == 6) {
            blackId = R.drawable.black_piano_key_6;
            blackDrawable = ContextCompat.getDrawable(this.context, R.drawable.black_piano_key_6);
            blackKeyRatio = 2.2f;
            whiteKeyRatio = 1.5f;
            blackHeightRatio = 1.6f;
        } else if (position == 7) {
            blackId = R.drawable.black_piano_key_7;
            blackDrawable = ContextCompat.getDrawable(this.context, R.drawable.black_piano_key_7);
            blackKeyRatio = 2.2f;
            whiteKeyRatio = 1.5f;
            blackHeightRatio = 1.6f;
        } else if (position == 8) {
            blackId = R.drawable.black_piano_key_8;
            blackDrawable = ContextCompat.getDrawable(this.context, R.drawable.black_piano_key_8);
            blackKeyRatio = 2.2f;
            whiteKeyRatio = 1.5f;
            blackHeightRatio = 1.6f;
        } else {
            blackId = R.drawable.black_piano_key_9;
            blackDrawable = ContextCompat.getDrawable(this.context, R.drawable.black_piano_key_9);
            blackKeyRatio = 2.2f;
            whiteKeyRatio = 1.5f;
            blackHeightRatio = 1.6f;
        }

        // E.g. an intrinsic width of 120 with sizeFactor 1 gives (int) (120 / 3.2) = 37.
        blackKeyWidth = (int) (blackDrawable.getIntrinsicWidth() / (blackKeyRatio + sizeFactor));
        // E.g. an intrinsic height of 320, scaleRatio 1 and ratio 1.6 give about 200, truncated by
        // the cast; this is also where the lower strips in getWhiteKeyArea begin.
        blackKeyHeight = (int) (blackDrawable.getIntrinsicHeight() * scaleRatio / blackHeightRatio);
        // Group 0 gets one key and groups 1 to 7 five each, giving 36 in all.
        for (int i = 0; i < BLACK_KEY_GROUPS; i++) {
            PianoKey[] blackGroup;
            if (i != 0) {
                blackGroup = new PianoKey[5];
            } else {
                blackGroup = new PianoKey[1];
            }
            for (int j = 0; j < blackGroup.length; j++) {
                blackGroup[j] = new PianoKey();
                blackGroup[j].setType(PianoKeyType.BLACK);
                blackGroup[j].setGroup(i);
                blackGroup[j].setPositionOfGroup(j);
                // Group and position are joined with no separator, e.g. group 3 position 2 looks
                // up raw resource b32.
                blackGroup[j].setVoiceId(getSoundFromResource("b" + i + j));
                blackGroup[j].setPressed(false);

                // Set the black key drawable directly
                if (isShowSetTest && i == testSetId && j == groupPosition) {
                    // Use test drawable for black keys
                    blackGroup[j].setKeyDrawable(new ScaleDrawable(
                            ContextCompat.getDrawable(context, R.drawable.test),
                            0,
                            1,
                            scaleRatio).getDrawable());
                    // ScaleDrawable.getDrawable returns the drawable it wraps, so the key stores
                    // the plain resource drawable and only these bounds size it.
                    setBlackKeySize(i, j, blackGroup[j].getKeyDrawable());
                } else {
                    // Use regular black key drawable
                    blackGroup[j].setKeyDrawable(new ScaleDrawable(
                            ContextCompat.getDrawable(context, blackId),
                            0,
                            1,
                            scaleRatio).getDrawable());
                    setBlackKeySize(i, j, blackGroup[j].getKeyDrawable());
                }

                // A black key's area is its whole drawn rectangle, taken from the bounds set just
                // above, so setBlackKeySize must run first.
                Rect[] areaOfKey = new Rect[1];
                areaOfKey[0] = blackGroup[j].getKeyDrawable().getBounds();
                blackGroup[j].setAreaOfKey(areaOfKey);
                // Group 0's single key sits between A0 and B0, so it gets LA; the break only ends
                // that one-pass loop.
                if (i == 0) {
                    blackGroup[j].setVoice(PianoVoice.LA);
                    break;
                } else {
                    // Each voice names the white key the black key sits to the right of: C, D, F,
                    // G and A.
                    switch (j) {
                        case 0:
                            blackGroup[j].setVoice(PianoVoice.DO);
                            break;
                        case 1:
                            blackGroup[j].setVoice(PianoVoice.RE);
                            break;
                        case 2:
                            blackGroup[j].setVoice(PianoVoice.FA);
                            break;
                        case 3:
                            blackGroup[j].setVoice(PianoVoice.SO);
                            break;
                        case 4:
                            blackGroup[j].setVoice(PianoVoice.LA);
                            break;
                    }
                }
            }
            blackKeys.add(blackGroup);
        }

        // Group 0 gets two keys, the last group one, and the rest seven, giving 52 in all.
        for (int i = 0; i < WHITE_KEY_GROUPS; i++) {
            PianoKey[] whiteGroup;
            if (i != 0) {
                if (i != WHITE_KEY_GROUPS - 1) {
                    whiteGroup = new PianoKey[7];
                } else {
                    whiteGroup = new PianoKey[1];
                }
            } else {
                whiteGroup = new PianoKey[2];
            }
            for (int j = 0; j < whiteGroup.length; j++) {
                whiteGroup[j] = new PianoKey();
                whiteGroup[j].setType(PianoKeyType.WHITE);
                whiteGroup[j].setGroup(i);
                whiteGroup[j].setPositionOfGroup(j);
                // Same naming as the black keys with a w prefix, e.g. w80 for C8.
                whiteGroup[j].setVoiceId(getSoundFromResource("w" + i + j));
                whiteGroup[j].setPressed(false);

                // Create StateListDrawable for white keys
                StateListDrawable stateDrawable = new StateListDrawable();

                // Get bitmaps based on key position
                BitmapDrawable unpressedDrawable;
                BitmapDrawable pressedDrawable;

                // Group 0 takes segments 0 and 1, the last group segment 0, and groups 1 to 7 the
                // segment at their own position.
                if (i == 0) {
                    unpressedDrawable = new BitmapDrawable(this.context.getResources(), whiteKeyUnpressedBitmaps[j]);
                    pressedDrawable = new BitmapDrawable(this.context.getResources(), whiteKeyPressedBitmaps[j]);
                } else if (i == WHITE_KEY_GROUPS - 1) {
                    // Last group only has one key, use bitmap[0]
                    unpressedDrawable = new BitmapDrawable(this.context.getResources(), whiteKeyUnpressedBitmaps[0]);
                    pressedDrawable = new BitmapDrawable(this.context.getResources(), whiteKeyPressedBitmaps[0]);
                } else {
                    unpressedDrawable = new BitmapDrawable(this.context.getResources(), whiteKeyUnpressedBitmaps[j]);
                    pressedDrawable = new BitmapDrawable(this.context.getResources(), whiteKeyPressedBitmaps[j]);
                }

                // Set up state drawable
                stateDrawable.addState(new int[]{-android.R.attr.state_pressed}, unpressedDrawable);
                // StateListDrawable uses the first state set that matches, and the two sets here
                // exclude each other, so the pressed image shows only when the drawable's state
                // includes pressed.
                stateDrawable.addState(new int[]{android.R.attr.state_pressed}, pressedDrawable);

                whiteGroup[j].setKeyDrawable(stateDrawable);

                // Every white key, the last one included, adds one key width plus one gap to the
                // total.
                setWhiteKeySize(i, j, whiteGroup[j].getKeyDrawable());
                totalPianoWidth += whiteKeyWidth + KEY_SPACING;
                // A0 has a black key only on its right and B0 only on its left.
                if (i == 0) {
                    switch (j) {
                        case 0:
                            whiteGroup[j].setAreaOfKey(getWhiteKeyArea(i, j, BlackKeyPosition.RIGHT));
                            whiteGroup[j].setVoice(PianoVoice.LA);
                            whiteGroup[j].setLetterName("A" + 0);
                            break;
                        case 1:
                            whiteGroup[j].setAreaOfKey(getWhiteKeyArea(i, j, BlackKeyPosition.LEFT));
                            whiteGroup[j].setVoice(PianoVoice.SI);
                            whiteGroup[j].setLetterName("B" + 0);
                            break;
                    }
                } else {
                    // C8 has no black neighbour, so its area is its whole bounds; the break leaves
                    // the one-key loop before the switch.
                    if (i == WHITE_KEY_GROUPS - 1) {
                        Rect[] areaOfkey = new Rect[1];
                        areaOfkey[0] = whiteGroup[j].getKeyDrawable().getBounds();
                        whiteGroup[j].setAreaOfKey(areaOfkey);
                        whiteGroup[j].setVoice(PianoVoice.DO);
                        whiteGroup[j].setLetterName("C" + 8);
                        break;
                    }
                    // C and F have a black key only on the right, E and B only on the left, and D,
                    // G and A on both sides.
                    switch (j) {
                        case 0:
                            whiteGroup[j].setAreaOfKey(getWhiteKeyArea(i, j, BlackKeyPosition.RIGHT));
                            whiteGroup[j].setVoice(PianoVoice.DO);
                            whiteGroup[j].setLetterName("C" + i);
                            break;
                        case 1:
                            whiteGroup[j].setAreaOfKey(getWhiteKeyArea(i, j, BlackKeyPosition.LEFT_RIGHT));
                            whiteGroup[j].setVoice(PianoVoice.RE);
                            whiteGroup[j].setLetterName("D" + i);
                            break;
                        case 2:
                            whiteGroup[j].setAreaOfKey(getWhiteKeyArea(i, j, BlackKeyPosition.LEFT));
                            whiteGroup[j].setVoice(PianoVoice.MI);
                            whiteGroup[j].setLetterName("E" + i);
                            break;
                        case 3:
                            whiteGroup[j].setAreaOfKey(getWhiteKeyArea(i, j, BlackKeyPosition.RIGHT));
                            whiteGroup[j].setVoice(PianoVoice.FA);
                            whiteGroup[j].setLetterName("F" + i);
                            break;
                        case 4:
                            whiteGroup[j].setAreaOfKey(getWhiteKeyArea(i, j, BlackKeyPosition.LEFT_RIGHT));
                            whiteGroup[j].setVoice(PianoVoice.SO);
                            whiteGroup[j].setLetterName("G" + i);
                            break;
                        case 5:
                            whiteGroup[j].setAreaOfKey(getWhiteKeyArea(i, j, BlackKeyPosition.LEFT_RIGHT));
                            whiteGroup[j].setVoice(PianoVoice.LA);
                            whiteGroup[j].setLetterName("A" + i);
                            break;
                        case 6:
                            whiteGroup[j].setAreaOfKey(getWhiteKeyArea(i, j, BlackKeyPosition.LEFT));
                            whiteGroup[j].setVoice(PianoVoice.SI);
                            whiteGroup[j].setLetterName("B" + i);
                            break;
                    }
                }
            }
            whiteKeys.add(whiteGroup);
        }
    }

    /**
     * Centres a black key on the left edge of white key index currentPosition. Group g ≥ 1 starts
     * at 7g − 4, its D; positions 2 to 4 add one more to skip E–F, which has no black key. E.g.
     * group 1 position 2 gives 3 + 1 + 2 = 6, G1's left edge, so with 250-pixel keys and a
     * 37-pixel black key, left = 6 × 258 − 18 = 1530.
     */
    private void setBlackKeySize(int group, int positionOfGroup, Drawable drawable) {
        int currentPosition = 0;
        currentPosition = 7 * group - 4 + (group == 0 ? 5 : 0);
        switch (positionOfGroup) {
            case 0:
                currentPosition = currentPosition + 0;
                break;
            case 1:
                currentPosition = currentPosition + 0;
                break;
            case 2:
                currentPosition = currentPosition + 1;
                break;
            case 3:
                currentPosition = currentPosition + 1;
                break;
            case 4:
                currentPosition = currentPosition + 1;
                break;
        }
        currentPosition = currentPosition + positionOfGroup;
        int left = currentPosition * (whiteKeyWidth + KEY_SPACING) - blackKeyWidth / 2;
        drawable.setBounds(left, 0, left + blackKeyWidth, blackKeyHeight);
    }

    /**
     * Same index formula as getWhiteKeyArea, with full height from y = 0; e.g. C8 in group 8 is
     * index 51, so left = 51 × 258 = 13,158.
     */
    private void setWhiteKeySize(int group, int positionOfGroup, Drawable drawable) {
        int currentPosition = 7 * group - 5 + (group == 0 ? 5 : 0);
        currentPosition = currentPosition + positionOfGroup;
        int left = currentPosition * (whiteKeyWidth + KEY_SPACING);
        drawable.setBounds(left, 0, left + whiteKeyWidth, whiteKeyHeight);
    }

    /**
     * Static per-position image cache shared by every Piano. Every public method locks
     * BitmapManager.class, and the two maps always gain and lose a position together.
     */
    public static class BitmapManager {
        // Use a static HashMap to store bitmaps by position
        private static Map<Integer, Bitmap[]> whiteKeyUnpressedBitmapMap = new HashMap<>();
        private static Map<Integer, Bitmap[]> whiteKeyPressedBitmapMap = new HashMap<>();

        // Method to create bitmaps for a specific position if needed
        public static void initialize(Context context, int position, int whiteKeyWidth, int whiteKeyHeight) {
            // Returns early only when both maps hold this position and no bitmap in the stored
            // arrays is null or recycled; otherwise it rebuilds both arrays from the resources.
            synchronized (BitmapManager.class) {
                // Check if we already have valid bitmaps for this position
                if (whiteKeyUnpressedBitmapMap.containsKey(position) &&
                    whiteKeyPressedBitmapMap.containsKey(position)) {
                    
                    // Check if bitmaps are valid (not null and not recycled)
                    Bitmap[] unpressedBitmaps = whiteKeyUnpressedBitmapMap.get(position);
                    Bitmap[] pressedBitmaps = whiteKeyPressedBitmapMap.get(position);
                    
                    boolean bitmapsValid = true;
                    if (unpressedBitmaps != null) {
                        for (Bitmap bitmap : unpressedBitmaps) {
                            if (bitmap == null || bitmap.isRecycled()) {
                                bitmapsValid = false;
                                break;
                            }
                        }
                    }
                    
                    if (pressedBitmaps != null && bitmapsValid) {
                        for (Bitmap bitmap : pressedBitmaps) {
                            if (bitmap == null || bitmap.isRecycled()) {
                                bitmapsValid = false;
                                break;
                            }
                        }
                    }
                    
                    // If bitmaps are valid, no need to recreate them
                    if (bitmapsValid) {
                        return;
                    }
                }

                // Calculate approximate memory needed for these bitmaps
                long estimatedMemory = (long)whiteKeyWidth * whiteKeyHeight * 4 * 14; // 14 for 7 pressed + 7 unpressed
                // 4 bytes per pixel, matching the ARGB_8888 output, times 14 bitmaps. The result is
                // whole megabytes, rounded down. E.g. 250 x 600 gives 8,400,000 bytes, so 8 MB,
                // and at least 12 MB must then be free.
                estimatedMemory = estimatedMemory / 1024 / 1024; // Convert to MB
                
                // Check available memory before creating bitmaps
                Runtime runtime = Runtime.getRuntime();
                // Room the heap can still grow into: its limit minus what is in use now.
                long availableMemory = runtime.maxMemory() - (runtime.totalMemory() - runtime.freeMemory());
                // The MB figure is scaled back to bytes with a 1.5 margin, and an estimate under 1
                // MB rounds to 0 and always passes. The thrown OutOfMemoryError signals low memory
                // to the callers' catch blocks, which log it and give up.
                if (availableMemory < estimatedMemory * 1024 * 1024 * 1.5) { // Use 1.5x as buffer
                    Log.w("BitmapManager", "Low memory, not initializing Bitmaps for position: " + position);
                    throw new OutOfMemoryError("Not enough memory to initialize Bitmaps");
                }

                BitmapFactory.Options optionsBitmap = new BitmapFactory.Options();
                // Decodes at half width and half height, a quarter of the pixels; each segment is
                // scaled to the key size afterwards.
                optionsBitmap.inSampleSize = 2; 
                
                Bitmap unpressedCompleteBitmap = BitmapFactory.decodeResource(
                        context.getResources(),
                        Common.Companion.getListBackGround().get(position).getImage(),
                        optionsBitmap);
                Bitmap pressedCompleteBitmap = BitmapFactory.decodeResource(
                        context.getResources(),
                        Common.Companion.getListBackGround().get(position).getImagePressed(),
                        optionsBitmap);
                        
                // Nothing is stored on failure, so the getters return whatever the maps held
                // before, possibly null.
                if (unpressedCompleteBitmap == null || pressedCompleteBitmap == null) {
                    Log.e("BitmapManager", "Could not load bitmaps for position: " + position);
                    return;
                }
                
                // Calculate segment dimensions once
                int totalWidth = unpressedCompleteBitmap.getWidth();
                int fullHeight = unpressedCompleteBitmap.getHeight();
                // The last segment takes the remainder, e.g. width 1051 gives six segments of 150
                // and a last one of 151.
                int segmentWidth = totalWidth / 7;

                Bitmap[] unpressedBitmaps = new Bitmap[7];
                Bitmap[] pressedBitmaps = new Bitmap[7];
                
                // Divide the bitmaps into segments
                for (int i = 0; i < 7; i++) {
                    int left = i * segmentWidth;
                    int currentSegmentWidth = (i == 6) ? totalWidth - left : segmentWidth;

                    // Create segments from the complete bitmaps
                    Bitmap unpressedSegment = Bitmap.createBitmap(
                            unpressedCompleteBitmap,
                            left,
                            0,
                            currentSegmentWidth,
                            fullHeight);

                    Bitmap pressedSegment = Bitmap.createBitmap(
                            pressedCompleteBitmap,
                            left,
                            0,
                            currentSegmentWidth,
                            fullHeight);

                    // Scale to key target size
                    int scaledWidth = whiteKeyWidth;
                    int scaledHeight = whiteKeyHeight;

                    // Filtered scaling to exactly whiteKeyWidth × whiteKeyHeight, so every cached
                    // image matches the key bounds whatever the source size.
                    Bitmap scaledUnpressedBitmap = Bitmap.createScaledBitmap(
                            unpressedSegment,
                            scaledWidth,
                            scaledHeight,
                            true); 

                    Bitmap scaledPressedBitmap = Bitmap.createScaledBitmap(
                            pressedSegment,
                            scaledWidth,
                            scaledHeight,
                            true); 

                    // Apply rounded corners to the scaled bitmaps
                    float cornerRadius = 15.0f;
                    
                    // The radius is in pixels of the scaled image, so it does not grow or shrink
                    // with the key.
                    Bitmap roundedUnpressedBitmap = createRoundedBitmap(
                            scaledUnpressedBitmap,
                            cornerRadius
                    );

                    Bitmap roundedPressedBitmap = createRoundedBitmap(
                            scaledPressedBitmap,
                            cornerRadius
                    );
                    
                    unpressedBitmaps[i] = roundedUnpressedBitmap;
                    pressedBitmaps[i] = roundedPressedBitmap;
                    
                    // createScaledBitmap can hand back its source when the size already matches,
                    // so each intermediate is recycled only when it is a different object from the
                    // one kept.
                    if (unpressedSegment != scaledUnpressedBitmap) {
                        unpressedSegment.recycle();
                    }
                    if (pressedSegment != scaledPressedBitmap) {
                        pressedSegment.recycle();
                    }
                    if (scaledUnpressedBitmap != roundedUnpressedBitmap) {
                        scaledUnpressedBitmap.recycle();
                    }
                    if (scaledPressedBitmap != roundedPressedBitmap) {
                        scaledPressedBitmap.recycle();
                    }
                }
                
                // Store bitmaps
                whiteKeyUnpressedBitmapMap.put(position, unpressedBitmaps);
                whiteKeyPressedBitmapMap.put(position, pressedBitmaps);
                
                // Recycle the complete bitmaps since we only need the segments
                unpressedCompleteBitmap.recycle(); 
                pressedCompleteBitmap.recycle();   
            }
        }

        // Get bitmaps for a specific position
        public static Bitmap[] getWhiteKeyUnpressedBitmaps(int position) {
            // Returns the stored array itself, so recycling its bitmaps affects every holder; null
            // when the position was never built or has since been removed.
            synchronized (BitmapManager.class) {
                return whiteKeyUnpressedBitmapMap.get(position);
            }
        }

        public static Bitmap[] getWhiteKeyPressedBitmaps(int position) {
            synchronized (BitmapManager.class) {
                return whiteKeyPressedBitmapMap.get(position);
            }
        }

        // Remove bitmaps for unused positions to free memory
        public static void removeUnusedBitmaps(int currentPosition) {
            synchronized (BitmapManager.class) {
                // Remove bitmaps for every position other than the current one
                Iterator<Integer> it = whiteKeyUnpressedBitmapMap.keySet().iterator();
                // Walks the unpressed map's keys and drops the matching pressed entry as well.
                // Pianos of other positions keep arrays of now-recycled bitmaps, which
                // isBitmapsRecycled later detects.
                while (it.hasNext()) {
                    int position = it.next();
                    if (position != currentPosition) {
                        // Keep only current position bitmaps
                        Bitmap[] unpressedBitmaps = whiteKeyUnpressedBitmapMap.get(position);
                        Bitmap[] pressedBitmaps = whiteKeyPressedBitmapMap.get(position);
                        
                        if (unpressedBitmaps != null) {
                            for (Bitmap bitmap : unpressedBitmaps) {
                                if (bitmap != null && !bitmap.isRecycled()) {
                                    bitmap.recycle();
                                }
                            }
                        }
                        
                        if (pressedBitmaps != null) {
                            for (Bitmap bitmap : pressedBitmaps) {
                                if (bitmap != null && !bitmap.isRecycled()) {
                                    bitmap.recycle();
                                }
                            }
                        }
                        
                        // Removing through the iterator lets the loop carry on over the keySet
                        // view without a ConcurrentModificationException.
                        it.remove();
                        whiteKeyPressedBitmapMap.remove(position);
                    }
                }
            }
        }

        /**
         * Always returns a new ARGB_8888 bitmap of the same size, never the input, so callers may
         * recycle the input. A null input gives null. The rounded corners are left transparent.
         */
        private static Bitmap createRoundedBitmap(Bitmap bitmap, float radius) {
            if (bitmap == null) return null;

            int width = bitmap.getWidth();
            int height = bitmap.getHeight();

            // A new ARGB_8888 bitmap starts fully transparent, so pixels outside the mask stay
            // clear.
            Bitmap roundedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(roundedBitmap);

            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setFilterBitmap(true);
            paint.setDither(true);

            RectF rectF = new RectF(0, 0, width, height);
            Path path = new Path();

            // Create a mask path with rounded corners on bottom only
            float[] radii = new float[]{
                    0f, 0f,           // top-left corner (no rounding)
                    0f, 0f,           // top-right corner (no rounding)
                    radius, radius,   // bottom-right corner (rounded)
                    radius, radius    // bottom-left corner (rounded)
            };

            path.addRoundRect(rectF, radii, Path.Direction.CW);
            // Draws the opaque mask; anti-aliasing gives the curved edges partial alpha, which
            // SRC_IN carries over to the bitmap.
            canvas.drawPath(path, paint);

            // Set xfermode to SRC_IN which keeps bitmap where mask is opaque
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(bitmap, 0, 0, paint);

            return roundedBitmap;
        }

        // Release all bitmaps explicitly
        public static void releaseAll() {
            // Recycles every cached bitmap, skipping ones already recycled, then empties both
            // maps, so a Piano still holding the arrays has to rebuild through
            // createDrawableForKey.
            synchronized (BitmapManager.class) {
                // Nếu có bitmap nào được lưu trong các map thì giải phóng bitmap của chúng
                for (Map.Entry<Integer, Bitmap[]> entry : whiteKeyUnpressedBitmapMap.entrySet()) {
                    Bitmap[] bitmaps = entry.getValue();
                    if (bitmaps != null) {
                        for (Bitmap bitmap : bitmaps) {
                            if (bitmap != null && !bitmap.isRecycled()) {
                                bitmap.recycle();
                            }
                        }
                    }
                }
                
                for (Map.Entry<Integer, Bitmap[]> entry : whiteKeyPressedBitmapMap.entrySet()) {
                    Bitmap[] bitmaps = entry.getValue();
                    if (bitmaps != null) {
                        for (Bitmap bitmap : bitmaps) {
                            if (bitmap != null && !bitmap.isRecycled()) {
                                bitmap.recycle();
                            }
                        }
                    }
                }
                
                whiteKeyUnpressedBitmapMap.clear();
                whiteKeyPressedBitmapMap.clear();
            }
        }
    }

    /**
     * Returns the live list, so changes by the caller change this piano's keys.
     */
    public ArrayList<PianoKey[]> getBlackKeys() {
        return blackKeys;
    }

    public ArrayList<PianoKey[]> getWhiteKeys() {
        return whiteKeys;
    }

    /**
     * Solfège names for C to B; a black key takes the name of the white key on its left.
     */
    public enum PianoVoice {
        DO, RE, MI, FA, SO, LA, SI
    }

    public enum PianoKeyType {
        /**
         * Gson reads and writes these constants as the strings 0 and 1, matching value.
         */
        @SerializedName("0")
        BLACK(0),
        @SerializedName("1")
        WHITE(1);

        private int value;

        PianoKeyType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        @Override
        public String toString() {
            // Prints only the number, e.g. PianoKeyType{value=0} for BLACK.
            return "PianoKeyType{" +
                    "value=" + value +
                    '}';
        }
    }

    // Returns true if any of the local white key bitmaps has been recycled
    private boolean isBitmapsRecycled() {
        // Check unpressed bitmaps
        if (whiteKeyUnpressedBitmaps != null) {
            // Null entries and null arrays are treated as not recycled.
            for (Bitmap bitmap : whiteKeyUnpressedBitmaps) {
                if (bitmap != null && bitmap.isRecycled()) {
                    return true;
                }
            }
        }
        
        // Check pressed bitmaps
        if (whiteKeyPressedBitmaps != null) {
            for (Bitmap bitmap : whiteKeyPressedBitmaps) {
                if (bitmap != null && bitmap.isRecycled()) {
                    return true;
                }
            }
        }
        
        return false;
    }

    // Recreate the drawable for a key, reloading bitmaps if needed
    public Drawable createDrawableForKey(PianoKey key) {
        // Holds the cache lock for the whole build, so no other thread can recycle or remove the
        // arrays between the check and creating the BitmapDrawables.
        synchronized (BitmapManager.class) {
            // A black key always gets the position's normal drawable, even the key built with the
            // test drawable, and the same bounds it had in initializePiano.
            if (key.getType() == PianoKeyType.BLACK) {
                // For black keys, create a new drawable from resources
                int blackKeyResId;
                if (position == 0) blackKeyResId = R.drawable.black_piano_key_0;
                else if (position == 1) blackKeyResId = R.drawable.black_piano_key_1;
                else if (position == 2) blackKeyResId = R.drawable.black_piano_key_2;
                else if (position == 3) blackKeyResId = R.drawable.black_piano_key_3;
                else if (position == 4) blackKeyResId = R.drawable.black_piano_key_4;
                else if (position == 5) blackKeyResId = R.drawable.black_piano_key_5;
                else if (position == 6) blackKeyResId = R.drawable.black_piano_key_6;
                else if (position == 7) blackKeyResId = R.drawable.black_piano_key_7;
                else if (position == 8) blackKeyResId = R.drawable.black_piano_key_8;
                else blackKeyResId = R.drawable.black_piano_key_9;
                
                Drawable drawable = new ScaleDrawable(
                    ContextCompat.getDrawable(context, blackKeyResId),
                    0,
                    1,
                    scaleRatio).getDrawable();
                setBlackKeySize(key.getGroup(), key.getPositionOfGroup(), drawable);
                return drawable;
            } else {
                // For white keys, we need bitmaps
                if (whiteKeyUnpressedBitmaps == null || whiteKeyPressedBitmaps == null || isBitmapsRecycled()) {
                    // Try to reinitialize bitmaps
                    try {
                        BitmapManager.initialize(context, position, whiteKeyWidth, whiteKeyHeight);
                        whiteKeyUnpressedBitmaps = BitmapManager.getWhiteKeyUnpressedBitmaps(position);
                        whiteKeyPressedBitmaps = BitmapManager.getWhiteKeyPressedBitmaps(position);
                    } catch (OutOfMemoryError e) {
                        Log.e("Piano", "Not enough memory to reinitialize bitmaps: " + e.getMessage());
                        // Low memory yields null, so callers must cope with a key that has no
                        // drawable.
                        return null;
                    }
                }
                
                if (whiteKeyUnpressedBitmaps != null && whiteKeyPressedBitmaps != null) {
                    StateListDrawable stateDrawable = new StateListDrawable();
                    
                    int keyPosition = key.getPositionOfGroup();
                    BitmapDrawable unpressedDrawable;
                    BitmapDrawable pressedDrawable;
                    
                    // Same segment choice as initializePiano: group 0 and the middle groups by
                    // position, the last group segment 0.
                    if (key.getGroup() == 0) {
                        unpressedDrawable = new BitmapDrawable(context.getResources(), whiteKeyUnpressedBitmaps[keyPosition]);
                        pressedDrawable = new BitmapDrawable(context.getResources(), whiteKeyPressedBitmaps[keyPosition]);
                    } else if (key.getGroup() == WHITE_KEY_GROUPS - 1) {
                        unpressedDrawable = new BitmapDrawable(context.getResources(), whiteKeyUnpressedBitmaps[0]);
                        pressedDrawable = new BitmapDrawable(context.getResources(), whiteKeyPressedBitmaps[0]);
                    } else {
                        unpressedDrawable = new BitmapDrawable(context.getResources(), whiteKeyUnpressedBitmaps[keyPosition]);
                        pressedDrawable = new BitmapDrawable(context.getResources(), whiteKeyPressedBitmaps[keyPosition]);
                    }
                    
                    stateDrawable.addState(new int[]{-android.R.attr.state_pressed}, unpressedDrawable);
                    stateDrawable.addState(new int[]{android.R.attr.state_pressed}, pressedDrawable);
                    
                    // Same bounds as the original key, so the result can replace that key's
                    // drawable in place.
                    setWhiteKeySize(key.getGroup(), key.getPositionOfGroup(), stateDrawable);
                    return stateDrawable;
                }
                // Reached when initialize could not decode the images and nothing was cached for
                // this position.
                Log.e("Piano", "Bitmaps still null after reinitialization for position: " + position);
            }
        }
        return null;
    }

    // Method to release all bitmaps when needed for memory management
    public void releaseBitmaps() {
        // The local arrays are the cache's own, so this recycles them for every Piano of this
        // position; releaseAll then skips them as already recycled and clears all positions.
        // Existing key drawables keep pointing at recycled bitmaps until createDrawableForKey
        // rebuilds them.
        synchronized (BitmapManager.class) {
            // Clean up local bitmaps reference
            if (whiteKeyUnpressedBitmaps != null) {
                for (Bitmap bitmap : whiteKeyUnpressedBitmaps) {
                    if (bitmap != null && !bitmap.isRecycled()) {
                        bitmap.recycle();
                    }
                }
                whiteKeyUnpressedBitmaps = null;
            }
            
            if (whiteKeyPressedBitmaps != null) {
                for (Bitmap bitmap : whiteKeyPressedBitmaps) {
                    if (bitmap != null && !bitmap.isRecycled()) {
                        bitmap.recycle();
                    }
                }
                whiteKeyPressedBitmaps = null;
            }
            
            // Release the BitmapManager's cache
            BitmapManager.releaseAll();
        }
    }
}
