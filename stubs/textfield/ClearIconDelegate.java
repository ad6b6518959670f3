// Plain stand-in for Material's clear-text end-icon delegate: compile-only.
package textfield;

public class ClearIconDelegate {
    /**
     * Does nothing in this stub, unlike Material's clear-text delegate, which animates the icon in
     * or out.
     */
    public void animateIcon(boolean show) {
    }
}
