package com.garsalix.teacher.eventbus;

import com.garsalix.teacher.eventbus.base.BaseEvent;

/**
 * Carries a key plus a boolean state; true means the receiver should refresh, false means it
 * should not.
 */
public class RefreshEvent extends BaseEvent {
	
	
	/**
	 * 刷新事件的包装
	 * @param eventKey	刷新事件的Key值
	 * @param eventState	刷新事件的Value值(true 刷新;false 不刷新)
	 */
	public static RefreshEvent build(String eventKey, boolean eventState) {
		RefreshEvent event = new RefreshEvent();
		event.eventKey = eventKey;
		event.eventState = eventState;
		return event;
	}

}
