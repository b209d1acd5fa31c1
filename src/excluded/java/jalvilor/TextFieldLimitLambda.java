/*
 * Guards edits to one text field of a SatchelDetailsUiModel: invoke receives the new
 * TextFieldValue, and only when d_2.f applied to it returns 50 or less does it build a copy of the
 * held model carrying that value and pass the copy to the stored callback. Otherwise the edit is
 * dropped and the callback is not called.
 */
package jalvilor;

import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.satchel.details.SatchelDetailsUiModel;

public final class TextFieldLimitLambda
implements Function1 {
    // Selects which of the merged lambda bodies runs
    public final int classId;
    public final Function1 callback;
    public final SatchelDetailsUiModel valueState;

    public TextFieldLimitLambda(Function1 callback, SatchelDetailsUiModel satchelDetailsUiModel, int classId) {
        this.classId = classId;
        this.callback = callback;
        this.valueState = satchelDetailsUiModel;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.classId) {
            case 0: {
                TextFieldValue textFieldValue = (TextFieldValue)object;
                if (androidx.fragment.app.d_2.f(textFieldValue, "it") <= 50) {
                    // Copy with only the third field replaced by the new text value
                    SatchelDetailsUiModel satchelDetailsUiModel = SatchelDetailsUiModel.copy$default(this.valueState, null, null, textFieldValue, null, null, null, null, null, 2043);
                    this.callback.invoke(satchelDetailsUiModel);
                }
                return Unit.INSTANCE;
            }
        }
        // Any classId other than 0 lands here and runs the same body as case 0, so the id never
        // changes the result.
        TextFieldValue textFieldValue = (TextFieldValue)object;
        if (androidx.fragment.app.d_2.f(textFieldValue, "it") <= 50) {
            SatchelDetailsUiModel satchelDetailsUiModel = SatchelDetailsUiModel.copy$default(this.valueState, null, null, textFieldValue, null, null, null, null, null, 2043);
            this.callback.invoke(satchelDetailsUiModel);
        }
        return Unit.INSTANCE;
    }
}
