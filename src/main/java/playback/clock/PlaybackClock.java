/*
 * Declares a playback clock that callers can query for position, pause, seek, interpolate, and
 * observe through a listener.
 */
package playback.clock;

import playback.listener.PlaybackListener;

public interface PlaybackClock {

    void setListener(PlaybackListener listener);

    float interpolate(long from, long to);

    long getPosition();

    void pause();

    void seekTo(long position);
}
