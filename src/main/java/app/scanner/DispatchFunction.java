/*
 * One-argument function object whose behaviour is chosen by the integer kind given at
 * construction. invoke casts the stored receiver and its argument to the types that kind expects
 * and forwards them to one call. Kind 0 applies a rotation to a scanner's image analysis and kind
 * 1 unlocks a mutex. Kinds 2 and 3 build strings, and kinds 4 to 17 forward to static helpers of
 * camera, Firestore and Flutter classes. Any other kind falls through to the local-auth reply
 * helper. A receiver or argument of the wrong type for the kind fails with ClassCastException at
 * the cast.
 */
package app.scanner;

import androidx.camera.camera2.adapter.CoroutineAdaptersKt;
import androidx.camera.camera2.impl.TorchControl;
import androidx.camera.camera2.impl.UseCaseManager;
import androidx.camera.camera2.pipe.CameraGraph;
import androidx.camera.camera2.pipe.compat.ActiveCamera;
import androidx.camera.camera2.pipe.compat.CameraRequest;
import androidx.camera.camera2.pipe.compat.PruningCamera2DeviceManager;
import androidx.camera.camera2.pipe.core.ProcessingQueue;
import androidx.camera.camera2.pipe.core.PruningProcessingQueue;
import androidx.camera.camera2.pipe.internal.GraphSessionLock;
import androidx.camera.core.CameraX;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.impl.utils.MappingRedirectableLiveData;
import androidx.camera.lifecycle.LifecycleCameraProvider;
import androidx.camera.lifecycle.LifecycleCameraProviderImpl;

import com.google.firebase.firestore.model.MutableDocument;
import com.google.firebase.firestore.pipeline.Expression;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugins.localauth.LocalAuthApi;

import jobs.Waiter;

import kotlin.Unit;
import kotlin.collections.AbstractCollection;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.sync.MutexImpl;

public final class DispatchFunction implements Function1 {
    public final int kind;
    public final Object receiver;

    public DispatchFunction(Object receiver, int kind) {
        this.kind = kind;
        this.receiver = receiver;
    }

    /**
     * Fixes kind at 1, so invoke takes the mutex-unlock branch for this receiver; the waiter
     * argument is not kept in any field.
     */
    public DispatchFunction(MutexImpl receiver, sync.LockWaiter secondArg) {
        this.kind = 1;
        this.receiver = receiver;
    }

    // The kind selects which wrapped call is performed with the receiver and the argument.
    @Override
    public final Object invoke(Object param) {
        switch (kind) {
            // Applies the Integer argument as the target rotation only once the scanner's
            // imageAnalysis exists; before that nothing happens and Unit is still returned.
            case 0: {
                CameraScanner receiver = (CameraScanner) this.receiver;
                int value = (Integer) param;
                ImageAnalysis analyzer = receiver.imageAnalysis;
                if (analyzer != null) {
                    analyzer.setTargetRotation(value);
                }
                return Unit.INSTANCE;
            }
            // Unlocks the mutex with a null owner token, whatever Throwable is passed in, then
            // returns Unit.
            case 1: {
                MutexImpl receiver = (MutexImpl) this.receiver;
                Throwable throwable = (Throwable) param;
                receiver.unlock(null);
                return Unit.INSTANCE;
            }
            // Formats one element as "name: serialName". For example, index 2 gives
            // elementNames[2], then ": ", then the serial name of element 2's descriptor. An index
            // outside elementNames throws ArrayIndexOutOfBoundsException.
            case 2: {
                descriptors.GeneratedDescriptor receiver = (descriptors.GeneratedDescriptor) this.receiver;
                int value = (Integer) param;
                return receiver.elementNames[value] + ": " + receiver.elementDescriptor(value).serialName();
            }
            // An element that is the collection itself becomes "(this Collection)" instead of
            // being turned into text, which avoids endless recursion; every other value, null
            // included, goes through String.valueOf.
            case 3: {
                AbstractCollection receiver = (AbstractCollection) this.receiver;
                return param == receiver ? "(this Collection)" : String.valueOf(param);
            }
            // From here on each case only unwraps the receiver and argument and hands both to a
            // static helper of the named class; its return value is passed straight back.
            case 4: {
                androidx.concurrent.futures.k_2 receiver = (androidx.concurrent.futures.k_2) this.receiver;
                Throwable error = (Throwable) param;
                return CoroutineAdaptersKt.g(receiver, error);
            }
            case 5: {
                TorchControl control = (TorchControl) this.receiver;
                Throwable error = (Throwable) param;
                return TorchControl.a(control, error);
            }
            case 6: {
                CameraGraph graph = (CameraGraph) this.receiver;
                CameraGraph.Config config = (CameraGraph.Config) param;
                return UseCaseManager.a(graph, config);
            }
            case 7: {
                UseCaseManager manager = (UseCaseManager) this.receiver;
                CameraGraph.Config config = (CameraGraph.Config) param;
                return UseCaseManager.c(manager, config);
            }
            case 8: {
                CompletableDeferred receiver = (CompletableDeferred) this.receiver;
                Throwable error = (Throwable) param;
                return PruningCamera2DeviceManager.c(receiver, error);
            }
            case 9: {
                CameraRequest request = (CameraRequest) this.receiver;
                Throwable error = (Throwable) param;
                return PruningCamera2DeviceManager.a(request, error);
            }
            case 10: {
                PruningCamera2DeviceManager manager = (PruningCamera2DeviceManager) this.receiver;
                ActiveCamera camera = (ActiveCamera) param;
                return PruningCamera2DeviceManager.d(manager, camera);
            }
            case 11: {
                ProcessingQueue queue = (ProcessingQueue) this.receiver;

                return ProcessingQueue.a(queue, param);
            }
            case 12: {
                PruningProcessingQueue queue = (PruningProcessingQueue) this.receiver;

                return PruningProcessingQueue.a(queue, param);
            }
            case 13: {
                Waiter receiver = (Waiter) this.receiver;
                Throwable error = (Throwable) param;
                return GraphSessionLock.a(receiver, error);
            }
            case 14: {
                MappingRedirectableLiveData liveData = (MappingRedirectableLiveData) this.receiver;

                return MappingRedirectableLiveData.d(liveData, param);
            }
            case 15: {
                // The argument is cast to Void, so only null passes; any other value throws
                // ClassCastException.
                return LifecycleCameraProvider.Companion.a((LifecycleCameraProviderImpl) receiver, (Void) param);
            }
            case 16: {
                CameraX cameraX = (CameraX) this.receiver;

                return LifecycleCameraProviderImpl.c(cameraX, (Void) param);
            }
            case 17: {
                Expression.Constant constant = (Expression.Constant) this.receiver;

                return Expression.Constant.a(constant, (MutableDocument) param);
            }
        }
        // Reached for any kind not matched above: the receiver is treated as a Flutter message
        // reply and the argument as an Outcome.
        return LocalAuthApi.Companion.d((BasicMessageChannel.Reply) receiver, (core.Outcome) param);
    }
}
