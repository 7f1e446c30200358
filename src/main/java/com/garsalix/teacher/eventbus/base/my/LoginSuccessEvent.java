/*
 * Login-success notice; build returns a bare instance whose key stays null and whose state stays
 * false.
 */
package com.garsalix.teacher.eventbus.base.my;

import com.garsalix.teacher.eventbus.base.BaseEvent;

/**
 * Description:登录成功 消息通知
 */
public class LoginSuccessEvent extends BaseEvent{
    public static LoginSuccessEvent build(){
        LoginSuccessEvent event = new LoginSuccessEvent();
        return event;
    }
}
