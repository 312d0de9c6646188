/*
 * An EditText whose input-connection override only checks that the editor info is non-null and
 * then uses the standard connection; DeferredTask removes it from its parent after prewarming.
 */
package app.platform;

import android.content.Context;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;

public final class KeyboardPrewarmView extends EditText {
    public KeyboardPrewarmView(Context context) {
        super(context);
    }

    @Override // android.view.View
    public final InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        Intrinsics.checkNotNullParameter(outAttrs, "outAttrs");
        return super.onCreateInputConnection(outAttrs);
    }
}
