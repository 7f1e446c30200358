/*
 * Carries one playable video's details (school, teacher, name, size, duration, URL and
 * class/course/lesson ids) plus two flags, isChecked and isEditStatus, and lets the whole record
 * pass through an Android Parcel. An instance can be made empty and filled through setters, built
 * in one chain through the nested Builder, or rebuilt from a Parcel by CREATOR. The Parcel
 * constructor and writeToParcel must handle the same fields in the same order. The Builder path
 * and the Parcel path both cover all fourteen fields, including the two flags.
 */
package com.garsalix.teacher.bean.trainingvideo;

import android.os.Parcel;
import android.os.Parcelable;

public class CommonVideoPlayListBean implements Parcelable {

    private int id;
    private int schoolId;
    private String schoolName;
    private int teacherId;
    private String teacherName;
    private int videoDuration;
    private String videoName;
    private long videoSize;
    private String videoUrl;
    private long classId;
    private long courseId;
    private long lessonId;
    /**
     * These two flags start false and are part of the object's state: the Builder copies them and
     * the Parcel format carries them, so a checked or editing state survives being passed through
     * a Parcel.
     */
    private boolean isChecked = false;
    private boolean isEditStatus = false;


    public long getClassId() {
        return classId;
    }

    public long getCourseId() {
        return courseId;
    }

    public int getId() {
        return id;
    }

    public long getLessonId() {
        return lessonId;
    }

    public int getSchoolId() {
        return schoolId;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public int getTeacherId() {
        return teacherId;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public int getVideoDuration() {
        return videoDuration;
    }

    public String getVideoName() {
        return videoName;
    }

    public long getVideoSize() {
        return videoSize;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public boolean isEditStatus() {
        return isEditStatus;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setClassId(long classId) {
        this.classId = classId;
    }

    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }

    public void setEditStatus(boolean editStatus) {
        isEditStatus = editStatus;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLessonId(long lessonId) {
        this.lessonId = lessonId;
    }

    public void setSchoolId(int schoolId) {
        this.schoolId = schoolId;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public void setTeacherId(int teacherId) {
        this.teacherId = teacherId;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public void setVideoDuration(int videoDuration) {
        this.videoDuration = videoDuration;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public void setVideoSize(long videoSize) {
        this.videoSize = videoSize;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }


    /**
     * Leaves every field at its default: 0 for numbers, null for strings, false for both flags.
     */
    public CommonVideoPlayListBean() {
    }


    /**
     * Copies every Builder field through the public setters, so any Builder field never set
     * arrives here as 0, null or false.
     */
    private CommonVideoPlayListBean(Builder builder) {
        setId(builder.id);
        setSchoolId(builder.schoolId);
        setSchoolName(builder.schoolName);
        setTeacherId(builder.teacherId);
        setTeacherName(builder.teacherName);
        setVideoDuration(builder.videoDuration);
        setVideoName(builder.videoName);
        setVideoSize(builder.videoSize);
        setVideoUrl(builder.videoUrl);
        setClassId(builder.classId);
        setCourseId(builder.courseId);
        setLessonId(builder.lessonId);
        setChecked(builder.isChecked);
        setEditStatus(builder.isEditStatus);
    }

    /**
     * Reads values in exactly the order writeToParcel writes them; reordering or adding a field on
     * one side only would shift every later read, for example a long read where a string was
     * written.
     */
    protected CommonVideoPlayListBean(Parcel in) {
        id = in.readInt();
        schoolId = in.readInt();
        schoolName = in.readString();
        teacherId = in.readInt();
        teacherName = in.readString();
        videoDuration = in.readInt();
        videoName = in.readString();
        videoSize = in.readLong();
        videoUrl = in.readString();
        classId = in.readLong();
        courseId = in.readLong();
        lessonId = in.readLong();
        // Booleans travel as one byte each; any nonzero byte reads as true, and writeToParcel only
        // ever writes 1 or 0.
        isChecked = in.readByte() != 0;
        isEditStatus = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the written values is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the Parcel format: int, int, string, int, string, int, string,
        // long, string, three longs, then two flag bytes.
        dest.writeInt(id);
        dest.writeInt(schoolId);
        dest.writeString(schoolName);
        dest.writeInt(teacherId);
        dest.writeString(teacherName);
        dest.writeInt(videoDuration);
        dest.writeString(videoName);
        dest.writeLong(videoSize);
        dest.writeString(videoUrl);
        dest.writeLong(classId);
        dest.writeLong(courseId);
        dest.writeLong(lessonId);
        dest.writeByte((byte) (isChecked ? 1 : 0));
        dest.writeByte((byte) (isEditStatus ? 1 : 0));
    }

    /**
     * Android uses this Parcelable creator to rebuild objects and arrays from a Parcel;
     * createFromParcel delegates to the protected Parcel constructor.
     */
    public static final Creator<CommonVideoPlayListBean> CREATOR = new Creator<CommonVideoPlayListBean>() {
        @Override
        public CommonVideoPlayListBean createFromParcel(Parcel in) {
            return new CommonVideoPlayListBean(in);
        }

        @Override
        public CommonVideoPlayListBean[] newArray(int size) {
            // Returns an array of the given size whose slots are all null.
            return new CommonVideoPlayListBean[size];
        }
    };

    /**
     * Mirrors every field of the outer class; a value that is never set stays 0, null or false
     * until build copies it.
     */
    public static final class Builder {
        private int id;
        private int schoolId;
        private String schoolName;
        private int teacherId;
        private String teacherName;
        private int videoDuration;
        private String videoName;
        private long videoSize;
        private String videoUrl;
        private long classId;
        private long courseId;
        private long lessonId;
        private boolean isChecked;
        private boolean isEditStatus;

        /**
         * Each setter stores its value and returns the same Builder so calls can be chained, and a
         * later call for the same field overwrites the earlier one.
         */
        public Builder id(int val) {
            id = val;
            return this;
        }

        public Builder schoolId(int val) {
            schoolId = val;
            return this;
        }

        public Builder schoolName(String val) {
            schoolName = val;
            return this;
        }

        public Builder teacherId(int val) {
            teacherId = val;
            return this;
        }

        public Builder teacherName(String val) {
            teacherName = val;
            return this;
        }

        public Builder videoDuration(int val) {
            videoDuration = val;
            return this;
        }

        public Builder videoName(String val) {
            videoName = val;
            return this;
        }

        public Builder videoSize(long val) {
            videoSize = val;
            return this;
        }

        public Builder videoUrl(String val) {
            videoUrl = val;
            return this;
        }

        public Builder classId(long val) {
            classId = val;
            return this;
        }

        public Builder courseId(long val) {
            courseId = val;
            return this;
        }

        public Builder lessonId(long val) {
            lessonId = val;
            return this;
        }

        public Builder isChecked(boolean val) {
            isChecked = val;
            return this;
        }

        public Builder isEditStatus(boolean val) {
            isEditStatus = val;
            return this;
        }

        /**
         * Each call makes a new, separate instance from the current Builder values, so one Builder
         * can produce several objects.
         */
        public CommonVideoPlayListBean build() {
            return new CommonVideoPlayListBean(this);
        }
    }
}
