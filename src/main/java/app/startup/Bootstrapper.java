package app.startup;

/**
 * Contract with a single no-argument bootstrap call that returns nothing.
 */
public interface Bootstrapper {
    void bootstrap();
}
