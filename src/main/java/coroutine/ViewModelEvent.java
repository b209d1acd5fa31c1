package coroutine;

/**
 * An event a view model hands on to a waiting coroutine (app.task.ActionRunnable kind 7 passes one to an
 * EventContinuation).
 */
public interface ViewModelEvent {
}
