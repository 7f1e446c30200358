package com.garsalix.teacher.common.base;

import com.garsalix.teacher.common.util.GsonExposeUtil;
import com.garsalix.teacher.common.util.GsonUtil;

import app.net.request.BaseApiModel;

/**
 * Request model with Gson helpers: the Expose methods use GsonExposeUtil, the others use GsonUtil.
 */
public abstract class BaseData extends BaseApiModel {



    /**
     * 执行请求常过程中的json转换
     * @param result    返回的结果
     * @param t         需要转换的结构体
     * @return          返回对应的json字符串
     */
    public <T> String executeExposeInnerJ(String result,Class<T> t){

        // Parses and re-serializes, so the output follows GsonExposeUtil's rules, not the raw
        // input.
        T data = gsonToExposeBean(result, t);

        return gsonToExposeString(data);

    }
    public String executeExposeInnerJ(Object data){

        return gsonToExposeString(data);

    }
    public String executeExposeInnerStr(Object data){

        // Serializes twice. The JSON text becomes a quoted string literal, e.g. {"a":1} turns into
        // "{\"a\":1}".
        return gsonToString(gsonToExposeString(data));

    }
    /**
     * 执行请求常过程中的json转换
     * @param result    返回的结果
     * @param t         需要转换的结构体
     * @return          返回对应的json字符串
     */
    public <T> String executeExposeInnerStr(String result,Class<T> t){

        // Same steps as executeExposeInnerJ(String, Class); no GsonUtil pass follows.
        T data = gsonToExposeBean(result, t);

        return gsonToExposeString(data);

    }

    /**
     * 执行请求常过程中的json转换
     * @param result    返回的结果
     * @param t         需要转换的结构体
     * @return          返回对应的bean
     */
    public <T> T executeInner(String result,Class<T> t){
        return  gsonToBean(result, t);
    }

    @Override
    public String toString() {
        // code and message come from BaseApiModel.
        return "BaseData{" +
                "\n\tcode='" + code + '\'' +
                "\n\tmessage='" + message + '\'' +
                "\n}";
    }

    /**
     * 常规的gsonToBean
     * @param result    返回的结果
     * @param t         需要转换的结构体
     * @return          返回对应的bean
     */
    public <T> T gsonToBean(String result,Class<T> t){
        return GsonUtil.GsonToBean(result, t);
    }

    /**
     * 另外整理的gsonToBean
     * @param result    返回的结果
     * @param t         需要转换的结构体
     * @return          返回对应的bean
     */
    public <T> T gsonToExposeBean(String result,Class<T> t){
        return GsonExposeUtil.GsonToBean(result, t);
    }

    /**
     * 另外整理的gsonToString
     * @param data      返回的结果
     * @return          返回对应的string的json字符串
     */
    public String gsonToExposeString(Object data){
        return GsonExposeUtil.GsonString(data);
    }
    /**
     * 常规的gsonToString
     * @param data      返回的结果
     * @return          返回对应的string的json字符串
     */
    public String gsonToString(Object data){
        return GsonUtil.GsonString(data);
    }
}
