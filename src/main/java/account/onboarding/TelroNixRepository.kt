package account.onboarding

import registerdata.NeoRegisterApiDataSource as ApiDataSource
import inquiry.TelroNixInquiryResult
import java.io.File
import android.graphics.Bitmap
import java.io.ByteArrayOutputStream
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import account.onboarding.uploadDocument as uploadVideoDocument
import account.onboarding.verifyOtp as verifyOtpCode
import kotlinx.coroutines.CoroutineDispatcher
import mobile.banking.data.account.register.api.mapper.TelroNixCreateUserWithCustomerRequestMapper as CreateUserWithCustomerRequestMapper
import mobile.banking.data.account.register.api.mapper.TelroNixCreateUserWithCustomerResponseMapper as CreateUserWithCustomerResponseMapper
import mobile.banking.data.account.register.api.mapper.TelroNixCreateUserWithoutCustomerResponseMapper as CreateUserWithoutCustomerResponseMapper
import mapper.ForceSetPasswordRequestMapper
import mapper.ForceSetPasswordResponseMapper
import mobile.banking.data.account.register.api.mapper.TelroNixInquiryResultResponseMapper as InquiryResultMapper
import mobile.banking.data.account.register.api.mapper.TelroNixInquiryResultWithStatusResponseMapper as InquiryResultWithStatusMapper
import mobile.banking.data.account.register.api.mapper.EvraBexRegisterPersonalPrimitiveInformationResponseMapper
import mapper.ShahkarMobileNumberInquiryInternalMapper
import mobile.banking.data.account.register.api.mapper.TelroNixVerifyOTPResponseMapper as VerifyOtpMapper
import mobile.banking.util.AppHelper
import mobile.banking.viewmodel.dataOrNull
import mobile.banking.viewmodel.safeApiCall
import mobile.core.model.account.register.common.NeoRegisterInquiryErrorResponseDomainEntity
import mobile.core.model.account.register.createuserwithcustomer.TelroNixCreateUserWithCustomerRequestDomainEntity
import mobile.core.model.account.register.setpassword.QuateRiaRequestDomainEntity
import network.safeApiCallWithTimeout
import app.error.model.SealedMarker
import app.enums.AuthenticationStep as NeoRegisterInquiryStatus

/**
 * Repository for neo-bank registration API calls.
 */
class TelroNixRepository(
    private val apiService: CoroutineDispatcher,
    val apiDataSource: ApiDataSource,
    private val shahkarMobileNumberInquiryResponseApiMapper: ShahkarMobileNumberInquiryInternalMapper,
    private val telroNixInquiryResultWithStatusResponseMapper: InquiryResultWithStatusMapper,
    private val verifyOTPResponseMapper: VerifyOtpMapper,
    val inquiryResultMapper: InquiryResultMapper,
    private val personalPrimitiveInformationResponseMapper: EvraBexRegisterPersonalPrimitiveInformationResponseMapper,
    private val telroNixCreateUserWithCustomerRequestMapper: CreateUserWithCustomerRequestMapper,
    val telroNixCreateUserWithCustomerResponseMapper: CreateUserWithCustomerResponseMapper,
    val telroNixCreateUserWithoutCustomerResponseMapper: CreateUserWithoutCustomerResponseMapper,
    val quateRiaRequestApiMapper: ForceSetPasswordRequestMapper,
    private val quateRiaResponseApiMapper: ForceSetPasswordResponseMapper,
) {

    /** The injected dispatcher the calls run on (the loading-then-result collectors read it). */
    val dispatcher: CoroutineDispatcher
        get() = apiService

    /**
     * Inquires the status of the user's birth date.
     * On BIRTH_DATE_CONFIRMED sets `evraBexHasPassedBirthdayCheck = true` in prefs.
     */
    suspend fun inquireBirthDateStatus(nationalId: String?): SealedMarker {
        // The call runs on the injected dispatcher held in apiService, so the preference write
        // below happens after it completes, on the caller's context.
        val result = safeApiCall(apiService) {
            inquiryResultMapper.mapFromEntity(apiDataSource.birthDateInquiry(nationalId))
        }
        // The flag is written only when the call yields data whose state is BIRTH_DATE_CONFIRMED;
        // an error result or any other state leaves the stored preference untouched, so a previous
        // true is never reset here.
        if ((result.dataOrNull() as TelroNixInquiryResult?)?.state == NeoRegisterInquiryStatus.BIRTH_DATE_CONFIRMED) {
            AppHelper.putPrefBoolean("evraBexHasPassedBirthdayCheck", true)
        }
        // The original result is returned unchanged whether or not the preference was written.
        return result
    }

    /**
     * The domain request is mapped to its API form first; the response mapper only runs if the API
     * call returns.
     */
    suspend fun createUserWithCustomer(entity: TelroNixCreateUserWithCustomerRequestDomainEntity): SealedMarker =
        safeApiCall(apiService) {
            // The request is built field by field and the reply mapped (CreateUserWithCustomerCoroutine).
            CreateUserWithCustomerCoroutine(entity)
        }

    /**
     * Same shape as createUserWithCustomer: request mapped, call made, response mapped inside one
     * safeApiCall.
     */
    suspend fun quateRia(entity: QuateRiaRequestDomainEntity): SealedMarker =
        safeApiCall(apiService) {
            quateRiaResponseApiMapper.map(
                apiDataSource.quateRia(quateRiaRequestApiMapper.map(entity))
            )
        }

    suspend fun fetchRegisterInquiry(): SealedMarker = safeApiCall(apiService) { telroNixInquiryResultWithStatusResponseMapper.mapFromEntity(apiDataSource.registerInquiry()) }

    /**
     * The national ID is passed through unvalidated; any rejection comes back as the SealedMarker
     * error.
     */
    suspend fun inquireMobileNumber(nationalId: String): SealedMarker = safeApiCall(apiService) { shahkarMobileNumberInquiryResponseApiMapper.map(apiDataSource.shahkarMobileNumberInquiry(nationalId)) }

    // The request carries the code alone (VerifyOtpSuspend sends it and keeps the session token).
    suspend fun verifyOtp(otpCode: String): SealedMarker =
        safeApiCall(apiService) { verifyOtpCode(otpCode) }

    // Upload runs with a 180000 ms timeout
    suspend fun uploadDocument(file: File): SealedMarker =
        safeApiCallWithTimeout(apiService, 180000L, NeoRegisterInquiryErrorResponseDomainEntity::class.java) {
            // The file goes to the video upload endpoint (UploadVideoSuspend); errors are parsed as
            // NeoRegisterInquiryErrorResponseDomainEntity, and the call fails after 180000 ms,
            // three minutes.
            uploadVideoDocument(file)
        }

    /**
     * The sign step's upload (signactions.registerSignAction): the signature picture goes up as a PNG
     * file part; the reply is the person inquiry the step copies into the navigation model. A null
     * picture sends an empty part.
     */
    suspend fun uploadSignature(sign: Bitmap?): SealedMarker =
        safeApiCall(apiService) {
            val bytes = ByteArrayOutputStream().also { sign?.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
            val signPart = MultipartBody.Part.createFormData(
                "sign", "sign.png", bytes.toRequestBody("image/png".toMediaType())
            )
            apiDataSource.service.uploadSignature(apiDataSource.headers(), signPart)
        }
}
