package com.module.config.piano_view.utils;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.util.SparseIntArray;

import com.module.config.piano_view.entity.GamePianoKey;
import com.module.config.piano_view.entity.PianoGame;
import com.module.config.piano_view.listener.OnLoadAudioListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The key sounds of the game keyboard in one shared SoundPool. Each raw sound is loaded once for
 * the process; a later getInstance only hands its listener to the shared instance.
 */
public class GameAudioUtils {
    private static final int DEFAULT_MAX_STREAM = 6;
    private static GameAudioUtils instance;

    private final Context context;
    private final SoundPool soundPool;
    private OnLoadAudioListener loadAudioListener;
    /**
     * Raw resource id to SoundPool sound id, for every sound asked to load.
     */
    private final SparseIntArray soundIds = new SparseIntArray();
    /**
     * The latest streams, at most maxStream: SoundPool itself ends older ones to make room.
     */
    private final List<Integer> streamIds = new ArrayList<>();
    private final int maxStream;
    private int pending = 0;
    private int loaded = 0;

    private GameAudioUtils(Context context, int maxStream) {
        this.context = context.getApplicationContext();
        this.maxStream = maxStream;
        soundPool = new SoundPool.Builder()
                .setMaxStreams(maxStream)
                .setAudioAttributes(new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_GAME)
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .build())
                .build();
        soundPool.setOnLoadCompleteListener((pool, sampleId, status) -> {
            if (status != 0) {
                if (loadAudioListener != null) {
                    loadAudioListener.loadPianoAudioError(new Exception("Sound " + sampleId + " failed to load: " + status));
                }
                return;
            }
            loaded++;
            if (loadAudioListener != null) {
                loadAudioListener.loadPianoAudioProgress(pending == 0 ? 100 : loaded * 100 / pending);
                if (loaded == pending) {
                    loadAudioListener.loadPianoAudioFinish();
                }
            }
        });
    }

    public static GameAudioUtils getInstance(Context context, OnLoadAudioListener listener) {
        return getInstance(context, listener, DEFAULT_MAX_STREAM);
    }

    /**
     * maxStream counts only when the shared instance is first made.
     */
    public static synchronized GameAudioUtils getInstance(Context context, OnLoadAudioListener listener, int maxStream) {
        if (instance == null) {
            instance = new GameAudioUtils(context, maxStream);
        }
        instance.loadAudioListener = listener;
        return instance;
    }

    /**
     * Loads the sound of every key of the piano that is not loaded yet. The listener hears the
     * start, the progress of this call's sounds and the finish (at once when all were loaded).
     */
    public void loadMusic(PianoGame pianoGame) {
        if (pianoGame == null) {
            return;
        }
        if (loadAudioListener != null) {
            loadAudioListener.loadPianoAudioStart();
        }
        List<Integer> toLoad = new ArrayList<>();
        collect(pianoGame.getWhitePianoKeys(), toLoad);
        collect(pianoGame.getBlackPianoKeys(), toLoad);
        pending = toLoad.size();
        loaded = 0;
        if (pending == 0) {
            if (loadAudioListener != null) {
                loadAudioListener.loadPianoAudioProgress(100);
                loadAudioListener.loadPianoAudioFinish();
            }
            return;
        }
        try {
            for (int resId : toLoad) {
                soundIds.put(resId, soundPool.load(context, resId, 1));
            }
        } catch (RuntimeException e) {
            if (loadAudioListener != null) {
                loadAudioListener.loadPianoAudioError(e);
            }
        }
    }

    private void collect(List<GamePianoKey[]> groups, List<Integer> toLoad) {
        for (GamePianoKey[] group : groups) {
            for (GamePianoKey key : group) {
                int resId = key.getVoiceId();
                if (resId != 0 && soundIds.indexOfKey(resId) < 0 && !toLoad.contains(resId)) {
                    toLoad.add(resId);
                }
            }
        }
    }

    /**
     * Plays the key's sound once; a key without a loaded sound stays silent.
     */
    public void playMusic(GamePianoKey key) {
        int soundId = soundIds.get(key.getVoiceId());
        if (soundId == 0) {
            return;
        }
        int streamId = soundPool.play(soundId, 1f, 1f, 1, 0, 1f);
        if (streamId != 0) {
            streamIds.add(streamId);
            if (streamIds.size() > maxStream) {
                streamIds.remove(0);
            }
        }
    }

    /**
     * Stops every sound started by playMusic.
     */
    public void stop() {
        for (int streamId : streamIds) {
            soundPool.stop(streamId);
        }
        streamIds.clear();
    }
}
