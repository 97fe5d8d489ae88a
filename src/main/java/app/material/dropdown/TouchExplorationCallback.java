package app.material.dropdown;

/**
 * The owner that a TouchExplorationListener acts for.
 */
public interface TouchExplorationCallback {
}
