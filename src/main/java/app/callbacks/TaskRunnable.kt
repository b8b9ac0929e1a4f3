/*
 * Runs one of many small deferred actions chosen by an integer kind, each applied to a single
 * untyped target, so one Runnable class can be posted for many jobs. Several branches change state
 * held on the target: a busy flag, a session, a print job, lifecycle counters or a pending
 * runnable. Others load a font, schedule work or recreate an activity, and the rest pass the
 * target to static helpers. Kind 6 is a background polling loop that posts SwitchRunnable kind 9
 * to the main thread every 200 ms and stops when that check clears a shared flag or when it gives
 * up. Kind 7 reports its font result to a callback that it reads only under the loader's lock.
 */
package app.callbacks

import app.activity.ActivityTask
import app.activity.PendingRunnableHolder
import app.dispatch.IndexedTask
import app.emoji.FontLoader
import app.emojimeta.EmojiMetadata
import app.fontinfo.FontResult
import app.fontsupport.FontLoadCallback
import app.posting.PairTask
import app.printing.PrintJobHolder
import app.recreate.RecreationCallbacks
import app.recreate.RecreatorReflection
import app.scanner.Scanner
import app.session.PendingUpdate
import app.session.SessionClient
import app.session.TaskOwner
import app.surfaces.SurfaceGroup
import app.taskstate.TaskState
import app.textstyle.TypefaceApplier
import app.tracing.TraceHelper
import app.typeface.TypefaceFactory
import app.work.WorkItem
import app.workexec.SerialBackgroundExecutor
import app.wrapper.RunnableWrapper

import android.app.Activity
import android.graphics.Typeface
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Trace
import android.provider.FontsContract

import androidx.camera.camera2.pipe.compat.AudioRestrictionControllerImpl
import androidx.camera.camera2.pipe.compat.Camera2DeviceCache
import androidx.camera.camera2.pipe.config.ThreadConfigModule
import androidx.camera.camera2.pipe.internal.CameraBackendsImpl
import androidx.camera.core.impl.DeferrableSurfaces
import androidx.camera.core.impl.utils.futures.Futures
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor
import androidx.camera.core.processing.concurrent.DualSurfaceProcessorNode
import androidx.camera.lifecycle.LifecycleCameraProviderImpl
import androidx.camera.video.internal.audio.AudioStream
import androidx.camera.video.internal.audio.SilentAudioStream
import androidx.concurrent.futures.k_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner

import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.core.TransactionRunner
import com.google.firebase.installations.FirebaseInstallations

import io.flutter.plugin.common.EventChannel
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.platform.PlatformViewsController
import io.flutter.plugins.firebase.firestore.streamhandler.SnapshotsInSyncStreamHandler

import java.nio.MappedByteBuffer
import java.util.ArrayList
import java.util.concurrent.ExecutorService

/**
 * Unlike SwitchRunnable, the target comes first and the kind second, and there is no argument.
 * Kinds 0 to 28 have their own branches, and any other kind treats the target as a
 * MethodChannel.Result.
 */
