package com.zaldario.approve.ui.look.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldario.approve.bean.ApproveFileBean;
import com.zaldario.approve.databinding.ApproveListFormFileItemBinding;
import com.zaldario.approve.oss.OaOSSUtil;
import com.zaldario.approve.ui.look.ApproveImageActivity;
import com.zaldario.approve.utils.ApproveImageSplitUtil;

import java.util.List;

/**
 * 列表中的附件: one row per file by its name; a tap fetches the file and shows a picture, or
 * hands any other file to an app that opens it ("imageUpload" files are all pictures).
 */
public class ApproveListFormFileAdapter extends RecyclerView.Adapter<ApproveListFormFileAdapter.ViewHolder> {

    private final Context context;
    private final List<ApproveFileBean> dataList;
    private final String type;
    private final OaOSSUtil oaOSSUtil = new OaOSSUtil();

    public ApproveListFormFileAdapter(Context context, List<ApproveFileBean> dataList, String type) {
        this.context = context;
        this.dataList = dataList;
        this.type = type;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ApproveListFormFileItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ApproveFileBean item = dataList.get(position);
        holder.binding.tvFile.setText(item.getName());
        holder.binding.llItem.setOnClickListener(v -> oaOSSUtil.getFile(context, item.getSize(), item.getName(), item.getUrl(),
                new OaOSSUtil.OssCallBack() {
                    @Override
                    public void onSuccess(String path) {
                        holder.itemView.post(() -> {
                            if (TextUtils.equals(type, "imageUpload") || ApproveImageSplitUtil.isImage(path)) {
                                context.startActivity(new Intent(context, ApproveImageActivity.class).putExtra("image", path));
                            } else {
                                OaOSSUtil.openFile(context, path);
                            }
                        });
                    }

                    @Override
                    public void onFail(String error) {
                    }
                }));
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ApproveListFormFileItemBinding binding;

        ViewHolder(ApproveListFormFileItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
