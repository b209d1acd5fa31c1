package app.zaltarex.usecase

import app.card.repository2.CardRepository

/**
 * The internet-package report list's use case (ZaltaRexReportListViewModel): holds the internet
 * package repository (ServiceComponent.createZaltaRexUseCase's instance) whose cache the list's
 * delete runs on.
 */
class ZaltaRexReportUseCase(
    val service: CardRepository,
)
