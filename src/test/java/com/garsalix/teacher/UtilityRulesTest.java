package com.garsalix.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import com.garsalix.teacher.bean.classes.ClassesBean;
import com.garsalix.teacher.bean.UserInfoDetail;
import com.garsalix.teacher.bean.user.UserLoginBean;
import com.garsalix.teacher.common.util.DateTimeUtils;
import com.garsalix.teacher.common.util.DigitUtils;
import com.garsalix.teacher.config.ApiUrls;
import com.garsalix.teacher.config.EnvironmentConfig;
import com.garsalix.teacher.net.SignedGetRequest;
import com.garsalix.teacher.net.SignedMapRequest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

/** Issue 5: the rules of the utilities the jobs rest on (signatures, dates, numbers, environment). */
@RunWith(RobolectricTestRunner.class)
public class UtilityRulesTest {

    @Before
    public void setUp() {
        // On first use this also starts the server, which sets teacher.api.base before any URL is
        // resolved.
        TestEnv.reset();
    }

    /**
     * Gives the Base64 of HMAC-SHA1 over the UTF-8 bytes of data, keyed with the app key, which is
     * the value the tests expect in the signature header. The caller must pass the pairs already
     * sorted and joined as key=value with '&'.
     */
    private static String hmac(String data) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(EnvironmentConfig.APP_KEY.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
        return Base64.getEncoder().encodeToString(mac.doFinal(data.getBytes(StandardCharsets.UTF_8)));
    }

    @Test
    public void signatureHeaderOfGetAndPost() throws Exception {
        // Logging in stores the token and user id in the session, and the signed requests then
        // send them as the token and teacherId headers.
        UserInfoDetail user = TestEnv.storeSession(TestEnv.TEACHER);

        // GET: the query pairs of the URL, sorted, signed with the app key; session headers beside it.
        String url = String.format(ApiUrls.CLASS_BASE_PAGE_URL, 1, 20, user.userId, 1);
        // Response.request() gives the request as it went out, so the headers checked below are
        // the ones actually sent.
        Response get = ((g.i.a.n.i.e_2<?, ?>) new SignedGetRequest<>(url, ClassesBean.class).getRequest()).C();
        Request sent = get.request();
        assertEquals(200, get.code());
        // The expected string lists the pairs by key name: classStatus, pageNum, pageSize,
        // teacherId.
        assertEquals(hmac("classStatus=1&pageNum=1&pageSize=20&teacherId=" + user.userId), sent.header("signature"));
        assertEquals(user.token, sent.header("token"));
        assertEquals(String.valueOf(user.userId), sent.header("teacherId"));
        assertTrue(get.body().string().contains("\"code\":0"));

        // POST: the form parameters sorted by key, the same ones the body carries.
        Map<String, String> params = new HashMap<>();
        params.put("password", TestEnv.TEACHER[2]);
        params.put("mobile", TestEnv.TEACHER[1]);
        params.put("deviceId", "dev-1");
        // A HashMap keeps no set order, so the expected signature below holds only if the request
        // sorts the keys: deviceId, mobile, password.
        Response post = ((g.i.a.n.i.e_2<?, ?>) new SignedMapRequest<>(ApiUrls.TEACHER_LOGIN_URL, UserLoginBean.class)
                .addExtraParams(params).getRequest()).C();
        FormBody body = (FormBody) post.request().body();
        // Collecting the body into a map compares names and values whatever their order in the
        // body.
        Map<String, String> posted = new HashMap<>();
        for (int i = 0; i < body.size(); i++) {
            posted.put(body.name(i), body.value(i));
        }
        assertEquals(params, posted);
        assertEquals(hmac("deviceId=dev-1&mobile=" + TestEnv.TEACHER[1] + "&password=" + TestEnv.TEACHER[2]),
                post.request().header("signature"));
        assertTrue(post.body().string().contains("\"code\":0"));

        // Without a query string the signature is the HMAC of nothing.
        Response bare = ((g.i.a.n.i.e_2<?, ?>) new SignedGetRequest<>(ApiUrls.TEACHER_LOGIN_URL, ClassesBean.class)
                .getRequest()).C();
        assertEquals(hmac(""), bare.request().header("signature"));
        // This body is never read, so it is closed here; string() closes the other two.
        bare.close();
    }

