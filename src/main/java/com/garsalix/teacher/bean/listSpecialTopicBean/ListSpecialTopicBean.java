/*
 * Models a paged response of topic videos. Its value is a Value carrying page numbers, counts and
 * navigation flags, and Value's list holds one ValueBean per topic with names, ids, video and
 * cover urls, and timestamps. Both nested classes implement Serializable, so a Value and its list
 * elements can go through Java serialization.
 */
package com.garsalix.teacher.bean.listSpecialTopicBean;

import com.garsalix.teacher.common.base.BaseData;

import java.io.Serializable;
import java.util.List;

public class ListSpecialTopicBean extends BaseData {

    public Value value;

    public static class Value implements Serializable {

        public long total;
        public int size;
        public int startRow;
        public int endRow;
        public int pages;
        public int pageNum;
        public int pageSize;
        public int firstPage;
        public int prePage;
        public int nextPage;
        public int lastPage;
        public boolean isFirstPage;
        public boolean isLastPage;
        public boolean hasPreviousPage;
        public boolean hasNextPage;
        public int navigatePages;
        public String orderBy;

        public List<ValueBean> list;

    }

    /**
     * ValueBean is nested in the outer class rather than in Value, even though Value.list refers
     * to it; moving it would change the type name that other code imports.
     */
    public static class ValueBean implements Serializable{
        public String specialTopicId;
        public String specialTopicName;
        public String subjectName;
        public String gradeName;
        public String sectionName;
        public String yearName;
        public String seasonName;
        public String classCourseName;
        public long courseId;
        public long classId;
        public long teacherId;
        public String teacherName;
        public String videoUrl;
        public String coverPicUrl;
        public String tags;
        public String schoolName;
        public String campusName;
        public String className;
        public int videoTime;
        public long videoSize;
        public int status;
        public String createTime;
        public String updateTime;
        public long createUserId;
        public int updateUserId;
        public String sourseVideoUrl;
        /**
         * isChecked starts false in each new instance and stays false after deserialization unless
         * the payload carries that key.
         */
        public boolean isChecked=false;

    }
}
