/*
 * Tab-switch event that carries the MenuType to show.
 */
package com.garsalix.teacher.eventbus.base.main;

import com.garsalix.teacher.bean.MenuType;
import com.garsalix.teacher.eventbus.base.BaseEvent;

/**
 * 切换Tab事件
 */
public class TurnFragmentEvent extends BaseEvent {

	private MenuType mType = null;
	
	public static TurnFragmentEvent build(MenuType type){
		TurnFragmentEvent event = new TurnFragmentEvent();
		event.mType = type;
		return event;
	}
	
	/**
	 * Returns whatever build stored, so null when build was given null.
	 */
	public MenuType getType() {
		if (mType != null) {
			return mType;
		}
		return null;
	}

}
