// Plain stand-in for a DI data source: type only.
package source;

public interface DataSource {
}
