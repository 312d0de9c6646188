/*
 * Runs one of several deferred actions, chosen by an integer kind fixed at construction, on three
 * untyped argument slots. run casts the slots to the types that the selected branch needs.
 * Branches remove a prewarm view, look up a transport backend and schedule an event, refresh a
 * queue tracker, tear down an AudioTrack, forward WebView client callbacks over a Flutter channel,
 * or update a shared state object. Each instance carries one action, and callers must pair a kind
 * with matching argument objects.
 */
package app.platform;

import C0.p;

import L.U_2;

import N2.n_2;

import P1.h_2;
import P1.i_2;

import Q1.f_2;

import X.M;

import a0.o_2;

import android.media.AudioTrack;
import android.os.Handler;
import android.util.Log;
import android.view.ViewGroup;
import android.webkit.ClientCertRequest;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.google.common.collect.ImmutableList;
import com.shang.veyrahlove.MainActivity;

import e0.W_2;

import g0.x_2;

import java.util.concurrent.ExecutorService;
import java.util.logging.Logger;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import l4.E_2;
import l4.T_2;
import l4.m_2;

import q0.G_2;
import q0.e_2;
import q0.r_2;

import u0.H_2;

public final class DeferredTask implements Runnable {
    /**
     * Chooses the branch of run; 0 to 5 have their own cases and any other value, negative
     * included, goes to the default branch.
     */
    public final int kind;
    /**
     * The meaning of first, second and third depends on kind, so an object of the wrong type makes
     * run throw ClassCastException at its cast.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Always builds a kind 1 task and does not keep the p argument; the transport context goes in
     * second and the event in third.
     */
    public DeferredTask(U1.a_2 scheduler, i_2 transportContext, p ignored, h_2 event) {
        this.kind = 1;
        this.first = scheduler;
        this.second = transportContext;
        this.third = event;
    }

