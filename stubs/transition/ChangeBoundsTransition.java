// Plain stand-in for androidx.transition's ChangeBounds: no animators.
package transition;

/**
 * Inherits the empty createAnimators, so unlike androidx's ChangeBounds it never animates bounds
 * changes.
 */
public class ChangeBoundsTransition extends Transition {
}
