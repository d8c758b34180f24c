/*
 * Posts the start-meal request for PieMealCodeActivity and also offers a helper that writes an
 * ImageView's drawing cache as a PNG into a "picture" folder on external storage. omlStartMeal
 * sends the whole params bean directly as JSON, with the endpoint path as the tag that the
 * activity matches. saveCode names each file with five random digits from makeCheckCode. After
 * writing, it broadcasts a media-scan intent and shows the caller's message; on an I/O error it
 * shows a failure toast instead.
 */
package com.zaldario.oa.android.orderingmanagement.ui.orderManage.pieMeal;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.Toast;

import com.zaldario.common.net.Net;
import com.zaldario.common.util.GsonUtil;
import com.zaldario.oa.android.orderingmanagement.bean.OMLOrderManageStartMealParamsBean;
import com.zaldario.utils.net.libray.mvp.persenter.NetWorkNewPersenter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * 派餐二维码 作封装处理
 **/
public class PieMealCodePresenter extends NetWorkNewPersenter {

    public PieMealCodePresenter(PieMealCodeView view) {
        super(view);


    }

    /**
     *     保存二维码
     */
    public void saveCode(ImageView ivPieMealCode,PieMealCodeActivity mContext,String showContext){
        //把图片变成Bitmap
        ivPieMealCode.buildDrawingCache();
        // The bitmap comes from the cache built on the line above, so that call must come first.
        Bitmap bitmap = ivPieMealCode.getDrawingCache();
        //将图片压缩到流中
        ByteArrayOutputStream baos=new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect on the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        //在压缩到流中取出
        byte[] bitmapByte =baos.toByteArray();
        // The folder is placed directly under the external storage root, not in an app-private
        // directory.
        String path = Environment.getExternalStorageDirectory()
                .getAbsolutePath()+"/picture";
        //获取一个File的路径，就是一个存放图片的文件夹，这个文件夹的名字就是picture
        File file=new File(path);
        if(!file.isFile()){
            //没有picture文件夹就创建
            file.mkdir();
        }
        //以随机数字给图片进行命名
        File dfile=new File(file,makeCheckCode()+".png");
        // Starts as null so the finally block closes the stream only when it was opened.
        FileOutputStream fos=null;
        try {
            //把图片数据的流写入到刚创建的文件中
            fos=new FileOutputStream(dfile);
            fos.write(bitmapByte,0,bitmapByte.length);
            fos.flush();
            fos.close();
            //发送广播通知系统文件夹更新了
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            // The scan broadcast makes the gallery list the new file without waiting for a rescan.
            intent.setData(Uri.fromFile(dfile));
            mContext.sendBroadcast(intent);
            Toast.makeText(mContext,showContext,Toast.LENGTH_SHORT).show();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            Toast.makeText(mContext,"保存失败",Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(mContext,"保存失败",Toast.LENGTH_SHORT).show();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Returns five random decimal digits, for example "04917". Names can repeat, and a new
     * FileOutputStream on an existing name overwrites that file.
     */
    public String makeCheckCode(){
        StringBuffer buffer = new StringBuffer();
        for (int i = 0;i<5;i++){
            // Math.random() is in [0, 1), so times 10 it is in [0, 10), and the int cast truncates
            // it to a digit from 0 to 9.
            int num = (int)(Math.random()*10);
            buffer.append(num);
        }
        return buffer.toString();
    }

    /**
     *    请求开始派餐接口
     */
    public void omlStartMeal(Context mContext,OMLOrderManageStartMealParamsBean info) {

        Map<String, String> map = new HashMap();
        // The params bean is serialised as it is, with no wrapper, unlike the statistics
        // presenter's requests, which set a data field first.
        String json = GsonUtil. Companion.getInstance().toJson(info);
        map.put("parame_entry_json", json);
        loadDataPostJson(mContext, Net.Companion.getHOST() + "orderfood/manage/startMeal", map, "orderfood/manage/startMeal", true);
    }

}
