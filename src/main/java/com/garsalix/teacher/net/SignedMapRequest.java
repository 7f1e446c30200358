/*
 * A JSON POST request signed over its parameter map, not its URL. addExtraParams signs the given
 * map, adds token and userId headers when a session user with a token and a positive userId
 * exists, then adds the params. setCacheKey adds the same headers with no map.
 */
package com.garsalix.teacher.net;

import app.net.request.BaseApiModel;
import app.net.request.JsonPostRequest;

import com.garsalix.teacher.bean.UserInfoDetail;
import com.garsalix.teacher.common.util.Session;

import java.util.Map;

/**
 * 会话签名的Map请求 不需要对URL添加签名 使用参数列表添加签名
 */
public final class SignedMapRequest<T extends BaseApiModel> extends JsonPostRequest<T> {

	@SuppressWarnings("rawtypes")
	public SignedMapRequest(String url, Class<T> cls) {
		super(url, cls);
	}

	/**
	 * 给需要签名的请求添加认证头信息
	 *
	 */
	@SuppressWarnings("rawtypes")
	private void addSignedMapHeaders(Map params) {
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
	public SignedMapRequest addExtraParams(Map params) {
		addSignedMapHeaders(params);
		addParams(params);
		return this;
	}
	
    @Override
    public SignedMapRequest setCacheKey(String cacheKey) {
        // With a null map the signature is that of the empty string; if addExtraParams is also
        // called, addHeader runs again for the same names with the map's signature.
        addSignedMapHeaders(null);
        super.setCacheKey(cacheKey);
        return this;
    }
}
