/*
 * Event posted after a refund audit; build sets only eventKey, so eventState keeps its default
 * false.
 */
package com.garsalix.teacher.eventbus;

import com.garsalix.teacher.eventbus.base.BaseEvent;

/**
 * 退款审核之后刷新事件
 */
public class RefundAuditEvent extends BaseEvent {

    public static RefundAuditEvent build(String eventKey){
        RefundAuditEvent event = new RefundAuditEvent();
        event.eventKey = eventKey;
        return event;
    }
}
