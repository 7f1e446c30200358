/*
 * Holds one logged HTTP response (status code, time, URL, response text and error flag) and writes
 * it to a Parcel and reads it back, so it can be passed between screens.
 */
package com.garsalix.teacher.debug.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One logged HTTP response for the debug screens; passed to the detail screen as a parcel.
 */
public class DebugNetLogInfo implements Parcelable {

    public int code;
    public String time;
    public String url;
    /** The response text. */
    public String message;
    public boolean isError;

    public DebugNetLogInfo() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; changing one side without
     * the other shifts every later field.
     */
    protected DebugNetLogInfo(Parcel in) {
        code = in.readInt();
        time = in.readString();
        url = in.readString();
        message = in.readString();
        // The flag travels as one byte, 1 for true and 0 for false.
        isError = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(code);
        dest.writeString(time);
        dest.writeString(url);
        dest.writeString(message);
        dest.writeByte((byte) (isError ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DebugNetLogInfo> CREATOR = new Creator<DebugNetLogInfo>() {
        @Override
        public DebugNetLogInfo createFromParcel(Parcel in) {
            return new DebugNetLogInfo(in);
        }

        @Override
        public DebugNetLogInfo[] newArray(int size) {
            return new DebugNetLogInfo[size];
        }
    };
}
