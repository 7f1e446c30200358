/*
 * Holds one page of training videos. ValueBean carries the page count and the rows, and each
 * ListBean row can be passed between Android components as a Parcelable. writeToParcel writes the
 * six fields in one fixed order, and the Parcel constructor reads them back in that same order.
 * The two must always change together: adding a field to one and not the other shifts every later
 * value.
 */
package com.garsalix.teacher.bean.trainingvideo;

import android.os.Parcel;
import android.os.Parcelable;

import com.garsalix.teacher.common.base.BaseData;

import java.io.Serializable;
import java.util.List;

/**
 * 培训视频列表 (one page)
 */
public class TrainingVideoBean extends BaseData {

    private ValueBean value;

    public ValueBean getValue() {
        return value;
    }

    public void setValue(ValueBean value) {
        this.value = value;
    }

    public static class ValueBean implements Serializable {

        /**
         * The total number of pages. It is 0 when never set.
         */
        private int pages;
        private List<ListBean> list;

        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Parcelable: the play list goes to TrainingVideoPlayActivity as an extra. videoDuration is in seconds.
         */
        public static class ListBean implements Parcelable {

            private String videoName;
            private String videoUrl;
            /**
             * Both long fields default to 0 and are written to the Parcel even when never set.
             */
            private long videoDuration;
            private long videoSize;
            private String teacherName;
            private String schoolName;

            /**
             * A public no-argument constructor, kept next to the Parcel one, so rows can be
             * created empty and filled through the setters.
             */
            public ListBean() {
            }

            /**
             * Reads the fields in the exact order writeToParcel writes them: two strings (name,
             * url), two longs (duration, size), then two strings (teacher, school).
             */
            protected ListBean(Parcel in) {
                videoName = in.readString();
                videoUrl = in.readString();
                videoDuration = in.readLong();
                videoSize = in.readLong();
                teacherName = in.readString();
                schoolName = in.readString();
            }

            /**
             * Android finds this static field by the name CREATOR to rebuild rows from a Parcel.
             * Renaming it or making it non-static breaks reading rows back.
             */
            public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
                @Override
                public ListBean createFromParcel(Parcel in) {
                    return new ListBean(in);
                }

                @Override
                public ListBean[] newArray(int size) {
                    return new ListBean[size];
                }
            };

            @Override
            public int describeContents() {
                // Returns 0 because no field holds a file descriptor.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // A null string is written as null and comes back as null from readString, so
                // unset names survive the round trip.
                dest.writeString(videoName);
                dest.writeString(videoUrl);
                dest.writeLong(videoDuration);
                dest.writeLong(videoSize);
                dest.writeString(teacherName);
                dest.writeString(schoolName);
            }

            public String getVideoName() {
                return videoName;
            }

            public void setVideoName(String videoName) {
                this.videoName = videoName;
            }

            public String getVideoUrl() {
                return videoUrl;
            }

            public void setVideoUrl(String videoUrl) {
                this.videoUrl = videoUrl;
            }

            public long getVideoDuration() {
                return videoDuration;
            }

            public void setVideoDuration(long videoDuration) {
                this.videoDuration = videoDuration;
            }

            public long getVideoSize() {
                return videoSize;
            }

            public void setVideoSize(long videoSize) {
                this.videoSize = videoSize;
            }

            public String getTeacherName() {
                return teacherName;
            }

            public void setTeacherName(String teacherName) {
                this.teacherName = teacherName;
            }

            public String getSchoolName() {
                return schoolName;
            }

            public void setSchoolName(String schoolName) {
                this.schoolName = schoolName;
            }
        }
    }
}
