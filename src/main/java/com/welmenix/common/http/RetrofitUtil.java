/*
 * Builds the multipart part for uploading one image through Retrofit. OkHttp reads the file when
 * the request body is written, so it must still exist at send time.
 */
package com.welmenix.common.http;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class RetrofitUtil {

    /**
     * 单个图片文件转成表单 part：part 名为 partName，文件名为 file 的名字，类型 image/*。
     */
    public static MultipartBody.Part filesToMultipartBodyParts(File file, String partName) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
        return MultipartBody.Part.createFormData(partName, file.getName(), requestBody);
    }
}
