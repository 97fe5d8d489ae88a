/*
 * Parcelable value holding one hashtag string, built from a Builder's text or read from a parcel.
 * Its parcel form is that single string, written and read in the same place.
 */
package app.share;

import android.os.Parcel;
import android.os.Parcelable;

public final class ShareHashtagModel implements Parcelable {
    public static final Creator<ShareHashtagModel> CREATOR = new HashtagCreator();
    public final String text;

    static final class HashtagCreator implements Creator<ShareHashtagModel> {
        @Override
        public ShareHashtagModel createFromParcel(Parcel in) {
            return new ShareHashtagModel(in);
        }

        @Override
        public ShareHashtagModel[] newArray(int size) {
            return new ShareHashtagModel[size];
        }
    }

    /**
     * Mutable holder whose text is copied into the model when it is built, so later changes to the
     * builder do not reach that model.
     */
    public static final class Builder {
        public String text;
    }

    public ShareHashtagModel(Builder builder) {
        this.text = builder.text;
    }

    public ShareHashtagModel(Parcel in) {
        this.text = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.text);
    }
}
