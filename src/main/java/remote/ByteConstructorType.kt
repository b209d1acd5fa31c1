package remote

/** The source a d_2 of kind 28 is built over with its dispatcher (io.sentry.clientreport.d_2 only stores it). */
interface ByteConstructorType
