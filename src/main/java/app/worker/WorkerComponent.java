package app.worker;

/**
 * What WorkerRuntime is as a component: the runtime implements it and holds its five
 * collaborators; no caller reads a member through it.
 */
public interface WorkerComponent {
}
