package mobile.banking.rest.service.apiService;

import an0.t0;

import en0.a_2;
import en0.f;
import en0.j;
import en0.o_2;

import java.util.Map;

import kotlin.coroutines.Continuation;

import mobile.banking.rest.entity.BrokerApplyPermissionRequestEntity;
import mobile.banking.rest.entity.BrokerApplyPermissionResponseEntity;
import mobile.banking.rest.entity.BrokerListResponseEntity;
import mobile.banking.rest.entity.BrokerPermissionsResponseEntity;
import mobile.banking.rest.entity.BrokerRemovePermissionRequestEntity;
import mobile.banking.rest.entity.BrokerRemovePermissionResponseEntity;

/**
 * Broker permission endpoints. Each method takes a Kotlin Continuation as its last parameter, so
 * Kotlin callers see it as a suspend function and Java callers must pass the continuation
 * themselves.
 */
public interface BrokerApiService {

    /**
     * The result is wrapped in t0, unlike the bare entity returned by
     * CardListOtpApiService.listOfCards.
     */
    @o_2("broker/apply-permissions")
    Object brokerApplyPermissionService(

            @j Map<String, String> clientHeaders,
            @a_2 BrokerApplyPermissionRequestEntity brokerApplyPermissionRequestEntity,
            Continuation<? super t0<BrokerApplyPermissionResponseEntity>> continuation
    );

    /**
     * Takes only the header map and sends no request entity.
     */
    @f("broker/list")
    Object brokerListService(

            @j Map<String, String> clientHeaders,
            Continuation<? super t0<BrokerListResponseEntity>> continuation
    );

    /**
     * Has the same shape as brokerApplyPermissionService, but request and response use the
     * separate remove entities.
     */
    @o_2("broker/remove-permissions")
    Object brokerRemovePermissionService(

            @j Map<String, String> clientHeaders,
            @a_2 BrokerRemovePermissionRequestEntity brokerRemovePermissionRequestEntity,
            Continuation<? super t0<BrokerRemovePermissionResponseEntity>> continuation
    );

    @f("broker/permissions")
    Object brokerPermissionListService(

            @j Map<String, String> clientHeaders,
            Continuation<? super t0<BrokerPermissionsResponseEntity>> continuation
    );
}
