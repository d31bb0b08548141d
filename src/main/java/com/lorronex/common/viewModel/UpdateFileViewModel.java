/*
 * Uploads files through NetWorkModel and reports progress, results and failures to a
 * ProgressListener. It also serves as an ARouter-created implementation of UpdateFileI. updateFile
 * sends a list of paths one request at a time: it removes each path before its request and calls
 * itself again from onComplete until the list is empty. updateSingFile sends a single file either
 * through updateFile or, from 5 × 1024 × 1024 bytes up, through a chunked flow. In that flow,
 * createBlockTask asks the server for a task and a part count, updateBlock sends the parts in
 * order, and uploadComplete closes the task. The chunked flow keeps the part counter, part count
 * and block size in instance fields shared by these callbacks, and resets them to part 1 and block
 * size 0 after the last part or any failure.
 */
package com.lorronex.common.viewModel;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorronex.common.base.BaseApplication;
import com.lorronex.common.base.BaseViewModel;
import com.lorronex.common.console.UpdateFileI;
import com.lorronex.common.console.ProgressListener;
import com.lorronex.common.http.BaseResponse;
import com.lorronex.common.network.NetWorkModel;
import com.lorronex.common.network.entity.UpdateBlockEntity;
import com.lorronex.common.network.entity.UpdateEntity;
import com.lorronex.common.network.entity.UpdateTaskEntity;
import com.lorronex.common.utils.MD5Utils;
import com.lorronex.common.utils.OperatingEnvironmentUtil;
import com.lorronex.common.utils.RxUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

@Route(path = "/updateFileMoss/news")
public class UpdateFileViewModel extends BaseViewModel implements UpdateFileI {

    /**
     * The log tag comes from the runtime class, so a subclass logs under its own name.
     */
    private final String  TAG= getClass().getSimpleName();

    /**
     * 网络请求对象
     */
    private NetWorkModel mNetWorkModel;

    public UpdateFileViewModel(Application application) {
        super(application);
        mNetWorkModel = new NetWorkModel();
    }

    /** ARouter creates the "/updateFileMoss/news" provider without arguments. */
    public UpdateFileViewModel() {
        this(BaseApplication.getInstance());
    }

    /**
     * Overrides the interface hook without doing any work; the network model is already built in
     * the constructor.
     */
    @Override
    public void init(Context context) {
    }

    /**
     * 目标平台ID
     */
    private final String TARGET_ID= "zgdlq";

    /**
     * 文件总块数
     */
    private int totalCount=0;
    /**
     * 当前上传块数
     */
    private  int curCount=1;
    /**
     * 每个分块的大小
     */
    private  int blockSize=0;

    /**
     * 上传进度条
     */
    private long progress=0L;

    /**
     * 上传条数大小
     */
    private int size=0;

    /**
     * 初始化进度条
     */
    public void initUpdateFileProgress(){
        // Clearing progress makes the next updateFile call recompute the per-file step from the
        // size of its list.
        progress=0L;
        size=0;
    }

    /**
     * Uploads the head of the list and, once that request completes, calls itself with whatever is
     * left. The list must be modifiable because entries are removed from it, and the callbacks see
     * the same list through the final parameter.
     */
    public void updateFile(final List<String> path, final ProgressListener progressListener) {
        // An empty or null list ends a run: the counters are cleared and the listener receives
        // count 0 with progress 100 as its final report.
        if (path == null || path.isEmpty()) {
            this.initUpdateFileProgress();
            progressListener.onProgress(size, 100L);
            return;
        }
        // Only the first call of a run sets the per-file step, using integer division. For
        // example, 3 files give 100/3 = 33, so the reports read 33, 66 and 99 before the final
        // 100.
        if(progress==0L){
            //第一次上传，记录进度条单位大小
            progress=100/path.size();
        }


        Iterator<String> iterator = path.iterator();
        Map<String, Object> params = new HashMap<>(2);
        File file = new File(iterator.next());
        params.put("multipartFile", file);
        // The path is removed before the request, so path.isEmpty() in onNext is true exactly when
        // this was the last file.
        iterator.remove();

        // size counts the files sent in this run and multiplies the step in the progress report.
        size++;
        Map<String, String> map1 = new HashMap<>(1);
        map1.put("type", "file");


        // The file goes in the multipart map and type=file in the text map, under the
        // environment's target ID.
        mNetWorkModel.updateFile(OperatingEnvironmentUtil.getInstance().getTargetId(),params, map1)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<UpdateEntity>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Progress is reported when a request starts rather than when it finishes,
                        // so the first file already shows one full step.
                        progressListener.onProgress(size, size*progress);
                    }

