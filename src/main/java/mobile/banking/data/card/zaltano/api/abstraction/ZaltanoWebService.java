/*
 * Declares the zaltano card endpoints as suspending Retrofit calls: card enrollment, card inquiry,
 * provisioning, source card editing and reactivation. Four of them use fixed relative paths
 * resolved against the base URL. Provisioning instead gets its URL at call time.
 */
package mobile.banking.data.card.zaltano.api.abstraction;

import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Url;

import zaltano.entity.ZaltanoCardEnrollmentRequestApiEntity;
import zaltano.entity.ZaltanoCardEnrollmentResponseApiEntity;
import zaltano.entity.ZaltanoEditSourceCardRequestApiEntity;
import zaltano.entity.ZaltanoEditSourceCardResponseApiEntity;
import zaltano.entity.ZaltanoInquiryCardRequestApiEntity;
import zaltano.entity.ZaltanoInquiryCardResponseApiEntity;
import zaltano.entity.ZaltanoProvisioningRequestApiEntity;
import zaltano.entity.ZaltanoProvisioningResponseApiEntity;
import zaltano.entity.ReactivationRequest;
import zaltano.entity.ZaltanoReactivationResponseApiEntity;

import java.util.Map;

import kotlin.coroutines.Continuation;

/**
 * Suspending calls. All take a header map except zaltanoProvisioning.
 */
public interface ZaltanoWebService {
    /**
     * Enrollment and inquiry each post a typed request and suspend until the typed reply converts.
     */
    @POST("zaltano/card-enrollment")
    Object zaltanoCardEnrollment(
            @HeaderMap Map<String, String> headers,
            @retrofit2.http.Body ZaltanoCardEnrollmentRequestApiEntity requestEntity,
            Continuation<? super ZaltanoCardEnrollmentResponseApiEntity> $completion
    );

    @POST("zaltano/inquiry/card")
    Object zaltanoInquiryCard(
            @HeaderMap Map<String, String> headers,
            @retrofit2.http.Body ZaltanoInquiryCardRequestApiEntity requestEntity,
            Continuation<? super ZaltanoInquiryCardResponseApiEntity> $completion
    );

    @POST
    Object zaltanoProvisioning(
            @Url String url,
            @retrofit2.http.Body ZaltanoProvisioningRequestApiEntity body,
            Continuation<? super ZaltanoProvisioningResponseApiEntity> $completion
    );

    /**
     * Posts to zaltano/card/update, under the same zaltano/card/ prefix that SourceCardWebService
     * uses for delete.
     */
    @POST("zaltano/card/update")
    Object zaltanoEditSourceCard(
            @HeaderMap Map<String, String> headers,
            @retrofit2.http.Body ZaltanoEditSourceCardRequestApiEntity requestEntity,
            Continuation<? super ZaltanoEditSourceCardResponseApiEntity> $completion
    );

    /**
     * The request type lacks the Zaltano…ApiEntity naming used by the other requests here.
     */
    @POST("zaltano/reactivation")
    Object zaltanoReactivation(
            @HeaderMap Map<String, String> headers,
            @retrofit2.http.Body ReactivationRequest requestEntity,
            Continuation<? super ZaltanoReactivationResponseApiEntity> $completion
    );
}
