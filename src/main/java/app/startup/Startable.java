package app.startup;

/**
 * Contract with a single no-argument start call that returns nothing.
 */
public interface Startable {
    void start();
}
