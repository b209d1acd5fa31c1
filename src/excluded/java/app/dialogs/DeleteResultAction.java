/*
 * Acts as a no-argument callback: when run, it shows a fixed message through
 * DialogUtil.showMessage with MessageType.Fail. It then builds a new RenlaDorSubmitUiState from
 * pendingState with the static copy helper and passes it to onResult. The two branches differ only
 * in the final int given to copy: 125 for variant 0 and 123 for every other variant. invoke always
 * returns Unit.
 */
package app.dialogs;

import android.content.Context;

import app.dialogs.RenlaDorSubmitUiState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import mobile.banking.util.DialogUtil;
import mobile.banking.util.MessageType;

public final class DeleteResultAction implements Function0 {

    /**
     * Selects which int mask copy receives; any value other than 0 takes the default branch.
     */
    public final int variant;
    public final Context context;
    public final Function1 onResult;
    public final RenlaDorSubmitUiState pendingState;

    public DeleteResultAction(Context context, Function1 onResult,
                              RenlaDorSubmitUiState pendingState, int variant) {
        this.variant = variant;
        this.context = context;
        this.onResult = onResult;
        this.pendingState = pendingState;
    }

    @Override
    public Object invoke() {
        switch (variant) {
            case 0: {
                String deleteMsg = "حذف با موفقیت انجام شد.";
                MessageType failType = MessageType.Fail;
                // The message is shown before onResult runs, so it appears even if the callback
                // throws.
                DialogUtil.showMessage(this.context, 0, deleteMsg, failType);

                // pendingState is passed explicitly because copy is static; seven nulls fill the
                // remaining slots before the int.
                RenlaDorSubmitUiState resultState = RenlaDorSubmitUiState.copy(
                        this.pendingState,
                        null, null,
                        null, null, null, null,
                        null,
                        125
                );

                this.onResult.invoke(resultState);
                break;
            }
            default: {
                String deleteMsg = "حذف با موفقیت انجام شد.";
                MessageType failType = MessageType.Fail;
                DialogUtil.showMessage(this.context, 0, deleteMsg, failType);

                // Identical to case 0 apart from this int, 123 instead of 125.
                RenlaDorSubmitUiState resultState = RenlaDorSubmitUiState.copy(
                        this.pendingState,
                        null, null,
                        null, null, null, null,
                        null,
                        123
                );

                // onResult receives the copied state, not pendingState, which is left as it was.
                this.onResult.invoke(resultState);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
