/*
 * Runs once as a coroutine body that starts the card-transfer inquiry screen: it either loads the
 * screen's source card or stores true in the selectable-source slot, asks for camera permission
 * when the screen requested it, and finally records that startup has run. Both view-model updates
 * are launched as separate coroutines in the view model's scope and are not awaited, so
 * startedState can turn true before either of them finishes. The body never suspends, so each call
 * runs to the end and returns Unit.
 */
package app.cardtransfer.inquiry;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import mobile.banking.presentation.transfer.card.ui.inquiry.CardTransferInquiryViewModel;
import mobile.banking.viewmodel.CoroutineUtils;


public final class CameraPermissionRequestJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final CardTransferInquiryViewModel viewModel;

    /**
     * Holds a Boolean; only a true value makes this run ask for the camera permission.
     */
    public final MutableState cameraRequestState;

    public final ManagedActivityResultLauncher permissionLauncher;

    /**
     * Set to true at the end of every run, after both launches and the optional permission
     * request.
     */
    public final MutableState startedState;

    public CameraPermissionRequestJob(CardTransferInquiryViewModel cardTransferInquiryViewModel, MutableState cameraRequestState, ManagedActivityResultLauncher managedActivityResultLauncher, MutableState startedState, Continuation completion) {
        // Arity 2 matches the scope and continuation arguments that Function2 receives.
        super(2, completion);
        this.viewModel = cardTransferInquiryViewModel;
        this.cameraRequestState = cameraRequestState;
        this.permissionLauncher = managedActivityResultLauncher;
        this.startedState = startedState;
    }

    /**
     * Builds a new job holding the same view model, states and launcher, bound to the given
     * completion, so each start runs on its own instance.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new CameraPermissionRequestJob(this.viewModel, this.cameraRequestState, this.permissionLauncher, this.startedState, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Creates a fresh instance and runs its body straight away with Unit as the resume value.
        return ((CameraPermissionRequestJob) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwIfFailure(result);
        CardTransferInquiryViewModel cardTransferInquiryViewModel = this.viewModel;
        String sourceNumber = cardTransferInquiryViewModel.screenSourceNumber;
        // With a source number, SourceCardLoader loads the card from it; without one,
        // SetInquiryFlagStateJob stores true in the slot read back by isSourceCardSelectable.
        if (sourceNumber != null) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(cardTransferInquiryViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new SourceCardLoader(cardTransferInquiryViewModel, sourceNumber).load(continuation));
        } else {
            BuildersKt.launch(ViewModelKt.getViewModelScope(cardTransferInquiryViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetInquiryFlagStateJob(cardTransferInquiryViewModel, true, null));
        }
        boolean requestCamera = ((Boolean) this.cameraRequestState.getValue()).booleanValue();
        ManagedActivityResultLauncher managedActivityResultLauncher = this.permissionLauncher;
        // The permission result arrives through the callback the launcher was registered with, not
        // in this method.
        if (requestCamera) {
            managedActivityResultLauncher.launch("android.permission.CAMERA");
        }
        this.startedState.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
