package validators

/**
 * Time validator that the app graph binds (SwitchingProvider 68) and the time-range binding (69)
 * only resolves; nothing calls a member on it, so it has none.
 */
class TimeValidator
