// Stand-in for the AppCompat-style activity base under its obfuscated name (RingtoneSaveActivity's superclass).
package i;

public class g_2 extends base.HostActivity {
}
