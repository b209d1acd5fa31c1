/*
 * Fetches customer details with one coroutine Retrofit GET that sends no body or query, so the
 * supplied headers are the only per-request input.
 */
package mobile.banking.data.customer.api.abstraction;

import retrofit2.http.GET;
import retrofit2.http.HeaderMap;

import java.util.Map;

import kotlin.coroutines.Continuation;

import app.customer.detail.CustomerDetailResponseApiEntity;

public interface CustomerWebService {
    @GET("customer/get-detail")
    Object getCustomerDetails(@HeaderMap Map<String, String> stringStringMap, Continuation<? super CustomerDetailResponseApiEntity> continuation);
}
