/*
 * Binds one paystub slip to each list row: its name as the title, an amount read from the item's
 * user info, a translated amount label and a status badge. Translations are loaded once in the
 * constructor and reused on every bind. The title width is capped at two thirds of the screen.
 */
package com.zaldario.jvtdpaystub.home.adapter;

import app.common.ui.util.display.SettingsProvider;

import android.content.Context;
import android.content.res.Resources;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwww;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.zaldario.jvtdpaystub.R;
import com.zaldario.jvtdpaystub.bean.JPLMySlipListBean;
import com.zaldario.utils.multilanguages.TranslationLoader;
import com.zaldario.utils.multilanguages.Translations;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PaystubAdapter extends BaseQuickAdapter<JPLMySlipListBean.JPLMySlipDataBean, BaseViewHolder> implements Wwwwwwwwwwwwwwwwwwwwwwww {
    /**
     * Filled from the constructor's context; convert reads the amount label and the status texts
     * from it.
     */
    public Translations langagesEntry;
    public PaystubAdapter(Context context, int layoutResId, @Nullable List<JPLMySlipListBean.JPLMySlipDataBean> data) {
        super(layoutResId, data);
        langagesEntry = TranslationLoader.getInstance().loadTranslations(context);
    }
    @Override
    public void convert(@NonNull BaseViewHolder helper, JPLMySlipListBean.JPLMySlipDataBean item) {
        // Stays empty if the lookup below fails, so the amount then shows as "¥" alone.
        String key = "";
        try {
            // User info is turned into JSON and read back as a JSONObject so that the field can be
            // picked by a name known only at runtime, the item's key. For example, user info
            // {"base":"3000"} with key "base" gives "3000", while a key with no such field throws
            // JSONException.
            JSONObject obj = new JSONObject(new Gson().toJson(item.getUser_info()));
            key = obj.getString(item.getKey().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        helper.setText(R.id.tv_home_title,item.getName())
        .setText(R.id.tv_home_real_money,String.format("¥%s",key))
        .setText(R.id.tv_home_real_text, langagesEntry.translate("jpl_real_money"));
        ((TextView)helper.getView(R.id.tv_home_title)).setMaxWidth(SettingsProvider.getScreenWidth(helper.itemView.getContext()) / 3 * 2);
        // Statuses 1 and 2 share the grey badge and differ only in text, while 3 uses green. Any
        // other value sets nothing here, so the badge keeps whatever it last showed.
        switch (item.getStatus()){
            case 1://Not Viewed
                helper.setText(R.id.tv_home_status, langagesEntry.translate("jpl_not_viewed"));
                helper.setBackgroundResource(R.id.tv_home_status, R.drawable.jpl_solid_0f1_radius_2);
                helper.setTextColor(R.id.tv_home_status, helper.itemView.getContext().getResources().getColor(R.color.color_8F959E));
                break;
            case 2://Viewed
                helper.setText(R.id.tv_home_status, langagesEntry.translate("jpl_viewed"));
                helper.setBackgroundResource(R.id.tv_home_status, R.drawable.jpl_solid_0f1_radius_2);
                helper.setTextColor(R.id.tv_home_status, helper.itemView.getContext().getResources().getColor(R.color.color_8F959E));
                break;
            case 3://Sure
                helper.setText(R.id.tv_home_status, langagesEntry.translate("jpl_sure"));
                helper.setBackgroundResource(R.id.tv_home_status, R.drawable.jpl_solid_5e3_radius_2);
                helper.setTextColor(R.id.tv_home_status, helper.itemView.getContext().getResources().getColor(R.color.color_5ABB3C));
                break;
        }
    }
}
