package com.garsalix.teacher.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.garsalix.teacher.common.util.MyLogger;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

/**
 * SP管理类 key value 保存
 */
public class CommonSpUtil {
    public final static String DEFAULT_SP_NAME = "share_data";

    /**
     * 把十六进制字符串转化为字节数组
     *
     * @param hexString
     * @return 字符串长度为奇数或含非十六进制字符时返回null
     */
    public static byte[] hexToBytes(String hexString) {
        // Throws NullPointerException on a null input. Letters of either case are accepted because
        // the input is upper-cased first. Surrounding whitespace is trimmed before the length
        // check.
        int i;
        hexString = hexString.toUpperCase().trim();
        // An odd length cannot pair into bytes, so it returns null, e.g. "ABC" gives null.
        if (hexString.length() % 2 != 0) {
            return null;
        }
        byte[] retnVal = new byte[hexString.length() / 2];
        for (i = 0; i < hexString.length(); i++) {
            int int_ch; // 两位16进制数转化后的10进制数
            char hex_char1 = hexString.charAt(i); // 两位16进制数中的第一位(高位*16)
            if (hex_char1 >= '0' && hex_char1 <= '9')
                int_ch = (hex_char1 - 48) * 16; // '0' 的ASCII为48
            else if (hex_char1 >= 'A' && hex_char1 <= 'F')
                int_ch = (hex_char1 - 55) * 16; // 'A' 的ASCII为65, 减55得10
            else
                return null;
            // Each loop pass reads two characters: the for-increment and this one together move i
            // forward by two.
            i++;
            char hex_char2 = hexString.charAt(i); // 两位16进制数中的第二位(低位)
            if (hex_char2 >= '0' && hex_char2 <= '9')
                int_ch += (hex_char2 - 48); // '0' 的ASCII为48
            else if (hex_char2 >= 'A' && hex_char2 <= 'F')
                int_ch += (hex_char2 - 55); // 'A' 的ASCII为65, 减55得10
            else
                return null;
            // At this point i indexes the second character of the pair, so i / 2 is the byte
            // index. For "1F2A", i=1 gives index 0 (value 0x1F = 31) and i=3 gives index 1 (value
            // 0x2A = 42).
            retnVal[i / 2] = (byte) int_ch;// 将转化后的数放入Byte里
        }
        return retnVal;
    }

    /**
     * 把字节数组转化为大写的十六进制字符串
     */
    public static String bytesToHex(byte[] bytes) {
        if (bytes == null) return null;
        if (bytes.length == 0) return "";
        // Only the starting capacity; the buffer grows to two characters per byte as needed.
        StringBuffer hexValue = new StringBuffer(bytes.length);
        String stmp;
        for (int n = 0; n < bytes.length; n++) {
            // Masking with 0xFF treats the signed byte as 0..255, e.g. byte -1 becomes "ff" and
            // not "ffffffff".
            stmp = Integer.toHexString(bytes[n] & 0xFF);
            // Pads single digits so that every byte takes exactly two characters, e.g. 5 becomes
            // "05". hexToBytes depends on this fixed width.
            if (stmp.length() < 2)
                hexValue.append(0);
            hexValue.append(stmp.toUpperCase());
        }
        return hexValue.toString();
    }

    /**
     * Remove all values from the default preferences.
     *
     * @param context application context to get the preferences from
     */
    public static void clearDefault(Context context) {
        CommonSpUtil.clear(context, DEFAULT_SP_NAME);
    }

    /**
     * Remove all values from a custom preferences.
     *
     * @param context    application context to get the preferences from
     * @param sharedName name of the shared preferences to clear
     */
    public static void clear(Context context, String sharedName) {
        // commit() blocks until the cleared file is written.
        context.getSharedPreferences(sharedName, Context.MODE_PRIVATE).edit().clear().commit();
    }

    /**
     * Returns whether the default preferences contain a preference with the given name.
     *
     * @param context application context to get the preferences from
     * @param key     the name of the preference to check
     * @return true if the preferences contains a preference with the given name
     */
    public static boolean containsDefault(Context context, String key) {
        return CommonSpUtil.contains(context, DEFAULT_SP_NAME, key);
    }

    /**
     * Returns whether a custom preferences contains a preference with the given name.
     *
     * @param context    application context to get the preferences from
     * @param sharedName name of the shared preferences to check
     * @param key        the name of the preference to check
     * @return true if the preferences contains a preference with the given name
     */
    public static boolean contains(Context context, String sharedName, String key) {
        return context.getSharedPreferences(sharedName, Context.MODE_PRIVATE).contains(key);
    }

    /**
     * Retrieve a value from the default preferences.
     *
     * @param context       application context to get the preferences from
     * @param key           the name of the preference to retrieve
     * @param storedDefault the default value to return, if the preference does not exist.
     * @return the value from the preferences, or the default value if the value was not set.
     */
    public static Object getDefault(Context context, String key, Object storedDefault) {
        return CommonSpUtil.get(context, DEFAULT_SP_NAME, key, storedDefault);
    }

