package app.deposit.model2

/** Another person's loan was removed from the notebook (DepositStatusResolver branch 2). */
object FacilityRemovedState : LannoRaStateBase()

/** The removal of another person's loan failed, by a server or network error (DepositStatusResolver branch 2). */
object FacilityErrorState : LannoRaStateBase()

/** The removal of another person's loan answered with no content (DepositStatusResolver branch 2). */
object FacilityEmptyState : LannoRaStateBase()
