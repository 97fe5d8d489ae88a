/*
 * Parcelable share content for a link. It adds a title, description, image URI and a second ref
 * string to the fields its base class reads and writes. The constructor reads in exactly the order
 * writeToParcel writes, base fields first, so the two must change together.
 */
package app.share;

import android.net.Uri;
import android.os.Parcel;

public final class ShareLinkContent extends ShareModel<ShareLinkContent, Object> {
    public static final Creator<ShareLinkContent> CREATOR = new LinkContentCreator();
    @Deprecated
    public final String description;
    @Deprecated
    public final Uri imageUrl;
    public final String ref2;
    @Deprecated
    public final String title;

    static final class LinkContentCreator implements Creator<ShareLinkContent> {
        @Override
        public ShareLinkContent createFromParcel(Parcel in) {
            return new ShareLinkContent(in);
        }

        @Override
        public ShareLinkContent[] newArray(int size) {
            return new ShareLinkContent[size];
        }
    }

    public ShareLinkContent(Parcel in) {
        super(in);
        this.title = in.readString();
        this.description = in.readString();
        // A null URI written by writeParcelable reads back as null here.
        this.imageUrl = in.readParcelable(Uri.class.getClassLoader());
        this.ref2 = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeString(this.title);
        out.writeString(this.description);
        out.writeParcelable(this.imageUrl, 0);
        out.writeString(this.ref2);
    }
}
