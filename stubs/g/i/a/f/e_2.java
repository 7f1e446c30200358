/* Stand-in for OkGo's StringCallback (see g.i.a.b). */
package g.i.a.f;

import okhttp3.Response;

public abstract class e_2 extends a<String> {

    @Override
    public String d(Response response) throws Throwable {
        String body = response.body().string();
        response.close();
        return body;
    }
}
