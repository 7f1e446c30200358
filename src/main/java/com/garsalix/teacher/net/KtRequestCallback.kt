/*
 * Adapts two lambdas to AuthCallback. onSuccess forwards the data to successCallBack, and onError
 * forwards the nullable errorData to errorCallBack.
 */
package com.garsalix.teacher.net

open class KtRequestCallback<T> : AuthCallback<T> {

    private val successCallBack: ((T) -> Unit)
    private val errorCallBack: ((T?) -> Unit)

    constructor(successCallBack: (T) -> Unit, errorCallBack: (T?) -> Unit) : super() {
        this.successCallBack = successCallBack
        this.errorCallBack = errorCallBack
    }

    override fun onError(errorData: T?) {
        errorCallBack.invoke(errorData)
    }

    override fun onSuccess(data: T) {
        successCallBack.invoke(data)
    }

}
