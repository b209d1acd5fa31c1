package jn0

/** A value RecordStore's kind-20 function passes through (its members are not used there). */
interface a_2