class TaskRunnable(
    public val target: Any?,
    public val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {

            0 -> {
                target as TypefaceApplier
            }
            1 -> {
                val t = target as Scanner
                // Only resets the busy flag; nothing else is called on the scanner.
                t.busy = false;
            }
            2 -> {
                val item = target as WorkItem
                // The item's executor must be a SerialBackgroundExecutor or the cast throws. The
                // item is wrapped in an IndexedTask before it is submitted.
                val executor = item.executor
                (executor as SerialBackgroundExecutor).submit(
                    IndexedTask(
                        item,
                        12
                    )
                )
            }
            3 -> {
                val owner = target as TaskOwner
                val session = owner.handle
                if(session != null){
                    // Stops the session only while it is neither finished nor already stopped, so
                    // stop() is not called on an ended session. owner.current is cleared in every
                    // case, even when there is no session.
                    val state = session.state  as TaskState
                    if (!state.finished && !state.stopped) {
                        session.stop();
                    }
                }
                owner.current = null
            }
            4 -> {
                val t = target as PendingUpdate
                t.flush()
            }
            5 -> {
                val client = target as SessionClient
                val channel = client.channel
                // Nothing runs here directly: a RunnableWrapper over the channel is handed to the
                // channel's own scheduler.
                channel.scheduler.schedule(RunnableWrapper(channel,13))
            }
            6 -> {
                val holder = target as PrintJobHolder

                // Must run off the main thread. It sleeps between polls, and the check it posts
                // runs on the main looper, so on the main thread the flag could never be cleared
                // and the loop would end only by timeout.
                try {
                    // Starts true, meaning keep polling; SwitchRunnable kind 9 sets element 0 to
                    // false once the job completes, is cancelled or fails.
                    val isJobFinished = booleanArrayOf(true);

                    var timeoutCount = 3000; // Gives up after 3000 polls, 200ms apart

                    while (isJobFinished[0]) {
                        // Call the function on the main thread
                        Handler(Looper.getMainLooper()).post(SwitchRunnable(9,holder, isJobFinished))

                        // Worked example: 3000 polls at 200 ms each is about 600 seconds. On the
                        // 3000th pass the count reaches 0, and the timeout is thrown right after
                        // that poll is posted, without a final sleep.
                        timeoutCount -= 1

                        if (timeoutCount <= 0)
                            throw Exception("Timeout waiting for the job to finish")

                        // Wait a bit before checking again
                        if (isJobFinished[0]) Thread.sleep(200)
                    }
                } catch (e: Exception) {
                    // Handle the exception by posting a runnable to the main thread
                    Handler(Looper.getMainLooper()).post(SwitchRunnable(10,holder, e))
                }

                // The print job is dropped whether the loop ended normally or by an exception, so
                // later status checks see no job.
                holder.printJob = null
            }
            7 -> {
                val loader = target as FontLoader

                // A null callback means nobody is waiting, so the font is not fetched at all. The
                // check uses the same lock under which the callback is read later.
                synchronized(loader.lock) {
                    if (loader.callback == null) {
                        return@run
                    }
                }
                try {
                    val fontInfo: FontResult = loader.fetchFont()
                    val resultCode = fontInfo.resultCode
                    if (resultCode == FontsContract.Columns.RESULT_CODE_FONT_UNAVAILABLE) {
                        synchronized(loader.lock) {}
                    }
                    // Any result other than OK becomes a RuntimeException carrying the code, and
                    // the catch below reports it through onFailed.
                    if (resultCode != FontsContract.Columns.RESULT_CODE_OK) {
                        throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
                    }
                    val metadata: EmojiMetadata = try {
                        // Each trace section opened here is closed in a finally, so the sections
                        // stay balanced on this thread even when typeface creation or metadata
                        // reading throws. android.os.Trace needs sections to end in the reverse
                        // order of their start.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                        TraceHelper.beginTrace("TypefaceCompat.createFromFontInfo")
                        val typeface: Typeface? = try {
                            TypefaceFactory.impl.createFromFontInfo(loader.context, arrayOf(fontInfo), Typeface.NORMAL)
                        } finally {
                            Trace.endSection()
                        }
                        val buffer: MappedByteBuffer? = FontLoadCallback.mapFile(loader.context, fontInfo.uri)
                        // A missing mapped buffer and a null typeface both end in the same "Unable
                        // to open file." failure.
                        if (buffer == null || typeface == null) {
                            throw RuntimeException("Unable to open file.")
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create")
                            EmojiMetadata(typeface, FontLoadCallback.readMetadata(buffer))
                        } finally {
                            Trace.endSection()
                        }
                    } finally {
                        Trace.endSection()
                    }
                    // The callback is read again under the lock because it may have been cleared
                    // since the first check. If it is now null, the built metadata is simply
                    // discarded.
                    synchronized(loader.lock) {
                        val callback = loader.callback
                        callback?.onLoaded(metadata)
                    }
                    loader.cleanUp()
                    // Returning here keeps cleanUp from running twice. The failure path reaches
                    // the cleanUp below instead, so each path cleans up once.
                    return@run
                } catch (t: Throwable) {
                    // Every throwable from fetching, building or delivering the result ends here
                    // and goes to onFailed if a callback is still set.
                    synchronized(loader.lock) {
                        val callback = loader.callback

                        callback?.onFailed(t)
                    }
                }
                loader.cleanUp()
            }
            8 -> {
                // From here through kind 19, each branch casts the target to a nullable type and
                // passes it unchanged to a static helper. Null passes through, while a value of
                // another type fails the cast.
                val t = target as AudioRestrictionControllerImpl?
                AudioRestrictionControllerImpl.a(t)
            }
            9 -> {
                val c = target as Camera2DeviceCache?
                Camera2DeviceCache.a(c)
            }
            10 -> {
                val t = target as HandlerThread?
                ThreadConfigModule.c(t)
            }
            11 -> {
                val l = target as ArrayList<*>?
                ThreadConfigModule.d(l)
            }
            12 -> {
                val e = target as ExecutorService?
                ThreadConfigModule.h(e)
            }
            13 -> {
                val c = target as CameraBackendsImpl?
                CameraBackendsImpl.a(c)
            }
            14 -> {
                val d = target as SurfaceGroup?
                DeferrableSurfaces.b(d)
            }
            15 -> {
                val k = target as k_2<*>?
                Futures.g(k)
            }
            16 -> {
                val p = target as DualSurfaceProcessor?
                DualSurfaceProcessor.d(p)

            }
            17 -> {
                val n = target as DualSurfaceProcessorNode?
                DualSurfaceProcessorNode.a(n)

            }
            18 -> {
                val p = target as LifecycleCameraProviderImpl?
                LifecycleCameraProviderImpl.b(p)

            }
            19 -> {
                val s = target as AudioStream.AudioStreamCallback?
                SilentAudioStream.a(s)

            }
            20 -> {
                val owner = target as ProcessLifecycleOwner
                val registry = owner.registry

                // Worked example: with resumedCounter 0 and startedCounter 1, only ON_PAUSE is
                // sent. A later run with startedCounter 0 then sends ON_STOP, because pauseSent is
                // still true.
                if (owner.resumedCounter == 0) {
                    owner.pauseSent = true
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                }
                // ON_STOP is sent only when pauseSent is set, either just now or on an earlier run.
                if (owner.startedCounter == 0 && owner.pauseSent) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
                    // stopSent is set only after ON_STOP has been handed to the registry.
                    owner.stopSent = true
                }
            }
            21 -> {
                val t = target as PendingRunnableHolder
                // The stored runnable runs and is then cleared, so a second run of this kind does
                // nothing; if it throws, the field stays set.
                t.pendingRunnable?.run()
                t.pendingRunnable = null
            }
            22 -> {
                // Kinds 22 and 24 to 27 likewise pass the possibly null target unchanged to a
                // static helper, while kind 23 needs a non-null registration and removes it.
                val target = target as ActivityTask?
                ActivityTask.dispatch(target)
            }
            23 -> {
                val target = target as ListenerRegistration
                target.remove()
            }
            24 -> {
                val target = target as TransactionRunner?
                TransactionRunner.b(target)
            }
            25 -> {
                val target = target as FirebaseInstallations?
                FirebaseInstallations.d(target)
            }
            26 -> {
                val target = target as PlatformViewsController?
                PlatformViewsController.b(target)
            }
            27 -> {
                val target = target as EventChannel.EventSink?
                SnapshotsInSyncStreamHandler.a(target)
            }
            28 -> {
                val activity = target as Activity

                // A finishing activity is not recreated at all, on any SDK.
                if(activity.isFinishing) return@run;

                val handler = RecreatorReflection.mainHandler
                val relaunchMethod = RecreatorReflection.relaunchMethod
                val sdk = Build.VERSION.SDK_INT
                // Plain recreate() is used on Android 9 and later. It is also used on 8.0 and 8.1
                // when no relaunch method was found, and on any version when neither stop method
                // was found. Only the remaining cases take the reflective path.
                if (sdk >= Build.VERSION_CODES.P) {
                    // Simply call recreate() if on Android 9+.
                    activity.recreate()
                } else if ((sdk == Build.VERSION_CODES.O || sdk == Build.VERSION_CODES.O_MR1) && relaunchMethod == null) {
                    activity.recreate()
                } else if (RecreatorReflection.stopActivityMethod == null && RecreatorReflection.stopActivityLegacyMethod == null) {
                    activity.recreate()
                } else {
                    // Any failure of the reflective relaunch falls back to a plain recreate()
                    var relaunched = false
                    try {
                        val token = RecreatorReflection.tokenField.get(activity)
                        // The main thread value is read only when a token exists. If either is
                        // null, relaunched stays false and the plain recreate() at the end runs.
                        val mainThread = if (token == null) null else RecreatorReflection.mainThreadField.get(activity)
                        if (token != null && mainThread != null) {
                            val application = activity.application
                            val callbacks = RecreationCallbacks(activity)
                            // The callbacks are registered before the relaunch so they are in
                            // place while it happens, and a task holding the callbacks and token
                            // is posted to the main handler first.
                            application.registerActivityLifecycleCallbacks(callbacks)
                            handler.post(PairTask(callbacks, token, 8,false))
                            var error: Throwable? = null
                            // On 8.0 and 8.1 relaunchMethod is non-null here, because the branch
                            // above already handled a null one. The other versions on this path,
                            // all below 8.0, call recreate() instead.
                            val invokeArguments = sdk == Build.VERSION_CODES.O || sdk == Build.VERSION_CODES.O_MR1
                            if (invokeArguments) {
                                try {
                                    relaunchMethod
                                        .invoke(
                                            mainThread,
                                            token,
                                            null,
                                            null,
                                            0,
                                            false,
                                            null,
                                            null,
                                            false,
                                            false
                                        )
                                } catch (t: Throwable) {
                                    error = t
                                }
                            } else {
                                try {
                                    activity.recreate()
                                } catch (t: Throwable) {
                                    error = t
                                }
                            }
                            // This second post is queued before any error is rethrown, so it
                            // happens whether or not the relaunch succeeded.
                            handler.post(PairTask(application,callbacks,9,false))
                            if (error != null) throw error
                            relaunched = true
                        }
                    } catch (ignore: Throwable) {
                    }
                    if (!relaunched) activity.recreate()
                }

            }

            else -> {
                // Any kind outside 0 to 28 answers a Flutter method call with notImplemented, so
                // the target must then be a MethodChannel.Result.
                val t = target as MethodChannel.Result
                t.notImplemented()
            }
        }
    }

}
