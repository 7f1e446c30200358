/*
 * A named request signed over the sorted query string of its URL. Each of its three constructors
 * passes its arguments to the matching NamedRequest constructor. Each then adds the signature and,
 * for a session user with a token and a positive userId, token and userId headers, so the headers
 * reflect the session at construction time.
 */
package com.garsalix.teacher.net;

import app.net.request.NamedRequest;

import com.garsalix.teacher.bean.UserInfoDetail;
import com.garsalix.teacher.common.util.Session;

/**
 * 会话签名的String请求 需要对URL添加签名
 */
public final class SignedRequest extends NamedRequest {

	public SignedRequest(String url) {
		super(url);
		addSignedStringHeaders(url);
	}

	/**
	 * 给需要签名的请求添加认证头信息
	 *
	 */
	private void addSignedStringHeaders(String url) {
		// 添加签名头
		addHeader("signature", SignatureUtils.getSignatureForUrl(url));
		UserInfoDetail userInfo = Session.initInstance().getUserInfo();
		if (userInfo != null && userInfo.token != null && userInfo.userId > 0){
			addHeader("token", userInfo.token);
			addHeader("userId", userInfo.userId + "");
		}
	}
	
    public SignedRequest(String url, String cacheKey) {
        super(url, cacheKey);
        addSignedStringHeaders(url);
    }
    
    public SignedRequest(String url, String cacheKey, String method) {
        super(url, cacheKey, method);
        addSignedStringHeaders(url);
    }
}
