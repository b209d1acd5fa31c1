/*
 * Exposes app settings as plain getters that read the ConfigCache post-login or pre-login
 * configuration and fall back to built-in defaults when the cache has no configuration or the
 * field is null. Pre-login values come through getter methods on the pre-login object, and
 * post-login values come through properties on the post-login object. Each call reads the cache
 * again and keeps nothing locally, so results follow whatever ConfigCache holds at call time. A
 * few getters return a nullable value with no default, so callers must handle null for those.
 */
package mobile.banking.util

import java.math.BigDecimal
import mob.banking.lib.Config
import app.chargetype.AppDefaults
import mobile.banking.data.deposit.open.api.model.deposittype.asDomainModel
import option.DepositOptions
import mobile.banking.data.general.api.model.asDomainModel
import mobile.core.model.general.CustomerTypeResponseDomainEntity
import mobile.banking.domain.common.enums.IdCodeType
import app.bank2.BelnotixReasonApiEntity

object AndroidAppConfig {

    /**
     * Money limits are Long values, and the literal after the elvis operator is used only when the
     * post-login config or its field is null.
     */
    fun getMaximumPromissoryAmount(): Long {
        return ConfigCache.getPostLoginConfig()?.maximumPromissoryAmount
            ?: 100_000_000_000
    }

    fun getMinimumPromissoryAmount(): Long {
        return ConfigCache.getPostLoginConfig()?.minimumPromissoryAmount
            ?: 20_000_000
    }

    fun getLoanMaximumAmountInRial(): Long {
        return ConfigCache.getPostLoginConfig()?.loanMaximumAmountInRial?.toLong()
            ?: 2_000_000_000
    }

    fun getDigitalCertificatePrice(): Long {
        return ConfigCache.getPostLoginConfig()?.digitalCertificatePrice
            ?: 200_000
    }

    /**
     * The login-lock settings all come from the pre-login config, so they are available before the
     * user signs in; the string fallbacks are parsed to Int each time they are used.
     */
    fun getLoginLockDurationInSecond(): Int {
        return ConfigCache.getPreLoginConfig()?.getLoginLockDurationInSecond()
            ?: "120".toInt()
    }

    fun getLoginLockProgressDurationInSecond(): Int {
        return ConfigCache.getPreLoginConfig()?.getLoginLockProgressDurationInSecond()
            ?: "10".toInt()
    }

    fun getLoginTryCountIntervalForLockInSecond(): Int {
        return ConfigCache.getPreLoginConfig()?.getLoginTryCountIntervalForLockInSecond()
            ?: "60".toInt()
    }

    fun getLoginTryCountForLock(): Int {
        return ConfigCache.getPreLoginConfig()?.getLoginTryCountForLock()
            ?: "5".toInt()
    }

    fun getMapEngine(): Int {
        return ConfigCache.getPreLoginConfig()?.getMapEngine()
            ?: "1".toInt()
    }

    /**
     * Unlike the Long getter for cheque transfer further down, this returns the lock time as a
     * String, so a configured value of 90 becomes "90".
     */
    fun getOtpLockSeconds(): String {
        return ConfigCache.getPostLoginConfig()?.otpLockSeconds?.toString()
            ?: "120"
    }

    fun getNotificationBankTypeCode(): String {
        return ConfigCache.getPostLoginConfig()?.notificationBankTypeCode
            ?: "BANKPASARGADOFFICIAL"
    }

    /**
     * Returns a new empty list when there is no config, never null.
     */
    fun getNotificationBankUserIds(): ArrayList<String> {
        return ConfigCache.getPostLoginConfig()?.notificationBankUserIds ?: ArrayList()
    }

    fun getActivationCoreSMSTemplate(): String {
        return ConfigCache.getPreLoginConfig()?.getActivationCoreSMSTemplate() ?: ""
    }

    fun getActivationShahkarSMSTemplate(): String {
        return ConfigCache.getPreLoginConfig()?.getActivationShahkarSMSTemplate() ?: ""
    }

