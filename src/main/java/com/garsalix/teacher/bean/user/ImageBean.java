/*
 * Holds one local picture path and whether it is selected. The bean is written to a Parcel as the
 * path and then the flag, and read back in that same order.
 */
package com.garsalix.teacher.bean.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.garsalix.teacher.common.base.BaseData;

/**
 * 本地图片 (a picked picture); Parcelable, since lists of it go into Intent extras.
 */
public class ImageBean extends BaseData implements Parcelable {

    private String path;
    private boolean selected;

    public ImageBean() {
    }

    /**
     * Must read the path before the flag so it matches the order in writeToParcel.
     */
    protected ImageBean(Parcel in) {
        path = in.readString();
        selected = in.readByte() != 0;
    }

    public static final Creator<ImageBean> CREATOR = new Creator<ImageBean>() {
        @Override
        public ImageBean createFromParcel(Parcel in) {
            return new ImageBean(in);
        }

        @Override
        public ImageBean[] newArray(int size) {
            return new ImageBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        // The flag goes into the Parcel as one byte, 1 or 0. The Parcel constructor turns any
        // non-zero byte back into true.
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
