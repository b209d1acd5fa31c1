package app.ui.selection;

import android.content.Context;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.UriHandler;

import app.card.state.CardEnrollmentState;
import app.card.state.CardReactivationEnrollmentSuccess;
import app.card.state.CardRegisterEnrollmentSuccess;
import app.ui.widgets.StatusTextViewKt;

import kotlin.coroutines.Continuation;

import mob.banking.android.R;

import mobile.banking.presentation.card.source.select.ui.ChooseSourceCardViewModel;
import mobile.banking.util.DialogUtil;
import mobile.banking.util.MessageType;
import mobile.banking.viewmodel.CoroutineUtils;

import kotlin.Unit;

/**
 * A coroutine body that reacts to the current card enrollment state. On a register or reactivation
 * success it reads the response's address, opens it through the UriHandler, and tells the view
 * model the URL was opened. An address that is not a web URL produces an error message instead, a
 * null address does nothing, and any other state does nothing.
 */
public final class OpenUrlEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final State $cardState$delegate;
    public final UriHandler $uriHandler;
    public final ChooseSourceCardViewModel $viewModel;
    public final AppCompatActivity $activity;

    public OpenUrlEffect(State $cardState$delegate, UriHandler uriHandler, ChooseSourceCardViewModel viewModel, AppCompatActivity $activity2, Continuation $completion) {
        super(2, $completion);
        this.$cardState$delegate = $cardState$delegate;
        this.$uriHandler = uriHandler;
        this.$viewModel = viewModel;
        this.$activity = $activity2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        CardEnrollmentState value = (CardEnrollmentState) this.$cardState$delegate.getValue();
        // Only CardRegisterEnrollmentSuccess and CardReactivationEnrollmentSuccess lead to any
        // action; every other state reaches the final return.
        boolean isRegister = value instanceof CardRegisterEnrollmentSuccess;
        Context context = this.$activity;
        ChooseSourceCardViewModel viewModel = this.$viewModel;
        UriHandler uriHandler = this.$uriHandler;
        if (isRegister) {
            CardRegisterEnrollmentSuccess success = (CardRegisterEnrollmentSuccess) value;
            String url = success.getZaltanoCardEnrollmentResponseDomainEntity().getRegistrationAddress();
            if (url != null) {
                if (StatusTextViewKt.isWebUrl(url)) {
                    // The opened flag keeps a rerun with the same state from opening the address
                    // again. markUrlOpened runs only after openUri returns, so an exception from
                    // openUri leaves the flag unset.
                    if (!success.getHasOpenedZaltanoURL()) {
                        uriHandler.openUri(url);
                        viewModel.markUrlOpened(value);
                    }
                } else {
                    // The register branch shows a short Fail message through showMessage, while
                    // the reactivation branch uses showErrorMessage with the same string.
                    DialogUtil.showMessage(context, Toast.LENGTH_SHORT, context.getString(R.string.open_url_error_exception), MessageType.Fail);
                }
            }
        } else if (value instanceof CardReactivationEnrollmentSuccess) {
            CardReactivationEnrollmentSuccess success = (CardReactivationEnrollmentSuccess) value;
            // The reactivation response gives the address through getReactivationAddress and
            // follows the same null, web-URL and opened-flag checks as the register branch.
            String url = success.getZaltanoReactivationResponseDomainEntity().getReactivationAddress();
            if (url != null) {
                if (StatusTextViewKt.isWebUrl(url)) {
                    if (!success.getHasOpenedZaltanoURL()) {
                        uriHandler.openUri(url);
                        viewModel.markUrlOpened(value);
                    }
                } else {
                    DialogUtil.showErrorMessage(context, context.getString(R.string.open_url_error_exception));
                }
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new OpenUrlEffect(this.$cardState$delegate, this.$uriHandler, this.$viewModel, this.$activity, continuation);
    }

    @Override
    public final Object invoke(Object Effect, Object continuation) {
        // The scope argument only types the call; the body runs at once with Unit as its result.
        return ((OpenUrlEffect) create((kotlinx.coroutines.CoroutineScope) Effect, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
