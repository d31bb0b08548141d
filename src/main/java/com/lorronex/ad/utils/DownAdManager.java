/*
 * Downloads one ad material file into the ad directory. It records the file in the material table
 * only when the MD5 check passes. URLs that are empty, already in the table, or without a
 * recognized file extension are skipped. The file is named from the current time plus the matched
 * extension. When the download finishes, the callback compares the backend MD5 with the MD5 the
 * downloader reports. On a match it saves the local path; on a mismatch or error it deletes the
 * file.
 */
package com.lorronex.ad.utils;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.download.library.DownloadImpl;
import com.download.library.DownloadListenerAdapter;
import com.download.library.Extra;
import com.lorronex.ad.ADConstant;
import com.lorronex.common.utils.DiskUtil;
import com.lorronex.common.utils.Utils;
import com.lorronex.coremodel.db.DBHelper;
import com.lorronex.coremodel.db.dao.ADMaterial;
import com.lorronex.database.ADMaterialDao;

import java.io.File;
import java.util.List;

public class DownAdManager {

    private String TAG = Utils.getClassName(this);
    public void downFile(final Context context, ADMaterial material){

        if(TextUtils.isEmpty(material.getUrl())){
            return;
        }

        //判断是否存在
        if(isExists(material.getUrl())){
             Log.e(TAG,material.getUrl() + "广告已经存在 ");
             return;
        }

        String suffix = "";
        // The first file type whose value ends the lowercased URL sets the name. The stored
        // extension is the type's value, not the URL's own casing.
        for(ADConstant.ADFileType type : ADConstant.ADFileType.values()){
            if(material.getUrl().toLowerCase().endsWith(type.getValue())){
                suffix = System.currentTimeMillis() + "."+ type.getValue();
                break;
            }
        }

        // URLs with no recognized extension are never downloaded.
        if(TextUtils.isEmpty(suffix)){
             return;
        }

        final File path = new File(DiskUtil.getADDir());
        if(!path.exists()){
            // mkdir creates only the last directory level, so its parent must already exist.
            path.mkdir();
        }
        // Final so the download callback can delete or record this exact path.
        final String filePath = path.getAbsolutePath() + "/"+suffix;
        Log.e(TAG,"开始下载 : " + material.getUrl());


        DownloadImpl.getInstance(context)
                .url(material.getUrl())
                .target(filePath)
                .setUniquePath(false)
                .setForceDownload(true)
                .enqueue(new DownloadListenerAdapter() {
                    @Override
                    public boolean onResult(Throwable throwable, Uri path, String url, Extra extra) {
                        Log.e(TAG,"下载完成 : "+material.getUrl());
                        // This locally computed MD5 is only logged; the decision below uses the
                        // downloader's value.
                        String md5 = MD5Utils.md5ForFile(new File(filePath));
                        Log.e(TAG,"临时计算的MD5 ： "+md5 );
                        Log.e(TAG,"下载的MD5 ： "+extra.getFileMD5() );
                        Log.e(TAG,"后台的md5 ： "+material.getMd5() );
                        // A failed download goes straight to deletion without touching the backend
                        // MD5. On success, that MD5 must be non-null and is compared without
                        // regard to case.
                        if(throwable == null && material.getMd5().equalsIgnoreCase(extra.getFileMD5())){
                            toSaveDb(material,filePath);
                            Log.e(TAG,"保存数据库" );
                        }else{
                            // The target file path is used because the callback's Uri may be null.
                            File file =  new File(filePath);
                            file.delete();
                            Log.e(TAG,"md5 不同删除文件" );
                        }
                        return super.onResult(throwable, path, url, extra);
                    }
                });

    }

    /**
     * 判断资源是否存在
     * @param url
     */
    private boolean isExists(String url){
        // Any row with this URL counts as present, whether or not its file is still on disk.
        List<ADMaterial> list =  DBHelper.Companion.getInstance().getDaoSession().getADMaterialDao().queryBuilder()
                .where(ADMaterialDao.Properties.Url.eq(url)).list();
        if(list.size()>0){
            ADMaterial m =  list.get(0);
            Log.e(TAG,"已经存在 id : "+m.getUrl() + " filePath : "+m.getFileName());
            return  true;
        }else{
            return  false;
        }
    }

    /**
     * 保存数据库
     * @param material
     * @param filePath
     */
    private void toSaveDb(ADMaterial material, String filePath) {
        // The path is stored on the given material before saving. changeAD reads it back as the
        // splash file.
        material.setFileName(filePath);
        DBHelper.Companion.getInstance().getDaoSession().getADMaterialDao().save(material);
    }


}
