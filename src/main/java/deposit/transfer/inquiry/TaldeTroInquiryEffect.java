/*
 * One-time setup for the inquiry screen, guarded by the initialized state. On the first run it
 * resolves three inputs: the show-source-button flag, a BelneLix entity and a CydeRex entity. Each
 * is taken from its Compose state or, when that is false or null, from the activity's intent
 * extras. It then turns on loading if the button flag is set, and copies isReadOnly into the view
 * state and into the manager's switching flag. Next it selects the Sheba destination for a
 * BelneLix entity, or otherwise passes on the CydeRex entity. Last, it selects a source deposit
 * looked up by number in SessionState.
 */
package deposit.transfer.inquiry;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.lifecycle.ViewModelKt;

import app.deposit.transfer3.TaldeTroInteractionManager;
import app.transfer.events.TransferDestination;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import mobile.banking.activity.ComposeActivity;
import mobile.banking.domain.transfer.deposit.interactors.common.state.TaldeTroViewState;
import mobile.banking.entity.Deposit;
import mobile.banking.presentation.transfer.deposit.ui.inquiry.TaldeTroInquiryViewModel;
import mobile.banking.session.SessionState;
import mobile.banking.viewmodel.CoroutineUtils;
import mobile.core.model.notebook.CydeRexDomainEntity;
import mobile.core.model.notebook.BelneLixDomainEntity;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import app.core.coroutines.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class TaldeTroInquiryEffect extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * A Compose state that makes the setup run only once; it must hold a Boolean, because the body
     * casts it.
     */
    public final MutableState initialized;
    public final ComposeActivity activity;
    public final TaldeTroInquiryViewModel viewModel;
    public final State showSourceButtonState;
    public final State ibanState;
    public final State depositState;
    public final State depositNumberState;

    public TaldeTroInquiryEffect(MutableState mutableState, ComposeActivity composeActivity, TaldeTroInquiryViewModel taldeTroInquiryViewModel, State showSourceButtonState, State ibanState, State depositState, State depositNumberState, Continuation continuation) {
        super(2, continuation);
        this.initialized = mutableState;
        this.activity = composeActivity;
        this.viewModel = taldeTroInquiryViewModel;
        this.showSourceButtonState = showSourceButtonState;
        this.ibanState = ibanState;
        this.depositState = depositState;
        this.depositNumberState = depositNumberState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        State state = depositState;
        State state2 = depositNumberState;
        return new TaldeTroInquiryEffect(initialized, activity, viewModel, showSourceButtonState, ibanState, state, state2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        TaldeTroInquiryEffect taldeTroInquiryEffect = (TaldeTroInquiryEffect) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unitValue = Unit.INSTANCE;
        taldeTroInquiryEffect.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        TaldeTroInquiryViewModel taldeTroInquiryViewModel = viewModel;
        TaldeTroInteractionManager taldeTroStateManager = taldeTroInquiryViewModel.dependencies;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        MutableState mutableState = initialized;
        // Once the flag is true, every later run returns at once without reading the intent or
        // touching the view model.
        if (!((Boolean) mutableState.getValue()).booleanValue()) {
            boolean booleanValue = ((Boolean) showSourceButtonState.getValue()).booleanValue();
            ComposeActivity composeActivity = activity;
            // A true state value wins; otherwise the showSourceButton intent extra decides, and if
            // the extra is absent the result is false.
            if (!booleanValue) {
                booleanValue = composeActivity.getIntent().getBooleanExtra("showSourceButton", false);
            }
            BelneLixDomainEntity belneLixDomainEntity = (BelneLixDomainEntity) ibanState.getValue();
            if (belneLixDomainEntity == null) {
                // Falls back to the key_transfer_sheba extra; the result stays null when neither
                // source has a value.
                belneLixDomainEntity = (BelneLixDomainEntity) composeActivity.getIntent().getParcelableExtra("key_transfer_sheba");
            }
            CydeRexDomainEntity cydeRexDomainEntity = (CydeRexDomainEntity) depositState.getValue();
            if (cydeRexDomainEntity == null) {
                // The same fallback, using key_transfer_deposit.
                cydeRexDomainEntity = (CydeRexDomainEntity) composeActivity.getIntent().getParcelableExtra("key_transfer_deposit");
            }
            // Only a true flag changes isLoading; a false flag leaves whatever value it already
            // had.
            if (booleanValue) {
                taldeTroStateManager.isLoading.setValue(Boolean.TRUE);
            }
            Boolean bool = taldeTroInquiryViewModel.isReadOnly;
            // The mask -9 clears bit 3, so only the fourth field (isCharity, the route's charity flag
            // isReadOnly is read from) takes the new isReadOnly value; every other field keeps its
            // current value. The second mask keeps the rest of the fields as they are.
            taldeTroInquiryViewModel.setViewState(TaldeTroViewState.copyDefault(taldeTroInquiryViewModel.getViewStateOrDefault(), null, null, null, bool, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, -9,
                    16777215));
            // The same isReadOnly value goes to the view state above and to the manager here.
            taldeTroStateManager.setSwitching(bool);
            // A BelneLix entity takes precedence: when both entities are present, the CydeRex one
            // is dropped. The destination switches to Sheba before the entity is handed to the
            // view model.
            if (belneLixDomainEntity != null) {
                taldeTroStateManager.switchToState(TransferDestination.ToShebaState);
                taldeTroInquiryViewModel.setBelneLix(belneLixDomainEntity);
            } else if (cydeRexDomainEntity != null) {
                taldeTroInquiryViewModel.setCydeRex(cydeRexDomainEntity);
            }
            State state = depositNumberState;
            // A null number skips the lookup, and a number with no entry in depositsByKey leaves
            // the source deposit unchanged.
            if (((String) state.getValue()) != null) {
                Deposit deposit = SessionState.depositsByKey.get((String) state.getValue());
                if (deposit != null) {
                    taldeTroInquiryViewModel.onSourceDepositSelected(deposit);
                }
            }
            // Set only after every step, so an exception above leaves it false and a later launch
            // runs the setup again.
            mutableState.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
