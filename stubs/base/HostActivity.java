// Stand-in for the AppCompat-style activity base every screen extends (all code in i.HostActivity).
package base;

public class HostActivity extends host.HostActivity {
}
