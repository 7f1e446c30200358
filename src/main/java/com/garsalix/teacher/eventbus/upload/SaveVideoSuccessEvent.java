/*
 * Payload-free event: receivers match it by its class alone and inherit whatever BaseEvent holds.
 */
package com.garsalix.teacher.eventbus.upload;

import com.garsalix.teacher.eventbus.base.BaseEvent;

/**
 * Title: 点播保存信息成功事件
 */
public class SaveVideoSuccessEvent extends BaseEvent {
    public SaveVideoSuccessEvent() {
    }
}
