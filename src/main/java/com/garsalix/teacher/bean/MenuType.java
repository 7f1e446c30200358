package com.garsalix.teacher.bean;

/**
 * 打开首页菜单枚举类
 */
public enum MenuType {
    /**
     * 首页
     */
    Home,
    /**
     * 班级
     */
    SelectClass,
    /**
     * 课表
     */
    Schedule,
    /**
     * 我的
     */
    Me,
    /**
     * 默认
     */
    None

}
