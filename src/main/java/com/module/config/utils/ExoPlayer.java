package com.module.config.utils;

import android.content.Context;
import android.net.Uri;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.module.config.models.AudioModel;
import java.io.File;
import java.util.List;

/**
 * The app's one shared player: the background music of the piano and the recordings both play
 * through it. Screens read it as ExoPlayer.player (and may release it and set it to null) or as
 * ExoPlayer.getPlayer(); initializePlayer builds a new one when there is none.
 */
public class ExoPlayer {
    public static SimpleExoPlayer player;

    /** The item startMusic loaded last and its URI, so asking for that song again keeps it playing. */
    private static MediaItem currentSong;
    private static Uri currentSongUri;
    /** Position saved by saveCurrentPosition for the next resumePlayback, -1 when none. */
    private static long savedPosition = -1;

    public static SimpleExoPlayer getPlayer() {
        return player;
    }

    public static void initializePlayer(Context context) {
        if (player == null) {
            player = new SimpleExoPlayer.Builder(context).build();
        }
    }

    /**
     * Plays songs[pos] from its start as the only item of the player. If that song is already
     * loaded and has not ended, it just goes on playing.
     */
    public static void startMusic(int pos, List<AudioModel> songs) {
        if (player == null || pos < 0 || pos >= songs.size()) return;
        Uri uri = Uri.fromFile(new File(songs.get(pos).getPath()));
        if (currentSong != null && currentSong == player.getCurrentMediaItem()
                && uri.equals(currentSongUri) && player.getPlaybackState() == Player.STATE_READY) {
            player.play();
            return;
        }
        savedPosition = -1;
        currentSong = MediaItem.fromUri(uri);
        currentSongUri = uri;
        player.stop();
        player.clearMediaItems();
        player.addMediaItem(currentSong);
        player.prepare();
        player.play();
    }

    public static void saveCurrentPosition() {
        if (player != null) savedPosition = player.getCurrentPosition();
    }

    /** Plays on from the position saved last, or from where the player is. */
    public static void resumePlayback() {
        if (player == null) return;
        if (savedPosition >= 0) {
            player.seekTo(savedPosition);
            savedPosition = -1;
        }
        player.play();
    }
}
