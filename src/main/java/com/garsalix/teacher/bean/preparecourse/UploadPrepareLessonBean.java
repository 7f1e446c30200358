/*
 * Declares no members, adding only a distinct type over BaseData.
 */
package com.garsalix.teacher.bean.preparecourse;

import com.garsalix.teacher.common.base.BaseData;

public class UploadPrepareLessonBean extends BaseData {

}
