package com.garsalix.teacher.net;

import com.garsalix.teacher.bean.UserInfoDetail;
import com.garsalix.teacher.common.util.Session;

import app.net.request.i_2;

import java.util.Map;

/**
 * 会话签名的请求 使用参数列表添加签名
 */
public final class SignedMapEntityRequest extends i_2 {

	/**
	 * Headers wait for m, since the signature depends on the parameter map.
	 */
	public SignedMapEntityRequest(String url, Class cls) {
		super(url, cls);
	}

	/**
	 * 给需要签名的请求添加认证头信息
	 *
	 */
	private void addSignedMapEntityHeaders(Map params) {
		// 添加签名头
		f("signature", SignatureUtils.getSignatureForParams(params));
		UserInfoDetail userInfo = Session.initInstance().getUserInfo();
		if (userInfo != null && userInfo.token != null && userInfo.userId > 0){
			f("token", userInfo.token);
			f("userId", userInfo.userId + "");
		}
	}

	/**
	 * 请求的参数
	 * @param params Post参数列表
	 */
	@Override
	public SignedMapEntityRequest m(Map params) {
		// The signature covers exactly the map handed to b.
		addSignedMapEntityHeaders(params);
		b(params);
		return this;
	}
}
