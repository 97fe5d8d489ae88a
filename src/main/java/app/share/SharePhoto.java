/*
 * Parcelable photo for sharing: a bitmap, an image URI, a user-generated flag and a caption, after
 * the parameter bundle read by ShareModelBase. writeToParcel writes that bundle itself and then
 * the fields, in the order the parcel constructor reads them.
 */
package app.share;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Parcel;

public final class SharePhoto extends ShareModelBase {
    public static final Creator<SharePhoto> CREATOR = new PhotoCreator();
    public final Bitmap bitmap;
    public final String caption;
    public final Uri imageUrl;
    public final boolean userGenerated;

    static final class PhotoCreator implements Creator<SharePhoto> {
        @Override
        public SharePhoto createFromParcel(Parcel in) {
            return new SharePhoto(in);
        }

        @Override
        public SharePhoto[] newArray(int size) {
            return new SharePhoto[size];
        }
    }

    public SharePhoto(Parcel in) {
        super(in);
        this.bitmap = in.readParcelable(Bitmap.class.getClassLoader());
        this.imageUrl = in.readParcelable(Uri.class.getClassLoader());
        // The flag travels as one byte, 1 for true and 0 for false; any nonzero byte reads as
        // true.
        this.userGenerated = in.readByte() != 0;
        this.caption = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeBundle(this.params);
        out.writeParcelable(this.bitmap, 0);
        out.writeParcelable(this.imageUrl, 0);
        out.writeByte((byte) (this.userGenerated ? 1 : 0));
        out.writeString(this.caption);
    }
}
