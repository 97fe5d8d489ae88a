/*
 * Wraps one DropdownEndIconHandler, so that a TouchExplorationListener has an owner to act for.
 */
package textfield;

import app.material.dropdown.TouchExplorationCallback;

/**
 * Ties touch exploration changes to one dropdown's end icon handler.
 */
public class DropdownAccessibilityCallback implements TouchExplorationCallback {
    public final DropdownEndIconHandler handler;

    public DropdownAccessibilityCallback(DropdownEndIconHandler handler) {
        this.handler = handler;
    }
}
