package coroutine;

/**
 * Where a view model event is handed on (app.task.ActionRunnable kind 7): dispatch resumes what waits for it.
 */
public interface EventContinuation {
    void dispatch(ViewModelEvent event);
}
