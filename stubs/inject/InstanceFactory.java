// Plain stand-in for Dagger's InstanceFactory: holds one instance.
package inject;

public class InstanceFactory {
    public final Object instance;

    public InstanceFactory(Object instance) {
        this.instance = instance;
    }
}
