// Plain stand-in for a Play services API descriptor: compile-only.
package api;

public class ApiDescriptor {
}
