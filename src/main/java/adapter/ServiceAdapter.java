/*
 * Binds a list of ServiceItem entries to rows built from the item_service layout.
 * onCreateViewHolder inflates a row, and ServiceViewHolder looks up its icon and two text views
 * once; onBindViewHolder then fills them from the entry at that position and attaches a click
 * handler that passes the entry to the ServiceClickListener. The list is kept by reference and
 * never copied, so a caller that changes it must call refresh afterwards or the rows will show
 * stale data.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.EvdaLix.aadharcard.AadharCardStatusCheck.R;

import java.util.List;

import model.ServiceItem;

/**
 * Shows each service as icon, title and description, and hands a tapped entry to the listener.
 */
public class ServiceAdapter extends RecyclerView.Adapter<ServiceAdapter.ServiceViewHolder> {

    public interface ServiceClickListener {
        void onServiceClick(ServiceItem item);
    }

    /**
     * The caller's own list, read on every count and bind, so it must not change without a
     * following refresh.
     */
    public final List<ServiceItem> services;
    public final ServiceClickListener listener;

    public ServiceAdapter(List<ServiceItem> services, ServiceClickListener listener) {
        this.services = services;
        this.listener = listener;
    }

    /** Redraws every row after the list has changed. */
    public void refresh() {
        // Rebinds every visible row; no per-item animations, since nothing says which rows
        // changed.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return services.size();
    }

    @Override
    public ServiceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without attaching it to the parent, because the RecyclerView
        // attaches it itself.
        return new ServiceViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_service, parent, false));
    }

    @Override
    public void onBindViewHolder(ServiceViewHolder holder, int position) {
        // The item is taken here, from the position in this list, since a wrapping adapter
        // shifts the positions that the RecyclerView reports.
        final ServiceItem item = services.get(position);
        holder.icon.setImageResource(item.icon);
        holder.title.setText(item.title);
        holder.description.setText(item.description);
        // A new listener is set on every bind because holders are reused, and this replaces the
        // one from the row's previous entry.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // listener is used without a null check, so a null listener throws on the first
                // tap.
                listener.onServiceClick(item);
            }
        });
    }

    public static final class ServiceViewHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView title;
        public final TextView description;

        public ServiceViewHolder(View itemView) {
            super(itemView);
            // All three ids must exist in item_service, or these fields are null and the first
            // bind throws.
            icon = itemView.findViewById(R.id.imgIcon);
            title = itemView.findViewById(R.id.txtTitle);
            description = itemView.findViewById(R.id.txtDescription);
        }
    }
}
