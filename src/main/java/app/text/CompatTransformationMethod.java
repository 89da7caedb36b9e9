/*
 * Wraps an optional TransformationMethod. The delegate transforms the text first, and then, when
 * p4.i.a().c() returns 1, the whole result is passed through p4.i.a().g. Focus changes are simply
 * forwarded.
 */
package app.text;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

public final class CompatTransformationMethod implements TransformationMethod {

    public final TransformationMethod delegate;

    public CompatTransformationMethod(TransformationMethod delegate) {
        this.delegate = delegate;
    }

    @Override
    public final CharSequence getTransformation(CharSequence charSequence, View view) {
        // In the layout editor the text is returned untouched, skipping both the delegate and the
        // p4.i step.
        if (view.isInEditMode()) {
            return charSequence;
        }
        TransformationMethod transformationMethod = this.delegate;
        if (transformationMethod != null) {
            charSequence = transformationMethod.getTransformation(charSequence, view);
        }
        // A null delegate leaves the text as given, and a null result is returned without the
        // second step.
        return (charSequence == null || p4.i.a().c() != 1) ? charSequence : p4.i.a().g(charSequence, 0, charSequence.length(), 0);
    }

    @Override
    public final void onFocusChanged(View view, CharSequence charSequence, boolean z, int i, Rect rect) {
        TransformationMethod transformationMethod = this.delegate;
        if (transformationMethod != null) {
            transformationMethod.onFocusChanged(view, charSequence, z, i, rect);
        }
    }
}
