/*
 * Holds a server response whose value is one previously written course feedback record. The record
 * combines the student, teacher, class and course names with the feedback text, a voice clip,
 * images, and the evaluation, homework and examination sections. The outer class only wraps the
 * single ValueBean. A JSON library such as Gson fills its fields by name, and callers read them
 * through the getters. Each text section has its own matching image string field.
 */
package com.garsalix.teacher.bean.coursefeedback;

import com.google.gson.annotations.SerializedName;
import com.garsalix.teacher.common.base.BaseData;

/**
 * Adds only the value payload on top of BaseData; anything else the response carries lives in the
 * base class.
 */
public class PreviousBean extends BaseData {

    private ValueBean value;

    public ValueBean getValue() {
        return value;
    }

    public void setValue(ValueBean value) {
        this.value = value;
    }

    /**
     * Every field starts as null, 0 or false until it is set, so a missing JSON key leaves that
     * default in place rather than failing.
     */
    public static class ValueBean {

        private String studentName;
        private String teacherName;
        private String classCourseName;
        private String className;
        private String content;
        /**
         * The voice clip is kept as a string, and its duration is held separately in voiceTime as
         * a long; nothing here ties the two together or checks that both are present.
         */
        private String voice;
        private long voiceTime;
        private String contentImage;
        /**
         * feedbackTime stays a string exactly as received, with no date parsing here, so any
         * change of format reaches whoever displays it unchanged.
         */
        private String feedbackTime;
        /**
         * shareType is a plain int code; this class defines no named values for it and accepts any
         * number.
         */
        private int shareType;
        private String evaluation;
        private String evaluationImage;
        private String homework;
        private String homeworkImage;
        private String studentHeadPic;
        private String examination;
        private String examinationImage;
        /**
         * The annotation maps the JSON key "code" onto codeX, so the payload uses code while Java
         * callers use getCodeX and setCodeX; renaming the field is harmless, but changing the
         * annotation changes which key is read.
         */
        @SerializedName("code")
        private int codeX;

        public String getStudentName() {
            return studentName;
        }

        public void setStudentName(String studentName) {
            this.studentName = studentName;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public void setTeacherName(String teacherName) {
            this.teacherName = teacherName;
        }

        public String getClassCourseName() {
            return classCourseName;
        }

        public void setClassCourseName(String classCourseName) {
            this.classCourseName = classCourseName;
        }

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getVoice() {
            return voice;
        }

        public void setVoice(String voice) {
            this.voice = voice;
        }

        public long getVoiceTime() {
            return voiceTime;
        }

        public void setVoiceTime(long voiceTime) {
            this.voiceTime = voiceTime;
        }

        public String getContentImage() {
            return contentImage;
        }

        public void setContentImage(String contentImage) {
            this.contentImage = contentImage;
        }

        public String getFeedbackTime() {
            return feedbackTime;
        }

        public void setFeedbackTime(String feedbackTime) {
            this.feedbackTime = feedbackTime;
        }

        public int getShareType() {
            return shareType;
        }

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }

        public String getEvaluation() {
            return evaluation;
        }

        public void setEvaluation(String evaluation) {
            this.evaluation = evaluation;
        }

        public String getEvaluationImage() {
            return evaluationImage;
        }

        public void setEvaluationImage(String evaluationImage) {
            this.evaluationImage = evaluationImage;
        }

        public String getHomework() {
            return homework;
        }

        public void setHomework(String homework) {
            this.homework = homework;
        }

        public String getHomeworkImage() {
            return homeworkImage;
        }

        public void setHomeworkImage(String homeworkImage) {
            this.homeworkImage = homeworkImage;
        }

        public String getStudentHeadPic() {
            return studentHeadPic;
        }

        public void setStudentHeadPic(String studentHeadPic) {
            this.studentHeadPic = studentHeadPic;
        }

        public String getExamination() {
            return examination;
        }

        public void setExamination(String examination) {
            this.examination = examination;
        }

        public String getExaminationImage() {
            return examinationImage;
        }

        public void setExaminationImage(String examinationImage) {
            this.examinationImage = examinationImage;
        }

        public int getCodeX() {
            return codeX;
        }

        public void setCodeX(int codeX) {
            this.codeX = codeX;
        }
    }
}
