package app.switchstate;

/**
 * The drawn state of SwitchButton's track and knob: the knob's left and right edges, its position
 * and the track colour. copy sets one state from another (UiTaskRunnable case 15 starts the toggle
 * animation from the current state).
 */
public final class TrackState {
    public float left;
    public float right;
    public float position;
    public int color;

    /** Sets target's values to those of source. */
    public static void copy(TrackState target, TrackState source) {
        target.left = source.left;
        target.right = source.right;
        target.position = source.position;
        target.color = source.color;
    }
}
