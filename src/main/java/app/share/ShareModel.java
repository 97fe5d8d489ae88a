/*
 * Base for parcelable share content holding a content URI, people ids, place, ref, page id and a
 * hashtag. Subclasses call the parcel constructor first and call super.writeToParcel before
 * writing their own fields. This keeps these shared fields at the front of the parcel in one fixed
 * order.
 */
package app.share;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class ShareModel<P extends ShareModel, E> implements Parcelable {
    public final Uri contentUrl;
    public final List<String> peopleIds;
    public final String placeId;
    public final String ref;
    public final String pageId;
    public final ShareHashtagModel hashtag;

    public ShareModel(Parcel in) {
        this.contentUrl = in.readParcelable(Uri.class.getClassLoader());
        ArrayList<String> peopleIdList = new ArrayList<>();
        in.readStringList(peopleIdList);
        // An empty list read back is stored as null. Otherwise the list is wrapped read-only, so
        // holders of this model cannot change it.
        this.peopleIds = peopleIdList.size() == 0 ? null : Collections.unmodifiableList(peopleIdList);
        this.placeId = in.readString();
        this.ref = in.readString();
        this.pageId = in.readString();
        ShareHashtagModel.Builder shareHashtagModelBuilder = new ShareHashtagModel.Builder();
        // A hashtag is always present after reading: if none was written, the model is built with
        // null text rather than left null.
        ShareHashtagModel readHashtag = in.readParcelable(ShareHashtagModel.class.getClassLoader());
        if (readHashtag != null) {
            shareHashtagModelBuilder.text = readHashtag.text;
        }
        this.hashtag = new ShareHashtagModel(shareHashtagModelBuilder);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.contentUrl, 0);
        parcel.writeStringList(this.peopleIds);
        parcel.writeString(this.placeId);
        parcel.writeString(this.ref);
        parcel.writeString(this.pageId);
        parcel.writeParcelable(this.hashtag, 0);
    }
}
