/*
 * Sends a bitmap to the card scan data source and converts the raw reply into a domain entity with
 * the shared mapper.
 */
package card.scan

import android.graphics.Bitmap
import mobile.banking.data.card.scan.model.CardScanResponseDomainEntity

class CardScanResultLambda(
    private val params: CardScanDependencies,
    private val image: Bitmap,
) : suspend () -> CardScanResponseDomainEntity {
    override suspend operator fun invoke(): CardScanResponseDomainEntity =
        params.cardScanResponseMapper.map(
            params.cardScanDataSource.scanCard(image),
        )
}
