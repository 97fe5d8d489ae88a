/*
 * Builds parcels by hand in each content type's field order, reads them through CREATOR, and
 * mostly checks that writing the result back gives identical bytes. Coverage: link content, a lone
 * hashtag, video content with and without its optional parts, open graph content and action, and
 * photos. The shared helper modelParcel writes the common fields that every content type starts
 * with.
 */
package app.share;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Each content is written in the order its comments give, read through CREATOR and written back. */
@RunWith(RobolectricTestRunner.class)
public class ShareParcelTest {
    private static final Uri URL = Uri.parse("https://example.org/page");

    private static <T extends Parcelable> T read(Parcel written, Parcelable.Creator<T> creator) {
        // The written bytes are captured first, then the parcel is rewound so that CREATOR reads
        // from the start.
        byte[] bytes = written.marshall();
        written.setDataPosition(0);
        T read = creator.createFromParcel(written);
        Parcel again = Parcel.obtain();
        read.writeToParcel(again, 0);
        // The bytes written back must match exactly, so field order and encoding agree between
        // reading and writing.
        assertArrayEquals(bytes, again.marshall());
        return read;
    }

    private static Parcel hashtagParcel(String text) {
        Parcel parcel = Parcel.obtain();
        parcel.writeString(text);
        return parcel;
    }

    /** contentUrl, peopleIds, placeId, ref, pageId, hashtag. */
    private static Parcel modelParcel(java.util.List<String> people, String hashtag) {
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(URL, 0);
        parcel.writeStringList(people);
        parcel.writeString("place");
        parcel.writeString("ref");
        parcel.writeString("page");
        ShareHashtagModel.Builder builder = new ShareHashtagModel.Builder();
        builder.text = hashtag;
        // A null hashtag writes a null parcelable in its place.
        parcel.writeParcelable(hashtag == null ? null : new ShareHashtagModel(builder), 0);
        return parcel;
    }

    @Test
    public void linkContentKeepsItsFields() {
        Parcel parcel = modelParcel(Arrays.asList("a", "b"), "#tag");
        // ShareLinkContent's own fields follow the shared ones: title, description, image URL,
        // then ref2.
        parcel.writeString("title");
        parcel.writeString("description");
        parcel.writeParcelable(URL, 0);
        parcel.writeString("ref2");
        ShareLinkContent link = read(parcel, ShareLinkContent.CREATOR);
        assertEquals(URL, link.contentUrl);
        assertEquals(Arrays.asList("a", "b"), link.peopleIds);
        assertEquals("place", link.placeId);
        assertEquals("ref", link.ref);
        assertEquals("page", link.pageId);
        assertEquals("#tag", link.hashtag.text);
        assertEquals("title", link.title);
        assertEquals("description", link.description);
        assertEquals(URL, link.imageUrl);
        assertEquals("ref2", link.ref2);
        // A ShareHashtagModel on its own is just its text string.
        assertEquals("#x", read(hashtagParcel("#x"), ShareHashtagModel.CREATOR).text);
    }

    @Test
    public void emptyPeopleAndMissingHashtagOrActionReadBackAsDefaults() {
        // This parcel is read directly without a write-back comparison, so the position is reset
        // by hand instead of through read.
        Parcel parcel = modelParcel(Collections.<String>emptyList(), null);
        // A null action, then the preview property name, complete ShareVideoContent's field order.
        parcel.writeParcelable(null, 0);
        parcel.writeString("preview");
        parcel.setDataPosition(0);
        ShareVideoContent video = ShareVideoContent.CREATOR.createFromParcel(parcel);
        // On reading, an empty people list becomes null, a null hashtag becomes a hashtag with
        // null text, and a null action becomes one with empty params.
        assertNull(video.peopleIds);
        assertNull(video.hashtag.text);
        assertTrue(video.action.params.isEmpty());
        assertEquals("preview", video.previewPropertyName);
    }

    @Test
    public void videoOpenGraphAndPhotoKeepTheirFields() {
        ShareOpenGraphContent.Builder builder = new ShareOpenGraphContent.Builder();
        builder.params.putString("og:type", "video.movie");
        builder.params.putString("og:title", "Film");
        ShareOpenGraphContent action = new ShareOpenGraphContent(builder);
        Parcel parcel = modelParcel(Collections.singletonList("a"), "#v");
        // Video content ends with its action, then the preview property name.
        parcel.writeParcelable(action, 0);
        parcel.writeString("preview");
        ShareVideoContent video = read(parcel, ShareVideoContent.CREATOR);
        assertEquals("video.movie", video.action.params.getString("og:type"));
        assertEquals("Film", video.action.params.getString("og:title"));

        Parcel content = Parcel.obtain();
        // ShareOpenGraphContent also round-trips when written on its own.
        action.writeToParcel(content, 0);
        assertEquals("Film", read(content, ShareOpenGraphContent.CREATOR).params.getString("og:title"));
        Bundle params = new Bundle();
        params.putInt("count", 3);
        Parcel actionParcel = Parcel.obtain();
        // A ShareOpenGraphAction is read from nothing but one bundle.
        actionParcel.writeBundle(params);
        assertEquals(3, read(actionParcel, ShareOpenGraphAction.CREATOR).params.getInt("count"));

        // SharePhoto's order is: params bundle, bitmap (null here), image URL, user-generated flag
        // as a byte, caption.
        Parcel photoParcel = Parcel.obtain();
        photoParcel.writeBundle(params);
        photoParcel.writeParcelable(null, 0);
        photoParcel.writeParcelable(URL, 0);
        // A byte of 1 reads back as userGenerated being true.
        photoParcel.writeByte((byte) 1);
        photoParcel.writeString("caption");
        SharePhoto photo = read(photoParcel, SharePhoto.CREATOR);
        assertEquals(3, photo.params.getInt("count"));
        assertNull(photo.bitmap);
        assertEquals(URL, photo.imageUrl);
        assertTrue(photo.userGenerated);
        assertEquals("caption", photo.caption);
        assertFalse(photo.params.isEmpty());
    }
}
