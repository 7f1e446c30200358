/*
 * A download request whose signature is computed from the parameter map rather than the URL. The
 * signature and session headers are added only inside addExtraParams, before that same map goes to
 * addParams. A request never given params this way gets none of these headers from this class.
 */
package com.garsalix.teacher.net;

import app.net.request.DownloadRequest;

import com.garsalix.teacher.bean.UserInfoDetail;
import com.garsalix.teacher.common.util.Session;


import java.util.Map;

/**
 * 会话签名的请求 使用参数列表添加签名
 */
public final class SignedMapEntityRequest extends DownloadRequest {

	public SignedMapEntityRequest(String url, Class cls) {
		super(url, cls);
	}

	/**
	 * 给需要签名的请求添加认证头信息
	 *
	 */
	private void addSignedMapEntityHeaders(Map params) {
		// 添加签名头
		addHeader("signature", SignatureUtils.getSignatureForParams(params));
		UserInfoDetail userInfo = Session.initInstance().getUserInfo();
		if (userInfo != null && userInfo.token != null && userInfo.userId > 0){
			addHeader("token", userInfo.token);
			addHeader("userId", userInfo.userId + "");
		}
	}

	/**
	 * 请求的参数
	 * @param params Post参数列表
	 */
	@Override
	public SignedMapEntityRequest addExtraParams(Map params) {
		addSignedMapEntityHeaders(params);
		addParams(params);
		return this;
	}
}
