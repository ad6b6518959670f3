// Plain stand-in for a DI-built repository: holds its two sources.
package repository;

import source.DataSource;
import store.LocalStore;

public class Repository {
    public final DataSource dataSource;
    public final LocalStore localStore;

    public Repository(DataSource dataSource, LocalStore localStore) {
        this.dataSource = dataSource;
        this.localStore = localStore;
    }
}
