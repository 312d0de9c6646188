/*
 * Runs DeferredTask once per case against stub collaborators and checks the state left behind. The
 * cases are event scheduling through a backend registry (the four-object constructor), media queue
 * tracking (kind 2), audio track release with a shared counter (kind 3), WebView callbacks to Dart
 * (kinds 4 and 5) and a label update (kind 6).
 */
package app.platform;

import static org.junit.Assert.*;
import static org.mockito.Mockito.mock;
import static org.robolectric.Shadows.shadowOf;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;
import android.webkit.ClientCertRequest;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import u0.H_2;

@RunWith(RobolectricTestRunner.class)
public class DeferredTaskTest {
    @Test
    public void kind1StoresEventDecoratedByItsBackendAndLogsFailures() {
        List<String> warnings = new ArrayList<>();
        // List.add returns true, so the negated filter drops every record after recording its
        // message.
        U1.a_2.f.setFilter(record -> !warnings.add(record.getMessage()));
        U1.a_2 scheduler = new U1.a_2();
        scheduler.c.put("cct", new N1.c_2("cct"));
        // This backend is not the decorating type, so scheduling with it is expected to fail with
        // a logged error.
        scheduler.c.put("broken", new Q1.f_2() {});
        P1.i_2 context = new P1.i_2("cct");
        new DeferredTask(scheduler, context, null, new P1.h_2("payload", null)).run();
        // The stored event is the one returned by the cct backend, so it carries that backend's
        // name.
        assertEquals("payload", scheduler.events.get(context).payload);
        assertEquals("cct", scheduler.events.get(context).backend);

        new DeferredTask(scheduler, new P1.i_2("none"), null, new P1.h_2("payload", null)).run();
        new DeferredTask(scheduler, new P1.i_2("broken"), null, new P1.h_2("payload", null)).run();
        assertEquals("Transport backend 'none' is not registered", warnings.get(0));
        assertTrue(warnings.get(1).startsWith("Error scheduling event "));
        assertEquals(1, scheduler.events.size());
    }

    @Test
    public void kind2TracksQueueAndCurrentPeriodAndKeepsThemForAnEmptyQueue() {
        e0.F_2 player = new e0.F_2();
        // A timeline of [a, b] with period index 1 makes b the current period.
        player.timeline.addAll(List.of("a", "b"));
        player.currentPeriodIndex = 1;
        N2.n_2 tracker = new N2.n_2();
        ImmutableList.Builder<Object> queue = ImmutableList.builder();
        H_2 first = new H_2("a");
        H_2 second = new H_2("b");
        H_2 reading = new H_2("b");
        queue.add(first, second);
        e0.W_2 host = new e0.W_2(new f0.c_2(tracker, player));
        // Expected: e is second, whose uid b matches the current period; f is the first queue
        // entry and b is the reading period. Every tracked id maps to the player's timeline.
        new DeferredTask(host, queue, reading, 2).run();
        assertEquals(List.of(first, second), tracker.c);
        assertSame(first, tracker.f);
        assertSame(reading, tracker.b);
        assertSame(second, tracker.e);
        assertEquals(player.timeline, tracker.timelines.get(first));

        // An empty queue clears c but leaves the head and reading period from the previous run.
        new DeferredTask(host, ImmutableList.builder(), new H_2("c"), 2).run();
        assertTrue(tracker.c.isEmpty());
        assertSame(first, tracker.f);
        assertSame(reading, tracker.b);
    }

    @Test
    public void kind3ReleasesTrackTellsListenerAndCountsDown() {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        // The release executor and pending-release counter are static shared state. A count of 2
        // means another release is still outstanding after this one.
        g0.x_2.s = executor;
        g0.x_2.t = 2;
        boolean[] told = {false};
        a0.o_2 listener = () -> told[0] = true;
        Handler handler = new Handler(Looper.getMainLooper());
        AudioTrack track = new AudioTrack(AudioManager.STREAM_MUSIC, 44100, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT, 4096, AudioTrack.MODE_STREAM);
        new DeferredTask(track, handler, listener, 3).run();
        // The listener is told through a post to the main looper, so the looper must be idled
        // before checking.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(told[0]);
        assertEquals(AudioTrack.STATE_UNINITIALIZED, track.getState());
        assertEquals(1, g0.x_2.t);
        assertFalse(executor.isShutdown());

        told[0] = false;
        AudioTrack failing = new AudioTrack(AudioManager.STREAM_MUSIC, 44100, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT, 4096, AudioTrack.MODE_STREAM) {
            @Override
            public void flush() {
                throw new IllegalStateException("flush");
            }
        };
        // Even when flush throws and the exception escapes, the listener is told, the count
        // reaches zero and the executor is shut down and cleared.
        assertThrows(IllegalStateException.class, new DeferredTask(failing, handler, listener, 3)::run);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(told[0]);
        assertEquals(0, g0.x_2.t);
        assertTrue(executor.isShutdown());
        assertNull(g0.x_2.s);
    }

    /**
     * Sends one kind 4 or 5 callback and returns the outcome the pigeon reply gave to U_2. The
     * Dart stub answers with a one-element list, which E_2 turns into TRUE. For an unregistered
     * client nothing is sent and the outcome stays null.
     */
    private static Object sendWebViewCallback(int kind, Object request, boolean registered) {
        X3.f_2 messenger = new X3.f_2();
        Object[] received = {null};
        messenger.dartHandlers.put("dev.flutter.pigeon.webview_flutter_android.WebViewClient." + (kind == 4 ? "onReceivedClientCertRequest" : "requestLoading"), message -> List.of(received[0] = message));
        l4.c_2 instanceManager = new l4.c_2();
        l4.T_2 client = new l4.T_2(new l4.m_2(new G2.k_2(messenger, instanceManager)));
        if (registered) {
            instanceManager.instances.add(client);
        }
        WebView view = new WebView(RuntimeEnvironment.getApplication());
        // The field is static, so it is reset to keep one case's outcome from leaking into the
        // next.
        L.U_2.last = null;
        new DeferredTask(client, view, request, kind).run();
        assertEquals(registered ? List.of(client, view, request) : null, received[0]);
        return L.U_2.last;
    }

    @Test
    public void kinds4And5SendWebViewCallbacksToDartForRegisteredClientsOnly() {
        assertEquals(Boolean.TRUE, sendWebViewCallback(4, mock(ClientCertRequest.class), true));
        assertEquals(Boolean.TRUE, sendWebViewCallback(5, mock(WebResourceRequest.class), true));
        assertNull(sendWebViewCallback(4, mock(ClientCertRequest.class), false));
        assertNull(sendWebViewCallback(5, mock(WebResourceRequest.class), false));
    }

    @Test
    public void defaultKindSetsLabelStoresNonNullItemAndRefreshes() {
        q0.f_2 owner = new q0.f_2();
        q0.p target = new q0.p();
        owner.d.a = target;
        q0.G_2 item = new q0.G_2();
        new DeferredTask(owner, "label", new q0.e_2("key", item), 6).run();
        assertEquals("label", target.c);
        assertEquals(Map.of("key", item), target.d.shown);

        // Items are emptied and the change flag is set, so the next refresh copies the now-empty
        // map.
        target.d.d.i.c.clear();
        target.d.v = true;
        // An entry without an item still sets the label but stores nothing.
        new DeferredTask(owner, "other", new q0.e_2("none", null), 6).run();
        assertEquals("other", target.c);
        assertEquals(Map.of(), target.d.shown);
    }
}
