package mobile.banking.enums

/**
 * Written from its users (PromissoryInquiryFragment, BiometricAuthenticationModule): how a biometric
 * authentication ended: the user was recognised (and the data stored), or not.
 */
enum class BiometricAuthenticationStatusEnum {
    successStoreData,
    failed,
}
