// Plain stand-in for androidx.transition's Fade (mode 1 = in, 2 = out): no animators.
package transition;

/**
 * Unlike androidx's Fade, no alpha animators are made; mode is only stored.
 */
public class FadeTransition extends Transition {
    public final int mode;

    public FadeTransition(int mode) {
        this.mode = mode;
    }
}
