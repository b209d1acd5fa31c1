package mobile.banking.data.bill.api.abstraction;

import en0.a_2;
import en0.j;
import en0.o_2;

import electricity.bill.ElectricityInquiryRequest;
import electricity.bill.ElectricityInquiryResponse;

import java.util.Map;

import kotlin.coroutines.Continuation;

import app.billpayment.Alvenor2BillPaymentRequest;
import app.billpayment.OtpBillPaymentRequest;
import app.billpayment.OtpBillPaymentResponse;
import app.billpayment.PayBillPeriodicRequest;
import app.billpayment.PayBillPeriodicResponse;
import app.billpayment.PayBillWithCardRequest;
import app.billpayment.PayBillWithCardResponse;
import app.billpayment.PayBillWithDepositRequest;
import app.billpayment.PayBillWithDepositResponse;

import app.bill2.BillGeneratorRequestApiEntity;
import app.bill2.BillGeneratorResponseApiEntity;
import app.bill2.BillStructureRequest;
import app.bill2.SpecialOrganizationBillStructureResponseApiEntity;
import app.bill2.SpecialOrganizationTypesResponseApiEntity;

import app.otp.api.AlvenorOtpV2ResponseApiEntity;
import bill.inquiry.entity.InquiryBillByIdRequestApiEntity;
import bill.inquiry.entity.InquiryBillByIdResponseApiEntity;
import garmetra.GarmeTraInquiryRequestApiEntity;
import garmetra.GarmeTraResponseApiEntity;

/**
 * Every method is a suspending call whose Object result is the typed response or the suspension
 * marker. All of them take the caller's header map first.
 */
public interface BillWebService {
    @o_2("special-organization/bill-generator")
    Object getBillGenerator(
            @j Map<String, String> headers,
            @a_2 BillGeneratorRequestApiEntity requestEntity,
            Continuation<? super BillGeneratorResponseApiEntity> $completion
    );

    /**
     * The request type lacks the ApiEntity suffix used by the generator request.
     */
    @o_2("special-organization/bill-structure")
    Object getBillStructure(
            @j Map<String, String> headers,
            @a_2 BillStructureRequest body,
            Continuation<? super SpecialOrganizationBillStructureResponseApiEntity> $completion
    );

    /**
     * The path ends in deposits while the method name says type. Keep the path string if you
     * rename the method.
     */
    @en0.f("special-organization/deposits")
    Object getSpecialOrganizationType(
            @j Map<String, String> headers,
            Continuation<? super SpecialOrganizationTypesResponseApiEntity> $completion
    );

    @o_2("bill/electricity-bill-inquiry")
    Object electricitySelnoRel(
            @j Map<String, String> headers,
            @a_2 ElectricityInquiryRequest requestEntity,
            Continuation<? super ElectricityInquiryResponse> $completion
    );

    @o_2("bill/bill-payment-by-card")
    Object payBillWithCard(
            @j Map<String, String> headers,
            @a_2 PayBillWithCardRequest body,
            Continuation<? super PayBillWithCardResponse> $completion
    );

    @o_2("bill/bill-payment-by-deposit")
    Object payBillWithDeposit(
            @j Map<String, String> headers,
            @a_2 PayBillWithDepositRequest body,
            Continuation<? super PayBillWithDepositResponse> $completion
    );

    /**
     * The path prefix is otp/, not the bill/ prefix used by the deposit payment above.
     */
    @o_2("otp/bill-payment-by-deposit")
    Object billPaymentOtp(
            @j Map<String, String> headers,
            @a_2 OtpBillPaymentRequest body,
            Continuation<? super OtpBillPaymentResponse> $completion
    );

    /**
     * The method name does not follow the path, which registers scheduled mobile payments. Keep
     * the path if you rename.
     */
    @o_2("bill/register/scheduled-mobile-payments")
    Object payBillPeriodic(
            @j Map<String, String> headers,
            @a_2 PayBillPeriodicRequest body,
            Continuation<? super PayBillPeriodicResponse> $completion
    );



    /**
     * Uses the pod/ prefix rather than bill/.
     */
    @o_2("pod/bill-inquiry")
    Object garmeTraInquiry(
            @j Map<String, String> headers,
            @a_2 GarmeTraInquiryRequestApiEntity requestEntity,
            Continuation<? super GarmeTraResponseApiEntity> $completion
    );

    @o_2("bill/bill-charge-inquiry")
    Object inquiryBillById(
            @j Map<String, String> headers,
            @a_2 InquiryBillByIdRequestApiEntity requestEntity,
            Continuation<? super InquiryBillByIdResponseApiEntity> $completion
    );

    /**
     * The fully qualified Continuation is the same class as in the other methods. The result is an
     * OTP-named entity, not a payment response.
     */
    @o_2("alvenor/bill-payment")
    Object alvenor2(
            @j Map<String, String> headers,
            @a_2 Alvenor2BillPaymentRequest body,
            kotlin.coroutines.Continuation<? super AlvenorOtpV2ResponseApiEntity> continuation
            );
}
