/*
 * Holds the parsed province, city and district tree. One nested type serves every level, so
 * walking down means calling getChildren until it returns null.
 */
package com.welmenix.common.bean;

import java.util.List;

/**
 * assets/citys.json：省 → 市 → 区三级，每级同一结构（areaName + children）。
 */
public class AddressJsonBean {
    private List<AddressBean> list;

    public List<AddressBean> getList() {
        return list;
    }

    public static class AddressBean {
        private String areaName;
        /**
         * 下一级；区一级没有，为 null。
         */
        private List<AddressBean> children;

        public String getAreaName() {
            return areaName;
        }

        public List<AddressBean> getChildren() {
            return children;
        }
    }
}
