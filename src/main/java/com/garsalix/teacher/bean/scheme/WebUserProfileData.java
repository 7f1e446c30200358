/*
 * At construction, takes a snapshot of the device and the current session as public header and
 * user fields. The header always gets fixed os and client strings and the device id. The token and
 * user fields are filled only when the session holds a user; otherwise they stay null or 0.
 */
package com.garsalix.teacher.bean.scheme;

import com.garsalix.teacher.TeacherApplication;
import com.garsalix.teacher.bean.UserInfoDetail;
import com.garsalix.teacher.common.util.DeviceUtils;
import com.garsalix.teacher.common.util.Session;

public class WebUserProfileData {

    public Header header;

    public User user;

    public WebUserProfileData() {
        super();
        header = new Header();
        header.os = "Android";
        header.did = DeviceUtils.getDeviceId(TeacherApplication.getAppContext());
        header.client = "LXPEIYOU";
        user = new User();
        UserInfoDetail userInfo = Session.initInstance().getUserInfo();
        if (userInfo != null) {
            header.token = userInfo.token;
            // Appending an empty string converts userId to its string form.
            user.userId = userInfo.userId + "";
            user.nickName = userInfo.nickName;
            user.loginMobile = userInfo.loginMobile;
            user.cityId = userInfo.cityId;
        }
    }

    /**
     * These are non-static inner classes, so each instance holds a reference to its enclosing
     * object and is created through one, as the constructor does.
     */
    public class Header{
        public String os;
        public String did;
        public String client;
        public String token;
    }

    public class User{
        public long cityId;
        public String userId;
        public String nickName;
        public String loginMobile;
    }
}
