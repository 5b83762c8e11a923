/*
 * Callbacks for clock pauses and seeks, each given the position the clock now holds.
 */
package playback.listener;

public interface PlaybackListener {

    void onPause(long position);

    void onSeek(long position);
}
