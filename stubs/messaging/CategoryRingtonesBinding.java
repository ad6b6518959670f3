// Plain stand-in for Firebase Messaging's preferences-backed string queue: its parts as fields.
package messaging;

public class CategoryRingtonesBinding {
    public Object queue;
    public Object preferences;
    public Object key;
    public Object separator;
}