    @Test
    public void dateFormatsTheScreensUse() {
        // Calendar months count from 0, so 6 is July; 2021-07-17 is a Saturday, which the weekday
        // check relies on.
        long saturday = new GregorianCalendar(2021, 6, 17, 9, 5, 30).getTimeInMillis();
        assertEquals("2021-07-17", DateTimeUtils.getTimeStrYMD(saturday));
        assertEquals("2021-07-17", DateTimeUtils.getYYMMDDTimeStr(saturday));
        assertEquals("2021-07-17 09:05", DateTimeUtils.getTimeStr(saturday));
        assertEquals("2021-07-17 09:05:30", DateTimeUtils.getCurrentTimeStr(saturday));
        assertEquals("07月17日 星期六", DateTimeUtils.getcurrentTimeStrMD(saturday) + " " + DateTimeUtils.getWeek(saturday));

        // The data screens' default range: the last seven days, across a month end.
        assertEquals("2021-07-10", DateTimeUtils.getPastDate(new java.util.Date(saturday), 7));
        // Month 2 is March: three days back reach 2021-02-28, and four more reach 2021-02-24,
        // since February 2021 has 28 days.
        assertEquals("2021-02-24", DateTimeUtils.getPastDate(new GregorianCalendar(2021, 2, 3).getTime(), 7));

        // Video durations: milliseconds as HH:mm:ss.
        assertEquals("01:02:05", DateTimeUtils.longToHMS(3725000));
        // The 3725000 ms above is 3725 s, that is 1 h 2 min 5 s; here 90 s gives 1 min 30 s, and a
        // negative time is shown as all zeros.
        assertEquals("00:01:30", DateTimeUtils.longToHMS(90 * 1000));
        assertEquals("00:00:00", DateTimeUtils.longToHMS(-5));

        // The date filter's order check.
        assertTrue(DateTimeUtils.isDateOneBigger("2021-07-18", "2021-07-17"));
        assertTrue(DateTimeUtils.isDateOneBigger("2021-08-01", "2021-07-31"));
        // Equal dates do not count as bigger, and an empty first date gives false rather than
        // throwing.
        assertFalse(DateTimeUtils.isDateOneBigger("2021-07-17", "2021-07-17"));
        assertFalse(DateTimeUtils.isDateOneBigger("2021-07-16", "2021-07-17"));
        assertFalse(DateTimeUtils.isDateOneBigger("", "2021-07-17"));
    }

    @Test
    public void numbersTheScreensShow() {
        // Class hours (one decimal, no trailing zero), rates (two decimals), counts (none).
        assertEquals("12", DigitUtils.getPointDigit("12.0", 1, false));
        assertEquals("7.6", DigitUtils.getPointDigit("7.56", 1, false));
        assertEquals("7.5", DigitUtils.getPointDigit("7.50", 1, false));
        assertEquals("33.33", DigitUtils.getPointDigit("33.3333", 2, false));
        // 0.001 rounds to 0.00, and the trailing zeros are dropped together with the point.
        assertEquals("0", DigitUtils.getPointDigit("0.001", 2, false));
        // A half rounds up here; rounding to even would give 2.
        assertEquals("3", DigitUtils.getPointDigit("2.5", 0, false));
        // Income in units of ten thousand comes from String.valueOf(double), which may be in E form.
        assertEquals("10000000", DigitUtils.getPointDigit(String.valueOf(1.0E7), 4, false));
        // 123456.789 / 10000 is 12.3456789, which rounds to 12.3457 at four places; the line above
        // shows that 1.0E7 comes out as plain digits.
        assertEquals("12.3457", DigitUtils.getPointDigit(String.valueOf(123456.789 / 10000), 4, false));
        // With the last argument true, the trailing zero is kept.
        assertEquals("12.0", DigitUtils.getPointDigit("12", 1, true));
        // Empty input reads as zero, while "--" passes through unchanged.
        assertEquals("0", DigitUtils.getPointDigit("", 2, false));
        assertEquals("--", DigitUtils.getPointDigit("--", 2, false));
    }

    @Test
    public void environmentComesFromTheSetting() {
        // Default: the system property naming the local server, always ending with '/'.
        String property = System.getProperty("teacher.api.base");
        assertEquals(TestEnv.server().baseUrl(), property);
        assertTrue(property.endsWith("/"));
        // The web base is the API base with "web/" appended.
        assertEquals(property, EnvironmentConfig.resolveApiBaseUrl());
        assertEquals(property + "web/", EnvironmentConfig.resolveWebBaseUrl());
        System.setProperty("teacher.api.base", "http://127.0.0.1:9/api");
        try {
            // A base without a trailing slash gets one, and the property is read on each call, so
            // the change shows at once.
            assertEquals("http://127.0.0.1:9/api/", EnvironmentConfig.resolveApiBaseUrl());
        } finally {
            // Restoring matters because server() sets the property only when it starts the server,
            // so later tests in the same JVM would otherwise see the wrong base.
            System.setProperty("teacher.api.base", property);
        }
    }
}
