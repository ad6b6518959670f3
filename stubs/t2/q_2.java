// Plain stand-in for an AdMob mediation listener interface: type only.
package t2;

public interface q_2 {
}
