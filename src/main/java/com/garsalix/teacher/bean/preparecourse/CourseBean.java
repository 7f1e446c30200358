/*
 * Describes one page of course rows. The outer object on BaseData holds a ValueBean, which carries
 * paging fields, a course and subject name, and a list of ListBean rows, one per lesson video.
 * Every member is a plain field behind a getter and setter with no validation, so keeping the
 * paging fields consistent with each other and with the row list rests on whoever fills them.
 */
package com.garsalix.teacher.bean.preparecourse;

import com.garsalix.teacher.common.base.BaseData;

import java.util.List;

/**
 * 录视频课程列表信息
 */
public class CourseBean extends BaseData {

    /**
     * Null until setValue runs; getValue then returns that same ValueBean instance, so changes
     * made through it are seen by every holder of this CourseBean.
     */
    private ValueBean value;

    public ValueBean getValue() {
        return value;
    }

    public void setValue(ValueBean value) {
        this.value = value;
    }

    /**
     * Static nested class, so instances can be built without a CourseBean and hold no hidden
     * reference to one.
     */
    public static class ValueBean {
        private String courseName;
        /**
         * None of these paging fields is derived from another. Setting pageNum to 3, for example,
         * leaves nextPage, prePage, hasNextPage and isLastPage as they were, so a caller changing
         * one must update the rest itself.
         */
        private int endRow;
        private int firstPage;
        private boolean hasNextPage;
        private boolean hasPreviousPage;
        /**
         * Because this field name itself starts with is, its getter becomes isIsFirstPage and its
         * setter setIsFirstPage. JavaBeans introspection therefore sees a boolean property named
         * isFirstPage, which stays distinct from the int property firstPage read through
         * getFirstPage.
         */
        private boolean isFirstPage;
        private boolean isLastPage;
        private int lastPage;
        private int navigatePages;
        private int nextPage;
        /**
         * Typed as Object, so it accepts any value; readers must check its runtime type before
         * casting.
         */
        private Object orderBy;
        private int pageNum;
        private int pageSize;
        private int pages;
        private int prePage;
        private int size;
        private int startRow;
        /**
         * subjectName and courseName sit on the page object, while each ListBean row has its own
         * courseName; the two are stored separately and may differ.
         */
        private String subjectName;
        private int total;
        /**
         * list and navigatepageNums stay null until set. setList and setNavigatepageNums keep the
         * caller's list reference, so later edits to that list show through getList and
         * getNavigatepageNums.
         */
        private List<ListBean> list;
        /**
         * Elements are boxed Integers; unboxing a null element into an int throws
         * NullPointerException.
         */
        private List<Integer> navigatepageNums;

        public String getCourseName() {
            return courseName;
        }

        public int getEndRow() {
            return endRow;
        }

        public int getFirstPage() {
            return firstPage;
        }

        public int getLastPage() {
            return lastPage;
        }

        public List<ListBean> getList() {
            return list;
        }

        public int getNavigatePages() {
            return navigatePages;
        }

        public List<Integer> getNavigatepageNums() {
            return navigatepageNums;
        }

        public int getNextPage() {
            return nextPage;
        }

        public Object getOrderBy() {
            return orderBy;
        }

