package androidx.camera.lifecycle;

import function.Mapper;

import androidx.camera.camera2.adapter.b_2;
import androidx.camera.camera2.adapter.f_2;
import androidx.camera.video.internal.audio.AudioSource;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener;
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;
import com.google.firebase.firestore.LoadBundleTaskProgress;
import com.google.firebase.firestore.OnProgressListener;
import com.google.firebase.firestore.auth.FirebaseAuthCredentialsProvider;
import com.google.firebase.firestore.core.Transaction;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugins.firebase.auth.GeneratedAndroidFirebaseAuth;
import io.flutter.plugins.firebase.core.FlutterFirebaseCorePlugin;
import io.flutter.plugins.firebase.core.GeneratedAndroidFirebaseCore;
import io.flutter.plugins.firebase.firestore.FlutterFirebaseFirestorePlugin;
import io.flutter.plugins.firebase.firestore.streamhandler.TransactionStreamHandler;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;

import org.json.JSONException;

/**
 * Each method casts target to the type its branch needs, so the tag given at construction must agree
 * with the object passed as target.
 */
public final class a_2 implements Mapper, CallbackToFutureAdapter.Resolver, Deferred.DeferredHandler, Continuation, BasicMessageChannel.MessageHandler, OnCompleteListener, TransactionStreamHandler.OnTransactionCompleteListener, OnProgressListener {
    public final int kind;
    public final Object target;

    public a_2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // io.flutter.plugin.common.BasicMessageChannel.MessageHandler
    public final void onMessage(Object message, BasicMessageChannel.Reply reply) {
        // Tag 11 expects GenerateInterfaces; every other tag expects MultiFactoResolverHostApi.
        switch (kind) {
            case 11:
                GeneratedAndroidFirebaseAuth.GenerateInterfaces.a((GeneratedAndroidFirebaseAuth.GenerateInterfaces) target, message, reply);
                return;
            default:
                GeneratedAndroidFirebaseAuth.MultiFactoResolverHostApi.e((GeneratedAndroidFirebaseAuth.MultiFactoResolverHostApi) target, message, reply);
                return;
        }
    }

    /**
     * The tag is ignored here, and target must be the Firestore plugin.
     */
    @Override // io.flutter.plugins.firebase.firestore.streamhandler.TransactionStreamHandler.OnTransactionCompleteListener
    public final void onComplete(String str) {
        FlutterFirebaseFirestorePlugin.C((FlutterFirebaseFirestorePlugin) this.target, str);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) throws InterruptedException, ExecutionException, JSONException {
        // Tags 5 to 8 route to Crashlytics helpers with target cast to a coordinator, latch, Runnable
        // or SuccessContinuation; any other tag expects a Transaction.
        switch (this.kind) {
            case 5:
                return SessionReportingCoordinator.b((SessionReportingCoordinator) this.target, task);
            case 6:
                return Utils.a((CountDownLatch) this.target, task);
            case 7:
                return CrashlyticsWorker.d((Runnable) this.target, task);
            case 8:
                return CrashlyticsWorker.e((SuccessContinuation) this.target, task);
            default:
                return Transaction.a((Transaction) this.target, task);
        }
    }

    @Override // function.Mapper
    public final Object apply(Object value) {
        // Tag 0 expects target to be an f_2; every other tag expects a b_2.
        return kind != 0 ? ((ProcessCameraProvider.Companion) null).a((b_2) target, value) : LifecycleCameraProviderImpl.e((f_2) target, value);
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        // Tag 13 reports to a VoidResult; every other tag reports to a Result.
        switch (kind) {
            case 13:
                FlutterFirebaseCorePlugin.h((GeneratedAndroidFirebaseCore.VoidResult) target, task);
                return;
            default:
                FlutterFirebaseCorePlugin.o((GeneratedAndroidFirebaseCore.Result) target, task);
                return;
        }
    }

    /**
     * The tag is ignored here, and target must be an AudioSource.
     */
    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return AudioSource.a((AudioSource) this.target, completer);
    }

    /**
     * Each progress update goes straight to the event sink held in target, regardless of tag.
     */
    @Override // com.google.firebase.firestore.OnProgressListener
    public final void onProgress(Object progress) {
        ((EventChannel.EventSink) this.target).success((LoadBundleTaskProgress) progress);
    }

    @Override // com.google.firebase.inject.Deferred.DeferredHandler
    public final void handle(Provider provider) {
        // Tags 3 and 4 go to the Crashlytics proxies; every other tag expects target to be a
        // FirebaseAuthCredentialsProvider.
        switch (this.kind) {
            case 3:
                CrashlyticsNativeComponentDeferredProxy.b((CrashlyticsNativeComponentDeferredProxy) this.target, provider);
                return;
            case 4:
                RemoteConfigDeferredProxy.a((CrashlyticsRemoteConfigListener) this.target, provider);
                return;
            default:
                FirebaseAuthCredentialsProvider.b((FirebaseAuthCredentialsProvider) this.target, provider);
                return;
        }
    }
}
