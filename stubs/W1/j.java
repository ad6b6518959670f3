// Plain stand-in for a Google Mobile Ads internal: type only.
package W1;

public class j {
}
