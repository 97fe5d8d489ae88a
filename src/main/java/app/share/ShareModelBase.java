/*
 * Base for parcelable share media whose first parcel field is a parameter bundle, read here before
 * any subclass field.
 */
package app.share;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public abstract class ShareModelBase implements Parcelable {
    public final Bundle params;

    public ShareModelBase(Parcel in) {
        this.params = in.readBundle();
    }
}
