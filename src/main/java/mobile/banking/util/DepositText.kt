package mobile.banking.util

import mobile.banking.viewmodel.FocusUtils

/**
 * A typed destination deposit's number and name as the notebook saves them (cyderex's deposit
 * submit): the number in Latin digits without surrounding spaces, the name with its forbidden
 * characters replaced, as the app's other typed values (toRequestValue).
 */
fun String?.toDepositNumber(): String? = FocusUtils.normalize(this)

fun String?.toDepositName(): String? = FocusUtils.normalizeText(this)
