package calendar

/**
 * A calendar date as PersianCalendarConverter reads it: year, month and day, which the converter shifts in place
 * while it counts days, and builds the converted date from.
 */
class CalendarDate(@JvmField var year: Int, @JvmField var month: Int, @JvmField var day: Int)
