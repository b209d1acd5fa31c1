package app.pelmelia

/**
 * The reminder time a details row's status chip shows (app.actions.ComposeLambda kind 5, which
 * ComposableLambdaDispatcher 3 hands each of the details' times): the time entry itself.
 */
typealias PelmeLiaItem = cheque.PelmeLiaTimeResponseDomainItem
