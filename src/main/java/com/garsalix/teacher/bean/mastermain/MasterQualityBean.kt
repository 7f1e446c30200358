/*
 * Carries one integer code as its only own field, on top of BaseData.
 */
package com.garsalix.teacher.bean.mastermain

import com.garsalix.teacher.common.base.BaseData

data class MasterQualityBean(val code: Int) : BaseData()
