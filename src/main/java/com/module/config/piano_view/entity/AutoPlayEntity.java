package com.module.config.piano_view.entity;

/**
 * One note for the piano keyboards: the key (type, group, position in group, as Piano lays them
 * out) and the time in milliseconds it takes before the next note.
 */
public class AutoPlayEntity {
    private final Piano.PianoKeyType type;
    private final int group;
    private final int position;
    private final long currentBreakTime;

    public AutoPlayEntity(Piano.PianoKeyType type, int group, int position, int breakTime) {
        this(type, group, position, (long) breakTime);
    }

    public AutoPlayEntity(Piano.PianoKeyType type, int group, int position, long breakTime) {
        this.type = type;
        this.group = group;
        this.position = position;
        this.currentBreakTime = breakTime;
    }

    public Piano.PianoKeyType getType() {
        return type;
    }

    public int getGroup() {
        return group;
    }

    public int getPosition() {
        return position;
    }

    public long getCurrentBreakTime() {
        return currentBreakTime;
    }
}
