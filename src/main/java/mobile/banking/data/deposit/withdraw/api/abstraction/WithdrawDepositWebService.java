package mobile.banking.data.deposit.withdraw.api.abstraction;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

import java.util.Map;

import api.withdraw.AddWithdrawConditionRequestApiEntity;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

/**
 * Retrofit service for withdraw conditions; posts to the open-deposit add-formula-signature path
 * and returns only Unit, so success means the call completed without error.
 */
public interface WithdrawDepositWebService {
    @POST("open-deposit/add-formula-signature")
    Object addWithdrawCondition(@HeaderMap Map<String, String> stringStringMap, @Body AddWithdrawConditionRequestApiEntity withdrawRequestApiEntity, Continuation<? super Unit> continuation);
}
