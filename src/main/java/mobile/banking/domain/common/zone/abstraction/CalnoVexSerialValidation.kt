package mobile.banking.domain.common.zone.abstraction

/**
 * Written from its one caller, CommonZoneModule's binding: the serial validation of the common zone. No caller
 * calls a member of it yet, so it holds none.
 */
interface CalnoVexSerialValidation
