/*
 * Loads the spot-check detail with a signed GET request that parses the response into
 * QualityTeacherBean and reports to the given callback.
 */
package com.garsalix.teacher.qualityteacher.model

import com.garsalix.teacher.bean.qualityteacher.QualityTeacherBean
import com.garsalix.teacher.net.AuthCallback
import com.garsalix.teacher.net.SignedGetRequest
import com.garsalix.teacher.qualityteacher.contract.QualityTeacherContract
import g.i.a.b

open class QualityTeacherModel : QualityTeacherContract.Model {
    /**
     * Passes this model to b.p().e, the same object that getData sets as each request's tag.
     */
    override fun destory() {
        b.p().e(this)
    }

    override fun getData(
        url: String,
        callback: AuthCallback<QualityTeacherBean>
    ) {
        SignedGetRequest<QualityTeacherBean>(url,QualityTeacherBean::class.java).setTag(this).execute(callback)
    }
}
