/*
 * Static string helpers for display text, validation and small conversions, with no shared state
 * between them. Several helpers measure display width, where chars in a fixed upper code range
 * count as two and others as one. Others format counts, money and discounts, check input with
 * regular expressions, or turn an id into a grid of binary digits.
 */
package com.garsalix.teacher.common.util;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Description 字符串相关工具类
 */
public class StringUtils {


    /**
     * Each of the length chars is picked uniformly from 26 lowercase letters and 10 digits; zero
     * or negative length gives an empty string.
     */
    public static String getRandomString(int length) {
        String str = "abcdefghijklmnopqrstuvwxyz0123456789";
        Random random = new Random();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < length; i++) {
            int number = random.nextInt(36);//[0,36)
            sb.append(str.charAt(number));
        }
        return sb.toString();
    }

    /**
     * Chars with codes 913 to 65509 add 2 to the width and are kept while width is at most 8;
     * others add 1 and are kept while width is at most 9. Six such wide chars keep five (width
     * 10), and 11 ASCII chars keep ten. A skipped char does not end the loop, so a later narrow
     * char can still be appended.
     */
    public static String showName(String strValue) {
        if (strValue == null || strValue.length() <= 0) {
            return "";
        }
        StringBuffer sb = new StringBuffer();
        int len = 0;
        char c;
        for (int i = 0; i < strValue.toCharArray().length; i++) {
            c = strValue.toCharArray()[i];
            if (c >= 913 && c <= 65509) {
                if (len <= 8) {//中文
                    sb.append(c);
                    len = len + 2;
                }
            } else if (len <= 9) {
                sb.append(c);
                len = len + 1;
            }
        }
        return sb.toString();
    }

    /**
     * 中文按两位、其他字符按一位计算截取，原字符串超过8个字符时以“...”结尾
     *
     * @param strValue
     * @return
     */
    public static String showNameLengthFive(String strValue) {
        // Same scheme with limits 6 and 7, so the width stays within 8. The "..." check counts
        // chars, not width, so five wide chars are cut to four with no "...".
        if (strValue == null || strValue.length() <= 0) {
            return "";
        }
        StringBuffer sb = new StringBuffer();
        int len = 0;
        char c;
        for (int i = 0; i < strValue.toCharArray().length; i++) {
            c = strValue.toCharArray()[i];
            if (c >= 913 && c <= 65509) {
                if (len <= 6) {//中文
                    sb.append(c);
                    len = len + 2;
                }
            } else if (len <= 7) {
                sb.append(c);
                len = len + 1;
            }
        }
        if (strValue.length() > 8)
            sb.append("...");
        return sb.toString();
    }

    /**
     * True for null, an empty string, or any object whose toString is "null" in any case, e.g.
     * "NULL"; whitespace-only text is not empty.
     */
    public static boolean isEmpty(Object object) {
        return object == null || "".equals(object)
                || "null".equals(object.toString().toLowerCase());
    }

    /**
     * 全角转换为半角
     *
     * @param input
     * @return
     */
    public static String convert2DBC(final String input) {
        // input must be non-null. Code 12288 becomes char 32, and codes 65281 to 65374 move down
        // by 65248, e.g. 65313 becomes 65; all other chars stay unchanged.
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            if (c[i] == 12288) {
                c[i] = (char) 32;
                continue;
            }
            if (c[i] > 65280 && c[i] < 65375) {
                c[i] = (char) (c[i] - 65248);
            }
        }
        return new String(c);
    }

    /**
     * 将以分为单位的金额数字转换为元为单位的字符串
     */
    public static String convertFen2YuanString(final long money) {
        // Division truncates toward zero and the remainder uses the absolute value, so 12345 gives
        // 123.45, 500 gives 5, and -12345 gives -123.45.
        long yuan = money / 100;
        long jiao = Math.abs(money) % 100;

        if (jiao == 0) {
            return String.format("%d", yuan);
        } else {
            return String.format("%d.%02d", yuan, jiao);
        }
    }

    /**
     * 去掉转义符及对象两侧多余的引号
     */
    public static String convertStandardJSONString(String data) {
        // Removes every backslash first, so that quote-brace pairs become plain: a value written
        // as "{\"a\":1}" becomes {"a":1}. data must be non-null.
        return data.replace("\\", "").replace("\"{", "{").replace("}\",", "},").replace("}\"", "}");
    }

    /**
     * 将 ID 中的字符 如"a"、"f"转换为二进制数 a对应1010 f对应1111
     * @param lexueId
     * @return
     */
    public static String[][] lexueId2BinaryArray(String lexueId) {
        // Returns null for null or empty input. Row r holds bit r of each char, with the least
        // significant bit in row 0, e.g. 'a' (1010) fills rows 0 to 3 with 0,1,0,1. Chars above
        // 'f' are skipped and leave null cells in their column. Other chars must be hex digits, or
        // parseInt throws NumberFormatException.
        if (TextUtils.isEmpty(lexueId)) {
            return null;
        }
        String[][] binaries = new String[4][lexueId.length()];
        for (int j = 0; j < lexueId.length(); j++) {
            char c = lexueId.charAt(j);
            if (c > 'f') {
                continue;
            }

            String binaryStr = Integer.toBinaryString(Integer.parseInt(String.valueOf(c), 16));
            int fillBits = 4 - binaryStr.length();
            for (int i = 0; i < fillBits; i++) {
                binaryStr = "0" + binaryStr;
            }

            for (int i = 0; i < binaryStr.length(); i++) {
                binaries[4 - i - 1][j] = binaryStr.substring(i, i + 1);
            }
        }
        return binaries;
    }

    /**
     * Drops everything from the first '/', e.g. a@b/phone gives a@b; null input throws.
     */
    public static String getJid(String userJid) {
        String jid = userJid;
        int i = jid.indexOf("/");
        if (i != -1)
            jid = jid.substring(0, i);
        return jid;
    }

    public static final boolean isNikenameCorrect(String value) {
        return isNikenameCorrect(value, 8);
    }

    public static final boolean isNikenameCorrect(String value, int num) {
        if (!TextUtils.isEmpty(value) && value.length() <= num && !isAllEmpty("" + value)) {
            return Pattern.compile("" + "([a-zA-Z0-9\u4e00-\u9fa5\\s]+){2," + num + "}").matcher(value).matches();
        } else {
            return false;
        }
    }
    /**
     * Accepts any value, including null.
     */
    public static final boolean isPasswordCorrect(String value) {
        return true;
    }

    /**
     * Uses find, so a single char in the given ranges anywhere in the text returns true; null
     * input throws.
     */
    public static final boolean isContainsEmoji(String platString) {
        Pattern p = Pattern.compile("[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]", Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);
        Matcher m = p.matcher(platString);
        return m.find();
    }

    public static final boolean isFeedbackContactCorrect(final String value) {
        if (value == null || value.length() == 0) {
            return true;
        }

        String regex = "([0-9]{5,11})|(\\w+@(\\w+.)+[a-z]{2,3})";
        Pattern p = Pattern.compile(regex);
        return p.matcher(value).matches();
    }
    public static final boolean isTelePhone(String telePhone){
        // Matches 0 plus 2 or 3 digits, a hyphen, then 7 or 8 digits, e.g. 010-12345678; a number
        // without the hyphen fails.
        Pattern pattern = Pattern.compile("0\\d{2,3}-\\d{7,8}");
        Matcher matcher = pattern.matcher(telePhone);
        return matcher.matches();
    }

    public static final boolean isAllEmpty(final String value) {
        // True for an empty string or one made only of plain spaces; a tab or newline counts as
        // content.
        for (int i = 0; i < value.length(); i++) {
            String src = String.valueOf(value.charAt(i));
            if (TextUtils.isEmpty(src) || src.equals(" ")) {
                continue;
            } else {
                return false;
            }
        }
        return true;
    }

    public static final boolean isAllIllegal(String str) {
        // True when nothing is left after whitespace is removed, and also for null, since
        // replaceBlank then returns "".
        return TextUtils.isEmpty(replaceBlank(str));
    }

    /**
     * 去除全部空白字符
     *
     * @param str
     * @return
     */
    public static String replaceBlank(String str) {
        String dest = "";
        if (str != null) {
            // \s* covers tab, CR and newline on its own, and its zero-width matches remove
            // nothing, so every whitespace char is stripped.
            Pattern p = Pattern.compile("\\s*|\t|\r|\n");
            Matcher m = p.matcher(str);
            dest = m.replaceAll("");
        }
        return dest;
    }

    /**
     * 将数量转换为以“万”“亿”为单位的显示文字
     */
    public static String getCountText(int count) {
        // Ranges are checked from largest down, and the first branch that matches decides the
        // text; negative counts end as "0".
        if (count > 99990000) {
            return "1.1亿";
        }

        // Rounds up to whole 万, e.g. 1000001 gives 101万.
        if (count > 1000000) {
            int result = count / 10000;
            if (count % 10000 != 0) {
                result += 1;
            }
            return result + "万";
        }

        // Counts from 999000 to 1000000 all show 100万.
        if (count >= 999000) {
            return "100万";
        }

        // Tenths round up: 12345 leaves 2345, digit 2, and shows 1.3万. A zero tenth digit, as in
        // 10001, shows 1.1万. Digit 9, as in 19500, carries to 2.0万, because the integer sum 1 + 1
        // is computed before the string is joined.
        if (count > 10000) {

            int temp = count % 10000;
            if (temp == 0) {
                return count / 10000 + ".0万";
            }

            int numberAfterPoint = temp / 1000;
            if (numberAfterPoint == 9) {
                return count / 10000 + 1 + ".0万";
            }

            return new StringBuilder().append(count / 10000).append(".")
                    .append(numberAfterPoint == 0 ? 1 : 1 + numberAfterPoint)
                    .append("万").toString();
        }

        // 9999 and 10000 are the only counts below 10001 shown in 万; 9998 and below print as plain
        // numbers.
        if (count == 9999 || count == 10000) {
            return "1.0万";
        }

        if (count >= 0) {
            return String.valueOf(count);
        }

        return "0";
    }

    /**
     * 将折扣数值（如85）转换为显示文字（如8.5）
     *
     * @param count
     * @return
     */
    public static String getDiscountNum(int count) {
        // 85 gives 8.5, 80 gives 8 and 5 gives 0.5.
        int result = count % 10;
        return result != 0 ? ((count - result) / 10 + "." + result) : (count / 10 + "");
    }

    /**
     * symbol is a regular expression because String.split is used, so "|" or "." must be escaped.
     * Returns null for empty pic or null symbol; otherwise the list is fixed-size.
     */
    public static List<String> splitBySymbol(String pic, String symbol) {
        if (!TextUtils.isEmpty(pic) && (symbol != null)) {
            return Arrays.asList(pic.split(symbol));
        }
        return null;
    }

    /**
     * Strips one trailing 市 or 省, e.g. 广东省 gives 广东. Of names ending in 自治区, only the five listed
     * prefixes are shortened; others come back unchanged, as do null or empty input.
     */
    public static String getSimpleProvinceName(String provinceName){
        if(TextUtils.isEmpty(provinceName)){
            return provinceName;
        }
        if(provinceName.endsWith("市")){
            provinceName = provinceName.substring(0,provinceName.length()-1);
        } else if(provinceName.endsWith("省")){
            provinceName = provinceName.substring(0,provinceName.length()-1);
        } else if (provinceName.endsWith("自治区")){
            if(provinceName.startsWith("内蒙古")){
                provinceName = "内蒙古";
            } else if(provinceName.startsWith("西藏")){
                provinceName = "西藏";
            } else if(provinceName.startsWith("广西")){
                provinceName = "广西";
            } else if(provinceName.startsWith("宁夏")){
                provinceName = "宁夏";
            } else if(provinceName.startsWith("新疆")){
                provinceName = "新疆";
            }
        }
        return provinceName;
    }

    /**
     * Percent-encodes the name as UTF-8 for a URL query; null or empty input comes back as is, and
     * so does the name on the exception path.
     */
    public static String valueofProvince(String provinceName){
        if(TextUtils.isEmpty(provinceName)){
            return provinceName;
        }
        try {
            return URLEncoder.encode(provinceName, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return provinceName;
    }
}
