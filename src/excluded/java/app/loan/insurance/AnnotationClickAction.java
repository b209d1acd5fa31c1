package app.loan.insurance;

import androidx.compose.ui.text.AnnotatedString;

import app.core.coroutine.UnitValue;

import app.core.functions.ActionCallback;
import app.core.functions.ValueCallback;

/**
 * Click handler over an annotated string: fires the callback only when the clicked offset carries
 * a string annotation.
 */
public final class AnnotationClickAction implements ValueCallback {
    public final int kind;
    public final AnnotatedString annotatedText;
    public final ActionCallback onAnnotationClick;

    public AnnotationClickAction(AnnotatedString annotatedText, ActionCallback onAnnotationClick, int kind) {
        this.kind = kind;
        this.annotatedText = annotatedText;
        this.onAnnotationClick = onAnnotationClick;
    }

    @Override
    public final Object invoke(Object p1) {
        int currentKind = this.kind;
        int i = ((Integer) p1).intValue();
        switch (currentKind) {
            case 0:
                // A zero-width range at the offset finds annotations covering that character;
                // plain text clicks are ignored.
                if (!this.annotatedText.getStringAnnotations(i, i).isEmpty()) {
                    this.onAnnotationClick.invoke();
                }
                return UnitValue.instance;
            default:
                if (!this.annotatedText.getStringAnnotations(i, i).isEmpty()) {
                    this.onAnnotationClick.invoke();
                }
                return UnitValue.instance;
        }
    }
}
