/*
 * A simple request that, once constructed, carries a signature of its URL's sorted query string.
 * It also carries token and userId headers when the session holds a user with a token and a
 * positive userId.
 */
package com.garsalix.teacher.net;

import app.net.request.SimpleRequest;

import com.garsalix.teacher.bean.UserInfoDetail;
import com.garsalix.teacher.common.util.Session;

/**
 * 会话签名的url请求
 */
public final class SignedUrlRequest extends SimpleRequest {

	public SignedUrlRequest(String url) {
		super(url);
		addAuthHeaders(url);
	}

	/**
	 * 自动签名的头信息
	 *
	 */
	private void addAuthHeaders(String url) {
		// 添加签名头
		addHeader("signature", SignatureUtils.getSignatureForUrl(url));
		UserInfoDetail userInfo = Session.initInstance().getUserInfo();
		if (userInfo != null && userInfo.token != null && userInfo.userId > 0){
			addHeader("token", userInfo.token);
			addHeader("userId", userInfo.userId + "");
		}
	}
}
