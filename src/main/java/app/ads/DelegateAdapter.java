/*
 * Wraps another RecyclerView adapter and passes counts, view types, holder creation, binding,
 * stable ids and holder lifecycle calls straight to it. A subclass can then override only the
 * calls it needs to change. Position arguments are passed on unchanged, so a subclass that adds
 * rows must translate positions itself before calling the wrapped adapter.
 */
package app.ads;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class DelegateAdapter extends RecyclerView.Adapter {

    /**
     * The wrapped adapter creates and binds every holder, so each view type it returns must be one
     * its own onCreateViewHolder handles.
     */
    public final RecyclerView.Adapter<RecyclerView.ViewHolder> delegate;

    public DelegateAdapter(final RecyclerView.Adapter<RecyclerView.ViewHolder> delegate) {
        this.delegate = delegate;
        // Forward change notifications of the wrapped adapter to this adapter's observers. Those
        // observers stay with this adapter, so they hear the changes only as the full refresh below,
        // never with the wrapped adapter's unshifted positions.
        delegate.registerAdapterDataObserver(
                new RecyclerView.AdapterDataObserver() {
                    @Override
                    public void onChanged() {
                        DelegateAdapter.this.notifyDataSetChanged();
                    }

                    // Each range event is folded into onChanged, whatever its positions and count.
                    @Override
                    public void onItemRangeChanged(int positionStart, int itemCount) {
                        onChanged();
                    }

                    @Override
                    public void onItemRangeInserted(int positionStart, int itemCount) {
                        onChanged();
                    }

                    @Override
                    public void onItemRangeRemoved(int positionStart, int itemCount) {
                        onChanged();
                    }

                    @Override
                    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                        onChanged();
                    }
                });
    }

    @Override
    public int getItemCount() {
        return delegate.getItemCount();
    }

    @Override
    public int getItemViewType(final int position) {
        return delegate.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        return delegate.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder,
                  final int position) {
        delegate.onBindViewHolder(holder, position);
    }


    @Override
    public void onAttachedToRecyclerView(final RecyclerView recyclerView) {
        // Attach and detach are forwarded so the wrapped adapter learns which RecyclerView it is
        // shown in, even though that RecyclerView holds only this adapter.
        delegate.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(final RecyclerView recyclerView) {
        delegate.onDetachedFromRecyclerView(recyclerView);
    }

    /**
     * The wrapped adapter decides whether a holder that failed to recycle because of transient
     * state is recycled anyway.
     */
    @Override
    public boolean onFailedToRecycleView(final RecyclerView.ViewHolder holder) {
        return delegate.onFailedToRecycleView(holder);
    }

    @Override
    public void onViewAttachedToWindow(final RecyclerView.ViewHolder holder) {
        delegate.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(final RecyclerView.ViewHolder holder) {
        delegate.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onViewRecycled(final RecyclerView.ViewHolder holder) {
        delegate.onViewRecycled(holder);
    }

    @Override
    public long getItemId(final int position) {
        return delegate.getItemId(position);
    }
}
