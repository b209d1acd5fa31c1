/*
 * Scan-card state that exposes the scan result as a plain Java field.
 */
package app.cardscan.state

import loan.event.ViewState
import mobile.banking.data.card.scan.model.CardScanResponseDomainEntity

data class Success(@JvmField val scanResult: CardScanResponseDomainEntity) : ScanCardState
