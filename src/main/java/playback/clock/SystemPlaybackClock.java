/*
 * Keeps a millisecond playback position that runs from zero at construction using System.nanoTime,
 * freezes on pause and reports pauses and seeks to an optional listener.
 */
package playback.clock;

import playback.listener.PlaybackListener;

public class SystemPlaybackClock implements PlaybackClock {

    private PlaybackListener listener;
    private long position;
    private long since = System.nanoTime();
    private boolean paused;

    @Override
    public void setListener(PlaybackListener listener) {
        this.listener = listener;
    }

    @Override
    public float interpolate(long from, long to) {
        // Equal bounds yield infinity or NaN, since the division is in float.
        return (getPosition() - from) / (float) (to - from);
    }

    @Override
    public long getPosition() {
        return paused ? position : position + (System.nanoTime() - since) / 1_000_000;
    }

    @Override
    public void pause() {
        position = getPosition();
        paused = true;
        if (listener != null) {
            listener.onPause(position);
        }
    }

    @Override
    public void seekTo(long position) {
        // paused is left as it is, so a paused clock stays at the sought position.
        this.position = position;
        since = System.nanoTime();
        if (listener != null) {
            listener.onSeek(position);
        }
    }
}
