/*
 * Base for these event types: it holds a string key and a boolean state, which subclass build
 * methods fill through the protected fields.
 */
package com.garsalix.teacher.eventbus.base;

/**
 * Description：Event基类
 */
public class BaseEvent {

	/**
	 * Null until a build method or the setter assigns it.
	 */
	protected String eventKey;
	protected boolean eventState;
	
	public BaseEvent(){
	}
	
	/**
	 * 获取事件的Key值
	 */
	public String getEventKey() {
		return eventKey;
	}

	/**
	 * 获取事件的Value值
	 */
	public boolean isEventState() {
		return eventState;
	}

	public void setEventKey(String eventKey) {
		this.eventKey = eventKey;
	}

	public void setEventState(boolean eventState) {
		this.eventState = eventState;
	}

}
