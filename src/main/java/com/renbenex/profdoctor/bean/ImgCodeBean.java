/*
 * Neither field has a setter here, so both getters return null until the fields are assigned
 * elsewhere.
 */
package com.renbenex.profdoctor.bean;

/**
 * 图形验证码：key 随短信请求回传，img 为验证码图片地址。
 */
public class ImgCodeBean {
    private String key;
    private String img;

    public String getKey() {
        return key;
    }

    public String getImg() {
        return img;
    }
}
