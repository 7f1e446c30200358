/*
 * Declares no members of its own and only joins BaseData with Serializable.
 */
package com.garsalix.teacher.bean.verifyteacher;

import com.garsalix.teacher.common.base.BaseData;

import java.io.Serializable;

public class VerifyVideoSave extends BaseData implements Serializable{
}
