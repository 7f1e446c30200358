/*
 * Builds the HMAC-SHA1 signature header value for requests, keyed with EnvironmentConfig.APP_KEY.
 * getSignatureForUrl signs the query string after the first '?', with its '&'-separated pairs
 * sorted case-insensitively. getSignatureForParams signs a "key=value&..." string built from a map
 * sorted by key. Both sign an empty string when there is nothing to sign, and both return an empty
 * string rather than null if HmacSha1 yields nothing.
 */
package com.garsalix.teacher.net;

import android.text.TextUtils;

import com.garsalix.teacher.common.util.HmacSha1;
import com.garsalix.teacher.common.util.MyLogger;
import com.garsalix.teacher.config.EnvironmentConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

/**
 * 签名辅助类
 */
public class SignatureUtils {
	
	/**
	 * 获取签名
	 *
	 * @param url 接口URL
	 * @return 生成的签名
	 */
	public static String getSignatureForUrl(String url){
		// A null or empty URL, or one with no query part, is signed as the empty string, so every
		// URL still gets a signature header.
		String param = "";
		if(url != null && !url.equals("")){
			param = getSortedUrlParams(url);
		}
		if(param == null || param.equals("")){
			param = "";
		}
		// getBytes uses the platform default charset for both the payload and the key.
		String signature = HmacSha1.getSignature(param.getBytes(), EnvironmentConfig.APP_KEY.getBytes());
		//生成失败时使用空串
		if(signature == null || signature.equals("")){
			signature = "";
		}
		
		MyLogger.e("sign","sign getSignatureHeaderForGet signature="+signature);
		
		return signature;
	}
	
	
	/**
	 * 按照参数列表，生成签名
	 *
	 * @param params
	 * @return
	 */
	public static String getSignatureForParams(Map<String, String> params) {
		String param = "";
		// A null or empty map is signed as the empty string; SignedMapRequest.setCacheKey relies
		// on this by passing null.
		if(params != null && !params.equals("") && !params.isEmpty() && params.size() > 0){
			param = buildParamString(params);
		}
		if(param == null || param.equals("")){
			param = "";
		}
		
		String signature = HmacSha1.getSignature(param.getBytes(), EnvironmentConfig.APP_KEY.getBytes());
		//生成失败时使用空串
		if(signature == null || signature.equals("")){
			signature = "";
		}
		
		MyLogger.e("sign","sign getSignatureHeaderForPost signature="+signature);
		
		return signature;
	}
	
	
	/**
	 * 生成签名前，获取请求参数列表
	 * @param url 接口URL
	 * @return 排序的url参数列表
	 */
	private static String getSortedUrlParams(String url) {  
		
		MyLogger.e("sign","sign getUrlParam");
		
		if(TextUtils.isEmpty(url)){
			return "";
		}
		String urlTrim = url.trim(); 
		if(urlTrim.length() <= 1){
			return "";
		}
		
		// Only the text after the first '?' is signed; the path before it is not part of the
		// signed string.
		int idx = urlTrim.indexOf("?");
		if(idx < 0){
			return "";
		}
		
        String param = urlTrim.substring(idx+1);
        String[] paramArray = param.split("[&]");
        // Whole "key=value" pieces are sorted case-insensitively and rejoined with '&', so
        // "?b=2&A=1" signs "A=1&b=2".
        if (paramArray.length > 1) {
            Arrays.sort(paramArray, String.CASE_INSENSITIVE_ORDER);
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < paramArray.length; i++) {
            	if(i != 0){
            		sb.append("&");
            	}
            	sb.append(paramArray[i]);
            }
            MyLogger.e("sign","sign getUrlParam sorted");
            return sb.toString();
        }

        MyLogger.e("sign","sign getUrlParam unsorted");
        
        // A single pair, or the empty text left by a trailing '?', is returned as is.
        return param;
    }
	
	/**
	 * 生成签名前，获取请求参数列表
	 * @param params 参数列表
	 * @return 生成HMAC-SHA1签名串的字符串
	 */
	private static String buildParamString(Map<String, String> params) {
		StringBuffer sb = new StringBuffer();
		boolean isFirst = true;
		
		// 按key升序的顺序存放
		List<Entry<String, String>> plist = sortMapEntries(params);
		for (Entry<String, String> p : plist) {
			if (!isFirst) {
				sb.append("&");
			} else {
				isFirst = false;
			}
			// key=value
			String key = p.getKey();
			String value = p.getValue();
			// Keys and values are appended raw, with no URL encoding.
			sb.append(key + "=" + value);
			
			MyLogger.e("sign","sign getUrlParam key="+key);
		}
		return sb.toString();
	}
	
	/**
	 * 给参数按升序排序
	 * @param params 参数列表
	 * @return 排好序的参数列表
	 */
	public static List<Entry<String, String>> sortMapEntries(Map<String, String> params){
		List<Entry<String, String>> entryList = new ArrayList<Entry<String, String>>(params.entrySet());
		Collections.sort(entryList,new Comparator<Entry<String, String>>(){
			public int compare(Entry<String, String> entry1, Entry<String, String> entry2) {
				// Keys compare with String.compareTo, so this ordering is case-sensitive and
				// uppercase sorts first ("B" before "a"), unlike the case-insensitive URL
				// ordering.
				return entry1.getKey().toString().compareTo(entry2.getKey());
			}
		});
		return entryList;
	}
}
