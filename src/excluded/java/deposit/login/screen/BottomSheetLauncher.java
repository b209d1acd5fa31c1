/*
 * Launches one of two coroutine blocks in a given scope when invoked, each built from the same
 * bottom sheet state and dismiss callback. The variant fixed at construction picks the block.
 * invoke returns Unit as soon as the launch is scheduled, without waiting for the block to finish.
 */
package deposit.login.screen;

import androidx.compose.material.ModalBottomSheetState;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class BottomSheetLauncher implements Function0 {
    /**
     * Only 0 is told apart; any other value selects the DepositGateway block.
     */
    public final int variant;
    public final CoroutineScope scope;
    public final ModalBottomSheetState sheetState;
    public final Function0 onDismiss;

    public BottomSheetLauncher(CoroutineScope coroutineScope, ModalBottomSheetState modalBottomSheetState, Function0 actionCallback, int i) {
        this.variant = i;
        this.scope = coroutineScope;
        this.sheetState = modalBottomSheetState;
        this.onDismiss = actionCallback;
    }

    @Override // callback.ActionCallback
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // A fresh block is built on every call, so two quick invocations launch two
                // independent coroutines.
                CreationExtrasLambda block = new CreationExtrasLambda(this.sheetState, this.onDismiss, null);
                // The empty context and the default start are the launcher's own defaults
                // for its two optional arguments.
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
                return Unit.INSTANCE;
            default:
                DepositGateway altBlock = new DepositGateway(this.sheetState, this.onDismiss, null);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, altBlock);
                return Unit.INSTANCE;
        }
    }
}
