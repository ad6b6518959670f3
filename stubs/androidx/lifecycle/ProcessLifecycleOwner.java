// Plain stand-in for androidx ProcessLifecycleOwner: started/resumed counters, flags and its registry.
package androidx.lifecycle;

public class ProcessLifecycleOwner {
    public int a;
    public int b;
    public boolean c = true;
    public boolean d = true;
    public LifecycleRegistry f = new LifecycleRegistry();
}
