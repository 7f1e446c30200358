/*
 * Carries a course and its per-lesson video list. The outer object on BaseData holds one ValueBean
 * with course and subject fields, and that ValueBean holds a list of LessonVideoListBean rows with
 * ids, statuses, teacher details, URLs, size and time for each lesson video. All three levels
 * implement Serializable, so the whole tree can be written with Java serialization.
 */
package com.garsalix.teacher.bean.preparecourse;

import com.garsalix.teacher.common.base.BaseData;

import java.io.Serializable;
import java.util.List;

public class PrepareVideoPlayBean extends BaseData implements Serializable {

    /**
     * For Java serialization to write this field, ValueBean must be Serializable, which it is; the
     * same holds one level down for LessonVideoListBean.
     */
    private ValueBean value;



    public ValueBean getValue() {
        return value;
    }

    public void setValue(ValueBean value) {
        this.value = value;
    }


    /**
     * Static, so serializing a ValueBean does not pull in an enclosing PrepareVideoPlayBean, and
     * it can be deserialized on its own.
     */
    public static class ValueBean implements Serializable{
        private int courseFrequency;
        private int courseId;
        private String courseName;
        private int subjectId;
        private String subjectName;
        /**
         * This List field is serialized only if the runtime list object is itself Serializable, as
         * ArrayList is; a list class that is not makes writing the object throw
         * NotSerializableException.
         */
        private List<LessonVideoListBean> lessonVideoList;

        public void setCourseFrequency(int courseFrequency) {
            this.courseFrequency = courseFrequency;
        }

