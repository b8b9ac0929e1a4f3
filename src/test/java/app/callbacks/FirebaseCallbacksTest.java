/*
 * Exercises DispatchFunction, SwitchRunnable, TaskRunnable, b_2 and the lifecycle a_2 with
 * Firebase, Flutter and job-scheduler targets. For each kind or tag it checks which object
 * receives the argument or which effect occurs. Two shared fields collect results. got gathers
 * everything passed to lambdas and to the event sink, in call order. task is a Task fed to
 * then-style continuations, whose expected output is its "r" payload or the task itself.
 */
package app.callbacks;

import static org.junit.Assert.*;

import android.app.*;
import androidx.camera.core.internal.*;
import androidx.camera.lifecycle.a_2;
import app.scanner.*;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.*;
import com.google.android.gms.tasks.*;
import com.google.firebase.crashlytics.internal.*;
import com.google.firebase.crashlytics.internal.common.*;
import com.google.firebase.firestore.*;
import com.google.firebase.firestore.auth.*;
import com.google.firebase.firestore.core.*;
import com.google.firebase.firestore.pipeline.*;
import com.google.firebase.inject.*;
import io.flutter.plugin.common.*;
import io.flutter.plugins.firebase.auth.GeneratedAndroidFirebaseAuth.*;
import io.flutter.plugins.firebase.core.GeneratedAndroidFirebaseCore.*;
import io.flutter.plugins.firebase.firestore.*;
import java.util.*;
import java.util.concurrent.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class FirebaseCallbacksTest {
    List<Object> got = new ArrayList<>();
    /**
     * Only success is recorded; errors are ignored, so got holds just delivered events.
     */
    EventChannel.EventSink sink = new EventChannel.EventSink() {
        public void success(Object e) { got.add(e); }
        public void error(String c, String m, Object d) { }
    };
    /**
     * Continuations given this task are expected to yield "r" unless they return the task itself.
     */
    Task task = new Task("r");

    @Test
    public void dispatchFunction() {
        var k = new Expression.Constant();
        Object d = new com.google.firebase.firestore.model.MutableDocument(), o = new core.Outcome();
        new DispatchFunction(k, 17).invoke(d);
        new DispatchFunction((BasicMessageChannel.Reply) got::add, 18).invoke(o);
        // Kind 17 stores the document in the constant's document field; kind 18 passes the outcome
        // to the reply, which adds it to got.
        assertEquals(List.of(d, o), List.of(k.document, got.get(0)));
    }

    @Test
    public void switchRunnable() {
        var s = Robolectric.setupService(JobInfoSchedulerService.class);
        // Kind 8 must mark the job finished, as reported by the Robolectric service shadow.
        new SwitchRunnable(8, s, null).run();
        assertTrue(Shadows.shadowOf(s).getIsJobFinished());
        var m = new com.google.firebase.crashlytics.internal.metadata.UserMetadata();
        new SwitchRunnable(27, m, List.of("k")).run();
        // Kind 27 sets the metadata values to the given list.
        assertEquals(List.of("k"), m.values);
        Runnable r = () -> got.add(ActivityScope.activity);
        Object a = new Activity(), f = new androidx.fragment.app.FragmentActivity();
        // While r runs, ActivityScope.activity must hold the target, so r records a and then f.
        new SwitchRunnable(29, a, r).run();
        new SwitchRunnable(28, f, r).run();
        assertEquals(List.of(a, f), got);
    }

    @Test
    public void taskRunnable() {
        var t = new TransactionRunner();
        var i = new com.google.firebase.installations.FirebaseInstallations();
        var p = new io.flutter.plugin.platform.PlatformViewsController();
        // Kind 23 calls the registration's single method, adding 0.
        new TaskRunnable((ListenerRegistration) () -> got.add(0), 23).run();
        new TaskRunnable(t, 24).run();
        new TaskRunnable(i, 25).run();
        new TaskRunnable(p, 26).run();
        // Kind 27 delivers null through the sink, the second entry of got.
        new TaskRunnable(sink, 27).run();
        assertEquals(Arrays.asList(0, null), got);
        // Kinds 24 to 26 must each call their target exactly once.
        assertEquals(List.of(1, 1, 1), List.of(t.calls, i.calls, p.calls));
    }

    @Test
    public void b2() throws Exception {
        var c = RuntimeEnvironment.getApplication();
        String v = "";
        // The expected string lists each extract result in tag order followed by a comma;
        // org.robolectric.default is Robolectric's default package name.
        for (int tag : new int[] {4, 5, 6, 0}) v += new b_2(tag).extract(c) + ",";
        assertEquals("null,0,org.robolectric.default,24,", v);
        // All four tags pass the task's result through when used as a continuation.
        for (int tag : new int[] {11, 12, 17, 0}) assertEquals("r", new b_2(tag).then(task));
        Object rep = new com.google.firebase.crashlytics.internal.model.CrashlyticsReport(), e = new Expression();
        var x = new Exception();
        // These three calls have side effects checked below: the token ends in
        // FirestoreClient.token, the runnable adds 1 to got, and x ends in
        // FirebaseCrashlytics.error.
        new b_2(0).onValue("tok");
        new b_2(0).onSuccess((call.HalfCloseable) () -> got.add(1));
        new b_2(0).onFailure(x);
        // apply(3) yields an array of length 3, translate returns x, and the two-argument apply
        // lists (e, x) for tag 0 but (x, e) for tag 15.
        assertEquals(List.of(3, x, rep, List.of(e, x), List.of(x, e), "tok", 1, x),
                List.of(((Object[]) new b_2(0).apply(3)).length, new b_2(0).translate(x),
                        new b_2(0).apply(rep), new b_2(0).apply(e, x),
                        new b_2(15).apply(e, x), FirestoreClient.token, got.get(0), com.google.firebase.crashlytics.FirebaseCrashlytics.error));
    }

    @Test
    public void comparatorA2() {
        var l = new ArrayList<>(List.of(2, 3, 1));
        String v = "";
        for (int tag : new int[] {2, 9}) {
            // Tag 2 sorts ascending and tag 9 descending; the second pass sorts the first pass's
            // result in place.
            l.sort(new androidx.camera.core.internal.compat.workaround.a_2(null, tag));
            v += l;
        }
        assertEquals("[1, 2, 3][3, 2, 1]", v);
    }

    @Test
    public void lifecycleA2() throws Exception {
        var gi = new GenerateInterfaces();
        var mf = new MultiFactoResolverHostApi();
        var fp = new FlutterFirebaseFirestorePlugin();
        var rc = new SessionReportingCoordinator();
        var l = new CountDownLatch(1);
        var tx = new Transaction();
        var lp = new LoadBundleTaskProgress();
        // Message handlers store the message in their target and reply into got; onComplete
        // records the transaction id.
        new a_2(gi, 11).onMessage("a", got::add);
        new a_2(mf, 0).onMessage("b", got::add);
        new a_2(fp, 0).onComplete("c");
        // As continuations: tags 5 and 0 store "r" in their target and return it, 6 counts down
        // the latch, 7 runs the runnable and returns the task itself, and 8 applies the success
        // continuation, giving "r!".
        assertEquals(List.of("r", "r", task, "r!", "r"), List.of(new a_2(rc, 5).then(task),
                new a_2(l, 6).then(task), new a_2((Runnable) () -> got.add(1), 7).then(task),
                new a_2((SuccessContinuation) r -> r + "!", 8).then(task), new a_2(tx, 0).then(task)));
        // Tag 13 calls the VoidResult, adding 2; tag 0 hands the task's "r" to the Result.
        new a_2((VoidResult) () -> got.add(2), 13).onComplete(task);
        new a_2((Result) got::add, 0).onComplete(task);
        // Progress goes straight to the sink, so lp is the last entry of got.
        new a_2(sink, 0).onProgress(lp);
        assertEquals(List.of("a", "b", 1, 2, "r", lp), got);
        assertEquals(List.of("a", "b", "c", 0L, "r", "r"), List.of(gi.message, mf.message, fp.transactionId, l.getCount(), rc.report, tx.result));
        Provider pv = new Provider() { };
        var np = new CrashlyticsNativeComponentDeferredProxy();
        var rl = new CrashlyticsRemoteConfigListener();
        var ap = new FirebaseAuthCredentialsProvider();
        // Each handler stores the delivered provider in its provider field.
        new a_2(np, 3).handle(pv);
        new a_2(rl, 4).handle(pv);
        new a_2(ap, 0).handle(pv);
        assertEquals(List.of(pv, pv, pv), List.of(np.provider, rl.provider, ap.provider));
    }
}
