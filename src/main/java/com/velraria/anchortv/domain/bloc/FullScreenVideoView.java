/*
 * Plays a looping, muted video that fills its view. Once the player is prepared, onPrepared keeps
 * the MediaPlayer for volume control, scales the view on one axis to match the video's aspect
 * ratio and mutes it. Completion and error callbacks both call start again. mute and unmute pass
 * through setVolume, so they need the player stored by onPrepared first.
 */
package com.velraria.anchortv.domain.bloc;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.widget.VideoView;

public class FullScreenVideoView extends VideoView implements MediaPlayer.OnPreparedListener,MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener{
    private MediaPlayer mediaPlayer;

    /**
     * The listeners for prepare, completion and error are registered only in this constructor, so
     * views inflated with attributes through the other two do not get this looping and scaling
     * behaviour.
     */
    public FullScreenVideoView(Context context) {
        super(context);
        setOnPreparedListener(this);
        setOnCompletionListener(this);
        setOnErrorListener(this);
    }

     public FullScreenVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

     public FullScreenVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }



    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Replaces the size VideoView measured to keep the video's aspect ratio with the values
        // passed in by the parent, so the view takes the space it is offered.
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
    }

    public void mute() {
        setVolume(0);
    }

    public void unmute() {
        setVolume(100);
    }

    // Maps a 0..100 volume onto a logarithmic player volume
    private void setVolume(int volume) {
        final int MAX_VOLUME = 100;
        // The volume is inverted first. For example, 100 gives 0, the log term is skipped and the
        // result is 1.0; 0 gives 100, log(100)/log(100) is 1 and the result is 0; 50 gives 1 −
        // ln50/ln100 ≈ 0.15.
        int _volume = MAX_VOLUME - volume;
        float logVolume = (float) (1 - (_volume > 0 ? Math.log(_volume) : 0) / Math.log(MAX_VOLUME));
        mediaPlayer.setVolume(logVolume, logVolume);
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // Restarting on completion makes playback loop without end.
        start();
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        start();
        // Returning false reports the error as not handled, so VideoView's own error handling
        // still runs after the restart attempt.
        return false;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mediaPlayer = mp;
        float videoRatio = mp.getVideoWidth() / (float) mp.getVideoHeight();
        float screenRatio = getWidth() / (float) getHeight();
        // For example, a 16:9 video (1.78) in a 4:3 view (1.33) gives scale ≈1.33, stretching X by
        // 1.33; a 4:3 video in a 16:9 view gives 0.75, stretching Y by 1/0.75 ≈ 1.33.
        float scale = videoRatio / screenRatio;
        if (scale >= 1f) {
            setScaleX(scale);
        } else {
            setScaleY(1f / scale);
        }
        // Muting here, after the player is stored, is the point at which setVolume first has a
        // player to act on.
        mute();
    }
}
