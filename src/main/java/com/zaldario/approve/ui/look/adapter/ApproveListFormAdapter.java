/*
 * Renders the read only detail view of an approval form, one row per ApproveDetailsDrawingBean,
 * with the row kind chosen from the bean's type string. Images rows get a grid backed by a one
 * image adapter. File and image upload rows nest a file list, relation and approval rows nest an
 * associated approval list, and layout-like types show only a gray title. Every other type becomes
 * a text row built from label and value, with number formatting, password masking, rich text in a
 * WebView and an optional amount in Chinese numerals. The layout getters and getFormFileAdapter
 * can be overridden to swap layouts or the nested file adapter.
 */
package com.zaldario.approve.ui.look.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldario.approve.R;
import com.zaldario.approve.bean.ApproveDetailsDrawingBean;
import com.zaldario.approve.bean.ApproveFileBean;
import com.zaldario.approve.bean.ApproveFormDataListBean;
import com.zaldario.approve.utils.ApproveFormulaUtil;
import com.zaldario.approve.utils.BigDecimalUtil;
import com.zaldario.approve.utils.RecyclerViewUtils;
import com.zaldario.common.JvtdRes;
import com.zaldario.devkit.utils.SpannableStringUtils;

import java.util.List;

/**
 * 描述：详情布局适配器
 */
