/*
 * Wraps, under BaseData, a ValueBean of per-class figures: subject and class ids and names, course
 * sort strings, effective class and lesson counts, member and sign-in counts, and a list of detail
 * rows. ValueBean and its nested DetailListBean both implement Parcelable. Each writes its fields
 * to an Android Parcel in a fixed order, and its Parcel constructor reads them back in that same
 * order. The detail rows go through writeList and readList, which rebuild each DetailListBean
 * through its CREATOR.
 */
package com.garsalix.teacher.bean.teachersalariebean;

import android.os.Parcel;
import android.os.Parcelable;

import com.garsalix.teacher.common.base.BaseData;

import java.util.ArrayList;
import java.util.List;

public class TeacherSalarieBean extends BaseData {

    /**
     * Null until assigned; ValueBean is Parcelable but this outer class is not, so only the value
     * can be put into a Parcel.
     */
    public ValueBean value;


    /**
     * Its fields appear in three places (the declarations, writeToParcel and the Parcel
     * constructor), and all three must change together.
     */
    public static class ValueBean implements Parcelable {

        public String subjectId;
        public String subjectName;
        public String classId;
        public String className;
        public String effectiveCourseSort;
        public String courseSort;
        public double effectiveClassNum;
        public int effectiveLessonsNum;
        public int classMemberNum;
        public int signMemberNum;
        public List<DetailListBean> detailList;

        /**
         * Debug text that embeds detailList's own toString, so each row prints through
         * DetailListBean's override. The printed order differs from the declaration order.
         */
        @Override
        public String toString() {
            return "ValueBean{" +
                    "subjectId='" + subjectId + '\'' +
                    ", subjectName='" + subjectName + '\'' +
                    ", classId='" + classId + '\'' +
                    ", className='" + className + '\'' +
                    ", effectiveClassNum=" + effectiveClassNum +
                    ", effectiveLessonsNum=" + effectiveLessonsNum +
                    ", courseSort='" + courseSort + '\'' +
                    ", effectiveCourseSort='" + effectiveCourseSort + '\'' +
                    ", classMemberNum=" + classMemberNum +
                    ", signMemberNum=" + signMemberNum +
                    ", detailList=" + detailList +
                    '}';
        }

        /**
         * Writes in exactly the order the Parcel constructor reads: four strings, a double, an
         * int, two strings, two ints, then the list. Swapping two writes, or adding a field on
         * only one side, shifts every later read and produces wrong values or a read failure.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.subjectId);
            dest.writeString(this.subjectName);
            dest.writeString(this.classId);
            dest.writeString(this.className);
            dest.writeDouble(this.effectiveClassNum);
            dest.writeInt(this.effectiveLessonsNum);
            dest.writeString(this.courseSort);
            dest.writeString(this.effectiveCourseSort);
            dest.writeInt(this.classMemberNum);
            dest.writeInt(this.signMemberNum);
            // writeList writes the size and then each element tagged by type, so every
            // DetailListBean goes in through its own writeToParcel; a null list is written as a -1
            // size.
            dest.writeList(this.detailList);
        }

        /**
         * Public no-argument constructor for building an instance field by field; the Parcel
         * constructor below is protected.
         */
        public ValueBean() {
        }

        protected ValueBean(Parcel in) {
            this.subjectId = in.readString();
            this.subjectName = in.readString();
            this.classId = in.readString();
            this.className = in.readString();
            this.effectiveClassNum = in.readDouble();
            this.effectiveLessonsNum = in.readInt();
            this.courseSort = in.readString();
            this.effectiveCourseSort = in.readString();
            this.classMemberNum = in.readInt();
            this.signMemberNum = in.readInt();
            // A new list is needed because readList appends into the list it is given. As a
            // result, a null detailList that was written comes back as an empty list, since the -1
            // size adds nothing.
            this.detailList = new ArrayList<DetailListBean>();
            // The class loader lets the Parcel resolve DetailListBean and its CREATOR while
            // rebuilding each element.
            in.readList(this.detailList, DetailListBean.class.getClassLoader());
        }

        /**
         * The Android Parcel machinery looks up this static field, which must be named CREATOR, to
         * rebuild a ValueBean; newArray serves typed array reads.
         */
        public static final Creator<ValueBean> CREATOR = new Creator<ValueBean>() {
            @Override
            public ValueBean createFromParcel(Parcel source) {
                return new ValueBean(source);
            }

            @Override
            public ValueBean[] newArray(int size) {
                return new ValueBean[size];
            }
        };

        /**
         * 0 declares no special contents such as file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Carries the same figures as ValueBean, but subjectId and classId are int here and
         * detailList is a plain String, so a row cannot nest further rows.
         */
        public static class DetailListBean implements Parcelable {

            public int subjectId;
            public String subjectName;
            public int classId;
            public String className;
            public double effectiveClassNum;
            public int effectiveLessonsNum;
            public String courseSort;
            public String effectiveCourseSort;
            public int classMemberNum;
            public int signMemberNum;
            public String detailList;

            @Override
            public String toString() {
                return "DetailListBean{" +
                        "subjectId=" + subjectId +
                        ", subjectName='" + subjectName + '\'' +
                        ", classId=" + classId +
                        ", className='" + className + '\'' +
                        ", effectiveClassNum=" + effectiveClassNum +
                        ", effectiveLessonsNum=" + effectiveLessonsNum +
                        ", courseSort='" + courseSort + '\'' +
                        ", effectiveCourseSort='" + effectiveCourseSort + '\'' +
                        ", classMemberNum=" + classMemberNum +
                        ", signMemberNum=" + signMemberNum +
                        ", detailList='" + detailList + '\'' +
                        '}';
            }

            public DetailListBean() {
            }

            /**
             * Order: int, string, int, string, double, int, two strings, two ints, string. The
             * Parcel constructor below must read in exactly this sequence.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.subjectId);
                dest.writeString(this.subjectName);
                dest.writeInt(this.classId);
                dest.writeString(this.className);
                dest.writeDouble(this.effectiveClassNum);
                dest.writeInt(this.effectiveLessonsNum);
                dest.writeString(this.courseSort);
                dest.writeString(this.effectiveCourseSort);
                dest.writeInt(this.classMemberNum);
                dest.writeInt(this.signMemberNum);
                dest.writeString(this.detailList);
            }

            /**
             * Reads back in writeToParcel's order; one extra or missing read misaligns every field
             * after it.
             */
            protected DetailListBean(Parcel in) {
                this.subjectId = in.readInt();
                this.subjectName = in.readString();
                this.classId = in.readInt();
                this.className = in.readString();
                this.effectiveClassNum = in.readDouble();
                this.effectiveLessonsNum = in.readInt();
                this.courseSort = in.readString();
                this.effectiveCourseSort = in.readString();
                this.classMemberNum = in.readInt();
                this.signMemberNum = in.readInt();
                this.detailList = in.readString();
            }

            /**
             * ValueBean's readList reaches this CREATOR through the supplied class loader to
             * rebuild each row.
             */
            public static final Creator<DetailListBean> CREATOR = new Creator<DetailListBean>() {
                @Override
                public DetailListBean createFromParcel(Parcel source) {
                    return new DetailListBean(source);
                }

                @Override
                public DetailListBean[] newArray(int size) {
                    return new DetailListBean[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }
        }
    }
}
