// Stand-in for the AppCompat-style activity base under the name the list adapters use (all code in i.HostActivity).
package host;

public class HostActivity extends ui.HostActivity {
}
