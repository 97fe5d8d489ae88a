/*
 * Interleaves ad rows into another adapter's list. When enabled, one ad row follows each full
 * group of adInterval items, and every other position maps back to the wrapped adapter by
 * subtracting the ads before it. Ad rows use view type 900 and get a holder inflated from
 * config.layoutRes. Each bind of such a row starts a native ad load into the holder's container
 * through AdsManager.
 */
package app.ads;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.EvdaLix.aadharcard.AadharCardStatusCheck.R;

public final class NativeAdAdapter extends DelegateAdapter {
    /**
     * Static, so it is shared by all instances. It must be set before an ad row is bound, because
     * it is passed to the native ad load.
     */
    public static Activity activity;
    public final AdConfig config;

    /**
     * Settings read on every count, type and bind call, so changing a field affects the adapter
     * immediately.
     */
    public static final class AdConfig {
        public RecyclerView.Adapter delegate;


        public String tag;
        /**
         * Number of wrapped items in each group that is followed by one ad row.
         */
        public int adInterval;
        public boolean enabled;
        /**
         * Layout inflated for ad rows; it must contain a LinearLayout with id nativLay, which
         * AdViewHolder looks up.
         */
        public int layoutRes;
    }

    public NativeAdAdapter(AdConfig config) {
        super(config.delegate);
        this.config = config;
    }

    @Override
    public final int getItemCount() {
        // With 7 items and adInterval 3 this gives 7 + 7/3 = 9 rows, with ads at positions 3 and
        // 7. A trailing partial group gets no ad, but 6 items still give 8 rows ending in an ad.
        final int itemCount = delegate.getItemCount();
        // adInterval must be positive when ads are enabled, since zero divides by zero here.
        return config.enabled ? itemCount + itemCount / config.adInterval : itemCount;
    }


    @Override
    public final int getItemViewType(int position) {
        // Every (adInterval + 1)th position is an ad; with adInterval 3 these are positions 3, 7,
        // 11 and so on.
        final boolean isAdPosition = config.enabled && (position + 1) % (config.adInterval + 1) == 0;
        if (isAdPosition) {
            // The wrapped adapter must not use 900 as a view type of its own, or its rows would
            // get ad holders and be bound as ads.
            return 900;
        }
        // Removes the ads before this position. For position 5 with adInterval 3 this is 6/4 = 1,
        // so the delegate sees position 4. With ads disabled there are none to remove.
        final int adOffset = config.enabled ? (position + 1) / (config.adInterval + 1) : 0;
        final int delegatePosition = position - adOffset;
        return delegate.getItemViewType(delegatePosition);

    }


    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The type is recomputed from the position, so an ad row always has an AdViewHolder, which
        // the cast below relies on.
        final int viewType = getItemViewType(position);
        if (viewType == 900) {
            AdViewHolder adHolder = (AdViewHolder) holder;
            final LinearLayout nativeAdContainer = adHolder.nativeContainer;
            // Each bind requests a fresh native ad, including rebinding a recycled holder after
            // scrolling.
            AdsManager.getInstance().loadNativeAd(activity, nativeAdContainer);
        } else {
            // Same mapping as getItemViewType, so the wrapped adapter binds the item whose type it
            // reported.
            final int adOffset = config.enabled ? (position + 1) / (config.adInterval + 1) : 0;
            final int delegatePosition = position - adOffset;
            delegate.onBindViewHolder(holder, delegatePosition);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        if (viewType == 900) {
            final View adView = LayoutInflater.from(parent.getContext())
                    .inflate(config.layoutRes, parent, false);
            return new AdViewHolder(adView);
        } else {
            // Let the wrapped adapter handle all other view types
            return delegate.onCreateViewHolder(parent, viewType);
        }
    }

    public static final class AdViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout nativeContainer;

        public AdViewHolder(final View itemView) {
            super(itemView);
            // Null if the inflated layout has no view with id nativLay.
            nativeContainer=itemView.findViewById(R.id.nativLay);
        }
    }

}
