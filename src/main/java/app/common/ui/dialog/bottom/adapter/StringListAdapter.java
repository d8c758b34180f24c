/*
 * Lists plain strings in the same bottom-dialog row layout and reports a tapped string to an
 * optional listener. It keeps no selection state.
 */
package app.common.ui.dialog.bottom.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldario.utils.base.resources.R;

import java.util.List;

public class StringListAdapter extends RecyclerView.Adapter<StringListAdapter.ViewHolder> {

    private Context context;
    private List<String> items;

    public StringListAdapter(Context context, List<String> items) {
        this.context = context;
        this.items = items;
    }

    private OnItemClickListener listener;

    /**
     * Returns the adapter so that setting the listener can be chained onto construction.
     */
    public StringListAdapter setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.textView.setText(items.get(position));
        // Only the final row hides its divider. Other rows reset it to visible because their
        // holder may previously have shown the last item.
        if(position ==items.size()-1)
            holder.lineLayout.setVisibility(View.GONE);
        else
            holder.lineLayout.setVisibility(View.VISIBLE);
        // The lambda reads the string at the position captured during binding. When no listener is
        // set, taps do nothing.
        holder.itemView.setOnClickListener(view -> {
            if (listener != null) listener.onItemClick(items.get(position));
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The row is inflated against the parent so its layout params resolve, but it is not
        // attached, because RecyclerView attaches it itself.
        View inflate = LayoutInflater.from(context).inflate(R.layout.bop_bottom_dialog_item, viewGroup, false);
        return new ViewHolder(inflate);
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        TextView textView;
        LinearLayout lineLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_content);
            lineLayout = itemView.findViewById(R.id.ll_line);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(String item);
    }

}
