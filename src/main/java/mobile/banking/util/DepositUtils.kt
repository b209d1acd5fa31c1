/*
 * Deposit helpers that read shared session state: SessionState.depositsByKey and
 * SessionState.customerNumber for lookups and relation checks, and
 * DomainSessionData.destinationDeposits for destination deposits. Display helpers turn a currency
 * code or a kind string into resource IDs and fall back to defaults instead of failing. Old
 * AlsaVio records become domain entities, which getCydeRex then finds by number.
 * getDepositAliasOrType is an extension on Deposit and must be imported from DepositUtils.
 */
package mobile.banking.util

import android.content.Context

import androidx.annotation.ColorRes

import mob.banking.android.R

import mobile.banking.data.common.session.DomainSessionData
import mobile.core.model.notebook.CydeRexDomainEntity as DestinationDepositDomainEntity
import mobile.banking.entity.Deposit
import mobile.banking.entity.AlsaVio
import mobile.banking.rest.entity.CustomersRelation
import mobile.banking.session.SessionState

/**
 * DepositUtils centralizes deposit-related helpers used across features:
 * - Currency icon mapping (Rial vs other) with IRR/364 code detection.
 * - Lookup helpers over current session deposits.
 * - Relation-based checks for satchel/execution actions.
 * - Deposit type resources (title/color) for UI rendering.
 * - Destination deposit utilities (legacy and domain-based accessors).
 * - Current deposit alias/type display helper with satchel indicator.
 */

object DepositUtils {

    /**
     * Resolves deposit currency to the appropriate drawable:
     * maps RIAL to green/red Rial icons and other currencies to the green/red other-currency icons.
     * Falls back to the green Rial icon on exceptions.
     */
    fun getCurrencyImage(currency: String?, isIncome: Boolean): Int {
        return try {
            // Example: currency null with isIncome false gives red_rial, because a missing
            // currency counts as Rial. Currency "USD" with isIncome true gives
            // other_currency_green.
            when {
                isRial(currency) -> {
                    when (isIncome) {
                        true -> R.drawable.green_rial
                        else -> R.drawable.red_rial
                    }
                }

                else -> {
                    when (isIncome) {
                        true -> R.drawable.other_currency_green
                        else -> R.drawable.other_currency_red
                    }
                }
            }
        } catch (ex: Exception) {
            Log.e(null, ex.message)
            R.drawable.green_rial
        }
    }

    // An empty or missing currency is treated as Rial
    private fun isRial(currencyType: String?) =
        when {
            // ignoreCase is false, so the match is exact and case-sensitive: "irr" or " IRR" goes
            // to the other-currency branch. Only text that AppUtils.hasText rejects reaches else.
            AppUtils.hasText(currencyType) -> currencyType.equals(
                "IRR",
                false
            ) || currencyType.equals(
                "364",
                false
            )

            else -> true
        }

    /**
     * Linear scan returning the value of the first key equal to depositNumber, or null when none
     * matches. Keys must already be in the same digit form, because there is no normalization.
     */
    fun getDepositByDepositNumber(depositNumber: String): Deposit? {
        for ((key, value) in SessionState.depositsByKey)
            if (key == depositNumber)
                return value

        return null
    }

    /**
     * True when some configured relation type, parsed with toInt, equals the relation of an entry
     * whose customerNumber is the current customer. Example: types ["3"] with an entry (3, current
     * customer) gives true, but (3, another customer) gives false. An empty list on either side
     * gives false.
     */
    fun hasSatchelExecution(customerRelationList: ArrayList<CustomersRelation>): Boolean {
        return AndroidAppConfig.getRelationTypesForSatchelExecution()
            .any { relation ->
                customerRelationList.any { it.relation == relation.toInt() && it.customerNumber == SessionState.customerNumber }
            }
    }

    /**
     * A null or non-numeric kind defaults to 1, the QarzolHasane title. Numbers outside 1..9 and
     * 101, such as 0 or 10, fall to DepositType0.
     */
    fun getDepositKindTitleResource(kind: String?): Int =
        when (kind?.toIntOrNull() ?: 1) {
            101 -> R.string.deposit_DepositTypeDigital
            1 -> R.string.deposit_DepositType_QarzolHasane
            2 -> R.string.deposit_DepositType2
            3 -> R.string.deposit_DepositType3
            4 -> R.string.deposit_DepositType4
            5 -> R.string.deposit_DepositType5
            6 -> R.string.deposit_DepositType6
            7 -> R.string.deposit_DepositType7
            8 -> R.string.deposit_DepositType8
            9 -> R.string.deposit_DepositType9
            else -> R.string.deposit_DepositType0
        }

    /**
     * Uses the same parsing and cases as getDepositKindTitleResource, so a new kind must be added
     * to both to keep title and color in step.
     */
    @ColorRes
    fun getDepositKindColorResource(kind: String?): Int =
        when (kind?.toIntOrNull() ?: 1) {
            101 -> R.color.deposit_DepositTypeDigital
            1 -> R.color.deposit_DepositType_QarzolHasane
            2 -> R.color.deposit_DepositType2
            3 -> R.color.deposit_DepositType3
            4 -> R.color.deposit_DepositType4
            5 -> R.color.deposit_DepositType5
            6 -> R.color.deposit_DepositType6
            7 -> R.color.deposit_DepositType7
            8 -> R.color.deposit_DepositType8
            9 -> R.color.deposit_DepositType9
            else -> R.color.deposit_DepositType0
        }

    /**
     * A null input gives null. So does any exception during conversion, which is logged rather
     * than rethrown.
     */
    fun convertOldDestinationDeposits(alsaVio: AlsaVio?): DestinationDepositDomainEntity? {
        return try {

            if (null == alsaVio) null
            else {
                // isSource is true only when DepositUtil.findDepositByNumber finds the converted
                // number. mbsId is left null.
                DestinationDepositDomainEntity(
                    mbsId = null,
                    isSource = DepositUtil.findDepositByNumber(PersianUtil.convertToEnglishNumber(alsaVio.depositNumber)) != null,
                    depositNumber = PersianUtil.convertToEnglishNumber(alsaVio.depositNumber),
                    order = alsaVio.order,
                    depositName = alsaVio.depositName,
                )
            }
        } catch (ex: Exception) {
            Log.e("convertOldDestinationDeposits", ex.message)
            null
        }
    }

    /**
     * @param depositNumber
     * @return the destination deposit (or null in false situation)
     */
    fun getCydeRex(depositNumber: String?): DestinationDepositDomainEntity? {
        // The first entry with an exactly equal depositNumber wins. A null list or no match gives
        // null.
        val cydeRex =
            DomainSessionData.destinationDeposits?.firstOrNull { it.depositNumber == depositNumber }

        cydeRex?.let { Log.i("getCydeRex", it.depositNumber) }

        return cydeRex
    }

    /**
     * A trimmed alias is preferred; trim strips every leading and trailing character at or below
     * space. Otherwise the raw depositKind is used, not its resource title. Example: no alias,
     * depositKind "2" and the satchel active give "2 (" + satchel label + ")".
     */
    fun Deposit.getDepositAliasOrType(context: Context): String {
        val type = "$depositKind${
            if (isSatchelActive) " (${
                context.getString(R.string.satchel_Satchel)
            })" else ""
        }"
        return if (AppUtils.hasText(alias)) alias!!.trim { it <= ' ' } else type
    }
}
