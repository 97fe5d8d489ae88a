/*
 * Checks how NativeAdAdapter places ad rows among the rows of a wrapped adapter. A seven-row stub
 * whose view types equal their positions makes the mapping visible. The test then checks the count
 * and types, the binding of a content row through the shifted position, an ad row hiding after a
 * failed load, the forwarding of change notifications, and the result of switching ads off through
 * the live config.
 */
package app.ads;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.EvdaLix.aadharcard.AadharCardStatusCheck.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NativeAdAdapterTest {

    /** Seven rows; each row's view type and text is its own position. */
    static final class Numbers extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * count is mutable so the test can change the size and then notify.
         */
        int count = 7;

        @Override
        public int getItemCount() {
            return count;
        }

        @Override
        public int getItemViewType(int position) {
            return position;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(String.valueOf(position));
        }
    }

    @Test
    public void adRowsAreInsertedAndOtherRowsMapToTheWrappedAdapter() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // This is a static field, so it must be set before the wrapper is built, and it stays set
        // for later code in the same process.
        NativeAdAdapter.activity = activity;
        Numbers numbers = new Numbers();
        NativeAdAdapter.AdConfig config = new NativeAdAdapter.AdConfig();
        config.delegate = numbers;
        config.adInterval = 3;
        config.layoutRes = R.layout.all_in_one_ads_lay;
        config.enabled = true;
        NativeAdAdapter adapter = new NativeAdAdapter(config);

        // 7 items plus 7 / 3 = 2 ad rows gives 9.
        assertEquals(9, adapter.getItemCount());
        // DelegateAdapter returns the wrapped adapter's view type unchanged.
        assertEquals(5, new DelegateAdapter(numbers).getItemViewType(5));
        // An ad row, with type 900, follows every third item, at positions 3 and 7. Other
        // positions map back by subtracting the ad rows before them: position 5 is item 4 and
        // position 8 is item 6.
        int[] types = {0, 1, 2, 900, 3, 4, 5, 900, 6};
        for (int position = 0; position < types.length; position++) {
            assertEquals(types[position], adapter.getItemViewType(position));
        }
        FrameLayout parent = new FrameLayout(activity);
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(parent, adapter.getItemViewType(5));
        // Position 5 binds item 4 of Numbers, so the text is "4".
        adapter.onBindViewHolder(row, 5);
        assertEquals("4", ((TextView) row.itemView).getText().toString());

        NativeAdAdapter.AdViewHolder ad = (NativeAdAdapter.AdViewHolder) adapter.onCreateViewHolder(parent, 900);
        adapter.onBindViewHolder(ad, 3);
        // After 500 ms the ad load has failed and the row's container is hidden.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(View.GONE, ad.nativeContainer.getVisibility());

        final int[] changes = new int[1];
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                changes[0]++;
            }
        });
        numbers.count = 9;
        // A full change in the wrapped adapter reaches the wrapper's observers once. The count
        // becomes 9 + 9 / 3 = 12, with ad rows at 3, 7 and 11.
        numbers.notifyDataSetChanged();
        assertEquals(1, changes[0]);
        assertEquals(12, adapter.getItemCount());
        numbers.count = 10;
        // An insertion in the wrapped adapter also reaches the observers as a full change, so
        // onChanged runs a second time.
        numbers.notifyItemInserted(9);
        assertEquals(2, changes[0]);

        // The config is read on each call, not fixed at construction. With ads off, the count is
        // only the 10 items and positions map one to one, so position 5 now shows "5".
        config.enabled = false;
        assertEquals(10, adapter.getItemCount());
        assertEquals(3, adapter.getItemViewType(3));
        adapter.onBindViewHolder(row, 5);
        assertEquals("5", ((TextView) row.itemView).getText().toString());
    }
}
