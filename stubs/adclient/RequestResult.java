// Plain stand-in for an ads SDK internal (ping request result).
package adclient;

public enum RequestResult {
    SUCCESS
}
