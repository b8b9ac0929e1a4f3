/*
 * Consumer whose action depends on kind. With kind 0 it releases the Surface it holds once a
 * surface request result arrives. Any other kind forwards the StateValue it receives to the
 * ChannelSender held in target.
 */
package app.scanner;

import android.view.Surface;

import androidx.camera.core.SurfaceRequest;

import functional.ValueConsumer;

public final class SurfaceResultConsumer implements ValueConsumer {
    public final int kind;
    public final Object target;

    public SurfaceResultConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 0: {
                Surface surface = (Surface) target;
                SurfaceRequest.Result result = (SurfaceRequest.Result) value;
                // The surface is released whatever the result code turns out to be.
                surface.release();
                result.getResultCode();
                break;
            }
            default: {
                state.StateValue result = (state.StateValue) value;
                ((channels.ChannelSender) target).deliver(result);
                break;
            }
        }
    }
}
