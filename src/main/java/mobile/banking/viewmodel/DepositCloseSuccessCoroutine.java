/*
 * Suspend lambda that turns a finished Retrofit response into a Resource on the view model's
 * resultEvent. A 2xx response becomes a success carrying the DepositCloseResponseEntity body;
 * anything else becomes an error Resource built from the view model's parseError on the error
 * body. It is built and run through create and invoke like the other coroutine handlers and never
 * suspends.
 */
package mobile.banking.viewmodel;

import androidx.lifecycle.MutableLiveData;

import retrofit2.Response;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import mobile.banking.rest.entity.DepositCloseResponseEntity;
import mobile.banking.rest.entity.ErrorResponseMessage;
import mobile.banking.util.Resource;

public final class DepositCloseSuccessCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Response response;
    public final DepositCloseViewModel viewModel;

    public DepositCloseSuccessCoroutine(Response apiResponse, DepositCloseViewModel depositCloseViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = depositCloseViewModel;
        this.response = apiResponse;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a fresh instance around the same response and view model.
        return new DepositCloseSuccessCoroutine(this.response, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unitValue = Unit.INSTANCE;
        ((DepositCloseSuccessCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // isSuccessful is true for HTTP codes 200 to 299, so a 404 or a 500 takes the else branch.
        if (this.response.isSuccessful()) {
            Object obj2 = this.response.body();
            MutableLiveData mutableLiveData = this.viewModel.resultEvent;
            DepositCloseResponseEntity depositCloseResponseEntity = (DepositCloseResponseEntity) obj2;
            // an empty body still counts as a successful close
            if (depositCloseResponseEntity == null) {
                depositCloseResponseEntity = new DepositCloseResponseEntity();
            }
            mutableLiveData.postValue(Resource.newSuccess(depositCloseResponseEntity));
        } else {
            // Here the error body is parsed, not the success body; parseError decides how an empty
            // or unreadable body is represented.
            ErrorResponseMessage errorResponseMessage = this.viewModel.parseError(this.response.errorBody());
            this.viewModel.resultEvent.postValue(new Resource(errorResponseMessage));
        }
        return Unit.INSTANCE;
    }
}
