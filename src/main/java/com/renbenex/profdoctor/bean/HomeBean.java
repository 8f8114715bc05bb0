/*
 * Holds the consultation list as HomeMsgList rows, each giving a member's id, name, avatar,
 * creation time, question and unread count. No member shown assigns these fields, so the getters
 * only read them.
 */
package com.renbenex.profdoctor.bean;

import java.util.List;

/**
 * 问诊列表，每位患者一行。
 */
public class HomeBean {
    private List<HomeMsgList> list;

    public List<HomeMsgList> getList() {
        return list;
    }

    public static class HomeMsgList {
        private String member_id;
        private String member_name;
        private String member_avatar;
        private String created_at;
        private String question;
        /**
         * A plain int, so an unset value reads as 0, where the string fields read as null.
         */
        private int unread;

        public String getMember_id() {
            return member_id;
        }

        public String getMember_name() {
            return member_name;
        }

        public String getMember_avatar() {
            return member_avatar;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getQuestion() {
            return question;
        }

        public int getUnread() {
            return unread;
        }
    }
}
