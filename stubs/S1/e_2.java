// Plain stand-in for an Audience Network mediation internal (media-view holder): compile-only.
package S1;

public class e_2 {
    public Listener u;

    public interface Listener {
        void b();
    }
}
