/*
 * Parcelable video share content that adds an open graph action and a preview property name after
 * the base ShareModel fields. Reading rebuilds the action through a fresh builder, so the stored
 * action is never null, even when none was written.
 */
package app.share;

import android.os.Bundle;
import android.os.Parcel;

public final class ShareVideoContent extends ShareModel<ShareVideoContent, Object> {
    public static final Creator<ShareVideoContent> CREATOR = new VideoContentCreator();
    public final ShareOpenGraphContent action;
    public final String previewPropertyName;

    static final class VideoContentCreator implements Creator<ShareVideoContent> {
        @Override
        public ShareVideoContent createFromParcel(Parcel in) {
            return new ShareVideoContent(in);
        }

        @Override
        public ShareVideoContent[] newArray(int size) {
            return new ShareVideoContent[size];
        }
    }

    public ShareVideoContent(Parcel in) {
        super(in);
        ShareOpenGraphContent.Builder contentBuilder = new ShareOpenGraphContent.Builder();
        ShareOpenGraphContent readAction = in.readParcelable(ShareOpenGraphContent.class.getClassLoader());
        if (readAction != null) {
            // Copies every parameter of the read action into the builder, then sets og:type again
            // from the read action. When that key is absent, this puts a null string under
            // og:type.
            contentBuilder.params.putAll((Bundle) readAction.params.clone());
            String type = readAction.params.getString("og:type");
            contentBuilder.params.putString("og:type", type);
        }
        // When no action was read, it is built from an empty bundle.
        this.action = new ShareOpenGraphContent(contentBuilder);
        this.previewPropertyName = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Base fields first, matching the constructor's super(in) call, then the action and name
        // in the order they are read.
        super.writeToParcel(out, flags);
        out.writeParcelable(this.action, 0);
        out.writeString(this.previewPropertyName);
    }
}
