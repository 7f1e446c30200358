/*
 * Bundles a course id and name, lesson, school id, authority type, video type and class id in
 * public fields. Two constructors fill different subsets. It is Serializable and holds only
 * primitives and Strings.
 */
package com.garsalix.teacher.bean.preparecourse;

import com.garsalix.teacher.bean.verifyteacher.StartPlayVideoPlayBean;

import java.io.Serializable;

public class UploadParams implements Serializable{
    public long courseId;

    public String courseName;

    public int lesson;

    public long schoolId;

    public int authorityType;

    public @StartPlayVideoPlayBean.VideoTyep String mVideoType;

    public long classId;

    /**
     * Leaves mVideoType null and classId 0.
     */
    public UploadParams(long courseId, String courseName, int lesson, long schoolId, int authorityType) {
        this.courseId = courseId;
        this.courseName = courseName;
        this.lesson = lesson;
        this.schoolId = schoolId;
        this.authorityType = authorityType;
    }

    @Override
    public String toString() {
        // Prints only the five fields the first constructor sets; mVideoType and classId do not
        // appear.
        return "UploadParams{" +
                "courseId=" + courseId +
                ", courseName='" + courseName + '\'' +
                ", lesson=" + lesson +
                ", schoolId=" + schoolId +
                ", authorityType=" + authorityType +
                '}';
    }

    /**
     * Leaves schoolId and authorityType at 0.
     */
    public UploadParams(long courseId, String courseName, int lesson, @StartPlayVideoPlayBean.VideoTyep String mVideoType, long classId) {
        this.courseId = courseId;
        this.courseName = courseName;
        this.lesson = lesson;
        this.mVideoType = mVideoType;
        this.classId = classId;
    }
}
