/*
 * Binds each element of the inherited items to a Holder through binder, resets the holder, then
 * sets the values stored by the setters. Dragging outranks adapter4, scrolling outranks listView,
 * and Context.DEFAULT is used when neither value of a pair is set. Setter values take effect only
 * on the next onBind.
 */
package app.ui.list.binding.panels;

import app.ui.list.binding.Context;
import app.ui.list.binding.HarmonyBinding;
import app.ui.list.binding.Holder;

public class WorkflowListItemPanel extends HarmonyBinding {

    private float ratio = 0.5f;

    public WorkflowListItemPanel(Context context) {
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
            holder.reset();
            // If dragging and adapter4 are both non-null, the holder gets dragging alone; adapter4
            // is never set alongside it.
            if (dragging != null) {
                holder.setDragging(dragging);
            } else if (adapter4 != null) {
                holder.setAdapter4(adapter4);
            } else {
                holder.setDragging(Context.DEFAULT);
            }
            // With only listView set, the holder gets setListView(listView) and no scrolling
            // value.
            if (scrolling != null) {
                holder.setScrolling(scrolling);
            } else if (listView != null) {
                holder.setListView(listView);
            } else {
                holder.setListView(Context.DEFAULT);
            }
            // 0.5f is the default ratio; only other values are passed on
            if (ratio != 0.5f) {
                holder.setRatio(ratio);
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
