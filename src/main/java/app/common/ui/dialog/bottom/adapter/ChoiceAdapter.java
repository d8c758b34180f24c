/*
 * Shows named choices as rows in a bottom dialog and keeps the selection state on the ChoiceItem
 * objects themselves, either one at a time or as independent toggles. The constructor clears every
 * item's flag and then marks the requested positions. Each row click updates the flags, passes the
 * whole list to the optional listener, and rebinds every row so the text colour matches the new
 * state.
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

public class ChoiceAdapter extends RecyclerView.Adapter<ChoiceAdapter.ViewHolder> {

    private Context context;
    private List<ChoiceItem> items;
    //true 单选
    private boolean singleSelect = true;

    /**
     * Positions are indexes into items. A null or empty list leaves nothing selected, and an index
     * outside the list throws from List.get. For example, positions [1, 3] selects items 1 and 3
     * in multi mode, but only item 1 in single mode.
     */
    public ChoiceAdapter(Context context, List<ChoiceItem> items, List<Integer> positions, boolean singleSelect) {
        this.context = context;
        this.items = items;
        this.singleSelect = singleSelect;
        // The list is stored, not copied, so this reset changes flags on the caller's own
        // ChoiceItem objects.
        for (ChoiceItem item : items) item.setSelected(false);
        if (positions != null && positions.size() > 0) {
            if (singleSelect) items.get(positions.get(0)).setSelected(true);
            else for (Integer position : positions) items.get(position).setSelected(true);
        }
    }

    private OnChoiceListener listener;

    public ChoiceAdapter setOnChoiceListener(OnChoiceListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        ChoiceItem item = items.get(position);
        holder.textView.setText(item.getName());
        // Hides the divider under the last row only. With three items, position 2 hides it. The
        // explicit VISIBLE branch is needed because a recycled holder may have been the last row
        // before.
        if(position ==items.size()-1)
            holder.lineLayout.setVisibility(View.GONE);
        else
            holder.lineLayout.setVisibility(View.VISIBLE);
        // In single mode, tapping the row that is already selected keeps it selected. In multi
        // mode, each tap flips that item's flag.
        holder.itemView.setOnClickListener(view -> {
            if (singleSelect) {
                for (ChoiceItem i : items) i.setSelected(false);
                item.setSelected(true);
            } else item.setSelected(!item.isSelected());
            // The listener gets the full list rather than the clicked item, so it reads the
            // selection from each item's flag.
            if (listener != null) listener.onSelected(items);
            // Every row is refreshed, because in single mode the click may have cleared the flag
            // on some other row.
            notifyDataSetChanged();
        });
        // The colour is set on every bind so that recycled holders do not keep the previous row's
        // highlight.
        if (item.isSelected())
            holder.textView.setTextColor(this.context.getResources().getColor(R.color.app_main));
        else
            holder.textView.setTextColor(this.context.getResources().getColor(R.color.color_1F2329));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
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

    public interface OnChoiceListener {
        void onSelected(List<ChoiceItem> items);
    }

    public static class ChoiceItem {

        private String name;
        private String value;
        private boolean selected;
        public ChoiceItem() {

        }

        public boolean isSelected() {
            return selected;
        }

        public ChoiceItem(String name, String value, boolean selected) {
            this.name = name;
            this.value = value;
            this.selected = selected;
        }

        public String getValue() {
            return value;
        }

        public ChoiceItem setValue(String value) {
            this.value = value;
            return this;
        }

        public ChoiceItem setSelected(boolean selected) {
            this.selected = selected;
            return this;
        }

        public String getName() {
            return name;
        }

        public ChoiceItem setName(String name) {
            this.name = name;
            return this;
        }
    }
}