    /**
     * The general constructor takes kind last, after the three argument slots.
     */
    public DeferredTask(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ((ViewGroup) this.first).removeView((KeyboardPrewarmView) this.second);
                Log.d(((MainActivity) this.third).logTag, "⚡ [Android] Keyboard prewarmed (no-focus)");
                return;
            case 1:
                U1.a_2 scheduler = (U1.a_2) this.first;
                i_2 transportContext = (i_2) this.second;
                String backendName = transportContext.a;
                h_2 event = (h_2) this.third;
                scheduler.getClass();
                Logger logger = U1.a_2.f;
                // A lookup miss only logs a warning, and any exception from the lookup or from
                // handing the event on is caught and logged with its message, so run never throws
                // from this branch.
                try {
                    f_2 backend = scheduler.c.a(backendName);
                    if (backend == null) {
                        String msg = "Transport backend '" + backendName + "' is not registered";
                        logger.warning(msg);
                        // the exception is only created, it is neither thrown nor reported
                        new IllegalArgumentException(msg);
                    } else {
                        ((W1.h_2) scheduler.e).k(new F3.a_2(scheduler, transportContext, ((N1.c_2) backend).a(event), 1));
                    }
                    return;
                } catch (Exception e) {
                    logger.warning("Error scheduling event " + e.getMessage());
                    return;
                }
            case 2:
                W_2 listenerHost = (W_2) this.first;
                ImmutableList.Builder queueSource = (ImmutableList.Builder) this.second;
                H_2 currentPeriod = (H_2) this.third;
                f0.c_2 collector = listenerHost.c;
                // The list is built only when the task runs, so entries added to the builder
                // before then are included.
                ImmutableList queue = queueSource.build();
                n_2 tracker = collector.d;
                M player = collector.g;
                player.getClass();
                tracker.getClass();
                // Each run replaces the previous queue with a copy of the new one.
                tracker.c = ImmutableList.copyOf(queue);
                // f and b change only for a non-empty queue; an empty one keeps the earlier
                // values. The getClass call on the period acts as a null check.
                if (!queue.isEmpty()) {
                    tracker.f = (H_2) queue.get(0);
                    currentPeriod.getClass();
                    tracker.b = currentPeriod;
                }
                // e is computed once, from the player, the copied queue, f and a_4, and later runs
                // keep that first value.
                if (tracker.e == null) {
                    tracker.e = n_2.g(player, tracker.c, tracker.f, tracker.a_4);
                }
                tracker.m(((e0.F_2) player).B());
                return;
            case 3:
                AudioTrack audioTrack = (AudioTrack) this.first;
                Handler handler = (Handler) this.second;
                o_2 listener = (o_2) this.third;
                // The finally block makes the listener post and the counter update run even if
                // flush or release throws.
                try {
                    audioTrack.flush();
                    audioTrack.release();
                } finally {
                    // The listener is posted only while the handler's looper thread is alive;
                    // otherwise it is skipped.
                    if (handler.getLooper().getThread().isAlive()) {
                        handler.post(new A0.c_2(19, listener));
                    }
                    // The shared count is decremented under the lock r: going from 2 to 1 leaves
                    // the executor running, while going from 1 to 0 shuts it down and clears s.
                    synchronized (x_2.r) {
                        int remaining = x_2.t - 1;
                        x_2.t = remaining;
                        if (remaining == 0) {
                            ExecutorService executorService = x_2.s;
                            executorService.getClass();
                            executorService.shutdown();
                            x_2.s = null;
                        }
                    }
                }
                return;
            case 4:
                T_2 certClient = (T_2) this.first;
                WebView certView = (WebView) this.second;
                ClientCertRequest certRequest = (ClientCertRequest) this.third;
                m_2 certApi = certClient.a;
                U_2 certCallback = new U_2(9);
                certApi.getClass();
                Intrinsics.checkNotNullParameter(certView, "viewArg");
                Intrinsics.checkNotNullParameter(certRequest, "requestArg");
                G2.k_2 certRegistrar = certApi.a;
                certRegistrar.getClass();
                // The callback is sent only when the client instance is registered; the message
                // carries client, view and request in that order.
                if (((l4.c_2) certRegistrar.c).d(certClient)) {
                    new E3.a_2((X3.f_2) certRegistrar.b, "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedClientCertRequest", certRegistrar.c(), null, 13).O(CollectionsKt.listOf(certClient, certView, certRequest), new E_2(10, certCallback));
                } else {
                    // For an unregistered client nothing is sent, and a missing-instance error
                    // code and message are passed to a helper instead.
                    androidx.datastore.preferences.protobuf.f_2.x("missing-instance-error", "Callback to `WebViewClient.onReceivedClientCertRequest` failed because native instance was not in the instance manager.", "");
                }
                return;
            case 5:
                T_2 loadingClient = (T_2) this.first;
                WebView loadingView = (WebView) this.second;
                WebResourceRequest loadingRequest = (WebResourceRequest) this.third;
                m_2 loadingApi = loadingClient.a;
                U_2 loadingCallback = new U_2(9);
                loadingApi.getClass();
                Intrinsics.checkNotNullParameter(loadingView, "webViewArg");
                Intrinsics.checkNotNullParameter(loadingRequest, "requestArg");
                G2.k_2 loadingRegistrar = loadingApi.a;
                loadingRegistrar.getClass();
                // Mirrors kind 4 for the requestLoading channel, with its own argument names and a
                // different reply handler.
                if (((l4.c_2) loadingRegistrar.c).d(loadingClient)) {
                    new E3.a_2((X3.f_2) loadingRegistrar.b, "dev.flutter.pigeon.webview_flutter_android.WebViewClient.requestLoading", loadingRegistrar.c(), null, 13).O(CollectionsKt.listOf(loadingClient, loadingView, loadingRequest), new E_2(11, loadingCallback));
                } else {
                    androidx.datastore.preferences.protobuf.f_2.x("missing-instance-error", "Callback to `WebViewClient.requestLoading` failed because native instance was not in the instance manager.", "");
                }
                return;
            default:
                q0.f_2 owner = (q0.f_2) this.first;
                String label = (String) this.second;
                e_2 entry = (e_2) this.third;
                // The default branch stores the label on the target before the entry is examined.
                q0.p target = (q0.p) owner.d.a;
                r_2 state = target.d;
                target.c = label;
                G_2 item = entry.A();
                // A null item skips the map store and the v flag, but m still runs.
                if (item != null) {
                    state.d.i.c.put(entry.h(), item);
                    state.v = true;
                }
                state.m();
                return;
        }
    }
}
