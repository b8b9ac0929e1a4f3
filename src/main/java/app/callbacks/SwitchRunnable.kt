/*
 * Runs one of many small deferred actions, each chosen by an integer kind and applied to a target
 * and an argument held as untyped values, so one Runnable class can be posted to a Handler or
 * executor for many different jobs. Each branch casts the two values to the types its kind expects
 * and then calls into them, so a value of the wrong type fails when the runnable runs, not when it
 * is built. Several branches send replies or events back to Flutter through MethodChannel results
 * and event sinks. Others report print-job and install status, and the rest hand both values to
 * static helpers. Kind 9 works with TaskRunnable kind 6, which posts it repeatedly and reads the
 * flag it clears.
 */
package app.callbacks

import app.activity.BackDispatcher
import app.activity.BackInvokerActivity
import app.camerastate.CameraStateObserver
import app.fileprovider.InstallUriProvider
import app.orientation.OrientationMapper
import app.ota.InstallStatus
import app.ota.OtaInstaller
import app.printing.PrintJobHolder
import app.scanner.AlreadyStartedException
import app.scanner.AnalyzerException
import app.scanner.BarcodeHandler
import app.scanner.CameraException
import app.scanner.OrientationStreamHandler
import app.scanner.ScannerEventChannel
import app.scannerstate.CameraStateData
import app.textstyle.TypefaceApplier

import android.app.Activity
import android.app.job.JobParameters
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.hardware.camera2.CameraCaptureSession
import android.net.Uri
import android.print.PrintJobInfo
import android.util.Log
import android.view.Surface

import androidx.camera.camera2.adapter.CameraStateAdapter
import androidx.camera.camera2.impl.CameraCallbackMap
import androidx.camera.camera2.impl.ComboRequestListener
import androidx.camera.camera2.impl.MeteringRepeating
import androidx.camera.camera2.impl.UseCaseThreads
import androidx.camera.camera2.pipe.Request
import androidx.camera.camera2.pipe.config.ThreadConfigModule
import androidx.camera.core.CameraState
import androidx.camera.core.SessionConfig
import androidx.camera.core.SurfaceOutput
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.featuregroup.impl.ResolvedFeatureGroup
import androidx.camera.core.impl.CameraCaptureCallback
import androidx.camera.core.impl.utils.Threads
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor
import androidx.camera.lifecycle.LifecycleCamera
import androidx.camera.video.internal.BufferProvider
import androidx.camera.video.internal.audio.AudioSource
import androidx.concurrent.futures.k_2
import androidx.fragment.app.FragmentActivity

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.firebase.crashlytics.internal.metadata.UserMetadata
import com.google.firebase.firestore.core.ActivityScope

import io.flutter.embedding.engine.systemchannels.PlatformChannel
import io.flutter.plugin.common.MethodChannel

import java.io.File
import java.util.concurrent.CountDownLatch

import kotlin.jvm.internal.u_2

/**
 * What target and argument mean depends entirely on kind. For example, kind 4 needs a
 * MethodChannel.Result and a CameraStateData, while kind 6 takes them the other way round, with
 * the exception as target and the Result as argument. Kinds 0 to 28 have their own branches, and
 * every other value falls to the final branch.
 */
public class SwitchRunnable  constructor(public val kind: Int, public val target: Any?, public val argument: Any?) : Runnable {


