/*
 * Holds the immutable data of one home-list entry.
 */
package model;

/**
 * One entry of the home list. The link is null for an entry that opens no web page.
 */
public class ServiceItem {
    /**
     * A drawable resource id, which ServiceAdapter passes to setImageResource.
     */
    public final int icon;
    public final String title;
    public final String description;
    public final String link;

    public ServiceItem(int icon, String title, String description, String link) {
        this.icon = icon;
        this.title = title;
        this.description = description;
        this.link = link;
    }
}
