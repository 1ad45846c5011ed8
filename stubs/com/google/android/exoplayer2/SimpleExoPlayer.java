// Stand-in for ExoPlayer's SimpleExoPlayer (com.google.android.exoplayer2): plays a playlist of MediaItems one after another through android.media.MediaPlayer.
package com.google.android.exoplayer2;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.SurfaceHolder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One MediaPlayer exists only while the current item is prepared. Listeners hear every change of
 * the playback state; the end of an item moves on to the next one, and the end of the last one
 * gives STATE_ENDED.
 */
public class SimpleExoPlayer implements Player {
    private static final String TAG = "SimpleExoPlayer";

    private final Context context;
    private final List<MediaItem> mediaItems = new ArrayList<>();
    private final List<Player.Listener> listeners = new CopyOnWriteArrayList<>();
    private MediaPlayer mediaPlayer;
    private int currentIndex;
    /** Where the current item starts once prepared (a seek or stop before prepare). */
    private long startPosition;
    private int playbackState = STATE_IDLE;
    private boolean playWhenReady;
    private SurfaceHolder surfaceHolder;

    private final SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            if (mediaPlayer != null) mediaPlayer.setDisplay(holder);
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            if (mediaPlayer != null) mediaPlayer.setDisplay(null);
        }
    };

    SimpleExoPlayer(Context context) {
        this.context = context.getApplicationContext();
    }

    public static final class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public SimpleExoPlayer build() {
            return new SimpleExoPlayer(context);
        }
    }

    public void addListener(Player.Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Player.Listener listener) {
        listeners.remove(listener);
    }

    public void addMediaItem(MediaItem mediaItem) {
        mediaItems.add(mediaItem);
    }

    public void setMediaItem(MediaItem mediaItem) {
        clearMediaItems();
        addMediaItem(mediaItem);
    }

    public void clearMediaItems() {
        releaseMediaPlayer();
        mediaItems.clear();
        currentIndex = 0;
        startPosition = 0;
        setPlaybackState(STATE_IDLE);
    }

    public int getMediaItemCount() {
        return mediaItems.size();
    }

    public MediaItem getCurrentMediaItem() {
        return currentIndex < mediaItems.size() ? mediaItems.get(currentIndex) : null;
    }

    public int getPlaybackState() {
        return playbackState;
    }

    /** Loads the current item; it starts at once when playWhenReady is set. */
    public void prepare() {
        if (mediaItems.isEmpty()) return;
        releaseMediaPlayer();
        MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(context, mediaItems.get(currentIndex).uri);
            if (surfaceHolder != null && surfaceHolder.getSurface() != null
                    && surfaceHolder.getSurface().isValid()) {
                player.setDisplay(surfaceHolder);
            }
            // Prepares synchronously on the calling thread and goes straight from STATE_IDLE to
            // STATE_READY; ExoPlayer prepares in the background and passes through
            // STATE_BUFFERING.
            player.prepare();
        } catch (Exception e) {
            // A failure is only logged and leaves STATE_IDLE; ExoPlayer reports it to its
            // listeners through onPlayerError.
            Log.e(TAG, "Cannot prepare " + mediaItems.get(currentIndex).uri, e);
            player.release();
            setPlaybackState(STATE_IDLE);
            return;
        }
        player.setOnCompletionListener(mp -> onItemEnded());
        mediaPlayer = player;
        if (startPosition > 0) player.seekTo((int) startPosition);
        setPlaybackState(STATE_READY);
        if (playWhenReady) player.start();
    }

    private void onItemEnded() {
        if (currentIndex < mediaItems.size() - 1) {
            currentIndex++;
            startPosition = 0;
            prepare();
        } else {
            setPlaybackState(STATE_ENDED);
        }
    }

    public void play() {
        playWhenReady = true;
        if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
            // Playing again after the end starts the item over.
            setPlaybackState(STATE_READY);
            // ExoPlayer instead stays in STATE_ENDED when play is called, until a seek is made.
            mediaPlayer.start();
        }
    }

    public void pause() {
        playWhenReady = false;
        if (mediaPlayer != null && mediaPlayer.isPlaying()) mediaPlayer.pause();
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        if (playWhenReady) play();
        else pause();
    }

    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    public void seekTo(long positionMs) {
        if (mediaPlayer != null) {
            mediaPlayer.seekTo((int) positionMs);
            if (playbackState == STATE_ENDED) setPlaybackState(STATE_READY);
        } else {
            startPosition = positionMs;
        }
    }

    public long getCurrentPosition() {
        return mediaPlayer != null ? mediaPlayer.getCurrentPosition() : startPosition;
    }

    /** The length of the current item in ms, 0 while none is prepared. */
    public long getDuration() {
        // ExoPlayer returns C.TIME_UNSET, not 0, while the duration is unknown.
        return mediaPlayer != null ? mediaPlayer.getDuration() : 0;
    }

    /** Stops and unloads the current item; the playlist and the position stay. */
    public void stop() {
        startPosition = getCurrentPosition();
        releaseMediaPlayer();
        setPlaybackState(STATE_IDLE);
    }

    public void release() {
        releaseMediaPlayer();
        setVideoSurfaceHolder(null);
        mediaItems.clear();
        listeners.clear();
        playbackState = STATE_IDLE;
    }

    /** Video goes to this holder's surface (used by PlayerView). */
    public void setVideoSurfaceHolder(SurfaceHolder holder) {
        if (surfaceHolder != null) surfaceHolder.removeCallback(surfaceCallback);
        surfaceHolder = holder;
        if (holder != null) holder.addCallback(surfaceCallback);
        if (mediaPlayer != null && (holder == null || (holder.getSurface() != null
                && holder.getSurface().isValid()))) {
            mediaPlayer.setDisplay(holder);
        }
    }

    private void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    private void setPlaybackState(int state) {
        if (playbackState == state) return;
        playbackState = state;
        for (Player.Listener listener : listeners) listener.onPlaybackStateChanged(state);
    }
}
