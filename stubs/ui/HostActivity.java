// Stand-in for the AppCompat-style activity base under the name the ad dispatcher uses (all code in i.HostActivity).
package ui;

public class HostActivity extends i.HostActivity {
}
