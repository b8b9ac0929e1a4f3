/*
 * Applies a typeface to the TextView given at construction, replacing the one it had.
 */
package app.textstyle;

import android.graphics.Typeface;
import android.widget.TextView;

public final class TypefaceApplier {
    private final TextView view;

    public TypefaceApplier(TextView view) {
        this.view = view;
    }

    public void applyTypeface(Typeface typeface) {
        view.setTypeface(typeface);
    }
}
