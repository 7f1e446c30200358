/*
 * Holds a response whose value is a list of items, each with text, a url, a picture and several
 * int codes, all kept as public fields.
 */
package com.garsalix.teacher.bean.home;

import com.garsalix.teacher.common.base.BaseData;

import java.util.List;

public class PanelBean extends BaseData {

    public List<ValueBean> value;

    public static class ValueBean {

        public int spaceType;
        public String title;
        public String keywords;
        public String url;
        public String pic;
        public int linkMode;
        public int state;
        public int adId;
        public int cityId;
    }
}
