/*
 * A zero-argument callback that runs one of thirteen UI actions, chosen by id, using three
 * captured objects cast to whatever types that action needs. The actions delete a selected
 * destination card or deposit after a confirmation, drop a view model's first event, check the
 * card-number form, launch bottom sheet coroutines, forward loan installment events and build a
 * satchel operation request. The three constructors place their arguments into first, second and
 * third in different orders, so the meaning of each field depends on which constructor the caller
 * used. Most branches return Unit, but case 2 returns a Boolean.
 */
package app.flow7;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import androidx.compose.material.BottomSheetScaffoldState;
import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.text.input.TextFieldValue;

import app.composables2.BaseViewModel2;

import app.cheque.bottomsheet.SheetRotationCoroutine;

import app.destinationcard.events.DeleteDestinationCardStateEvent;

import solderex.DeleteDepositError;
import solderex.DeleteDepositFailure;

import payevent.FetchInstallmentsEvent;
import app.lorvilix.PayInstallmentSuccess;
import app.lorvilix.ScopedEvents;

import loan.payment.ui.LoanPayInstallmentUiModel;

import mobile.banking.presentation.loan.ui.pay.LoanPayInstallmentViewModel;
import mobile.banking.presentation.notebook.symenex.select.DestinationCardSelectViewModel;
import mobile.banking.presentation.notebook.alsavio.list.AlsaVioListViewModel;
import mobile.banking.presentation.notebook.alsavio.select.AlsaVioSelectViewModel;
import mobile.banking.presentation.satchel.details.SatchelOperationViewModel;
import mobile.banking.rest.entity.PostLoginConfigResponse;
import mobile.banking.util.BankingUtils;
import mobile.core.model.loan.LoanResponseDomainItem;
import mobile.core.model.notebook.DestinationCardDomainEntity;
import mobile.core.model.notebook.CydeRexDomainEntity;
import mobile.core.model.satchel.SatchelResultItemResponseDomainEntity;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import app.satchel.details.SatchelDetailsUiModel;

import satchel.domain.SatchelOperationRequest;
import satchel.domain.SatchelOperationType;

import satchelresult.Completed;
import app.satchel.events.SatchelResultEvent;

import app.sheet.state.ShowSheetAction;

import kotlinx.coroutines.flow.MutableStateFlow;

import mobile.banking.util.StringUtils;

import java.util.List;

