/*
 * Checks how JsonResponseParser turns an OkHttp response into a UserLoginBean. A success envelope
 * fills the nested token and user fields. An error code gives a bean that is not a success, keeps
 * its message and has a null value. A truncated body throws JsonSyntaxException. An anonymous
 * DialogCallback subclass parses into its own type argument.
 */
package app.net.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;

import app.net.ui.DialogCallback;

import com.garsalix.teacher.bean.user.UserLoginBean;
import com.google.gson.JsonSyntaxException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

@RunWith(RobolectricTestRunner.class)
public class JsonResponseParserTest {

    /**
     * Builds a 200 HTTP/1.1 response with a JSON media type around the given body, so in every
     * case only the body changes.
     */
    private static Response response(String body) {
        return new Response.Builder()
                .request(new Request.Builder().url("http://127.0.0.1/appTeacher/teacher/teacherLogin").build())
                .protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create(MediaType.parse("application/json"), body))
                .build();
    }

    @Test
    public void envelopeFillsTheBean() throws Throwable {
        // The JSON nests the user under value.current, next to the token.
        UserLoginBean bean = new JsonResponseParser<>(UserLoginBean.class).d(response(
                "{\"code\":0,\"message\":\"ok\",\"value\":{\"token\":\"t1\","
                        + "\"current\":{\"teacherId\":7,\"mobile\":\"13800000001\",\"roleId\":63}}}"));
        assertTrue(bean.isSuccess());
        assertEquals("t1", bean.value.token);
        // The keys teacherId and mobile land in userId and loginMobile, so the bean's field names
        // differ from the JSON keys.
        assertEquals(7, bean.value.current.userId);
        assertEquals("13800000001", bean.value.current.loginMobile);
        assertEquals(63, bean.value.current.roleId);
    }

    @Test
    public void errorCodeAndBrokenBody() throws Throwable {
        // A non-zero code with a null value still parses; failure is reported only through
        // isSuccess and message.
        UserLoginBean bean = new JsonResponseParser<>(UserLoginBean.class).d(response(
                "{\"code\":9008,\"message\":\"token invalid\",\"value\":null}"));
        assertFalse(bean.isSuccess());
        assertEquals("token invalid", bean.message);
        assertNull(bean.value);
        try {
            // The body stops right after "value":, so Gson meets the end of input where a value is
            // expected and throws JsonSyntaxException.
            new JsonResponseParser<>(UserLoginBean.class).d(response("{\"code\":0,\"value\":"));
            fail("a broken body must throw");
        } catch (JsonSyntaxException expected) {
            // the request layer turns this into onError
        }
    }

    @Test
    public void dialogCallbackParsesTheTypeItIsMadeFor() throws Throwable {
        // The callback takes an Activity, so a real one is built and set up through Robolectric.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The empty braces make an anonymous subclass, which records UserLoginBean in its generic
        // superclass, where reflection can read it at runtime.
        UserLoginBean bean = new DialogCallback<UserLoginBean>(activity) {
        }.d(response("{\"code\":0,\"message\":\"ok\",\"value\":{\"token\":\"t2\"}}"));
        assertEquals("t2", bean.value.token);
    }
}