    /**
     * Copies the shared Config array into a new list, so callers that change the result do not
     * change Config.BANK_SMS_NUMBERS.
     */
    fun getBankSMSNumbers(): List<String> {
        return ConfigCache.getPreLoginConfig()?.getBankSMSNumbers()
            ?: Config.BANK_SMS_NUMBERS.toMutableList()
    }

    fun isPromissoryOtherParticipantAllowed(): Boolean {
        return ConfigCache.getPostLoginConfig()?.promissoryOtherParticipantAllowed
            ?: false
    }

    fun isPromissoryPaymentByCard(): Boolean {
        return ConfigCache.getPostLoginConfig()?.promissoryPaymentByCard
            ?: false
    }

    /**
     * This has no default, and null means the value is not configured.
     */
    fun getUpdateMobileNumberExpirationTimeInSecond(): Int? {
        return ConfigCache.getPostLoginConfig()?.updateMobileNumberExpirationTimeInSecond
    }

    /**
     * Each operator's amount list is read from the config twice, once for the null check and once
     * to map it. Every element becomes a string, so a configured 10000 becomes "10000". When the
     * field is null, the matching AppDefaults array is used instead.
     */
    fun getChargeCardIrancellAmounts(): List<String>? {
        return if (ConfigCache.getPostLoginConfig()?.chargeCardIrancell != null)
            ConfigCache.getPostLoginConfig()?.chargeCardIrancell?.map { it.toString() }
        else
            AppDefaults.amountsTier1.asList()
    }

    fun getChargeCardMciAmounts(): List<String>? {
        return if (ConfigCache.getPostLoginConfig()?.chargeCardMci != null)
            ConfigCache.getPostLoginConfig()?.chargeCardMci?.map { it.toString() }
        else
            AppDefaults.amountsTier2.asList()
    }

    fun getChargeCardRightelAmounts(): List<String>? {
        return if (ConfigCache.getPostLoginConfig()?.chargeCardRightel != null)
            ConfigCache.getPostLoginConfig()?.chargeCardRightel?.map { it.toString() }
        else
            AppDefaults.noLimits.asList()
    }

    fun getChargeCardTaliaAmounts(): List<String>? {
        return if (ConfigCache.getPostLoginConfig()?.chargeCardTalia != null)
            ConfigCache.getPostLoginConfig()?.chargeCardTalia?.map { it.toString() }
        else
            AppDefaults.noAmounts.asList()
    }

    fun getChargeTopUpIrancellAmounts(): List<String>? {
        return if (ConfigCache.getPostLoginConfig()?.chargeTopupIrancell != null)
            ConfigCache.getPostLoginConfig()?.chargeTopupIrancell?.map { it.toString() }
        else
            AppDefaults.limitsTier1.asList()
    }

    fun getChargeTopUpMciAmounts(): List<String>? {
        return if (ConfigCache.getPostLoginConfig()?.chargeTopupMci != null)
            ConfigCache.getPostLoginConfig()?.chargeTopupMci?.map { it.toString() }
        else
            AppDefaults.limitsTier2.asList()
    }

    fun getChargeTopUpRightelAmounts(): List<String>? {
        return if (ConfigCache.getPostLoginConfig()?.chargeTopupRightel != null)
            ConfigCache.getPostLoginConfig()?.chargeTopupRightel?.map { it.toString() }
        else
            AppDefaults.limitsTier3.asList()
    }

    fun getChargeTopUpTaliaAmounts(): List<String>? {
        return if (ConfigCache.getPostLoginConfig()?.chargeTopupTalia != null)
            ConfigCache.getPostLoginConfig()?.chargeTopupTalia?.map { it.toString() }
        else
            AppDefaults.noOptions.asList()
    }

    /**
     * The fallback states are string codes, while the offline variant below returns integers from
     * Config.
     */
    fun getChakadCancelAllowedState(): ArrayList<String> {
        return ConfigCache.getPostLoginConfig()?.chakadCancelAllowedState
            ?: arrayListOf("1", "7", "10")
    }

