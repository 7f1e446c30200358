/*
 * One student row in a class sign-in list, with lock, status and remark fields.
 */
package com.garsalix.teacher.bean.classes;

/**
 * 班级签到列表bean
 */
public class NewSignListStudentBean {

	/**
	 * 签到锁定
	 */
	public int signLock;
	/**
	 * 签到状态
	 */
	public int signStatus;
	/**
	 * 学生姓名
	 */
	public String studentName;
	/**
	 * 备注内容
	 */
	public String remarksContent;
	/**
	 * 序号
	 */
	public int serialNumber;
	/**
	 * 学生ID
	 */
	public long studentId;
	/**
	 * Starts false.
	 */
	public boolean isSelect;
	/**
	 * Raw int with no named codes defined here.
	 */
	public int changeStatus;
	/**
	 * 学生手机号
	 */
	public String mobile;
}
