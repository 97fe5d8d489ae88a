/*
 * Base for open graph values whose only state is a Bundle of parameters. The bundle is taken from
 * a Builder or a parcel and written back as that one bundle.
 */
package app.share;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public abstract class ShareOpenGraphValueContainer<P extends ShareOpenGraphValueContainer, E extends ShareOpenGraphValueContainer.Builder> implements Parcelable {
    public final Bundle params;

    public static abstract class Builder<P extends ShareOpenGraphValueContainer, E extends Builder> {
        public Bundle params = new Bundle();
    }

    public ShareOpenGraphValueContainer(Builder builder) {
        // The builder's bundle is cloned, so later puts on the builder do not change this
        // container. The clone copies the mappings, not the values inside them.
        this.params = (Bundle) builder.params.clone();
    }

    public ShareOpenGraphValueContainer(Parcel in) {
        this.params = in.readBundle(Builder.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeBundle(this.params);
    }
}
