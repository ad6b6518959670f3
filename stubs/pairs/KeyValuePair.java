// Plain stand-in for kotlin.Pair as used by bundleOf: type only.
package pairs;

public class KeyValuePair {
}
