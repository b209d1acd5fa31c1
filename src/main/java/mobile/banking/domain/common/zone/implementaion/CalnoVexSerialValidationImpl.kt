package mobile.banking.domain.common.zone.implementaion

import javax.inject.Inject
import mobile.banking.domain.common.zone.abstraction.CalnoVexSerialValidation

/** Written from CommonZoneModule's binding: the implementation it binds to [CalnoVexSerialValidation]. */
class CalnoVexSerialValidationImpl @Inject constructor() : CalnoVexSerialValidation
