/*
 * Coroutine body that fills the view model's cashing request from a cheque inquiry. It first posts
 * the inquiry itself to cashingMessageState. It then takes the first entry of the inquiry's cheque
 * result list and copies its amount, due date, media, source IBAN, type and serial fields into the
 * request from getCashingRequest. Finally it posts that request to cashingRequestState. The
 * request is posted even when the inquiry or its cheque info is missing, and in that case it goes
 * out unchanged.
 */
package mobile.banking.viewmodel;

import androidx.lifecycle.MutableLiveData;

import java.math.BigDecimal;
import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import mobile.banking.util.DialogUtil;

import mobile.banking.rest.entity.chakad.CashingDigitalChequeNetworkRequestEntity;
import mobile.banking.rest.entity.sayyad.PichakChequeInfoResponseEntity;
import mobile.banking.rest.entity.sayyad.PichakLansaNexResponseEntity;
import mobile.banking.rest.entity.sayyad.PichakLansaNexResultResponseEntity;

public final class ChequeCashingInfoFiller
  extends SuspendLambda
  implements Function2<Object, Object, Object>
{
  public final DigitalChequeCashingViewModel viewModel;
  public final PichakLansaNexResponseEntity inquiryEntity;

  /**
   * Arity 2 matches Function2. create copies both captured values into a new instance for each
   * run.
   */
  public ChequeCashingInfoFiller(DigitalChequeCashingViewModel viewModel, PichakLansaNexResponseEntity inquiryEntity, Continuation continuation)
  {
    super(2, continuation);
    this.viewModel = viewModel;
    this.inquiryEntity = inquiryEntity;
  }

  @Override
  public final Continuation create(Object p1, Continuation p2) {
    return new ChequeCashingInfoFiller(this.viewModel, this.inquiryEntity, p2);
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    return ((ChequeCashingInfoFiller)this.create(p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    kotlin.ResultKt.throwOnFailure(obj);

    DigitalChequeCashingViewModel viewModel = this.viewModel;
    MutableLiveData messageState = viewModel.cashingMessageState;
    PichakLansaNexResponseEntity inquiry = this.inquiryEntity;
    // Posted before any checks, so observers also receive null when no inquiry came back.
    messageState.postValue(inquiry);

    CashingDigitalChequeNetworkRequestEntity request = viewModel.getCashingRequest();

    if (inquiry != null)
    {
      PichakLansaNexResultResponseEntity result = null;

      ArrayList<PichakLansaNexResultResponseEntity> results = inquiry.getInquiryChequeResultList();
      if (results != null) {
        // Only the first result is used. An empty or null list leaves result null, which skips all
        // copying.
        result = results.isEmpty() ? null : results.get(0);
      }
      PichakChequeInfoResponseEntity chequeInfo;
      if (result != null) {
        chequeInfo = result.getChequeInfo();
      }
      else {
        chequeInfo = null;
      }
      if (chequeInfo != null) {
        String amount = chequeInfo.getAmount();
        if (amount != null) {
          // new BigDecimal throws NumberFormatException for a non-numeric amount string. That ends
          // this coroutine before anything is posted to cashingRequestState.
          request.setCashingAmount(new BigDecimal(amount));
        }
        request.setCashingDueDate(chequeInfo.getDueDate());
        String chequeMedia = chequeInfo.getChequeMedia();
        // The media and type strings pass through DialogUtil.normalize, while null values stay
        // null.
        request.setChequeMedia(chequeMedia != null ? DialogUtil.normalize(chequeMedia) : null);
        request.setFromIban(chequeInfo.getFromIban());
        String chequeType = chequeInfo.getChequeType();
        request.setChequeType(chequeType != null ? DialogUtil.normalize(chequeType) : null);
        request.setSerialNo(chequeInfo.getSerialNo());
        String seriesNo = chequeInfo.getSeriesNo();
        request.setSerialNo(seriesNo);
      }

    }

    viewModel.cashingRequestState.postValue(request);
    return Unit.INSTANCE;
  }
}
