/*
 * Holds a process-wide set of blocked features that isAvailable checks by membership.
 * updateBlockedFeatures replaces the whole set from raw string keys. Each known key maps to its
 * FeatureKey constant, and any other string becomes an UnknownFeature holding that string. An
 * unknown key is therefore still stored, but only an equal UnknownFeature is reported as
 * unavailable.
 */
package feature.flags

import mobile.banking.viewmodel.AppContextHolder

object FeatureRegistry {

    val blockedFeatures: MutableSet<AppContextHolder> = mutableSetOf()

    @JvmStatic
    fun isAvailable(feature: AppContextHolder): Boolean = feature !in blockedFeatures

    fun updateBlockedFeatures(rawKeys: List<String>?) {
        // Clearing first makes each call a full replacement. A null list leaves the set empty, so
        // every feature counts as available, and a repeated key is stored only once.
        blockedFeatures.clear()
        rawKeys?.forEach { rawKey ->
            blockedFeatures.add(
                when (rawKey) {
                    "DOWNLOAD_LOAN_CONTRACT" -> FeatureKey.DOWNLOAD_LOAN_CONTRACT
                    "CHEQUE_DEPOSIT" -> FeatureKey.CHEQUE_DEPOSIT
                    "SIM_CARD_CHARGE_TOP_UP" -> FeatureKey.SIM_CARD_CHARGE_TOP_UP
                    "SIM_CARD_LAST_BOUGHT_CHARGES" -> FeatureKey.SIM_CARD_LAST_BOUGHT_CHARGES
                    "PAY_BILL_WITH_DEPOSIT" -> FeatureKey.PAY_BILL_WITH_DEPOSIT
                    "PAY_BILL_WITH_CARD" -> FeatureKey.PAY_BILL_WITH_CARD
                    "BILL_ELECTRICITY_FROM_DEPOSIT" -> FeatureKey.BILL_ELECTRICITY_FROM_DEPOSIT
                    "BILL_INQUIRY_BY_ID_FROM_DEPOSIT" -> FeatureKey.BILL_INQUIRY_BY_ID_FROM_DEPOSIT
                    "BILL_MCI_FROM_DEPOSIT" -> FeatureKey.BILL_MCI_FROM_DEPOSIT
                    "BILL_INQUIRY_BY_ID_FROM_CARD" -> FeatureKey.BILL_INQUIRY_BY_ID_FROM_CARD
                    "BILL_MCI_FROM_CARD" -> FeatureKey.BILL_MCI_FROM_CARD
                    "BILL_ELECTRICITY_FROM_CARD" -> FeatureKey.BILL_ELECTRICITY_FROM_CARD
                    "BILL_SPECIAL_ORGANIZATION" -> FeatureKey.BILL_SPECIAL_ORGANIZATION
                    "BILL_ORGANIZATIONS_INFO" -> FeatureKey.BILL_ORGANIZATIONS_INFO
                    "SATCHEL_ATTACHMENT" -> FeatureKey.SATCHEL_ATTACHMENT
                    "CHEQUE_REMINDER" -> FeatureKey.CHEQUE_REMINDER
                    else -> UnknownFeature(rawKey)
                },
            )
        }
    }
}
