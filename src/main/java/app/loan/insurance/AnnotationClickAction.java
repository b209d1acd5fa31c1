/*
 * Click handler for annotated text: given the tapped character offset, it calls onAnnotationClick
 * only when a string annotation covers that offset, and always returns Unit.
 */
package app.loan.insurance;

import androidx.compose.ui.text.AnnotatedString;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AnnotationClickAction implements Function1 {
    public final int kind;
    public final AnnotatedString annotatedText;
    public final Function0 onAnnotationClick;

    public AnnotationClickAction(AnnotatedString annotatedText, Function0 onAnnotationClick, int kind) {
        this.kind = kind;
        this.annotatedText = annotatedText;
        this.onAnnotationClick = onAnnotationClick;
    }

    @Override
    public final Object invoke(Object p1) {
        int currentKind = this.kind;
        // p1 must be an Integer offset; any other type throws ClassCastException.
        int i = ((Integer) p1).intValue();
        // Both branches do the same thing, so the kind value does not change the outcome.
        switch (currentKind) {
            case 0:
                // The range i..i asks for annotations at the single offset; e.g. with an
                // annotation on 10..20, offset 12 fires the callback and offset 25 gives an empty
                // list, so nothing happens.
                if (!this.annotatedText.getStringAnnotations(i, i).isEmpty()) {
                    this.onAnnotationClick.invoke();
                }
                return Unit.INSTANCE;
            default:
                if (!this.annotatedText.getStringAnnotations(i, i).isEmpty()) {
                    this.onAnnotationClick.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
