package mobile.banking.data.card.zaltano.api.abstraction;

import en0.j;
import en0.o_2;
import en0.y_2;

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
    @o_2("zaltano/card-enrollment")
    Object zaltanoCardEnrollment(
            @j Map<String, String> headers,
            @en0.a_2 ZaltanoCardEnrollmentRequestApiEntity requestEntity,
            Continuation<? super ZaltanoCardEnrollmentResponseApiEntity> $completion
    );

    @o_2("zaltano/inquiry/card")
    Object zaltanoInquiryCard(
            @j Map<String, String> headers,
            @en0.a_2 ZaltanoInquiryCardRequestApiEntity requestEntity,
            Continuation<? super ZaltanoInquiryCardResponseApiEntity> $completion
    );

    /**
     * Unlike the other methods, its annotation carries no path and there is no header map. A url
     * string is passed in their place, so every caller must supply it.
     */
    @o_2
    Object zaltanoProvisioning(
            @y_2 String url,
            @en0.a_2 ZaltanoProvisioningRequestApiEntity body,
            Continuation<? super ZaltanoProvisioningResponseApiEntity> $completion
    );

    @o_2("zaltano/card/update")
    Object zaltanoEditSourceCard(
            @j Map<String, String> headers,
            @en0.a_2 ZaltanoEditSourceCardRequestApiEntity requestEntity,
            Continuation<? super ZaltanoEditSourceCardResponseApiEntity> $completion
    );

    /**
     * The request type lacks the Zaltano…ApiEntity naming used by the other requests here.
     */
    @o_2("zaltano/reactivation")
    Object zaltanoReactivation(
            @j Map<String, String> headers,
            @en0.a_2 ReactivationRequest requestEntity,
            Continuation<? super ZaltanoReactivationResponseApiEntity> $completion
    );
}
