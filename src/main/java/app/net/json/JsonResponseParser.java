/*
 * Turns an OkHttp Response body into a typed value with Gson through JsonUtils, and d picks the
 * route from what the parser was built with. A stored Type takes precedence over the stored class.
 * A parameterized type goes to the envelope-aware path, a bare Class type goes to the class path,
 * and any other Type goes to plain Type parsing. Without a Type, the stored class is used. The
 * envelope path treats OkgoResponse specially: a Void payload is read through SimpleResponse, and
 * any other payload has its code checked. Each path consumes the body once, so one Response can be
 * parsed only one time.
 */
package app.net.json;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;

import okhttp3.Response;
import okhttp3.ResponseBody;

import app.net.response.OkgoResponse;
import app.net.response.SimpleResponse;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * d parses with the stored Type when one was given, otherwise with the stored class.
 */
public class JsonResponseParser<T> implements g.i.a.g.b<T> {
    /**
     * Read by d only when type is null. With the no-arg constructor both fields stay null, so
     * parseClass gets null and d returns null.
     */
    private Class<T> clazz;
    /**
     * Checked first in d; when non-null, clazz is ignored.
     */
    private Type type;

    public JsonResponseParser() {
    }

    @Override
    public T d(Response response) throws Throwable {
        if (type != null) {
            if (type instanceof ParameterizedType)
                return parseParameterized(response, (ParameterizedType) type);
            // A Type that is really a Class gets the same String, JSONObject and JSONArray
            // handling as the Class constructor.
            if (type instanceof Class)
                return parseClass(response, (Class<?>) type);
            return parseType(response, type);
        }
        return parseClass(response, clazz);
    }

    public JsonResponseParser(Type type) {
        this.type = type;
    }

    public JsonResponseParser(Class<T> clazz) {
        this.clazz = clazz;
    }

    /**
     * Any raw type other than OkgoResponse is parsed straight into the full generic type, with no
     * code check. For OkgoResponse, only the first type argument matters, and only to tell Void
     * apart from everything else.
     */
    private T parseParameterized(Response response, ParameterizedType type) throws Exception {
        if (type == null)
            return null;
        ResponseBody body = response.body();
        if (body == null)
            return null;
        JsonReader jsonReader = new JsonReader(body.charStream());
        Type rawType = type.getRawType();//获取原始类型
        Type typeArgument = type.getActualTypeArguments()[0];//获取第一个参数的实际类型

        if (rawType != OkgoResponse.class) {
            //normal data
            T t = JsonUtils.fromJsonReader(jsonReader, type);
            response.close();
            return t;
        } else {
            // A Void payload has only code and message, so it is read as SimpleResponse and
            // wrapped with data left null. This branch never checks the code.
            if (typeArgument == Void.class) {
                //void data
                SimpleResponse simpleResponse = JsonUtils.fromJsonReader(jsonReader, SimpleResponse.class);
                response.close();
                return (T) simpleResponse.toOkgoResponse();
            } else {
                //has data
                OkgoResponse okgoResponse = JsonUtils.fromJsonReader(jsonReader, type);
                // The response is closed before the code is examined, so it is released even when
                // one of the exceptions below is thrown.
                response.close();
                int code = okgoResponse.code;
                // Code 0 returns the envelope. Codes 104 and 105 each throw IllegalStateException
                // with their own fixed text. Any other code throws with both the code and the
                // server message, e.g. code 7 yields a message containing 7 and
                // okgoResponse.message.
                if (code == 0) {
                    return (T) okgoResponse;
                } else if (code == 104) {
                    throw new IllegalStateException("用户授权信息无效");
                } else if (code == 105) {
                    throw new IllegalStateException("用户收取信息已过期");
                } else {
                    throw new IllegalStateException("错误代码：" + code + "，错误信息：" + okgoResponse.message);
                }
            }
        }
    }

    private T parseType(Response response, Type type) throws Exception {
        if (type == null)
            return null;
        ResponseBody body = response.body();
        if (body == null)
            return null;
        JsonReader jsonReader = new JsonReader(body.charStream());
        T t = JsonUtils.fromJsonReader(jsonReader, type);
        response.close();
        return t;
    }

    /**
     * The three built-in types read the whole body as text instead of going through Gson:
     * String.class returns the raw text unchanged, while JSONObject and JSONArray parse that text
     * with org.json. Every other class streams through the JsonReader.
     */
    private T parseClass(Response response, Class<?> classOfT) throws Exception {
        if (classOfT == null)
            return null;
        ResponseBody body = response.body();
        if (body == null)
            return null;
        JsonReader jsonReader = new JsonReader(body.charStream());
        if (classOfT == String.class) {
            return (T) body.string();
        } else if (classOfT == JSONObject.class) {
            return (T) new JSONObject(body.string());
        } else if (classOfT == JSONArray.class) {
            return (T) new JSONArray(body.string());
        } else {
            T t = JsonUtils.fromJsonReader(jsonReader, classOfT);
            response.close();
            return t;
        }
    }

    /**
     * Rewrites a top-level rpbd field before converting, then applies the same type switch as
     * parseClass to the rewritten text. When rpbd holds an object or array, that value is copied
     * into rpbdImpl. When rpbd holds a string, the string is parsed as JSON and re-serialized with
     * pretty printing into rpbdImpl, e.g. {"rpbd":"{\"a\":1}"} gains rpbdImpl containing the same
     * object, indented.
     */
    private T parseWithRpbd(Response response, Class<?> classOfT) throws Exception {
        ResponseBody body = response.body();
        if (body == null)
            return null;
        String strJson = body.string();
        if (strJson == null)
            return null;

        // The cast requires the top level of the body to be a JSON object; an array body fails
        // here with ClassCastException.
        if (((JsonObject) new JsonParser().parse(strJson)).has("rpbd")) {
            JSONObject json = new JSONObject(strJson);
            Iterator<?> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next().toString();
                if (key.equals("rpbd")) {
                    Object tmp = json.get(key);
                    if (tmp instanceof JSONObject || tmp instanceof JSONArray) {
                        json.put("rpbd", json.getString(key));
                        json.put("rpbdImpl", tmp);
                    } else {
                        String rpbd = json.getString(key);
                        String _json = new GsonBuilder().setPrettyPrinting().create().toJson(
                                new JsonParser().parse(rpbd)
                        );
                        json.put("rpbdImpl", _json);
                    }
                    strJson = json.toString();
                    // Leaves the loop right after json gains new content, so the key iterator is
                    // not advanced over the modified object.
                    break;
                }
            }
        }

        if (classOfT == String.class) {
            return (T) strJson;
        } else if (classOfT == JSONObject.class) {
            return (T) new JSONObject(strJson);
        } else if (classOfT == JSONArray.class) {
            return (T) new JSONArray(strJson);
        }
        return (T) JsonUtils.fromString(strJson, classOfT);
    }
}
