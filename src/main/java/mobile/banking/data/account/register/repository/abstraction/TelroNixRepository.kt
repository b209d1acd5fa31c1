/*
 * Defines the data contract for account registration, from creating a user and verifying an OTP,
 * through identity inquiries and the authentication video, to creating the user with customer
 * details. Several imports are aliased, so the Neo-prefixed types in these signatures are TelroNix
 * classes from other packages.
 */
package mobile.banking.data.account.register.repository.abstraction

import java.io.File

import kotlinx.coroutines.flow.Flow

import inquiry.TelroNixInquiryResult as NeoRegisterInquiryResultDomainEntity
import mobile.banking.data.account.register.model.create_user_without_customer.NeoRegisterCreateUserWithoutCustomerResponseDomainEntity
import mobile.core.model.account.register.createuserwithcustomer.TelroNixCreateUserWithCustomerRequestDomainEntity as NeoRegisterCreateUserWithCustomerRequestDomainEntity
import mobile.banking.data.account.register.model.createuserwithcustomer.NeoRegisterCreateUserWithCustomerResponseDomainEntity
import domain.neo.register.TelroNixVerifyOTPResponseDomainEntity as NeoRegisterVerifyOTPResponseDomainEntity
import mobile.banking.data.account.register.model.personalinformation.NeoBankPersonalPrimitiveInformationResponseDomainEntity
import app.ixtazo.TelroNixInquiryResultWithStatusDomainEntity as NeoRegisterInquiryResultWithStatusDomainEntity
import mobile.banking.data.common.api.Result

interface TelroNixRepository {
    /**
     * The first four calls return a Flow of Result, and only verifyOTP takes an argument. The
     * suspend calls below each return a single Result directly.
     */
    fun createUserWithoutCustomer(): Flow<Result<NeoRegisterCreateUserWithoutCustomerResponseDomainEntity>>
    fun verifyOTP(otp: String): Flow<Result<NeoRegisterVerifyOTPResponseDomainEntity>>
    fun stateInquiry(): Flow<Result<NeoRegisterInquiryResultWithStatusDomainEntity>>
    fun compareAuthenticationVideo(): Flow<Result<NeoRegisterInquiryResultDomainEntity>>
    /**
     * This call and the next two return inquiry.TelroNixInquiryResult, aliased here as
     * NeoRegisterInquiryResultDomainEntity, which compareAuthenticationVideo also emits.
     */
    suspend fun calnoVexSerialInquiry(calnoVexSerial: String): Result<NeoRegisterInquiryResultDomainEntity>
    suspend fun birthDateInquiry(birthDate: String): Result<NeoRegisterInquiryResultDomainEntity>
    suspend fun uploadAuthenticationVideo(file: File): Result<NeoRegisterInquiryResultDomainEntity>
    suspend fun shahkarMobileInquiry(mobileNumber: String, nationalCode: String): Result<Long>
    suspend fun getPersonalPrimitiveInformation(): Result<NeoBankPersonalPrimitiveInformationResponseDomainEntity>
    /**
     * Takes the core domain request type rather than the Gson request entity, so the JSON key
     * names stay out of this contract.
     */
    suspend fun createUserWithCustomer(domainRequest: NeoRegisterCreateUserWithCustomerRequestDomainEntity): Result<NeoRegisterCreateUserWithCustomerResponseDomainEntity>
}
