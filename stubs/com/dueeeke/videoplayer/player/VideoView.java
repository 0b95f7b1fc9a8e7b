// A plain stand-in for the DK player's VideoView (com.dueeeke.videoplayer), written here; not the library.
// It keeps its URL and play state and hands playback to an android.widget.VideoView child.
package com.dueeeke.videoplayer.player;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class VideoView extends FrameLayout {

    private final android.widget.VideoView videoView;
    private String url;
    private boolean playing;

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new android.widget.VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setVideoController(View controller) {
        addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void start() {
        videoView.setVideoURI(Uri.parse(url));
        videoView.start();
        playing = true;
    }

    public void pause() {
        videoView.pause();
        playing = false;
    }

    /**
     * Plays on after pause(); does nothing before a URL was set.
     */
    public void resume() {
        if (url != null && !playing) {
            videoView.start();
            playing = true;
        }
    }

    public void release() {
        videoView.stopPlayback();
        playing = false;
    }

    public boolean isPlaying() {
        return playing;
    }

    public boolean onBackPressed() {
        return false;
    }
}
