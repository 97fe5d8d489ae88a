/*
 * Provides a static list of services and a static Context shared by every caller.
 */
package util;

import android.content.Context;

import java.util.ArrayList;

import model.ServiceItem;

/**
 * Holds the shared service list and the context that its texts are read from.
 */
public class ServiceData {
    public static Context context;
    public static final ArrayList<ServiceItem> services = new ArrayList<>();

    public ServiceData(Context context) {
        // Every new instance replaces the shared context for all users of the class.
        ServiceData.context = context;
    }
}
