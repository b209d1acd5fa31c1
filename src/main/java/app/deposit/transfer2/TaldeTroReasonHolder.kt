/*
 * Holds one reason mapper, exposed as a public read-only property.
 */
package app.deposit.transfer2

import app.shebatransfer.TaldeTroReasonMapper as DepositTransferReasonMapper

class TaldeTroReasonHolder(
    val taldeTroReasonMapper: DepositTransferReasonMapper,
)
