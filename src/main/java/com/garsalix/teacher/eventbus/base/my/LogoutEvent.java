/*
 * Logout notice with no payload; build returns a new instance whose key stays null.
 */
package com.garsalix.teacher.eventbus.base.my;

import com.garsalix.teacher.eventbus.base.BaseEvent;

/**
 * Description:退出登录 消息通知
 */
public class LogoutEvent extends BaseEvent{
    public static LogoutEvent build(){
        LogoutEvent event = new LogoutEvent();
        return event;
    }
}
