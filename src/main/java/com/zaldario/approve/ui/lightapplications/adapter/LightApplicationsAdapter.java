/*
 * Shows the light applications as coloured tiles with an icon, a name and a description, and opens
 * FormApplicationsActivity for the tapped application. Each bind paints the tile background with
 * getRoundRectDrawable, looks up the icon by name among the R.mipmap fields by reflection, and
 * adjusts the bottom margin so the last tile stands apart. The ViewHolder records the layout's own
 * bottom margin once, when it is created, so that margin can be restored when a holder moves away
 * from the last position.
 */
package com.zaldario.approve.ui.lightapplications.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldario.approve.R;
import com.zaldario.approve.bean.lightapplicationsbean.LightApplicationsResBean;
import com.zaldario.approve.ui.lightapplications.formapplications.FormApplicationsActivity;

import java.lang.reflect.Field;
import java.util.List;

public class LightApplicationsAdapter extends RecyclerView.Adapter<LightApplicationsAdapter.ViewHolder>{
    private Context context;
    private List<LightApplicationsResBean> lightApplicationsResBeanList;

    public LightApplicationsAdapter(Context context,List<LightApplicationsResBean> lightApplicationsResBeanList) {
        this.context = context;
        this.lightApplicationsResBeanList = lightApplicationsResBeanList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.light_applications_item, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        LightApplicationsResBean lightApplicationsResBean = lightApplicationsResBeanList.get(position);
        // The background is a filled rounded rectangle with an 80px radius on every corner; the
        // bean's colour string must be in a form Color.parseColor accepts, such as "#RRGGBB", or
        // parseColor throws IllegalArgumentException.
        holder.rl_backGround.setBackground(getRoundRectDrawable(80,Color.parseColor(lightApplicationsResBean.getLightAppColor()),true,0));
        try
        {
            // The icon name must equal a field of R.mipmap. If it does not, the exception is
            // printed and the view is left without an image.
            holder.function_iv.setImageDrawable(null);
            Field field = R.mipmap.class.getField(lightApplicationsResBean.getLightAppIcon());
            // R.mipmap fields are static, so getInt ignores its argument and returns the resource
            // id stored in the field.
            int imageID = field.getInt(field.getName());
            holder.function_iv.setImageResource(imageID);
        } catch (IllegalAccessException e)
        {
            e.printStackTrace();
        } catch (NoSuchFieldException e)
        {
            e.printStackTrace();
        }
        // A null or empty name or description shows a fixed fallback string instead.
        holder.tv_light_name.setText(TextUtils.isEmpty(lightApplicationsResBean.getLightAppName())?"暂无数据":lightApplicationsResBean.getLightAppName());
        holder.tv_light_dec.setText(!TextUtils.isEmpty(lightApplicationsResBean.getLightAppDesc())?lightApplicationsResBean.getLightAppDesc():"暂无数据");
        // Only the last tile gets a 30px bottom margin. Other positions get back the margin the
        // layout gave them.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.ll_item.getLayoutParams();
        layoutParams.bottomMargin = position == lightApplicationsResBeanList.size() - 1 ? 30 : holder.defaultBottomMargin;
        holder.ll_item.setLayoutParams(layoutParams);
        holder.itemView.setOnClickListener((view)->{
            Intent intent = new Intent(context, FormApplicationsActivity.class);
            Bundle bundle = new Bundle();
            // Only the id and the name are passed on, as strings under "lightAppId" and
            // "lightAppName".
            bundle.putString("lightAppId",lightApplicationsResBean.getLightAppId());
            bundle.putString("lightAppName",lightApplicationsResBean.getLightAppName());
            intent.putExtras(bundle);
            context.startActivity(intent);
        });

    }

    @Override
    public int getItemCount() {
        return lightApplicationsResBeanList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout ll_item;
        private ImageView function_iv;
        private RelativeLayout rl_backGround;
        private TextView tv_light_name,tv_light_dec;
        private int defaultBottomMargin;

        public ViewHolder(View itemView) {
            super(itemView);
            ll_item = (LinearLayout) itemView.findViewById(R.id.ll_item);
            // Read before any bind changes the params, so this is the margin the layout itself
            // set.
            defaultBottomMargin = ((ViewGroup.MarginLayoutParams) ll_item.getLayoutParams()).bottomMargin;
            function_iv = (ImageView) itemView.findViewById(R.id.function_iv);
            rl_backGround = (RelativeLayout) itemView.findViewById(R.id.rl_backGround);
            tv_light_name = (TextView) itemView.findViewById(R.id.tv_light_name);
            tv_light_dec = (TextView) itemView.findViewById(R.id.tv_light_dec);
        }
    }

    /**
     *  动态创建drawable
     * @param radius 圆角半径
     */
    public static GradientDrawable getRoundRectDrawable(int radius, int color,boolean solidColor,int strokeWidth) {
        // The eight entries are the x and y radius of each of the four corners, so every corner is
        // rounded the same; radius 80 gives eight values of 80.
        float[] radiusArr = { radius, radius, radius, radius, radius, radius, radius, radius };
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadii(radiusArr);
        // With solidColor true the shape is filled with color and the stroke width is forced to 0;
        // with false the fill is transparent and only an outline of strokeWidth pixels in color is
        // drawn.
        gradientDrawable.setColor(solidColor?color:Color.TRANSPARENT);
        gradientDrawable.setStroke(solidColor?0:strokeWidth,color);
        return gradientDrawable;
    }
}
