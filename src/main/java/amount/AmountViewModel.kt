package amount

/**
 * The holder ApplicationViewModel keeps as its liveDataDispatcher: nothing calls a member of it, so it is
 * the plain no-argument holder (as ReportAccessUseCase and RecordStore() are).
 */
class AmountViewModel