        public int getPageNum() {
            return pageNum;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getPages() {
            return pages;
        }

        public int getPrePage() {
            return prePage;
        }

        public int getSize() {
            return size;
        }

        public int getStartRow() {
            return startRow;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public int getTotal() {
            return total;
        }

        /**
         * Boolean getters add is to the field name, so hasNextPage is read through isHasNextPage
         * and hasPreviousPage through isHasPreviousPage.
         */
        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public boolean isHasPreviousPage() {
            return hasPreviousPage;
        }

        public boolean isIsFirstPage() {
            return isFirstPage;
        }

        public boolean isIsLastPage() {
            return isLastPage;
        }

        /**
         * Setters assign straight to the field with no range or null checks, so a negative page
         * number or a null courseName is stored as given.
         */
        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public void setEndRow(int endRow) {
            this.endRow = endRow;
        }

        public void setFirstPage(int firstPage) {
            this.firstPage = firstPage;
        }

        public void setHasNextPage(boolean hasNextPage) {
            this.hasNextPage = hasNextPage;
        }

        public void setHasPreviousPage(boolean hasPreviousPage) {
            this.hasPreviousPage = hasPreviousPage;
        }

        public void setIsFirstPage(boolean isFirstPage) {
            this.isFirstPage = isFirstPage;
        }

        public void setIsLastPage(boolean isLastPage) {
            this.isLastPage = isLastPage;
        }

        public void setLastPage(int lastPage) {
            this.lastPage = lastPage;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setNavigatePages(int navigatePages) {
            this.navigatePages = navigatePages;
        }

        public void setNavigatepageNums(List<Integer> navigatepageNums) {
            this.navigatepageNums = navigatepageNums;
        }

        public void setNextPage(int nextPage) {
            this.nextPage = nextPage;
        }

        public void setOrderBy(Object orderBy) {
            this.orderBy = orderBy;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public void setPrePage(int prePage) {
            this.prePage = prePage;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public void setStartRow(int startRow) {
            this.startRow = startRow;
        }

        public void setSubjectName(String subjectName) {
            this.subjectName = subjectName;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * One lesson-video row. All ids and statuses are ints that read 0 when never set, so
         * within this class a 0 cannot be told apart from a missing value.
         */
        public static class ListBean {
            private int authorityType;
            /**
             * courseId, prepareVideoId and the other ids here are ints, unlike the long video ids
             * in PrepareVideoPlayBean's rows, so values above 2147483647 cannot be held.
             */
            private int courseId;
            private String courseName;
            private int courseStatus;
            private String coverPicUrl;
            private int lesson;
            private String lessonName;
            /**
             * The master and myself fields come in parallel sets (upload status, video id) and are
             * stored independently; nothing here keeps a video id in step with its upload status.
             */
            private int masterUploadStatus;
            private int masterVideoId;
            private int materStatus;
            private int myselfStatus;
            private int myselfUploadStatus;
            private int myselfVideoId;
            /**
             * myselfVideoUrl and videoUrl are separate strings; either can be null while the other
             * is set.
             */
            private String myselfVideoUrl;
            private int prepareTeacherId;
            private String prepareTeacherName;
            /**
             * prepareTeacherPic and coverPicUrl are plain strings; nothing here checks that they
             * form a valid URL.
             */
            private String prepareTeacherPic;
            private int prepareVideoId;
            private int schoolId;
            private int verifyStatus;//校验老师教师状态
            private int videoTeacherId;
            /**
             * videoTime is kept as a String, not a number, so any parsing or formatting of it
             * happens outside this class.
             */
            private String videoTime;
            private String videoTitle;
            private String videoUrl;

            /**
             * Getters return fields exactly as stored, with no defaults substituted; String
             * getters can return null.
             */
            public int getAuthorityType() {
                return authorityType;
            }

            public int getCourseId() {
                return courseId;
            }

            public String getCourseName() {
                return courseName;
            }

            public int getCourseStatus() {
                return courseStatus;
            }

            public String getCoverPicUrl() {
                return coverPicUrl;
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

            public int getMasterVideoId() {
                return masterVideoId;
            }

            public int getMaterStatus() {
                return materStatus;
            }

            public int getMyselfStatus() {
                return myselfStatus;
            }

            public int getMyselfUploadStatus() {
                return myselfUploadStatus;
            }

            public int getMyselfVideoId() {
                return myselfVideoId;
            }

            public String getMyselfVideoUrl() {
                return myselfVideoUrl;
            }

            public int getPrepareTeacherId() {
                return prepareTeacherId;
            }

            public String getPrepareTeacherName() {
                return prepareTeacherName;
            }

            public String getPrepareTeacherPic() {
                return prepareTeacherPic;
            }

            public int getPrepareVideoId() {
                return prepareVideoId;
            }

            public int getSchoolId() {
                return schoolId;
            }

            public int getVerifyStatus() {
                return verifyStatus;
            }

            public int getVideoTeacherId() {
                return videoTeacherId;
            }

            public String getVideoTime() {
                return videoTime;
            }

            public String getVideoTitle() {
                return videoTitle;
            }

            public String getVideoUrl() {
                return videoUrl;
            }

            public void setAuthorityType(int authorityType) {
                this.authorityType = authorityType;
            }

            public void setCourseId(int courseId) {
                this.courseId = courseId;
            }

            public void setCourseName(String courseName) {
                this.courseName = courseName;
            }

            public void setCourseStatus(int courseStatus) {
                this.courseStatus = courseStatus;
            }

            public void setCoverPicUrl(String coverPicUrl) {
                this.coverPicUrl = coverPicUrl;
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

            public void setMasterVideoId(int masterVideoId) {
                this.masterVideoId = masterVideoId;
            }

            public void setMaterStatus(int materStatus) {
                this.materStatus = materStatus;
            }

            public void setMyselfStatus(int myselfStatus) {
                this.myselfStatus = myselfStatus;
            }

            public void setMyselfUploadStatus(int myselfUploadStatus) {
                this.myselfUploadStatus = myselfUploadStatus;
            }

            public void setMyselfVideoId(int myselfVideoId) {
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

            public void setVerifyStatus(int verifyStatus) {
                this.verifyStatus = verifyStatus;
            }

            public void setVideoTeacherId(int videoTeacherId) {
                this.videoTeacherId = videoTeacherId;
            }

            public void setVideoTime(String videoTime) {
                this.videoTime = videoTime;
            }

            public void setVideoTitle(String videoTitle) {
                this.videoTitle = videoTitle;
            }

            public void setVideoUrl(String videoUrl) {
                this.videoUrl = videoUrl;
            }
        }
    }
}
