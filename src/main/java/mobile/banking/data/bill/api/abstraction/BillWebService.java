/*
 * Groups bill-related Retrofit calls: special organization bill generation, bill structure and
 * deposit lists, electricity and other bill inquiries, payment by card or by deposit, a
 * deposit-payment OTP, scheduled payments and an alvenor bill payment. Every method takes the
 * header map first and suspends until its typed response converts. All methods except
 * getSpecialOrganizationType post a request body.
 */
package mobile.banking.data.bill.api.abstraction;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

import electricity.bill.ElectricityInquiryRequestApiEntity;
import electricity.bill.ElectricityInquiryResponseApiEntity;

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

public interface BillWebService {
    /**
     * Paths such as special-organization/bill-generator are relative, so Retrofit resolves them
     * against the base URL of the Retrofit instance that creates this service.
     */
    @POST("special-organization/bill-generator")
    Object getBillGenerator(
            @HeaderMap Map<String, String> headers,
            @Body BillGeneratorRequestApiEntity requestEntity,
            Continuation<? super BillGeneratorResponseApiEntity> $completion
    );

    /**
     * The structure request is a plain BillStructureRequest body; the reply is typed for special
     * organizations only.
     */
    @POST("special-organization/bill-structure")
    Object getBillStructure(
            @HeaderMap Map<String, String> headers,
            @Body BillStructureRequest body,
            Continuation<? super SpecialOrganizationBillStructureResponseApiEntity> $completion
    );

    /**
     * The only GET in this interface, so it sends no body; the path names deposits while the
     * result type names organization types.
     */
    @retrofit2.http.GET("special-organization/deposits")
    Object getSpecialOrganizationType(
            @HeaderMap Map<String, String> headers,
            Continuation<? super SpecialOrganizationTypesResponseApiEntity> $completion
    );

    /**
     * Electricity bills use their own inquiry path and entities, separate from inquiryBillById and
     * garmeTraInquiry.
     */
    @POST("bill/electricity-bill-inquiry")
    Object electricitySelnoRel(
            @HeaderMap Map<String, String> headers,
            @Body ElectricityInquiryRequestApiEntity requestEntity,
            Continuation<? super ElectricityInquiryResponseApiEntity> $completion
    );

    /**
     * Card and deposit payment use separate paths and request types, so the payment source is
     * fixed by which method is called.
     */
    @POST("bill/bill-payment-by-card")
    Object payBillWithCard(
            @HeaderMap Map<String, String> headers,
            @Body PayBillWithCardRequest body,
            Continuation<? super PayBillWithCardResponse> $completion
    );

    @POST("bill/bill-payment-by-deposit")
    Object payBillWithDeposit(
            @HeaderMap Map<String, String> headers,
            @Body PayBillWithDepositRequest body,
            Continuation<? super PayBillWithDepositResponse> $completion
    );

    /**
     * Lives under otp/ rather than bill/, so it is a different endpoint from payBillWithDeposit
     * despite the shared path suffix.
     */
    @POST("otp/bill-payment-by-deposit")
    Object billPaymentOtp(
            @HeaderMap Map<String, String> headers,
            @Body OtpBillPaymentRequest body,
            Continuation<? super OtpBillPaymentResponse> $completion
    );

    /**
     * Posts to bill/register/scheduled-mobile-payments; its request and response types are
     * separate from the one-off payment calls.
     */
    @POST("bill/register/scheduled-mobile-payments")
    Object payBillPeriodic(
            @HeaderMap Map<String, String> headers,
            @Body PayBillPeriodicRequest body,
            Continuation<? super PayBillPeriodicResponse> $completion
    );



    /**
     * The only pod/ path here; its request and response come from the garmetra package.
     */
    @POST("pod/bill-inquiry")
    Object garmeTraInquiry(
            @HeaderMap Map<String, String> headers,
            @Body GarmeTraInquiryRequestApiEntity requestEntity,
            Continuation<? super GarmeTraResponseApiEntity> $completion
    );

    /**
     * Posts to bill/bill-charge-inquiry with a request entity and resumes with the matching
     * inquiry-by-id response.
     */
    @POST("bill/bill-charge-inquiry")
    Object inquiryBillById(
            @HeaderMap Map<String, String> headers,
            @Body InquiryBillByIdRequestApiEntity requestEntity,
            Continuation<? super InquiryBillByIdResponseApiEntity> $completion
    );

    /**
     * The continuation parameter is spelled with its fully qualified name, which is the same type
     * as the imported Continuation; the result type comes from the otp package.
     */
    @POST("alvenor/bill-payment")
    Object alvenor2(
            @HeaderMap Map<String, String> headers,
            @Body Alvenor2BillPaymentRequest body,
            kotlin.coroutines.Continuation<? super AlvenorOtpV2ResponseApiEntity> continuation
            );
}
