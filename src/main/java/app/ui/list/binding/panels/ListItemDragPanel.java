/*
 * Binds each element of the inherited items to a Holder through binder, clears the holder, then
 * pushes the values stored by the setters. Dragging takes precedence over adapter4, scrolling over
 * listView, and Context.DEFAULT fills in when neither of a pair is set. The fields are read only
 * inside onBind, so the setters must run before it.
 */
package app.ui.list.binding.panels;

import app.ui.list.binding.Context;
import app.ui.list.binding.HarmonyBinding;
import app.ui.list.binding.Holder;

public class ListItemDragPanel extends HarmonyBinding {

    private float ratio = 0.5f;

    public ListItemDragPanel(Context context) {
        super(context, Context.Orientation.ALIGN_VERTICALLY);
    }

    private Object dragging;

    private Object adapter4;

    private Object scrolling;

    public void setDragging(Object dragging) {
        this.dragging = dragging;
    }

    public void setAdapter4(Object adapter4) {
        this.adapter4 = adapter4;
    }

    public void setScrolling(Object scrolling) {
        this.scrolling = scrolling;
    }

    @Override
    public void onBind() {
        for (Object item : items) {
            Holder holder = binder.bind(item);
            holder.clear();
            // When both dragging and adapter4 are set, only dragging is applied; adapter4 matters
            // only while dragging is null.
            if (dragging != null) {
                holder.applyDragging(dragging);
            } else if (adapter4 != null) {
                holder.applyAdapter4(adapter4);
            } else {
                holder.applyDragging(Context.DEFAULT);
            }
            // With scrolling null and listView set, applyListView(listView) runs; applyScrolling
            // is skipped.
            if (scrolling != null) {
                holder.applyScrolling(scrolling);
            } else if (listView != null) {
                holder.applyListView(listView);
            } else {
                holder.applyListView(Context.DEFAULT);
            }
            // 0.5f is the default ratio; only other values are passed on
            if (ratio != 0.5f) {
                holder.applyRatio(ratio);
            }
        }
    }

    private Object listView;

    public void setListView(Object listView) {
        this.listView = listView;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }
}
