package com.renbenex.profdoctor.bean;

/**
 * 版本更新信息（接口已声明，暂无调用方读取字段）。
 */
public class UpdateInfo {
}