    /**
     * Retrieve a value from the a custom preferences.
     *
     * @param context       application context to get the preferences from
     * @param sharedName    name of the shared preferences to retrieve
     * @param key           the name of the preference to retrieve
     * @param storedDefault the default value to return, if the preference does not exist.
     * @return the value from the preferences, or the default value if the value was not set.
     */
    public static Object get(Context context, String sharedName, String key, Object storedDefault) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(sharedName, Context.MODE_PRIVATE);
        //storedDefault为默认值，如果当前获取不到数据就返回它
        if (storedDefault instanceof String) {
            return sharedPreferences.getString(key, (String) storedDefault);
        } else if (storedDefault instanceof Integer) {
            return sharedPreferences.getInt(key, (Integer) storedDefault);
        } else if (storedDefault instanceof Boolean) {
            return sharedPreferences.getBoolean(key, (Boolean) storedDefault);
        } else if (storedDefault instanceof Float) {
            return sharedPreferences.getFloat(key, (Float) storedDefault);
        } else if (storedDefault instanceof Long) {
            return sharedPreferences.getLong(key, (Long) storedDefault);
        } else if (storedDefault instanceof Object) {
            // storage Object to byte
            try {
                String object = sharedPreferences.getString(key, "");
                // A missing or empty entry returns null here, not storedDefault.
                if (TextUtils.isEmpty(object)) {
                    return null;
                }
                byte[] object2Bytes = hexToBytes(object);
                ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(object2Bytes);
                ObjectInputStream objectInputStream = new ObjectInputStream(byteArrayInputStream);
                // The class read must still be on the classpath and match the serialized form;
                // otherwise the exception is logged and null is returned.
                return objectInputStream.readObject();
            } catch (StreamCorruptedException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
            return null;
        }
        return null;
    }

    /**
     * Retrieve all values from the default preferences.
     *
     * @param context application context to get the preferences from
     * @return a map containing a list of pairs key/value representing the preferences
     */
    public static Map<String, ?> getAllDefault(Context context) {
        return CommonSpUtil.getAll(context, DEFAULT_SP_NAME);
    }

    /**
     * Retrieve all values from a custom preferences.
     *
     * @param context    application context to get the preferences from
     * @param sharedName name of the shared preferences to retrieve
     * @return a map containing a list of pairs key/value representing the preferences
     */
    public static Map<String, ?> getAll(Context context, String sharedName) {
        return context.getSharedPreferences(sharedName, Context.MODE_PRIVATE).getAll();
    }

    /**
     * Store a value in the default preferences.
     *
     * @param context application context to get the preferences from
     * @param key     the name of the preference to modify
     * @param value   the new value for the preference
     */
    public static void putDefault(Context context, String key, Object value) {
        CommonSpUtil.put(context, DEFAULT_SP_NAME, key, value);
    }

    /**
     * Store a value in a custom preferences.
     *
     * @param context    application context to get the preferences from
     * @param sharedName name of the shared preferences to modify
     * @param key        the name of the preference to modify
     * @param value      the new value for the preference
     */
    public static void put(Context context, String sharedName, String key, Object value) {
        // A null value is only logged; the existing entry for the key stays unchanged, so this
        // cannot be used to delete. Use remove for that.
        if (value == null) {
            MyLogger.e("CommonSPUtil put", "storage object is null , please check!");
            return;
        }
        SharedPreferences prefs = context.getSharedPreferences(sharedName, Context.MODE_PRIVATE);
        //行为编辑
        SharedPreferences.Editor edit = prefs.edit();
        // The branch order mirrors get(), so a value written here comes back as the same type when
        // get is given a default of that type.
        if (value instanceof String) {
            edit.putString(key, (String) value);
        } else if (value instanceof Integer) {
            edit.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            edit.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            edit.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            edit.putLong(key, (Long) value);
        } else if (value instanceof Object) {
            // storage Object to byte
            try {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
                objectOutputStream.writeObject(value);
                // Stored as an upper-case hex string that get() decodes using hexToBytes.
                edit.putString(key, bytesToHex(byteArrayOutputStream.toByteArray()));
            } catch (IOException e) {
                e.printStackTrace();
                Log.e("spUtil", "报错obj失败");
            }
        } else {
            edit.putString(key, value.toString());
        }
        //提交修改
        edit.commit();
    }

    /**
     * Remove a value from the default preferences.
     *
     * @param context application context to get the preferences from
     * @param key     the name of the value to remove
     */
    public static void removeDefault(Context context, String key) {
        CommonSpUtil.remove(context, DEFAULT_SP_NAME, key);
    }

    /**
     * Remove a value from a custom preferences.
     *
     * @param context    application context to get the preferences from
     * @param sharedName name of the shared preferences to modify
     * @param key        the name of the value to remove
     */
    public static void remove(Context context, String sharedName, String key) {
        SharedPreferences.Editor edit = context.getSharedPreferences(sharedName, Context.MODE_PRIVATE).edit();
        edit.remove(key);
        // Removing a key that is absent has no effect.
        edit.commit();
    }

    /**
     * 通过反射调用Editor.apply()，不可用时退回commit()
     */
    private static class EditorApplier {
        /**
         * The reflective lookup runs once, when this nested class is first used; a null result
         * sends every call to commit().
         */
        private static final Method APPLY_METHOD = EditorApplier.lookupApplyMethod();

        public static void apply(SharedPreferences.Editor editor) {
            try {
                if (APPLY_METHOD != null) {
                    // apply() is asynchronous, so the write can be lost if the process dies before
                    // it reaches disk.
                    APPLY_METHOD.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException e) {
                // fall through
            } catch (IllegalAccessException e) {
                // fall through
            } catch (InvocationTargetException e) {
                // fall through
            }
            // This is reached when apply is unavailable or the reflective call fails. commit() is
            // synchronous.
            editor.commit();
        }

        /**
         * Returns null when Editor has no public no-argument apply method.
         */
        private static Method lookupApplyMethod() {
            try {
                return SharedPreferences.Editor.class.getMethod("apply");
            } catch (NoSuchMethodException e) {
                // fall through
            }
            return null;
        }
    }

}