    override fun run() {
        when (kind) {
            0 -> {
                // The typeface may be null and is passed on unchanged.
                val applier = target as TypefaceApplier
                val typeface = argument as Typeface?
                applier.applyTypeface(typeface)
            }
            1 -> {
                // Sends the argument as it is as a success event; when no listener is attached the
                // sink is null and the event is dropped without error.
                val channel = target as ScannerEventChannel
                channel.sink?.success(argument)
            }
            2 -> {
                val channel = target as ScannerEventChannel
                // The argument becomes the error message under a fixed code, with no details
                // object.
                val errorCode = argument as String?
                channel.sink?.error( "MOBILE_SCANNER_BARCODE_ERROR",errorCode, null);
            }
            3 ->{
                val handler = target as OrientationStreamHandler
                // The orientation, possibly null, goes through OrientationMapper first, so the
                // stream carries its serialized form rather than the platform enum.
                val orientation = argument as PlatformChannel.DeviceOrientation?

                handler.sink?.success(OrientationMapper.serialize(orientation))
            }
            4 -> {
                val result = target as MethodChannel.Result
                // Replies with a map in which width and height are nested under "size", while
                // every other camera field sits at the top level.
                val data = argument as CameraStateData
                result.success(
                    mapOf(
                        "textureId" to data.textureId,
                        "size" to mapOf(
                            "width" to data.width,
                            "height" to data.height,
                        ),
                        "naturalDeviceOrientation" to data.naturalDeviceOrientation,
                        "handlesCropAndRotation" to data.handlesCropAndRotation,
                        "sensorOrientation" to data.sensorOrientation,
                        "currentTorchState" to data.currentTorchState,
                        "numberOfCameras" to data.numberOfCameras,
                        "cameraDirection" to data.cameraDirection,
                    )
                )
            }
            5 -> {
                val handler = target as BarcodeHandler
                // The barcode list, which may be null, is wrapped as an event named "barcode".
                val list = argument as List<*>?
                handler.pendingResult?.success(mapOf("name" to "barcode", "data" to list))
                // Clearing the pending result after answering keeps a later barcode from replying
                // to the same MethodChannel.Result, which Flutter lets be answered only once. When
                // no result is pending, nothing is sent and the field stays null.
                handler.pendingResult = null
            }
            6 -> {
                val exception = target as Exception?
                val result = argument as MethodChannel.Result

                // Each known exception type maps to a fixed code and message, and anything else,
                // including a null target, falls to the generic error. For example, a
                // CameraException replies MOBILE_SCANNER_CAMERA_ERROR with "An error occurred when
                // opening the camera.".
                when (exception) {
                    is AlreadyStartedException -> result.error(
                        "MOBILE_SCANNER_ALREADY_STARTED_ERROR",
                        "The scanner was already started.", null
                    )

                    is CameraException -> result.error(
                        "MOBILE_SCANNER_CAMERA_ERROR",
                        "An error occurred when opening the camera.", null
                    )
                    is AnalyzerException -> result.error(
                        "MOBILE_SCANNER_NO_CAMERA_ERROR",
                        "No cameras available.", null
                    )
                    else -> result.error(
                        "MOBILE_SCANNER_GENERIC_ERROR", "An unknown error occurred.", null
                    )
                }
            }
            7 -> {
                val handler = target as BarcodeHandler
                val message = argument as String?
                handler.pendingResult?.error("MOBILE_SCANNER_BARCODE_ERROR", message, null)
                // Cleared after the error just as in kind 5, so one request gets exactly one
                // reply.
                handler.pendingResult = null
            }
            8 -> {
                // Passing false to jobFinished tells JobScheduler the job needs no reschedule; the
                // parameters may be null as cast.
                val s = target as JobInfoSchedulerService
                val args = argument as JobParameters?
                s.jobFinished(args, false)
            }
            9 -> {
                val holder = target as PrintJobHolder
                // The one-element array is shared with the polling loop in TaskRunnable kind 6,
                // which keeps posting this check while element 0 is true. Setting it false here
                // ends that loop.
                val isJobFinished = argument as BooleanArray

                val callback = holder.callback;
                val printJob = holder.printJob;

                // A missing print job is reported as a failed one
                val printState = if (printJob == null) {
                    PrintJobInfo.STATE_FAILED
                } else {
                    printJob.info.state
                }

                // Only the three end states answer the callback and stop polling. Any other state,
                // such as queued, started or blocked, leaves the flag true, so the next poll
                // checks again. For example, STATE_CANCELED calls onResult(holder, false, null)
                // with no message, while STATE_FAILED passes "Unable to print".
                when(printState){
                    PrintJobInfo.STATE_COMPLETED -> {
                        callback.onResult(holder, true,null)
                        isJobFinished[0] = false
                    }
                    PrintJobInfo.STATE_CANCELED -> {
                        callback.onResult(holder, false,null)
                        isJobFinished[0] = false
                    }

                    PrintJobInfo.STATE_FAILED ->{
                        callback.onResult(holder, false,"Unable to print");
                        isJobFinished[0] = false;
                    }
                    else -> {

                    }
                }
            }
            10 -> {
                val holder = target as PrintJobHolder
                // Posted by TaskRunnable kind 6 when its polling loop throws, including the
                // timeout exception it raises itself.
                val exception = argument as Exception

                val callback = holder.callback
                val printJob = holder.printJob

                // Success is reported only when a job still exists and is completed. The
                // exception's message, which may be null, goes along as the error text, e.g.
                // "Timeout waiting for the job to finish" after a timeout.
                callback.onResult(holder, printJob != null && printJob.isCompleted, exception.message)
            }
            11 -> {
                val installer = target as OtaInstaller
                // The APK file may be null and is passed unchanged to whichever install path is
                // chosen.
                val apkFile = argument as File?

                var hasInstallPermission = false
                // A failed permission check is logged and treated as not granted, so it never
                // stops the install itself.
                try {
                    val permission = "android.permission.INSTALL_PACKAGES"
                    hasInstallPermission = installer.context.checkCallingOrSelfPermission(permission) == android.content.pm.PackageManager.PERMISSION_GRANTED
                    Log.d("FLUTTER OTA", "INSTALL_PACKAGES permission: $hasInstallPermission")
                } catch (e: Exception) {
                    Log.w("FLUTTER OTA", "Error checking INSTALL_PACKAGES permission", e)
                }

                // Holding INSTALL_PACKAGES or having usePackageInstaller set both lead to the
                // package installer. Only when neither holds does the code fall back to the system
                // install screen.
                if (hasInstallPermission) {
                    Log.d("FLUTTER OTA", "App has INSTALL_PACKAGES, using package installer")
                    installer.installWithPackageInstaller(apkFile)
                } else if (installer.usePackageInstaller) {
                    installer.installWithPackageInstaller(apkFile)
                } else {
                    // The file is exposed through a content URI from the installer's provider
                    // authority, and FLAG_GRANT_READ_URI_PERMISSION lets the install activity read
                    // it.
                    val uri = InstallUriProvider.uriForFile(installer.context, installer.providerAuthority, apkFile)
                    val intent = android.content.Intent(android.content.Intent.ACTION_INSTALL_PACKAGE).apply {
                        data = uri
                        // FLAG_ACTIVITY_NEW_TASK is required by Android when startActivity is
                        // called from a context that is not an Activity.
                        flags = android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION or android.content.Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                    installer.context.startActivity(intent)
                    // INSTALLING is sent right after the install screen is launched, not when
                    // installation ends, since nothing here waits for the outcome.
                    installer.sendStatus(true, InstallStatus.INSTALLING, "Installation started", null, null)
                }
            }
            12 -> {
                // From this kind on, each branch casts both values to nullable types and hands
                // them unchanged to a static helper. Null passes through, while a value of another
                // type fails the cast when the runnable runs.
                val s = target as CameraStateObserver?
                CameraStateAdapter.a(s, argument as CameraState?);
            }
            13 -> {
                val s = target as CameraCaptureCallback?
                val s2 = argument as CameraCaptureSession?
                CameraCallbackMap.n(s, s2)
            }
            14 -> {
                val s = target as Request.Listener?
                val r = argument as Request?
                ComboRequestListener.d(s, r)
            }
            15 -> {
                val s = target as Surface?
                val a = argument as SurfaceTexture?
                MeteringRepeating.b(s, a)
            }
            16 -> {
                val s = target as UseCaseThreads?
                val a = argument as Runnable?
                UseCaseThreads.a(s, a)
            }
            17 -> {
                val s = target as u_2?
                val r = argument as u_2?
                ThreadConfigModule.e(s, r)
            }
            18 -> {
                val s = target as Runnable?
                val l = argument as CountDownLatch?
                Threads.a(s, l)
            }
            19 -> {
                val s = target as DualSurfaceProcessor?
                val r = argument as SurfaceRequest?
                DualSurfaceProcessor.g(s, r)
            }
            20 -> {
                val s = target as DualSurfaceProcessor?
                val o = argument as SurfaceOutput?
                DualSurfaceProcessor.f(s, o)
            }
            21 -> {
                val s = target as ResolvedFeatureGroup?
                val a = argument as SessionConfig?
                LifecycleCamera.b(s, a)
            }
            22 -> {
                val s = target as AudioSource?
                val b = argument as BufferProvider<*>?
                AudioSource.d(s, b)
            }
            23 -> {
                val s = target as AudioSource.AudioSourceCallback?
                val a = argument as Throwable?
                AudioSource.c(s, a)
            }
            24 -> {
                val s = target as AudioSource?
                val a = argument as k_2<*>?
                AudioSource.f(s, a)
            }
            25 -> {
                val s = target as AudioSource?
                val a = argument as AudioSource.AudioSourceCallback?
                AudioSource.i(s, a)
            }
            26 -> {
                val s = target as FragmentActivity?
                val b = argument as BackDispatcher?
                BackInvokerActivity.`_access$addObserverForBackInvoker`(s,b)
            }
            27 -> {
                // The cast to List<String> cannot check element types at runtime because of
                // generic erasure, hence the suppression; a list holding other element types gets
                // through this line.
                val s = target as UserMetadata?
                @Suppress("UNCHECKED_CAST")
                val provider = argument as List<String>?
                UserMetadata.b(s,provider)
            }
            28 -> {
                val s = target as FragmentActivity?
                val callback = argument as Runnable?
                ActivityScope.a(s,callback)
            }
            else ->{
                // Every kind above 28, or any negative kind, lands here, so the target must then
                // be an Activity or null.
                val s = target as Activity?
                val callback = argument as Runnable?
                ActivityScope.b(s,callback)
            }
        }
    }

    /**
     * Builds a kind-11 runnable with the installer as target and the APK file as argument, so
     * running it takes the install branch.
     */
    public constructor(
        target: OtaInstaller,
        uri: Uri,
        argument: File
    ) : this(11, target, argument)

}