    /**
     * Uses a different config field, chequeDigitalRequestCancelStates, and copies the Config
     * defaults into a list.
     */
    fun getOfflineChakadCancelAllowedState(): List<Int> {
        return ConfigCache.getPostLoginConfig()?.chequeDigitalRequestCancelStates
            ?: Config.OFFLINE_DIGITAL_CHEQUE_REQUEST_CANCEL_ALLOWED_STATES.toList()
    }

    fun getChakadCheckBookCounts(): List<Int> {
        return ConfigCache.getPostLoginConfig()?.chakadCheckBookCounts
            ?: Config.CHAKAD_PAGES_COUNT.asList()
    }

    /**
     * When the post-login config is absent, a fixed hex string is returned.
     */
    fun getCardPublicKeyHashCode(): String {
        return ConfigCache.getPostLoginConfig()?.cardPublicKeyHashCode
            ?: "0FBC7613173E34405C71D01E4455DA3E"
    }

    fun getSayyadSupportedBanks(): ArrayList<String> {
        return ConfigCache.getPostLoginConfig()?.pichakSupportedBanks
            ?: ArrayList(AppDefaults.defaultCodes.asList())
    }

    /**
     * Returns null when there is no post-login config, because there is no default reason list.
     */
    fun getSayyadReasons(): ArrayList<BelnotixReasonApiEntity>? {
        return ConfigCache.getPostLoginConfig()?.pichakReasons
    }

    fun getRelationTypesForSatchelExecution(): ArrayList<Int> {
        return ConfigCache.getPostLoginConfig()?.relationTypesForSatchelExecution
            ?: arrayListOf<Int>(3)
    }

    /**
     * Returns a BigDecimal built from a sixteen-digit Long when mbsInfinityValue is not
     * configured.
     */
    fun getMbsInfinityValue(): BigDecimal {
        return ConfigCache.getPostLoginConfig()?.mbsInfinityValue
            ?: BigDecimal(9999999999999999L)
    }

    fun getBrokerAllowedPermissions(): ArrayList<Int> {
        return ConfigCache.getPostLoginConfig()?.brokerAllowedPermissions
            ?: arrayListOf<Int>(1)
    }

    /**
     * Turns a mask pattern into the zero-based positions of its '0' characters. For the default
     * "1111110000001111", positions 6 through 11 are '0', so the result is [6, 7, 8, 9, 10, 11].
     */
    fun getMaskedCardIndexes(): ArrayList<Int> {
        val maskedCardIndexes = ArrayList<Int>()
        // The counter goes up for every character, not only for zeros, so the stored indexes match
        // positions in the mask string.
        var index = 0
        (
                ConfigCache.getPostLoginConfig()?.cardMaskFormat
                    ?: "1111110000001111").forEach { c ->
            if (c == '0') {
                maskedCardIndexes.add(index)
            }
            index++
        }
        return maskedCardIndexes
    }

    /**
     * Nullable with no default, so a null result means no address is configured.
     */
    fun getZaltanoHubAddress(): String? {
        return ConfigCache.getPostLoginConfig()?.zaltanoHubAddress
    }

    fun getInvoiceMaxRecordCount(): Int {
        return ConfigCache.getPostLoginConfig()?.invoiceMaxRecordCount ?: 99
    }

