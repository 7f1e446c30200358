/*
 * Extends BaseData with a value holding the current user detail and a token, both printed by
 * toString.
 */
package com.garsalix.teacher.bean.user;

import com.garsalix.teacher.bean.UserInfoDetail;
import com.garsalix.teacher.common.base.BaseData;

/**
 * 登录bean
 */
public class UserLoginBean extends BaseData {


    public ValueBean value;

    /**
     * Not static, so every ValueBean is bound to an enclosing UserLoginBean and must be created
     * through one.
     */
    public class ValueBean {
        public UserInfoDetail current;

        public String token;

        @Override
        public String toString() {
            return "TagBean{" +
                    "current=" + current +
                    ", token='" + token + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "UserLoginBean{" +
                "value=" + value +
                '}';
    }
}
