package scheduleddeposit

import transferapi.ScheduledDepositService

/**
 * Written from its caller (app.deposit8.DepositRequestSender): the same client as transferapi.ScheduledDepositClient,
 * whose web service that caller reads as [api].
 */
class ScheduledDepositClient(val api: ScheduledDepositService) : transferapi.ScheduledDepositClient(api)
