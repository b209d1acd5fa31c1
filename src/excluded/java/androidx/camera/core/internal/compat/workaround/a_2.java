package androidx.camera.core.internal.compat.workaround;

import androidx.camera.core.impl.SessionConfig;
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.Comparator;

import comparison.DialogSheetContent;

/**
 * Selects one of several comparison behaviours by the code in c; d holds the object the chosen
 * branch needs, and its type must match that branch.
 */
public final class a_2 implements Comparator {
    public final int c;
    public final Object d;

    public a_2(Object obj, int type) {
        this.c = type;
        this.d = obj;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // Any code other than 0 or 1 falls to the selector chain, so d must then be a
        // Function1 array.
        switch (this.c) {
            case 0:
                return SurfaceSorter.a((SurfaceSorter) this.d, (SessionConfig.OutputConfig) obj, (SessionConfig.OutputConfig) obj2);
            case 1:
                return SelectionRegistrarImpl.a((Function2) this.d, obj, obj2);
            default:
                // Compares by each selector in turn until one gives a non-zero result.
                Function1[] valueCallbackArr = (Function1[]) this.d;
                // An empty selector array leaves this at 0, so every pair compares as equal.
                int result = 0;
                for (Function1 valueCallback : valueCallbackArr) {
                    // Each selector must return a Comparable for both arguments, or the cast
                    // throws ClassCastException.
                    result = DialogSheetContent.h((Comparable) valueCallback.invoke(obj), (Comparable) valueCallback.invoke(obj2));
                    if (result != 0) {
                        break;
                    }
                }
                return result;
        }
    }
}