        public void setCourseId(int courseId) {
            this.courseId = courseId;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        /**
         * Keeps the given list reference rather than a copy, so later edits to that list show
         * through getLessonVideoList.
         */
        public void setLessonVideoList(List<LessonVideoListBean> lessonVideoList) {
            this.lessonVideoList = lessonVideoList;
        }

        public void setSubjectId(int subjectId) {
            this.subjectId = subjectId;
        }

        public void setSubjectName(String subjectName) {
            this.subjectName = subjectName;
        }

        public int getCourseFrequency() {
            return courseFrequency;
        }

        public int getCourseId() {
            return courseId;
        }

        public String getCourseName() {
            return courseName;
        }

        public int getSubjectId() {
            return subjectId;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public List<LessonVideoListBean> getLessonVideoList() {
            return lessonVideoList;
        }

        /**
         * One lesson-video row. Unlike the row type in CourseBean, several ids and statuses here
         * are long, and some getters return Object.
         */
        public static class LessonVideoListBean implements Serializable{
            private int courseId;
            private String courseName;
            private int lesson;
            private String lessonName;
            private int masterUploadStatus;
            /**
             * masterVideoId and myselfVideoId are long while prepareVideoId stays int, so code
             * copying ids between them must widen or narrow accordingly.
             */
            private long masterVideoId;
            private long materStatus;
            private long myselfStatus;
            private int myselfUploadStatus;
            private long myselfVideoId;
            private String myselfVideoUrl;
            /**
             * prepareTeacherId, prepareTeacherName and prepareTeacherPic describe one teacher but
             * are set separately; nothing keeps them consistent.
             */
            private int prepareTeacherId;
            private String prepareTeacherName;
            private String prepareTeacherPic;
            private int prepareVideoId;
            private int schoolId;
            private int verifyStatus;
            private String videoTitle;
            private int authorityType; //权限类型
            private long videoSize;//视频容量
            private String videoUrl;
            private String videoTime;

            public int getVerifyStatus() {
                return verifyStatus;
            }

            public void setVerifyStatus(int verifyStatus) {
                this.verifyStatus = verifyStatus;
            }

            public String getVideoUrl() {
                return videoUrl;
            }

            public void setVideoUrl(String videoUrl) {
                this.videoUrl = videoUrl;
            }

            public String getCoverPicUrl() {
                return coverPicUrl;
            }

            public void setCoverPicUrl(String coverPicUrl) {
                this.coverPicUrl = coverPicUrl;
            }

            /**
             * Declared below its getter and setter, which is valid Java, since methods can use
             * fields declared anywhere in the class.
             */
            private String coverPicUrl;

            public long getVideoSize() {
                return videoSize;
            }

            /**
             * videoTime is a String, so any duration arithmetic needs parsing outside this class.
             */
            public String getVideoTime() {
                return videoTime;
            }

            public void setVideoTime(String videoTime) {
                this.videoTime = videoTime;
            }


            public void setCourseId(int courseId) {
                this.courseId = courseId;
            }

            public void setCourseName(String courseName) {
                this.courseName = courseName;
            }

            public void setLesson(int lesson) {
                this.lesson = lesson;
            }

            public void setLessonName(String lessonName) {
                this.lessonName = lessonName;
            }

            public void setMasterUploadStatus(int masterUploadStatus) {
                this.masterUploadStatus = masterUploadStatus;
            }

            public void setMasterVideoId(long masterVideoId) {
                this.masterVideoId = masterVideoId;
            }

            public void setMaterStatus(long materStatus) {
                this.materStatus = materStatus;
            }

            public void setMyselfStatus(long myselfStatus) {
                this.myselfStatus = myselfStatus;
            }

            public void setMyselfUploadStatus(int myselfUploadStatus) {
                this.myselfUploadStatus = myselfUploadStatus;
            }

            public void setMyselfVideoId(long myselfVideoId) {
                this.myselfVideoId = myselfVideoId;
            }

            public void setMyselfVideoUrl(String myselfVideoUrl) {
                this.myselfVideoUrl = myselfVideoUrl;
            }

            public void setPrepareTeacherId(int prepareTeacherId) {
                this.prepareTeacherId = prepareTeacherId;
            }

            public void setPrepareTeacherName(String prepareTeacherName) {
                this.prepareTeacherName = prepareTeacherName;
            }

            public void setPrepareTeacherPic(String prepareTeacherPic) {
                this.prepareTeacherPic = prepareTeacherPic;
            }

            public void setPrepareVideoId(int prepareVideoId) {
                this.prepareVideoId = prepareVideoId;
            }

            public void setSchoolId(int schoolId) {
                this.schoolId = schoolId;
            }

            public void setVideoTitle(String videoTitle) {
                this.videoTitle = videoTitle;
            }

            public void setAuthorityType(int authorityType) {
                this.authorityType = authorityType;
            }

            public int getCourseId() {
                return courseId;
            }

            public String getCourseName() {
                return courseName;
            }

            public int getLesson() {
                return lesson;
            }

            public String getLessonName() {
                return lessonName;
            }

            public int getMasterUploadStatus() {
                return masterUploadStatus;
            }

            public long getMasterVideoId() {
                return masterVideoId;
            }

            /**
             * Returns the long field autoboxed, so callers receive a Long typed as Object. For
             * example, a stored 2 gives a Long 2, which equals Long.valueOf(2L) but not
             * Integer.valueOf(2); cast to Long before comparing.
             */
            public Object getMaterStatus() {
                return materStatus;
            }

            /**
             * As with getMaterStatus, the long myselfStatus comes back as a boxed Long typed as
             * Object.
             */
            public Object getMyselfStatus() {
                return myselfStatus;
            }

            public int getMyselfUploadStatus() {
                return myselfUploadStatus;
            }

            /**
             * myselfVideoId is returned boxed as Object, while getMasterVideoId returns a
             * primitive long; cast to Long and unbox before comparing the two.
             */
            public Object getMyselfVideoId() {
                return myselfVideoId;
            }

            /**
             * Returns the String field typed as Object, so callers cast it back to String before
             * use; an unset field gives null.
             */
            public Object getMyselfVideoUrl() {
                return myselfVideoUrl;
            }

            public int getPrepareTeacherId() {
                return prepareTeacherId;
            }

            public String getPrepareTeacherName() {
                return prepareTeacherName;
            }

            /**
             * prepareTeacherPic, a String, is likewise returned as Object and needs a cast.
             */
            public Object getPrepareTeacherPic() {
                return prepareTeacherPic;
            }

            public int getPrepareVideoId() {
                return prepareVideoId;
            }

            public int getSchoolId() {
                return schoolId;
            }

            public String getVideoTitle() {
                return videoTitle;
            }

            public int getAuthorityType() {
                return authorityType;
            }
        }
    }
}
