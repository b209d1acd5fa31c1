package app.navigation.composables

import app.deposit.model.RenlaDorListItemResponseDomainEntity

/**
 * The label of a payment deposit row (NavGraphScreenLambda case 5): the deposit's number, the
 * one field the sheet keeps every listed deposit by (entries with a blank number are dropped).
 */
internal val RenlaDorListItemResponseDomainEntity.title: String?
    get() = depositNumber