public class ApproveListFormAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context mContext;
    public List<ApproveDetailsDrawingBean> mList;
    public List<ApproveFormDataListBean> mFormDataList;

    public ApproveListFormAdapter(Context context, List<ApproveDetailsDrawingBean> list, List<ApproveFormDataListBean> formDataList) {
        this.mContext = context;
        this.mList = list;
        this.mFormDataList = formDataList;
    }

    @Override
    public int getItemViewType(int position) {
        // Unlisted types such as number, formula, text and the rich text types keep -1 and fall to
        // the else branch of onCreateViewHolder, which builds a TextViewHolder. Switching on a
        // String requires a non null type.
        int i = -1;
        switch(mList.get(position).getType()) {
            case "images":
                i = 0;
                break;
            case "file":
            case "imageUpload":
            case "relation":
            case "approval":
                i = 1;
                break;
            case "field":
            case "caption":
            case "layout":
            case "sonForm":
                i = 2;
                break;
        }
        return i;
    }

    @androidx.annotation.NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup viewGroup, int i) {
        if(i == 0) {
            //图片
            View view = LayoutInflater.from(mContext).inflate(getImageLayout(),
                    viewGroup, false);
            return new ImagesViewHolder(view);
        } else if(i == 1) {
            //文件、上传图片、关联审批
            View view = LayoutInflater.from(mContext).inflate(getFileLayout(),
                    viewGroup, false);
            return new FileViewHolder(view);
        } else if(i == 2) {
            //仅灰色标题
            View view = LayoutInflater.from(mContext).inflate(getOnlyGrayTitleLayout(),
                    viewGroup, false);
            return new OnlyGrayTitleViewHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(getOtherLayout(),
                    viewGroup, false);
            return new TextViewHolder(view);
        }
    }

    /**
     * Public layout getters let subclasses substitute layouts. Each replacement must still contain
     * the view ids its holder looks up, because binding calls setText and setAdapter on those
     * views.
     */
    public int getOnlyGrayTitleLayout() {
        return R.layout.approve_details_form_add_layout_layout;
    }

    // 图片条目
    public int getImageLayout() {
        return R.layout.approve_list_form_image_layout;
    }

    //文件条目
    public int getFileLayout() {
        return R.layout.approve_list_form_file_layout;
    }

    public int getOtherLayout() {
        return R.layout.approve_list_form_other_item;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull RecyclerView.ViewHolder holder, int position) {
        ApproveDetailsDrawingBean drawingBean = mList.get(position);
        ApproveFormDataListBean formDataListBean = drawingBean.getFormDataListBean();
        String type = drawingBean.getType();
        if (holder instanceof TextViewHolder) {
            // The builder starts empty and gets the label with a full width colon only when a
            // label exists. The WebView and tv_big_number are hidden first because a recycled
            // holder may still show them from another type.
            SpannableStringUtils.Builder builder = SpannableStringUtils.getBuilder("", mContext);
            ((TextViewHolder) holder).webView.setVisibility(View.GONE);
            ((TextViewHolder) holder).tv_big_number.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(drawingBean.getLabel())) {
                builder.append(drawingBean.getLabel() + "：");
            }

            switch (type) {
                //数值类型
                case "number":
                case "formula":
                    // Values are shown with thousands separators when the field asks for them,
                    // otherwise in their plain string form, both in the same dark text color.
                    Double numberData;
                    if(drawingBean != null) {
                        //处理数值类型逻辑
                        if (formDataListBean.thousandsSeparation) {
                            //千位分隔符字段
                            builder.append(drawingBean.getLabelData() == null ? "" : BigDecimalUtil.getThousandsSeparation(drawingBean.getLabelData() + ""))
                                    .setForegroundColor(JvtdRes.getColor(com.zaldario.devkit.R.color.color_333333));
                        } else {
                            // A null value is written as empty text.
                            builder.append(drawingBean.getLabelData() == null ? "" : drawingBean.getLabelData() + "").
                                    setForegroundColor(JvtdRes.getColor(com.zaldario.devkit.R.color.color_333333));
                        }
                        ((TextViewHolder) holder).tv_big_number.setVisibility(formDataListBean.capitalized ? View.VISIBLE : View.GONE);
                        // tv_big_number was just made visible if the field is capitalized, and it
                        // is hidden again for values that are zero, negative or fail to parse. A
                        // null value becomes the string "null", which throws NumberFormatException
                        // and lands in the catch.
                        try {
                            numberData = Double.parseDouble(drawingBean.getLabelData() + "");
                            if (numberData <= 0) {
                                ((TextViewHolder) holder).tv_big_number.setVisibility(View.GONE);
                            } else {
                                // ApproveFormulaUtil converts the amount to Chinese numerals, and
                                // a set currency symbol name plus a space is inserted in front.
                                // The text is also set when capitalized is off, but the view then
                                // stays hidden.
                                StringBuffer sb = new StringBuffer(ApproveFormulaUtil.toChineseNumber(numberData));
                                if (formDataListBean != null && formDataListBean.currencySymbol != null
                                    && !TextUtils.isEmpty(formDataListBean.currencySymbol.getName())) {
                                    sb.insert(0, formDataListBean.currencySymbol.getName() + " ");
                                }
                                ((TextViewHolder) holder).tv_big_number.setText(sb);
                            }
                        } catch (Exception e) {
                            ((TextViewHolder) holder).tv_big_number.setVisibility(View.GONE);
                        }
                    }
                    break;
                case "text":
                    if(drawingBean == null) {
                        break;
                    }
                    //普通文本字段
                    if (TextUtils.equals(formDataListBean.dataType, "password")) {
                        //处理文本类型逻辑
                        String labelData = drawingBean.getLabelData() + "";
                        // Shows one asterisk per character of the value's string form, so "abc123"
                        // appears as six asterisks and the real text never reaches the view.
                        for (int j = 0; j < labelData.length(); j++) {
                            //描述文本字段（密码类型）
                            builder.append("*").setForegroundColor(JvtdRes.getColor(com.zaldario.devkit.R.color.color_333333));
                        }
                    } else {
                        //描述文本字段
                        builder.append(drawingBean.getLabelData() == null ? "" : drawingBean.getLabelData() + "").
                                setForegroundColor(JvtdRes.getColor(com.zaldario.devkit.R.color.color_333333));
                    }
                    break;
                case "graphics":
                // The HTML is loaded with no base URL. tvLabel still receives the builder, which
                // holds only the label.
                case "wangEditor":
                    //富文本
                    ((TextViewHolder) holder).webView.setVisibility(View.VISIBLE);
                    ((TextViewHolder) holder).webView.loadDataWithBaseURL(null, drawingBean.getLabelData() + "",
                            "text/html", "utf-8", null);
                    break;
                default:
                    // The default case skips null values; the number and text cases show them as
                    // empty text.
                    if(drawingBean.getLabelData() != null) {
                        //描述文本字段
                        builder.append(drawingBean.getLabelData() + "").
                                setForegroundColor(JvtdRes.getColor(com.zaldario.devkit.R.color.color_333333));
                    }

                    break;
            }
            ((TextViewHolder) holder).tvLabel.setText(builder.create());
        } else if (holder instanceof ImagesViewHolder) {
            ((ImagesViewHolder) holder).tv_images.setText(drawingBean.getLabel());
            // Each bind builds a fresh one image adapter from the value's toString, so the value
            // must be non null and the row shows exactly one picture.
            ApproveDetailsFormImagesAdapter imagesAdapter =
                    new ApproveDetailsFormImagesAdapter(mContext, drawingBean.getLabelData().toString());
            ((ImagesViewHolder) holder).gv_images.setAdapter(imagesAdapter);
        } else if (holder instanceof FileViewHolder) {
            ((FileViewHolder) holder).tv_file.setText(drawingBean.getLabel());
            if (drawingBean.getType().equals("file") ||
                    drawingBean.getType().equals("imageUpload")) {
                // Only a List value builds a nested adapter. Other values clear the adapter of
                // rv_file.
                if (drawingBean.getLabelData() instanceof List) {
                    List<ApproveFileBean> fileData = (List<ApproveFileBean>) drawingBean.getLabelData();
                    // getFormFileAdapter chooses the nested adapter, and RecyclerViewUtils
                    // attaches it with a vertical layout manager.
                    RecyclerView.Adapter fileAdapter = getFormFileAdapter(mContext, fileData, drawingBean);
                    RecyclerViewUtils.setVerticalLinearLayoutManager(((FileViewHolder) holder).rv_file, fileAdapter);
                } else {
                    ((FileViewHolder) holder).rv_file.setAdapter(null);
                }
            } else if (drawingBean.getType().equals("relation") ||
                    drawingBean.getType().equals("approval")) { //关联审批
                ((FileViewHolder) holder).tv_file.setText(drawingBean.getLabel());
                if (drawingBean.getLabelData() instanceof List) {
                    List fileData = (List) drawingBean.getLabelData();
                    // Turning off vertical scrolling keeps the nested approval list from scrolling
                    // on its own inside the outer list.
                    LinearLayoutManager layoutManager = new LinearLayoutManager(mContext) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    };
                    // A missing form definition counts as false. Otherwise forbidDetail is passed
                    // on as isLook.
                    boolean isLook = (drawingBean.getFormDataListBean() != null && drawingBean.getFormDataListBean().getForbidDetail());
                    ApproveDetailsAssociatedApproveAdapter approveAdapter =
                            new ApproveDetailsAssociatedApproveAdapter(mContext, fileData, isLook);
                    ((FileViewHolder) holder).rv_file.setLayoutManager(layoutManager);
                    ((FileViewHolder) holder).rv_file.setAdapter(approveAdapter);
                }
            }
        } else if (holder instanceof OnlyGrayTitleViewHolder) {
            ((OnlyGrayTitleViewHolder) holder).tv_label.setText((drawingBean.getLabel() + "").trim());
        }
    }

    /**
     * Returns ApproveListFormFileAdapter, which receives only the bean's type. Subclasses
     * overriding this get the whole bean to build a different adapter.
     */
    protected RecyclerView.Adapter getFormFileAdapter(Context context,
                                                    List<ApproveFileBean> fileData, ApproveDetailsDrawingBean drawingBean) {
        return new ApproveListFormFileAdapter(context, fileData, drawingBean.getType());
    }

    /**
     * Shared by file, image upload, relation and approval rows; rv_file hosts whichever nested
     * adapter the type calls for.
     */
    public static class FileViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_file;
        private RecyclerView rv_file;

        public FileViewHolder(View itemView) {
            super(itemView);
            rv_file = (RecyclerView) itemView.findViewById(R.id.rv_file);
            tv_file = (TextView) itemView.findViewById(R.id.tv_file);
        }
    }

    /**
     * tv_images shows the label and gv_images the one image grid.
     */
    public static class ImagesViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_images;
        private GridView gv_images;

        public ImagesViewHolder(View itemView) {
            super(itemView);
            gv_images = (GridView) itemView.findViewById(R.id.gv_images);
            tv_images = (TextView) itemView.findViewById(R.id.tv_images);
        }
    }

    public static class OnlyGrayTitleViewHolder extends RecyclerView.ViewHolder {
        private RecyclerView rv_addLayout;
        private TextView tv_label;

        public OnlyGrayTitleViewHolder(View itemView) {
            super(itemView);
            rv_addLayout = itemView.findViewById(R.id.rv_addLayout);
            tv_label = (TextView) itemView.findViewById(R.id.tv_label);
        }
    }

    /**
     * On each bind, webView is shown only for rich text and tv_big_number only for positive
     * capitalized numbers; both are hidden in every other case.
     */
    public static class TextViewHolder extends RecyclerView.ViewHolder {
        private TextView tvLabel;
        private WebView webView;
        private TextView tv_big_number;

        public TextViewHolder(View view) {
            super(view);
            tvLabel = (TextView) view.findViewById(R.id.tv_label);
            webView = (WebView) view.findViewById(R.id.webView);
            tv_big_number = (TextView) view.findViewById(R.id.tv_big_number);
        }
    }
}
