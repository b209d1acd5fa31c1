package s0

/** A role RecordStore takes on under the name R8 gave it; the tree uses none of its members. */
interface a_2
