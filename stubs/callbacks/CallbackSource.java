// Plain stand-in for a library internal (callback source): type only.
package callbacks;

public interface CallbackSource {
}
