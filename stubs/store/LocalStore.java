// Plain stand-in for a DI local store: type only.
package store;

public interface LocalStore {
}
