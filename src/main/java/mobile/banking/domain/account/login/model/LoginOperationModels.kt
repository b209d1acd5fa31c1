package mobile.banking.domain.account.login.model

import app.customer2.CustomerType
import login.model2.LoginOperationModel
import mobile.core.model.account.login.login.LoginResponseDomainEntity

/**
 * The login answer as the after-login step takes it (OperationAfterSuccessLoginUseCase.execute), in the
 * order the OTP verify answers are handed over: a real customer is CustomerType.RealCustomer, and a
 * password login carries no old token.
 */
fun LoginResponseDomainEntity.asUseCaseModel(): LoginOperationModel = LoginOperationModel(
    customerNumber = customerNumber,
    mobileNumber = mobileNumber,
    fullName = fullName,
    accessToken = accessToken,
    isReal = customerType == CustomerType.RealCustomer,
    nationalCode = nationalCode,
    oldToken = null,
    disableFeatures = disableFeatures,
)
