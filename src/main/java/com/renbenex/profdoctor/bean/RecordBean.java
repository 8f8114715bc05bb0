/*
 * One page of account entries as RecordList items, each a remark, a creation time and an amount,
 * all read-only.
 */
package com.renbenex.profdoctor.bean;

import java.util.List;

/**
 * 账户明细（分页）。
 */
public class RecordBean {
    private List<RecordList> list;

    public List<RecordList> getList() {
        return list;
    }

    public static class RecordList {
        private String remark;
        private String created_at;
        /**
         * The amount is a string, null when unset.
         */
        private String money;

        public String getRemark() {
            return remark;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getMoney() {
            return money;
        }
    }
}
