package hu

import deposit.list.sync.CardDependencies

/**
 * Written from its caller (app.cheque.flow.reminderInquiryFlow): the cheque reminder's holder of the deposit list
 * dependencies, whose web service caller and dispatcher the assignment deposit list runs on.
 */
class ReminderDataSourceHolder(val deps: CardDependencies)
