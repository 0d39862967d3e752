/*
 * Tests, under Robolectric, that LibsynBroadcast sends reach receivers registered in the app
 * context: a bundle's extras arrive intact, sends with no bundle or a null bundle arrive without
 * extras, and a receiver registered without PERM_PRIVATE gets nothing.
 */
package tv.wizzard.podcastapp.Utils;

import static org.junit.Assert.*;

import android.content.*;
import android.os.Bundle;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LibsynBroadcastTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final LibsynBroadcast broadcast = new LibsynBroadcast(context);

    /**
     * Registers an unexported receiver for ACTION_NOW_PLAYING that requires the given sender
     * permission, and returns the list it fills so each test can check what arrived.
     */
    private List<Intent> register(String permission) {
        List<Intent> got = new ArrayList<>();
        context.registerReceiver(new BroadcastReceiver() {
            public void onReceive(Context c, Intent i) { got.add(i); }
        }, new IntentFilter(LibsynBroadcast.ACTION_NOW_PLAYING), permission, null, Context.RECEIVER_NOT_EXPORTED);
        return got;
    }

    @Test
    public void bundleArrivesWithItsExtras() {
        List<Intent> got = register(LibsynBroadcast.PERM_PRIVATE);
        Bundle args = new Bundle();
        args.putString("id", "42");
        broadcast.sendBroadcast(LibsynBroadcast.ACTION_NOW_PLAYING, args);
        // Robolectric delivers broadcasts on the main looper, so without idling it the list would
        // still be empty.
        ShadowLooper.idleMainLooper();
        assertEquals("42", got.get(0).getStringExtra("id"));
    }

    @Test
    public void bareAndNullBundleSendsArriveWithNoExtrasOnlyWherePermitted() {
        List<Intent> got = register(LibsynBroadcast.PERM_PRIVATE);
        // This receiver demands no sender permission, yet the test expects it to receive neither
        // send.
        List<Intent> unpermitted = register(null);
        broadcast.sendBroadcast(LibsynBroadcast.ACTION_NOW_PLAYING);
        broadcast.sendBroadcast(LibsynBroadcast.ACTION_NOW_PLAYING, null);
        ShadowLooper.idleMainLooper();
        assertEquals(2, got.size());
        assertNull(got.get(0).getExtras());
        assertNull(got.get(1).getExtras());
        assertTrue(unpermitted.isEmpty());
    }
}
