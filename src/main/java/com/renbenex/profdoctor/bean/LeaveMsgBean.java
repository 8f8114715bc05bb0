/*
 * Holds the thread as LeaveMsgList entries, each pairing a question with its answer plus an int
 * read field.
 */
package com.renbenex.profdoctor.bean;

import java.util.List;

/**
 * 与一位患者的留言记录，按时间先后排列。
 */
public class LeaveMsgBean {
    private List<LeaveMsgList> list;

    public List<LeaveMsgList> getList() {
        return list;
    }

    public static class LeaveMsgList {
        private String question;
        private String answer;
        /**
         * Being an int, an unset value reads as 0 rather than null.
         */
        private int read;

        public String getQuestion() {
            return question;
        }

        public String getAnswer() {
            return answer;
        }

        public int getRead() {
            return read;
        }
    }
}
