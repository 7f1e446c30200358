/*
 * A cached GET request that signs the query string of its URL at construction. When the session
 * holds a user with a token and a positive userId, it also adds token, userId and teacherId
 * headers, the last two carrying the same userId.
 */
package com.garsalix.teacher.net;

import app.net.request.BaseApiModel;
import app.net.request.CacheRequest;

import com.garsalix.teacher.bean.UserInfoDetail;
import com.garsalix.teacher.common.util.Session;

/**
 * 会话签名的get请求
 *
 */
public final class SignedGetRequest<T extends BaseApiModel> extends CacheRequest<T> {

	@SuppressWarnings("rawtypes")
	public SignedGetRequest(String url, Class<T> cls) {
		super(url, cls);
		addAuthHeaders(url);
	}

	/**
	 * 给需要签名的请求添加认证头信息
	 * @param url 请求地址
	 */
	private void addAuthHeaders(String url) {
		// 添加签名头
		addHeader("signature", SignatureUtils.getSignatureForUrl(url));
		UserInfoDetail userInfo = Session.initInstance().getUserInfo();
		if (userInfo != null && userInfo.token != null && userInfo.userId > 0){
			addHeader("token", userInfo.token);
			addHeader("userId", userInfo.userId + "");
			addHeader("teacherId", userInfo.userId + "");
		}
	}
}
