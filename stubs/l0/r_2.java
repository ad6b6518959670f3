// Stand-in for an androidx-style Fragment under its obfuscated name (all code in fragment.Fragment).
package l0;

public class r_2 extends fragment.Fragment {
}
