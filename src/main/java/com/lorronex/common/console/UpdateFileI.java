/*
 * Uploads one file or a list of file paths as an ARouter IProvider, reporting through a
 * ProgressListener.
 */
package com.lorronex.common.console;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.List;

/**
 * 类描述：定义一个上传文件的行为接口
 */
public interface UpdateFileI extends IProvider {

    void updateSingFile(String path, ProgressListener listener);

    void updateFile(List<String> paths, ProgressListener listener);
}