public final class ActionLambda implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the branch in invoke; 0 to 12 each have their own case, and any other value runs the
     * default branch that builds the satchel request.
     */
    public final int id;
    public final Object first;
    public final Object third;
    public final Object second;

    /**
     * Puts viewModel into third and state2 into second, matching cases 0, 9 and 10, which read the
     * selected-item state from first, the view model from third and the visibility flag from
     * second.
     */
    public ActionLambda(MutableState state, BaseViewModel2 viewModel, MutableState state2, int i) {
        this.id = i;
        this.first = state;
        this.third = viewModel;
        this.second = state2;
    }

    /**
     * Keeps the objects in the order given, first, second, third, with the id placed between the
     * second and third object in the parameter list.
     */
    public ActionLambda(Object obj, Object obj2, int i, Object obj3) {
        this.id = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Puts the MutableState into first and the other two objects into second and third, which is
     * the layout cases 6 and 7 read, with the alert or dialog flag in first.
     */
    public ActionLambda(Object obj, Object obj2, MutableState state, int i) {
        this.id = i;
        this.second = obj;
        this.third = obj2;
        this.first = state;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                {
                    State state = (MutableState) this.first;
                    DestinationCardSelectViewModel viewModel = (DestinationCardSelectViewModel) this.third;
                    MutableState showAlert = (MutableState) this.second;
                    // When no item is selected nothing is sent and the alert flag is left as it
                    // was.
                    DestinationCardDomainEntity itemToDelete = (DestinationCardDomainEntity) state.getValue();
                    if (itemToDelete != null) {
                        viewModel.executeAction(new DeleteDestinationCardStateEvent(itemToDelete));
                        showAlert.setValue(Boolean.FALSE);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    BaseViewModel2 viewModel = (SatchelOperationViewModel) this.first;
                    kotlin.jvm.functions.Function0 onCompleted = (kotlin.jvm.functions.Function0) this.second;
                    State resultState = (State) this.third;
                    // The first event is removed whether or not the result is Completed;
                    // onCompleted runs only when the current result value is a Completed instance.
                    viewModel.removeFirstEvent();
                    if ((SatchelResultEvent) resultState.getValue() instanceof Completed) {
                        onCompleted.invoke();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    State cardNumberState = (State) this.first;
                    State checkedState = (State) this.second;
                    State commissionCardNumberState = (State) this.third;
                    // Returns true only when the card number is valid and the checkbox is true;
                    // e.g. a valid number, checked, with the config flag null, gives true without
                    // reading the commission card number.
                    boolean isValidCardNumber = StringUtils.isValidCardNumber((String) cardNumberState.getValue());
                    boolean isValid = false;
                    if (isValidCardNumber && (Boolean) checkedState.getValue()) {
                        PostLoginConfigResponse postLoginConfigResponse = BankingUtils.postLoginConfigHolder.getPostLoginConfig();
                        Boolean newCardIssueCommissionEnabled;
                        boolean commissionEnabled;
                        // A missing config or a null newCardIssueCommissionEnabled both count as
                        // commission disabled.
                        if (postLoginConfigResponse != null
                                && (newCardIssueCommissionEnabled = postLoginConfigResponse.getNewCardIssueCommissionEnabled()) != null) {
                            commissionEnabled = newCardIssueCommissionEnabled;
                        } else {
                            commissionEnabled = false;
                        }
                        // With the commission enabled the second card number has to be valid as well
                        if (!commissionEnabled || StringUtils.isValidCardNumber((String) commissionCardNumberState.getValue())) {
                            isValid = true;
                        }
                    }
                    return isValid;
                }
            case 3:
                {
                    // Starts SheetRotationCoroutine on the given scope with the sheet state and
                    // rotation value; the launched job is not kept.
                    CoroutineScope scope = (CoroutineScope) this.first;
                    BottomSheetScaffoldState sheetState = (BottomSheetScaffoldState) this.second;
                    MutableFloatState rotation = (MutableFloatState) this.third;
                    // The coroutine starts on the given scope with default context and start mode,
                    // both passed as their default values.
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) new SheetRotationCoroutine(sheetState, rotation, null));
                    break;
                }
            case 4:
                {
                    kotlin.jvm.functions.Function1 eventCallback = (kotlin.jvm.functions.Function1) this.first;
                    LoanPayInstallmentUiModel state = (LoanPayInstallmentUiModel) this.second;
                    LoanResponseDomainItem it = (LoanResponseDomainItem) this.third;
                    // The respite serial is sent as null when no loan item was captured.
                    eventCallback.invoke(new FetchInstallmentsEvent(state.loanNumber, it != null ? it.respiteSerial : null));
                    break;
                }
            case 5:
                {
                    kotlin.jvm.functions.Function2 onEvent = (kotlin.jvm.functions.Function2) this.first;
                    ScopedEvents event = (ScopedEvents) this.second;
                    State uiState = (State) this.third;
                    // Requires the captured event to be a PayInstallmentSuccess; its cacheId goes
                    // to the callback with the payForOther flag read from the ui model at click
                    // time.
                    onEvent.invoke(((PayInstallmentSuccess) event).cacheId, ((LoanPayInstallmentUiModel) uiState.getValue()).payForOther);
                    break;
                }
            case 6:
                {
                    LoanPayInstallmentViewModel viewModel = (LoanPayInstallmentViewModel) this.second;
                    State uiState = (State) this.third;
                    MutableState alertState = (MutableState) this.first;
                    // Pays with the ui model current when clicked, then closes the alert by
                    // setting its flag to false.
                    viewModel.payInstallment((LoanPayInstallmentUiModel) uiState.getValue());
                    alertState.setValue(Boolean.FALSE);
                    break;
                }
            case 7:
                {
                    kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.second;
                    String value = (String) this.third;
                    MutableState dialogState = (MutableState) this.first;
                    // The callback gets the captured string before the dialog flag is cleared.
                    callback.invoke(value);
                    dialogState.setValue(Boolean.FALSE);
                    break;
                }
            case 8:
                {
                    AlsaVioListViewModel viewModel = (AlsaVioListViewModel) this.first;
                    kotlin.jvm.functions.Function0 onContinue = (kotlin.jvm.functions.Function0) this.second;
                    // A true value in the third state turns the click into a reset: loading goes
                    // to false and the selection is cleared; a false value runs onContinue
                    // instead.
                    if ((Boolean) ((State) this.third).getValue()) {
                        MutableStateFlow isLoading = viewModel.isLoading();
                        Boolean value = Boolean.FALSE;
                        isLoading.setValue(value);
                        viewModel.resetSelection();
                    } else {
                        onContinue.invoke();
                    }
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    State itemState = (MutableState) this.first;
                    AlsaVioListViewModel viewModel = (AlsaVioListViewModel) this.third;
                    MutableState depositState = (MutableState) this.second;
                    CydeRexDomainEntity item = (CydeRexDomainEntity) itemState.getValue();
                    if (item != null) {
                        // Same steps as case 0, with the deposit entity sent in a
                        // DeleteDepositError event.
                        viewModel.executeAction(new DeleteDepositError(item));
                        depositState.setValue(Boolean.FALSE);
                    }
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    State itemState = (MutableState) this.first;
                    AlsaVioSelectViewModel viewModel = (AlsaVioSelectViewModel) this.third;
                    MutableState shouldShowDeleteBottomSheet = (MutableState) this.second;
                    CydeRexDomainEntity item = (CydeRexDomainEntity) itemState.getValue();
                    if (item != null) {
                        // Same steps as case 0, with the deposit entity sent in a
                        // DeleteDepositFailure event and the bottom sheet flag cleared.
                        viewModel.executeAction(new DeleteDepositFailure(item));
                        shouldShowDeleteBottomSheet.setValue(Boolean.FALSE);
                    }
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    kotlin.jvm.functions.Function1 onItemClick = (kotlin.jvm.functions.Function1) this.first;
                    CydeRexDomainEntity it = (CydeRexDomainEntity) this.second;
                    SoftwareKeyboardController keyboardController = (SoftwareKeyboardController) this.third;
                    // The item callback always runs; the keyboard is hidden only when a controller
                    // was captured.
                    onItemClick.invoke(it);
                    if (keyboardController != null) {
                        keyboardController.hide();
                    }
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    List items = (List) this.first;
                    CoroutineScope scope = (CoroutineScope) this.second;
                    ModalBottomSheetState sheetState = (ModalBottomSheetState) this.third;
                    // The sheet opens only when the list does not hold exactly one item; e.g.
                    // sizes 0 or 3 launch ShowSheetAction, size 1 does not.
                    if (items.size() != 1) {
                        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowSheetAction(sheetState));
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Reached for any id outside 0 to 12; the keyboard is hidden first when a
                    // controller exists.
                    SoftwareKeyboardController keyboardController = (SoftwareKeyboardController) this.first;
                    SatchelDetailsUiModel state = (SatchelDetailsUiModel) this.second;
                    kotlin.jvm.functions.Function2 onOperationResult = (kotlin.jvm.functions.Function2) this.third;
                    if (keyboardController != null) {
                        keyboardController.hide();
                    }
                    TextFieldValue operationDescription = state.operationDescription;
                    SatchelResultItemResponseDomainEntity item = state.satchelItem;
                    String description = operationDescription.getText();
                    String noValue = null;
                    Long itemId;
                    String id;
                    // The id is the item's numeric id as text, e.g. 42 becomes "42"; a missing
                    // item or id gives null.
                    if (item != null && (itemId = item.id) != null) {
                        id = itemId.toString();
                    } else {
                        id = null;
                    }
                    String rowVersion = item != null ? item.rowVersion : noValue;
                    // Only id, row version and description are set; the remaining three request
                    // fields are null.
                    SatchelOperationRequest satchelOperationRequest = new SatchelOperationRequest(id, rowVersion, description, null, null, null);
                    SatchelOperationType type = state.selectedOperationType;
                    // With no selected operation type the request is built but not passed on.
                    if (type != null) {
                        onOperationResult.invoke(satchelOperationRequest, type);
                    }
                    return Unit.INSTANCE;
                }
        }
        // Reached by cases 3 to 7, which break out of the switch instead of returning.
        return Unit.INSTANCE;
    }
}
