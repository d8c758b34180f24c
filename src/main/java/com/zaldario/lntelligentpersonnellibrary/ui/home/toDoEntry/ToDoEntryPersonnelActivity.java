package com.zaldario.lntelligentpersonnellibrary.ui.home.toDoEntry;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zaldario.lntelligentpersonnellibrary.bean.SPLTypeBean;
import com.zaldario.lntelligentpersonnellibrary.ui.flower.update.AdjustEntryDateActivity;
import com.zaldario.lntelligentpersonnellibrary.ui.flower.update.CancelEmploymentActivity;
import com.zaldario.lntelligentpersonnellibrary.ui.home.handleInduction.AddHandleInductionActivity;
import com.zaldario.lntelligentpersonnellibrary.ui.home.toDoEntry.update.UpdateToDoEntryOnJobActivity;
import com.zaldario.lntelligentpersonnellibrary.utils.DataUtils;
import com.zaldario.lntelligentpersonnellibrary.ui.home.toDoEntry.update.UpdateToDoEntryPersonnelInfoActivity;

/**
 * A pending hire from the to-do list: opens the entry's personal information or its job
 * information for completing, or confirms the hire, moves its entry date or cancels it.
 */
public class ToDoEntryPersonnelActivity extends AppCompatActivity {
    public static final String put_id = "id";
    public static final String put_type = "put_type";
    public static final String put_avatar = "avatar";

    public static void start(Activity activity, String id, String type, String avatar) {
        activity.startActivity(new Intent(activity, ToDoEntryPersonnelActivity.class)
                .putExtra(put_id, id).putExtra(put_type, type).putExtra(put_avatar, avatar));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String id = getIntent().getStringExtra(put_id);
        String type = getIntent().getStringExtra(put_type);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(row("个人信息", v -> UpdateToDoEntryPersonnelInfoActivity.start(this, id, type)));
        root.addView(row("在职信息", v -> UpdateToDoEntryOnJobActivity.start(this, id, type)));
        // what HR can do with the hire, told apart by the item's id (the list's order differs);
        // sending the entry form (3) needs the presenter's view and is not offered here
        for (SPLTypeBean item : DataUtils.getEntryPersonnelData()) {
            if (item.getTypeId() == 0) {
                root.addView(row(item.getTypeName(), v -> AddHandleInductionActivity.start(this, id, type)));
            } else if (item.getTypeId() == 1) {
                root.addView(row(item.getTypeName(), v -> AdjustEntryDateActivity.start(this, id)));
            } else if (item.getTypeId() == 2) {
                root.addView(row(item.getTypeName(), v -> CancelEmploymentActivity.start(this, id, type)));
            }
        }
        setContentView(root);
        setTitle("待入职");
    }

    private TextView row(String text, View.OnClickListener listener) {
        TextView view = new TextView(this);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setText(text);
        view.setOnClickListener(listener);
        return view;
    }
}
