// Plain stand-in for Glide's ModelLoader.LoadData: compile-only.
package model;

public class LoadData {
    public Object sourceKey;
    public Fetcher fetcher;

    public interface Fetcher {
        Object getDataSource();
    }
}
