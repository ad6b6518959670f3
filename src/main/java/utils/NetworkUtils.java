package utils;

/**
 * Another name of network.NetworkUtils.
 */
public class NetworkUtils extends network.NetworkUtils {
    public NetworkUtils(int kind, Object target) {
        super(kind, target);
    }
}
