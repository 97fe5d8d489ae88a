/*
 * Parcelable open graph action whose whole state is the parameter bundle kept by
 * ShareOpenGraphValueContainer. It can only be made from a parcel, through CREATOR or its
 * constructor.
 */
package app.share;

import android.os.Parcel;

public final class ShareOpenGraphAction extends ShareOpenGraphValueContainer<ShareOpenGraphAction, ShareOpenGraphValueContainer.Builder> {
    public static final Creator<ShareOpenGraphAction> CREATOR = new OpenGraphActionCreator();

    static final class OpenGraphActionCreator implements Creator<ShareOpenGraphAction> {
        @Override
        public ShareOpenGraphAction createFromParcel(Parcel in) {
            return new ShareOpenGraphAction(in);
        }

        @Override
        public ShareOpenGraphAction[] newArray(int size) {
            return new ShareOpenGraphAction[size];
        }
    }

    public ShareOpenGraphAction(Parcel in) {
        super(in);
    }
}
