// Plain stand-in for kotlin.coroutines.CoroutineContext: type only.
package b7;

public interface j {
}
