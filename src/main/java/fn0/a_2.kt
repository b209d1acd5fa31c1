package fn0

/** A value RecordStore's kind-17 function passes through (its members are not used there). */
interface a_2
