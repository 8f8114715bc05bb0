/*
 * Read-only; getUrl returns null until the field is assigned elsewhere.
 */
package com.renbenex.profdoctor.bean;

/**
 * 上传结果：文件地址。
 */
public class UploadImgBean {
    private String url;

    public String getUrl() {
        return url;
    }
}
