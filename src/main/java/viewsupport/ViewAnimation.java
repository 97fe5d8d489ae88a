package viewsupport;

/**
 * An animation kept for a view in ViewSupport.viewAnimators.
 */
public class ViewAnimation {
}
