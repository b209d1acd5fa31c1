package mobile.banking.rest.service;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import mobile.banking.rest.entity.CeilingTransferRequestModel;

/**
 * Keeps the List element type for deserializing the offline ceiling increase requests list
 * (BankingRestRequest kind 0; TransferCeilingViewModel takes it as ArrayList<CeilingTransferRequestModel>),
 * as the type tokens beside it do for their lists.
 */
class LiveDataObserver2 extends TypeToken<List<CeilingTransferRequestModel>> {
    public LiveDataObserver2() {
    }
}
