/*
 * Event that copies a special topic's ids, URLs, name and video time out of a
 * SpecialTopicBean.ValueBean so the event can travel in an Android Parcel. Build reads each bean
 * getter into the matching setter. writeToParcel and the Parcel constructor write and read the
 * same ten fields in the same order, and CREATOR lets the platform rebuild instances from a
 * parcel. The inherited key and state are not part of this copy.
 */
package com.garsalix.teacher.eventbus.trainingvideo;

import android.os.Parcel;
import android.os.Parcelable;

import com.garsalix.teacher.bean.trainingvideo.SpecialTopicBean;
import com.garsalix.teacher.eventbus.base.BaseEvent;

public class SaveSpecialTopicEvent extends BaseEvent implements Parcelable {

    /**
     * Android's Parcelable contract looks up this static field by the name CREATOR to recreate
     * events from a parcel.
     */
    public static final Creator<SaveSpecialTopicEvent> CREATOR = new Creator<SaveSpecialTopicEvent>() {
        @Override
        public SaveSpecialTopicEvent createFromParcel(Parcel in) {
            return new SaveSpecialTopicEvent(in);
        }

        @Override
        public SaveSpecialTopicEvent[] newArray(int size) {
            // Returns an array whose entries all start null; the framework fills them.
            return new SaveSpecialTopicEvent[size];
        }
    };
    /**
     * id and specialTopicId are separate values; build copies each from its own bean getter.
     */
    private int id;
    private int classId;
    private int courseId;
    private String coverPicUrl;
    private String sourseVideoUrl;
    private String specialTopicName;
    private String videoUrl;
    private int teacherId;
    private int specialTopicId;
private int videoTime;

    public SaveSpecialTopicEvent(){

    }


    /**
     * special must be non-null, because every line calls a getter on it. eventKey is never set
     * here, so it stays null.
     */
    public static SaveSpecialTopicEvent build(SpecialTopicBean.ValueBean special){
        SaveSpecialTopicEvent topic = new SaveSpecialTopicEvent();
        topic.setClassId(special.getClassId());
        topic.setCourseId(special.getCourseId());
        topic.setCoverPicUrl(special.getCoverPicUrl());
        topic.setSourseVideoUrl(special.getSourseVideoUrl());
        topic.setSpecialTopicName(special.getSpecialTopicName());
        topic.setVideoUrl(special.getVideoUrl());
        topic.setTeacherId(special.getTeacherId());
        topic.setId(special.getId());
        topic.setSpecialTopicId(special.getSpecialTopicId());
        topic.setVideoTime(special.getVideoTime());

        return topic;
    }


    /**
     * Reads must follow writeToParcel exactly: three ints (id, classId, courseId), four strings,
     * then three ints (teacherId, specialTopicId, videoTime). Swapping any pair shifts every later
     * value into the wrong field.
     */
    protected SaveSpecialTopicEvent(Parcel in) {
        id = in.readInt();
        classId = in.readInt();
        courseId = in.readInt();
        coverPicUrl = in.readString();
        sourseVideoUrl = in.readString();
        specialTopicName = in.readString();
        videoUrl = in.readString();
        teacherId = in.readInt();
        specialTopicId = in.readInt();
        videoTime = in.readInt();
    }

    public int getClassId() {
        return classId;
    }

    public int getCourseId() {
        return courseId;
    }

    public String getCoverPicUrl() {
        return coverPicUrl;
    }

    public int getId() {
        return id;
    }

    public String getSourseVideoUrl() {
        return sourseVideoUrl;
    }

    public int getSpecialTopicId() {
        return specialTopicId;
    }

    public String getSpecialTopicName() {
        return specialTopicName;
    }

    public int getTeacherId() {
        return teacherId;
    }

    public int getVideoTime() {
        return videoTime;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public void setCoverPicUrl(String coverPicUrl) {
        this.coverPicUrl = coverPicUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSourseVideoUrl(String sourseVideoUrl) {
        this.sourseVideoUrl = sourseVideoUrl;
    }

    public void setSpecialTopicId(int specialTopicId) {
        this.specialTopicId = specialTopicId;
    }

    public void setSpecialTopicName(String specialTopicName) {
        this.specialTopicName = specialTopicName;
    }

    public void setTeacherId(int teacherId) {
        this.teacherId = teacherId;
    }

    public void setVideoTime(int videoTime) {
        this.videoTime = videoTime;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only these ten fields are written, so a copy rebuilt from the parcel comes back with a
        // null eventKey and a false eventState. Any new field must be added here and in the Parcel
        // constructor, at the same position.
        dest.writeInt(this.id);
        dest.writeInt(this.classId);
        dest.writeInt(this.courseId);
        dest.writeString(this.coverPicUrl);
        dest.writeString(this.sourseVideoUrl);
        dest.writeString(this.specialTopicName);
        dest.writeString(this.videoUrl);
        dest.writeInt(this.teacherId);
        dest.writeInt(this.specialTopicId);
        dest.writeInt(this.videoTime);
    }


}
