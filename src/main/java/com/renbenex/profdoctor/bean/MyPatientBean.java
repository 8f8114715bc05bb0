/*
 * Holds one page of PatientBean entries, each a read-only patient summary with avatar, name,
 * nickname and two sums.
 */
package com.renbenex.profdoctor.bean;

import java.util.List;

/**
 * 我的患者（分页）。
 */
public class MyPatientBean {
    private List<PatientBean> list;

    public List<PatientBean> getList() {
        return list;
    }

    public static class PatientBean {
        private String avatar;
        private String name;
        private String nickname;
        /**
         * Both sums are strings, so a caller must parse them before any arithmetic; an unset value
         * is null.
         */
        private String sum_money;
        private String sum_commission;

        public String getAvatar() {
            return avatar;
        }

        public String getName() {
            return name;
        }

        public String getNickname() {
            return nickname;
        }

        public String getSum_money() {
            return sum_money;
        }

        public String getSum_commission() {
            return sum_commission;
        }
    }
}
