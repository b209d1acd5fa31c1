package app.cards.collect

import account.onboarding.TelroNixRepository

/**
 * Holds the registration repository that CardFlowCollector reads its flow from.
 */
class CardRepositoryHolder(val repository: TelroNixRepository)
