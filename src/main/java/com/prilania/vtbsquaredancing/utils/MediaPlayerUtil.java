package com.prilania.vtbsquaredancing.utils;

import android.media.MediaPlayer;

import java.io.IOException;

/**
 * One MediaPlayer for the music screen: started once, then switched with next() and released
 * with stopMusic().
 */
public class MediaPlayerUtil {

    private MediaPlayer player;
    private MediaPlayer.OnErrorListener errorListener;
    private MediaPlayer.OnPreparedListener preparedListener;
    private MediaPlayer.OnCompletionListener completionListener;

    public MediaPlayerUtil(MediaPlayer.OnErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    public boolean meaIsNull() {
        return player == null;
    }

    /**
     * Prepares url in a new player; the prepared listener is expected to start it.
     */
    public void startMusic(String url, MediaPlayer.OnPreparedListener onPrepared,
                           MediaPlayer.OnCompletionListener onCompletion) {
        preparedListener = onPrepared;
        completionListener = onCompletion;
        player = new MediaPlayer();
        prepare(url);
    }

    public void rePlayMusic() {
        player.start();
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    public void pauseMusic() {
        player.pause();
    }

    /**
     * Prepares url in the same player; the prepared listener then starts it.
     */
    public void next(String url) {
        player.reset();
        prepare(url);
    }

    public void stopMusic() {
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
    }

    private void prepare(String url) {
        try {
            player.setDataSource(url);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        // Set again on every prepare, since reset() may drop them.
        if (errorListener != null) {
            player.setOnErrorListener(errorListener);
        }
        player.setOnPreparedListener(preparedListener);
        player.setOnCompletionListener(completionListener);
        player.prepareAsync();
    }
}