    /**
     * Uses the configured login key when there is one; otherwise it returns the embedded base64
     * key string.
     */
    fun getLoginPublicKey(): String {
        return ConfigCache.getPreLoginConfig()?.getLoginPublicKey()
            ?: "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAtVvDH2PZsw2crpt0/wP6OaFYPEG7CWvActDW2rXQzoYA7wOEgMasc+CuM0ewCE5TtkD3Ml/pBayixsMU4+tuvr5E1d3kflTDJPCEAYmLEmEF6QkPKKQyqU7T0PXIzq1d9nZRS9N/wG6Z6k3k170uWZQGRTAKHdYn8qGGatu9yncmDrUnAb1z3H1y7eivqXK416IhQM5jjmvvevvPy2X0I5T6GJrrOLdQvtfNbBy3S7gKZVcNTElweSTxvuTy2U8X3WpizUzVRCzhQLjQ/heojxv03ZmFBvO9NfnpiJc3PQ8FB6TOlik8Ce0qtaT1DaRUvzdG4I2j2kjBG1Pl6ACsDQIDAQAB"
    }

    fun getMobileBankMinimumPasswordLength(): Int {
        return ConfigCache.getPreLoginConfig()
            ?.getMinimumLengthCharactersAllowedToChangePassword() ?: 8
    }

    fun getNetworkConnectionTimeOutInSecond(): Int {
        return ConfigCache.getPreLoginConfig()?.getClientSideConnectionTimeOutTimeInSecond()
            ?: 120
    }

    /**
     * The configured idle time is in seconds and is multiplied by 1000, so the default 120 becomes
     * 120000 milliseconds.
     */
    fun getAllowedIdleTimeInMillisecond(): Long {
        return (ConfigCache.getPostLoginConfig()?.clientAllowedIdleTime ?: 120) * 1000L
    }

    /**
     * The Long result here differs from the String result of getOtpLockSeconds, even though both
     * use a 120-second default.
     */
    fun getOtpLockSecondsForChequeTransfer(): Long {
        return ConfigCache.getPostLoginConfig()?.otpLockSecondsForChequeTransfer ?: 120
    }

    /**
     * No default, so a null result means there is no link to show.
     */
    fun getForgetPasswordLink(): String? {
        return ConfigCache.getPreLoginConfig()?.getForgetPasswordLink()
    }

    fun getEvraBexDepositTypes(): DepositOptions? {
        // The config may be null here, and that nullable value is passed straight to
        // asDomainModel.
        val configs = ConfigCache.getPostLoginConfig()?.neoConfigs

        return configs.asDomainModel()
    }

    fun getWithdrawToolCode(): Int {
        return ConfigCache.getPostLoginConfig()?.cardWithDrawToolCode ?: 4
    }

    fun isDeliverCodeNeededForCardIssue(): Boolean {
        return ConfigCache.getPostLoginConfig()?.deliverCodeNeededForCardIssue ?: false
    }

    fun getCardIssueCommissionAmount(): BigDecimal? {
        return ConfigCache.getPostLoginConfig()?.newCardIssueCommissionAmount
    }

    /**
     * Maps the configured customer types to domain entities. When the list is missing, it maps
     * every IdCodeType entry instead, so the result is never null.
     */
    fun customerTypeList(): List<CustomerTypeResponseDomainEntity> {
        return ConfigCache.getPostLoginConfig()?.customerTypeList?.map {
            it.asDomainModel()
        } ?: IdCodeType.entries.map {
            it.asDomainModel()
        }
    }

    /**
     * Copies Config.DEPOSIT_TRANSFER_SMS_NUMBERS into a list when the pre-login config has no
     * transfer numbers.
     */
    fun getTaldeTroSmsNumbers(): List<String> {
        return ConfigCache.getPreLoginConfig()?.getTransferSmsNumbers()
            ?: Config.DEPOSIT_TRANSFER_SMS_NUMBERS.toList()
    }

    /**
     * The default template ends in ([0-9]+), a capture group of one or more digits, so a message
     * matched against it yields the numeric part in group 1.
     */
    fun getTaldeTroSmsTemplate(): String {
        return ConfigCache.getPreLoginConfig()?.getTransferSmsTemplate()
            ?: "\u062f\u0631\u0635\u0648\u0631\u062a \u062a\u0627\u06cc\u06cc\u062f\u060c \u0631\u0645\u0632 \u0632\u06cc\u0631 \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f:  ([0-9]+)"
    }

}
