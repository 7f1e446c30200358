/*
 * An upload request signed over its parameter map. addExtraParams first adds the signature of that
 * map and, for a session user with a token and a positive userId, token and userId headers. It
 * then passes the map to addParams and returns this for chaining. Only the map given in that call
 * is covered by the signature.
 */
package com.garsalix.teacher.net;

import app.net.request.BaseApiModel;
import app.net.request.UploadRequest;

import com.garsalix.teacher.bean.UserInfoDetail;
import com.garsalix.teacher.common.util.Session;

import java.util.Map;

/**
 * 会话签名的请求 使用参数列表添加签名
 */
public final class SignedMapListRequest<T extends BaseApiModel> extends UploadRequest<T> {

	public SignedMapListRequest(String url, Class<T> cls) {
		super(url, cls);
	}

	/**
	 * 给需要签名的请求添加认证头信息
	 *
	 */
	private void addSignedMapListHeaders(Map params) {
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
	public SignedMapListRequest addExtraParams(Map params) {
		addSignedMapListHeaders(params);
		addParams(params);
		return this;
	}
}
