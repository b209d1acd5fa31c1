/*
 * Confirms a Pichak cheque in two steps. pichakInquiry runs a status inquiry on the IO context and
 * keeps its result in inquiryResult. applyAcceptStatus then copies the description and accept
 * decision from an accept request's first entry into that result's cheque info, turning the accept
 * code into a status title. The order matters, because applyAcceptStatus does nothing while
 * inquiryResult or its cheque info is null. Three ResultLiveData streams carry pending, success
 * and failure states.
 */
package mobile.banking.viewmodel;

import android.app.Application;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;

import app.cheque2.DepositRepository;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineDispatcher;
import livedata.ResultLiveData;
import mobile.banking.enums.ChequeAcceptStatus;
import mobile.banking.rest.entity.sayyad.PichakChequeAcceptRequestEntity;
import mobile.banking.rest.entity.sayyad.PichakChequeBeneficiariesEntity;
import mobile.banking.rest.entity.sayyad.PichakChequeChangeStatusRequestEntity;
import mobile.banking.rest.entity.sayyad.PichakChequeInfoResponseEntity;
import mobile.banking.rest.entity.sayyad.PichakLansaNexRequestEntity;
import mobile.banking.rest.entity.sayyad.PichakLansaNexResultResponseEntity;

@StabilityInferred(parameters = 0)
public final class PichakChequeConfirmViewModel extends BaseViewModel {
    public final DepositRepository repository;
    public PichakChequeBeneficiariesEntity beneficiaries;
    /**
     * Dispatcher passed in as ioDispatcher. pichakInquiry launches on coroutineContextIO() rather
     * than on this field.
     */
    public final CoroutineDispatcher chequeService;
    /**
     * Stays null until an inquiry result arrives; until then applyAcceptStatus leaves everything
     * unchanged.
     */
    public PichakLansaNexResultResponseEntity inquiryResult;
    public final ResultLiveData pendingState;
    public final ResultLiveData successState;
    public final ResultLiveData failureState;

    public PichakChequeConfirmViewModel(DepositRepository depositRepository, Application application, CoroutineDispatcher ioDispatcher) {
        super(application);
        this.repository = depositRepository;
        this.chequeService = ioDispatcher;
        this.pendingState = new ResultLiveData();
        this.successState = new ResultLiveData();
        this.failureState = new ResultLiveData();
    }

    /**
     * Sends the cheque status inquiry off the main thread; PichakLansaNexSuspend posts its states
     * on successState and keeps the first result as inquiryResult.
     */
    public final void pichakInquiry(PichakLansaNexRequestEntity requestEntity) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), coroutineContextIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> PichakLansaNexSuspendKt.PichakLansaNexSuspend(this, requestEntity, continuation));
    }

    /**
     * Static form that takes the view model explicitly. It changes the stored inquiry result in
     * place and returns nothing.
     */
    public static final void applyAcceptStatus(PichakChequeConfirmViewModel model, PichakChequeChangeStatusRequestEntity requestEntity) {
        String description;
        String acceptCode;
        String status = null;
        PichakLansaNexResultResponseEntity pichakLansaNexResultResponseEntity = model.inquiryResult;
        if (pichakLansaNexResultResponseEntity != null) {
            PichakChequeInfoResponseEntity chequeInfoResponse = pichakLansaNexResultResponseEntity.getChequeInfo();
            if (chequeInfoResponse != null) {
                ArrayList<PichakChequeAcceptRequestEntity> acceptChequeList = requestEntity.getAcceptChequeList();
                if (acceptChequeList != null) {
                    // Only the first entry is read; an empty list throws
                    // IndexOutOfBoundsException, which nothing here catches.
                    PichakChequeAcceptRequestEntity acceptRequestEntity = acceptChequeList.get(0);
                    if (acceptRequestEntity != null) {
                        description = acceptRequestEntity.getAcceptDescription();
                    } else {
                        description = null;
                    }
                } else {
                    description = null;
                }
                // Set even when null, so a request without a description clears the inquiry's
                // description.
                chequeInfoResponse.setDescription(description);
                ArrayList<PichakChequeAcceptRequestEntity> acceptChequeList2 = requestEntity.getAcceptChequeList();
                if (acceptChequeList2 != null) {
                    PichakChequeAcceptRequestEntity acceptRequestEntity2 = acceptChequeList2.get(0);
                    if (acceptRequestEntity2 != null) {
                        acceptCode = acceptRequestEntity2.getAccept();
                    } else {
                        acceptCode = null;
                    }
                } else {
                    acceptCode = null;
                }
                if (acceptCode != null) {
                    // A code that is not an integer throws NumberFormatException after the
                    // description has already been written. The code is matched against Accepted's
                    // code and then Rejected's; a code matching neither leaves status null.
                    int acceptCodeInt = Integer.parseInt(acceptCode);
                    ChequeAcceptStatus acceptStatus = ChequeAcceptStatus.Accepted;
                    if (acceptCodeInt != acceptStatus.getCode()) {
                        acceptStatus = ChequeAcceptStatus.Rejected;
                        if (acceptCodeInt != acceptStatus.getCode()) {
                            acceptStatus = null;
                        }
                    }
                    if (acceptStatus != null) {
                        status = acceptStatus.getTitle();
                    }
                }
                // A missing or unmatched code writes null as the status text.
                chequeInfoResponse.setChequeStatusStr(status);
            }
        }
    }
}
