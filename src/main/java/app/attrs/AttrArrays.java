/*
 * Holds five public static int arrays of attribute ids, grouped under view, item, state, text and
 * color names; colorAttrs and viewAttrs both begin with the same id, 16843173.
 */
package app.attrs;

public abstract class AttrArrays {
    public static final int[] viewAttrs = {16843173, 16843551, 16844359, 2130968625, 2130969225};
    public static final int[] itemAttrs = {2130969108, 2130969109, 2130969110, 2130969111, 2130969112, 2130969113, 2130969114,
            2130969115};
    public static final int[] stateAttrs = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969106, 2130969116, 2130969117,
            2130969118, 2130969831};
    public static final int[] textAttrs = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
            16844048, 16844049, 16844050, 16844051};
    public static final int[] colorAttrs = {16843173, 16844052};
}
