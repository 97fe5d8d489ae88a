package app.ads;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Forwards every call to the wrapped adapter unchanged. A subclass that inserts rows must override
 * the count, view type and bind methods together.
 */
public class DelegateAdapter extends RecyclerView.Adapter {

    public final RecyclerView.Adapter<RecyclerView.ViewHolder> delegate;

    public DelegateAdapter(final RecyclerView.Adapter<RecyclerView.ViewHolder> delegate) {
        this.delegate = delegate;
        // Forward change notifications of the wrapped adapter to this adapter's observers.
        delegate.registerAdapterDataObserver(
                new RecyclerView.AdapterDataObserver() {
                    @Override
                    public void onChanged() {
                        // A full refresh makes shifted positions in subclasses be recomputed after
                        // any change.
                        DelegateAdapter.this.notifyDataSetChanged();
                    }
                });
    }

    @Override
    public int getItemCount() {
        return delegate.getItemCount();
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
        delegate.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(final RecyclerView recyclerView) {
        delegate.onDetachedFromRecyclerView(recyclerView);
    }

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
    public void registerAdapterDataObserver(final RecyclerView.AdapterDataObserver observer) {
        // Observers given here are handed straight to the wrapped adapter. This adapter keeps none
        // of them itself.
        delegate.registerAdapterDataObserver(observer);
    }

    @Override
    public void unregisterAdapterDataObserver(final RecyclerView.AdapterDataObserver observer) {
        delegate.unregisterAdapterDataObserver(observer);
    }

    @Override
    public long getItemId(final int position) {
        return delegate.getItemId(position);
    }
}
