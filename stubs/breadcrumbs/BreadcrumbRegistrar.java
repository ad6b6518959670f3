// Plain stand-in for a crash-report breadcrumb registrar interface: compile-only.
package breadcrumbs;

import crashreport.BreadcrumbSink;

public interface BreadcrumbRegistrar {
    void registerHandler(BreadcrumbSink handler);
}
