package app.di3;

/**
 * Hears a countdown: onTick with the remaining time as text, onFinish once it runs out.
 */
public interface CountdownListener {

    void onTick(String remainingTime);

    void onFinish();
}