                    @Override
                    public void onNext(BaseResponse<UpdateEntity> response) {
                        if (response.getCode() == 0) {
                            if (response.getData() != null&&progressListener != null) {
                                // The first argument tells the listener whether this was the last
                                // file; the URL comes from the returned entity.
                                progressListener.onNext(path.isEmpty(), response.getData().getUrl(),null,response.getData());
                            }
                        } else {
                            if (progressListener != null) {
                                // A rejected file is reported here while the remaining paths stay
                                // in the list.
                                progressListener.onFain(response.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (progressListener != null&&e!=null) {
                            progressListener.onFain(e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Only a completed request moves on to the next path. An error goes to
                        // onError instead, which stops the run and leaves the rest of the list
                        // unsent.
                        updateFile(path, progressListener);
                    }

                });
    }


    /**
     * 上传单个文件，大于等于5M时分块上传
     */
    public void updateSingFile(final String path, final ProgressListener progressListener){
        File file = new File(path);
        if (file.exists()) {
            // Files of 5,242,880 bytes or more take the chunked path. Smaller files go through
            // updateFile as a one-item list.
            if (isFileOver20Mb(file)) {
                // 文件大小不小于5M，分块上传
                this.createBlockTask(file, progressListener);
            } else {
                // 文件大小小于5M
                List<String> list=new ArrayList<>();
                // A new ArrayList is built because updateFile removes entries from the list it is
                // given.
                list.add(path);
                // Resetting first makes the step 100/1 = 100 for this single file.
                this.initUpdateFileProgress();
                this.updateFile(list, progressListener);
            }
        }else{
            // A missing file is reported straight away, and no counters are touched.
            progressListener.onFain("文件不存在");
        }

    }


    /**
     * Registers a chunked upload with the server. The part count and task ID in the reply drive
     * updateBlock.
     */
    private void createBlockTask(final File file, final  ProgressListener progressListener) {
        //文件后缀
        String[] fileNameList = file.getName().split("\\.");
        // The text after the last dot becomes contentType; a name with no dot gives the whole
        // name.
        String contentType = fileNameList[fileNameList.length - 1];

        //分块的创建
        Map<String, String> params = new HashMap<>();
        // 文件名字
        params.put("fileName",file.getName());
        // 文件md5
        params.put("md5",MD5Utils.md5ForFile(file));
        // 文件类型（后缀）
        params.put("contentType",contentType);
        // 文件大小
        params.put("fileSize",String.valueOf(file.length()));
        // 目标平台ID
        params.put("bucketId",OperatingEnvironmentUtil.getInstance().getTargetId());
        // 任务类型
        params.put("type","file");


        mNetWorkModel.updateBlockTask(OperatingEnvironmentUtil.getInstance().getTargetId(),params)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<UpdateTaskEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<UpdateTaskEntity>response) {
                        if (response.getCode() == 0) {
                            // The server decides the number of parts. totalCount limits the part
                            // loop in updateBlock and selects the last-part case in getFileCut.
                            totalCount = response.getData().getPartCount();
                            // blockSize is computed only when it is 0, which every earlier end of
                            // a chunked upload has restored.
                            if(blockSize==0){
                                blockSize=getBlockSize(file.length(),totalCount);
                            }
                            Log.e(TAG,"文件总块数："+totalCount+" ,文件总大小: "+file.length()+",计算出的分片大小:"+blockSize);
                            // Sending starts from curCount, which every earlier end of a chunked
                            // upload left at 1.
                            updateBlock(file,response.getData().getUuid(),progressListener);
                        }else{
                            progressListener.onFain(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        progressListener.onFain(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends part curCount of the task. On an accepted reply it either requests the next part or
     * closes the task after the last one.
     */
    private void updateBlock(File file, String taskId, final ProgressListener progressListener) {
        // A null part means the read failed, so the shared counters are reset before the failure
        // is reported.
        byte[] part=getFileCut(file,curCount,blockSize);
        if(part==null){
            blockSize=0;
            curCount=1;
            progressListener.onFain("文件读取失败");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        // 文件流
        params.put("file",part);
        // 当前块数
        params.put("partNo",String.valueOf(curCount));
        // 文件上传任务ID
        params.put("taskId",taskId);
        // 文件名（包含后缀）
        params.put("fileName",file.getName());
        // The third argument joins the file name and the part number; for example, "a.zip" and
        // part 3 give "a.zip3".
        mNetWorkModel.updateBlock(taskId, params,file.getName()+curCount)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<UpdateBlockEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<UpdateBlockEntity> updateBlockEntityBaseResponse) {
                        // A code of 0 or 400271302 counts as an accepted part, and any other code
                        // ends the upload.
                        if(updateBlockEntityBaseResponse.getCode()==0||updateBlockEntityBaseResponse.getCode()==400271302){
                            // Progress is computed after the increment, once the next part has
                            // been requested. For example, with 4 parts, acceptance of part 1
                            // reports 2/4*100 = 50.
                            if(curCount<totalCount){
                                curCount++;
                                updateBlock(file,taskId,progressListener);
                                if(progressListener!=null){
                                    progressListener.onProgress(0,(long)(curCount*1.0f/totalCount*100));
                                }
                            }else {
                                // Clears blockSize and the part counter so the next task computes
                                // its own from its file length and part count and starts at part 1.
                                blockSize=0;
                                curCount=1;
                                uploadComplete(taskId,progressListener);
                            }
                        }else{
                            // The upload ends here, so shared state is cleared and a later
                            // createBlockTask recomputes the block size and starts again at part
                            // 1.
                            blockSize=0;
                            curCount=1;
                            progressListener.onFain(updateBlockEntityBaseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors reset the shared state in the same way as a rejected part.
                        blockSize=0;
                        curCount=1;
                        progressListener.onFain(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Closes the chunked task. A successful reply is passed on as the final result, with the
     * last-file flag true and the virtual path as the URL.
     */
    private void uploadComplete(String taskId, final ProgressListener progressListener) {

        // Sends status "2", asyncCover true and metaRequired false to the completion request.
        Map<String, Object> params = new HashMap<>(3);
        // 文件上传状态
        params.put("status", "2");
        params.put("asyncCover", true);
        //是否需要元数据
        params.put("metaRequired", false);
        mNetWorkModel.uploadComplete(OperatingEnvironmentUtil.getInstance().getTargetId(),taskId, params)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<UpdateEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        
                    }

                    @Override
                    public void onNext(BaseResponse<UpdateEntity> updateEntityBaseResponse) {
                        // Missing data counts as a failure even when the code is 0.
                        if(updateEntityBaseResponse.getData()!=null&&updateEntityBaseResponse.getCode()==0){
                            progressListener.onNext(true,updateEntityBaseResponse.getData().getVirtualPath(),null,updateEntityBaseResponse.getData());
                        }else{
                            progressListener.onFain(updateEntityBaseResponse.getMessage());
                        }



                    }

                    @Override
                    public void onError(Throwable e) {
                        progressListener.onFain(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     * 判断文件是否大于5M
     *
     * @param file 需要验证的文件
     * @return true是，false否
     */
    private boolean isFileOver20Mb(File file) {
        // 5 * 1024 * 1024 is 5,242,880 bytes, and the comparison is inclusive, so a file of
        // exactly that size is chunked.
        return file.length() >= 5 * 1024 * 1024;
    }
    /**
     * 计算每个文件块的大小
     * @param fileLength   文件总大小
     * @param partCount   分块总量
     * @return 每一块的大小
     */
    private int getBlockSize(Long fileLength, int partCount){
        // For example, 10,000,000 bytes in 3 parts gives 3,333,333 bytes per part. The leftover
        // byte goes into the last part, because getFileCut sizes that part by whatever remains.
        return (int)Math.ceil(fileLength/partCount);
    }

    /**
     * 截取文件中的某一块
     * @param file
     * @param partNo
     * @param blockSize
     * @return
     */
    private byte[] getFileCut(File file, int partNo, int blockSize) {
        // The offset of a part is blockSize*(partNo-1), multiplied as a long so it cannot overflow
        // int. The length is whatever remains of the file from that offset.
        byte[] buffer = null;
        //计算文件大小
        long size=file.length();
        //计算每一块在文件中的偏移量
        long seek=(long)blockSize*(partNo-1);
        //计算出所要开辟的接受数组的大小
        int Truelength= (int) (size-seek);

        // Parts before the last get blockSize bytes, or fewer if the file ends sooner. The last
        // part takes everything left, for example 3,333,334 bytes for part 3 of a 10,000,000-byte
        // file.
        if(partNo<totalCount){
            if(Truelength>=blockSize){
                buffer=new byte[blockSize];
            }else{
                buffer=new byte[Truelength];
            }
        }else {
            // 最后一块按照实际长度开辟
            buffer=new byte[Truelength];
        }

        // Read errors are logged and null is returned instead of the buffer.
        RandomAccessFile raf =null;
        // In both branches the requested length equals buffer.length, so the read asks for the
        // whole buffer starting at the offset.
        try {
            //选择文件路径
             raf = new RandomAccessFile(file,"r");
            //移动到指定位置
             raf.seek(seek);
             //每一块定义某一块的大小，最后一块对其进行特殊处理，否则数组索引越界
            if(Truelength>=blockSize){
                //每一块大小刚好（最后一块连同余下的字节）
                raf.read(buffer,0,buffer.length);
            }else{
                //最后一块会超出指定范围
                raf.read(buffer,0,Truelength);
            }
            Log.e(TAG,"第"+partNo+"块大小"+buffer.length);
        }  catch (IOException e) {
            e.printStackTrace();
            // An IOException discards the partly filled buffer, so the caller's null check reports
            // a read failure.
            buffer=null;
        } finally {
            // The file is closed on every path, including after a failed read.
            if (raf != null) {
                try {
                    raf.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }


        return buffer;
    }
}
