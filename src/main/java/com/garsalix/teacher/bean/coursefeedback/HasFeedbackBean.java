/*
 * Holds one page of written feedback: one ValueBean carries a hasNextPage flag and a list of
 * ListBean rows, each with a student's name, head picture, time, the content, evaluation and
 * homework text, plus a nested ShareMessageBean holding a share URL. All types are plain field
 * holders whose getters return exactly what the setters stored.
 */
package com.garsalix.teacher.bean.coursefeedback;

import com.garsalix.teacher.common.base.BaseData;

import java.io.Serializable;
import java.util.List;

/**
 * 已反馈列表 (one page of written feedback)
 */
public class HasFeedbackBean extends BaseData {

    /**
     * Null until setValue is called, so reading a row needs getValue, getList and the element to
     * be non-null in turn.
     */
    private ValueBean value;

    public ValueBean getValue() {
        return value;
    }

    public void setValue(ValueBean value) {
        this.value = value;
    }

    public static class ValueBean implements Serializable {

        /**
         * A primitive that defaults to false when never set.
         */
        private boolean hasNextPage;
        private List<ListBean> list;

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public void setHasNextPage(boolean hasNextPage) {
            this.hasNextPage = hasNextPage;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements Serializable {

            private String studentName;
            private String studentHeadPic;
            /**
             * feedbackTime stays text; no date parsing or formatting happens here.
             */
            private String feedbackTime;
            private String content;
            private String evaluation;
            private String homework;
            /**
             * The share URL sits one level deeper, so a row's URL is
             * getShareMessage().getShareUrl(), and the middle object is null when never set.
             */
            private ShareMessageBean shareMessage;

            public String getStudentName() {
                return studentName;
            }

            public void setStudentName(String studentName) {
                this.studentName = studentName;
            }

            public String getStudentHeadPic() {
                return studentHeadPic;
            }

            public void setStudentHeadPic(String studentHeadPic) {
                this.studentHeadPic = studentHeadPic;
            }

            public String getFeedbackTime() {
                return feedbackTime;
            }

            public void setFeedbackTime(String feedbackTime) {
                this.feedbackTime = feedbackTime;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getEvaluation() {
                return evaluation;
            }

            public void setEvaluation(String evaluation) {
                this.evaluation = evaluation;
            }

            public String getHomework() {
                return homework;
            }

            public void setHomework(String homework) {
                this.homework = homework;
            }

            public ShareMessageBean getShareMessage() {
                return shareMessage;
            }

            public void setShareMessage(ShareMessageBean shareMessage) {
                this.shareMessage = shareMessage;
            }

            /**
             * Serializable like its outer row, which a Serializable ListBean needs, since a
             * non-null field of a type that is not Serializable makes writing the row throw.
             */
            public static class ShareMessageBean implements Serializable {

                private String shareUrl;

                public String getShareUrl() {
                    return shareUrl;
                }

                public void setShareUrl(String shareUrl) {
                    this.shareUrl = shareUrl;
                }
            }
        }
    }
}
