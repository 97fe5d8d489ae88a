/*
 * Parcelable open graph content whose state is the base container's parameter bundle. It is built
 * from a Builder, whose bundle the base class copies, or read back from a parcel through CREATOR.
 */
package app.share;

import android.os.Parcel;

public final class ShareOpenGraphContent extends ShareOpenGraphValueContainer<ShareOpenGraphContent, ShareOpenGraphContent.Builder> {
    public static final Creator<ShareOpenGraphContent> CREATOR = new OpenGraphContentCreator();

    static final class OpenGraphContentCreator implements Creator<ShareOpenGraphContent> {
        @Override
        public ShareOpenGraphContent createFromParcel(Parcel in) {
            return new ShareOpenGraphContent(in);
        }

        @Override
        public ShareOpenGraphContent[] newArray(int size) {
            return new ShareOpenGraphContent[size];
        }
    }

    /**
     * Adds nothing to the base builder; it fixes the generic types so it can be passed to this
     * class's constructor.
     */
    public static final class Builder extends ShareOpenGraphValueContainer.Builder<ShareOpenGraphContent, ShareOpenGraphContent.Builder> {
    }

    public ShareOpenGraphContent(Builder builder) {
        super(builder);
    }

    public ShareOpenGraphContent(Parcel in) {
        super(in);
    }
}
