/*
 * Checks the clock against real time using short sleeps, and records listener callbacks as strings
 * so tests can assert their order and values. JUnit makes a fresh instance per test, so each test
 * gets its own clock and list, with the listener attached before it runs.
 */
package playback.clock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import playback.listener.PlaybackListener;

public class SystemPlaybackClockTest {

    private final List<String> told = new ArrayList<>();
    private final SystemPlaybackClock clock = new SystemPlaybackClock();

    @Before
    public void listen() {
        clock.setListener(new PlaybackListener() {
            @Override
            public void onPause(long position) {
                told.add("pause " + position);
            }

            @Override
            public void onSeek(long position) {
                told.add("seek " + position);
            }
        });
    }

    @Test
    public void runningClockAdvances() throws InterruptedException {
        long before = clock.getPosition();
        Thread.sleep(30);
        assertTrue(clock.getPosition() > before);
    }

    @Test
    public void pauseFreezesPositionAndTellsListener() throws InterruptedException {
        Thread.sleep(20);
        clock.pause();
        long paused = clock.getPosition();
        Thread.sleep(30);
        assertEquals(paused, clock.getPosition());
        // The listener must have been told the same value that the frozen clock now reports.
        assertEquals(List.of("pause " + paused), told);
    }

    @Test
    public void clockWithoutListenerPausesAndSeeks() {
        // A clock with no listener set must skip the callbacks without failing.
        SystemPlaybackClock bare = new SystemPlaybackClock();
        bare.pause();
        bare.seekTo(700);
        assertEquals(700, bare.getPosition());
    }

    @Test
    public void seekOnPausedClockStandsThereAndTellsListener() throws InterruptedException {
        clock.pause();
        clock.seekTo(5000);
        Thread.sleep(30);
        assertEquals(5000, clock.getPosition());
        // Index 1 because entry 0 is the report of the earlier pause.
        assertEquals("seek 5000", told.get(1));
    }

    @Test
    public void seekOnRunningClockRunsOnFromThere() throws InterruptedException {
        Thread.sleep(20);
        clock.seekTo(0);
        // Seeking resets since, so the 20 ms slept before no longer counts.
        assertTrue(clock.getPosition() < 20);
        clock.seekTo(5000);
        Thread.sleep(30);
        // 5000 plus at least 30 ms of sleep gives the 5030 lower bound.
        assertTrue(clock.getPosition() >= 5030);
        assertEquals(List.of("seek 0", "seek 5000"), told);
    }

    @Test
    public void interpolateGivesFractionAtPosition() {
        // Pausing first keeps elapsed time from moving the position during the checks.
        clock.pause();
        clock.seekTo(1500);
        // (1500 - 1000) / (2000 - 1000) gives 0.5, and with from equal to the position the
        // fraction is 0.
        assertEquals(0.5f, clock.interpolate(1000, 2000), 0f);
        assertEquals(0f, clock.interpolate(1500, 2500), 0f);
    }
}
