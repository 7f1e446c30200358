/*
 * Wraps a response holding one school's rates, enrollment and income. ValueBean implements Android
 * Parcelable, so it can be written to and read back from a Parcel. writeToParcel and the Parcel
 * constructor must handle the fields in the same order, and CREATOR lets the framework rebuild
 * instances.
 */
package com.garsalix.teacher.bean.mastermain;

import android.os.Parcel;
import android.os.Parcelable;

import com.garsalix.teacher.common.base.BaseData;

public class SchoolRateBean extends BaseData {

    public ValueBean value;

    public static class ValueBean implements Parcelable {

        public String dropoutRate;
        public String enrollment;
        public String fullShiftRate;
        public String reportingRate;
        public int schoolId;
        public String totalIncome;

        public ValueBean() {
        }

        /**
         * Returns 0 because no field holds a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.dropoutRate);
            dest.writeString(this.enrollment);
            dest.writeString(this.fullShiftRate);
            dest.writeString(this.reportingRate);
            dest.writeInt(this.schoolId);
            dest.writeString(this.totalIncome);
        }

        protected ValueBean(Parcel in) {
            this.dropoutRate = in.readString();
            this.enrollment = in.readString();
            this.fullShiftRate = in.readString();
            this.reportingRate = in.readString();
            this.schoolId = in.readInt();
            this.totalIncome = in.readString();
        }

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
    }
}
