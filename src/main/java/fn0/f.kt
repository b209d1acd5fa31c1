package fn0

/** A value RecordStore's default function passes through (its members are not used there). */
interface f
