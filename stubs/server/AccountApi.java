// Stand-in for the app's backend: account endpoints (login, SMS code, password, profile, version, app feedback, STS, QR login).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.Instant;
import java.util.UUID;

import static server.ApiServer.fail;
import static server.ApiServer.ok;
import static server.Store.lng;
import static server.Store.o;
import static server.Store.pick;
import static server.Store.str;

/** Login, SMS code, password, teacher profile, upload, app version, home panel, feedback, STS token and QR login endpoints. */
final class AccountApi {
    private static final SecureRandom RANDOM = new SecureRandom();

    private AccountApi() {
    }

    static String issueToken(Store s, long teacherId) {
        String token = "tk" + teacherId + "-" + UUID.randomUUID().toString().replace("-", "");
        s.tokens.put(token, teacherId);
        return token;
    }

    /** UserLoginBean.value: {token, current: UserInfoDetail}. */
    private static JsonObject login(Store s, JsonObject t) {
        String token = issueToken(s, lng(t, "teacherId"));
        JsonObject cur = pick(t, "teacherId", "mobile", "nickName", "sex", "age", "cityId", "email", "roleId", "schoolId");
        cur.addProperty("realName", str(t, "name"));
        cur.addProperty("description", str(t, "introduction"));
        cur.addProperty("schoolName", s.schoolName(lng(t, "schoolId")));
        cur.addProperty("cityName", cityName(s, lng(t, "cityId")));
        cur.addProperty("token", token);
        return o("token", token, "current", cur);
    }

    static String cityName(Store s, long cityId) {
        JsonObject c = s.find("cities", "cityId", cityId);
        return c == null ? "" : str(c, "cityName");
    }

    /** TeacherInfo of the teacher details endpoint (getTeacherDetailsById). */
    static JsonObject teacherInfo(Store s, JsonObject t) {
        JsonObject v = pick(t, "teacherId", "name", "nickName", "mobile", "headPic", "age", "sex", "email", "graduateFrom",
                "introduction", "subjectId", "gradeId", "teacherStatus", "teacherScore", "nameInitials");
        v.addProperty("mobileShow", 1);
        v.addProperty("schoolName", s.schoolName(lng(t, "schoolId")));
        long now = s.teacherLessons(lng(t, "teacherId")).stream().filter(l -> !s.started(l)).count();
        v.addProperty("currentCourseNum", String.valueOf(now));
        v.add("teacherSubjectList", t.get("subjects").deepCopy());
        v.add("teacherGradeList", t.get("grades").deepCopy());
        v.add("teacherLabelList", t.get("labels").deepCopy());
        return v;
    }

    static boolean validMobile(String m) {
        return m.matches("1\\d{10}");
    }

    static void register(ApiServer srv, Store s) {
        srv.openRoute("appTeacher/teacher/teacherLogin", r -> {
            String mobile = r.str("mobile");
            if (!validMobile(mobile)) {
                return fail(1002, "请输入正确的手机号");
            }
            JsonObject t = s.teacherByMobile(mobile);
            if (t == null) {
                return fail(1104, "该手机号未注册");
            }
            if (!str(t, "password").equals(r.str("password"))) {
                return fail(1, "手机号或密码错误");
            }
            return ok("登录成功", login(s, t));
        });
        srv.openRoute("appTeacher/teacher/fastLogin", r -> {
            String mobile = r.str("mobile");
            JsonObject t = s.teacherByMobile(mobile);
            if (t == null) {
                return fail(1104, "该手机号未注册");
            }
            String code = ApiServer.lastSmsCode(mobile);
            if (code == null || !code.equals(r.str("checkCode"))) {
                return fail(1, "验证码错误");
            }
            ApiServer.removeSmsCode(mobile);
            return ok("登录成功", login(s, t));
        });
        srv.openRoute("appTeacher/teacher/getCheckCode", r -> {
            String mobile = r.str("mobile");
            if (!validMobile(mobile)) {
                return fail(1002, "请输入正确的手机号");
            }
            if (s.teacherByMobile(mobile) == null) {
                return fail(1104, "该手机号未注册");
            }
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            ApiServer.putSmsCode(mobile, code);
            return ok("验证码已发送", true);
        });
        srv.openRoute("appTeacher/teacher/verificationCode", r -> {
            String mobile = r.str("mobile");
            String code = ApiServer.lastSmsCode(mobile);
            if (code == null || !code.equals(r.str("checkCode"))) {
                return new ApiServer.Reply(1, "验证码错误", false);
            }
            ApiServer.removeSmsCode(mobile);
            srv.verifiedMobiles.add(mobile);
            return true;
        });
        // allowed for the logged-in owner of the phone, or after the code check (verificationCode) verified it.
        srv.openRoute("appTeacher/teacher/setPassword", r -> {
            String mobile = r.str("mobile");
            JsonObject t = s.teacherByMobile(mobile);
            if (t == null) {
                return fail(1104, "该手机号未注册");
            }
            boolean owner = r.teacher != null && str(r.teacher, "mobile").equals(mobile);
            if (!owner && !srv.verifiedMobiles.contains(mobile)) {
                return new ApiServer.Reply(1, "请先验证手机号", false);
            }
            String pw = r.str("password");
            if (pw.length() < 6 || pw.length() > 18) {
                return new ApiServer.Reply(1, "密码长度为6-18位", false);
            }
            t.addProperty("password", pw);
            srv.verifiedMobiles.remove(mobile);
            return ok("密码设置成功", true);
        });
        srv.route("appTeacher/teacher/checkInitialPassword", r ->
                str(r.teacher, "password").equals(str(r.teacher, "mobile").substring(5)) ? 1 : 0);
        srv.route("appTeacher/teacher/getTeacherDetailsById", r -> {
            JsonObject t = s.teacher(r.who(s));
            return t == null ? fail(1, "老师不存在") : teacherInfo(s, t);
        });
        srv.route("appTeacher/teacher/logout", r -> {
            s.tokens.remove(r.token);
            return ok("已退出登录", true);
        });
        srv.route("appTeacher/teacher/updateTeacherById", r -> {
            JsonObject t = s.teacher(r.lng("teacherId", r.teacherId()));
            if (t == null) {
                return new ApiServer.Reply(1, "老师不存在", false);
            }
            for (String k : new String[]{"headPic", "nickName", "email", "introduction", "graduateFrom"}) {
                if (r.params.containsKey(k)) {
                    t.addProperty(k, r.str(k));
                }
            }
            for (String k : new String[]{"sex", "age"}) {
                if (r.has(k)) {
                    t.addProperty(k, r.lng(k));
                }
            }
            return ok("修改成功", true);
        });
        // UPLOAD_HEAD_PIC_URL and UPLOAD_PIC_URL
        srv.route("appTeacher/teacher/uploadHeadPic", r -> {
            if (r.allFiles().isEmpty()) {
                return fail(1, "请选择图片");
            }
            Req.Part p = r.allFiles().get(0);
            return ok("上传成功", srv.saveFile("head", r.has("targetFile") ? r.str("targetFile") : p.filename, p.data));
        });
        srv.route("appTeacher/teacher/uploadPic", r -> {
            if (r.allFiles().isEmpty()) {
                return fail(1, "请选择图片");
            }
            JsonArray out = new JsonArray();
            for (Req.Part p : r.allFiles()) {
                out.add(o("picUrl", srv.saveFile("pic", p.filename, p.data)));
            }
            return ok("上传成功", out);
        });
        srv.openRoute("appCommonBase/version/teacher/getVersion", r -> {
            JsonObject v = pick(s.obj("version"), "versionCode", "miniVersion", "updateType", "updateReason", "updateLog", "pubTime");
            v.addProperty("path", s.baseUrl + "files/" + str(s.obj("version"), "apkKey"));
            return v;
        });
        srv.route("appTeacher/teacher/listNavByCityV2", r -> {
            long city = r.lng("cityId", lng(r.teacher, "cityId"));
            return Store.array(s.rows("panel", p -> lng(p, "cityId") == city));
        });
        srv.route("appUser/feedback/listFeedbackType", r -> {
            long res = r.lng("feedbackResource", 0);
            return Store.array(s.rows("feedbackTypes", t -> lng(t, "feedbackResource") == res));
        });
        srv.route("appUser/feedback/saveFeedback", r -> {
            if (r.str("content").isEmpty()) {
                return fail(1, "请输入反馈内容");
            }
            JsonObject row = r.json != null && r.json.isJsonObject() ? r.json.getAsJsonObject().deepCopy() : Store.tree(r.params).getAsJsonObject();
            row.addProperty("createUser", r.teacherId());
            row.addProperty("createTime", s.now());
            s.arr("appFeedback").add(row);
            return ok("感谢您的反馈", true);
        });
        // read with plain Gson into TokenParams; the endpoint and bucket are for the OSS/VOD stand-ins
        srv.route("appCommonBase/common/getTeacherSTSToken", r -> {
            JsonObject v = pick(s.obj("sts"), "accessKeyId", "accessKeySecret", "securityToken");
            v.addProperty("securityToken", str(v, "securityToken") + "-" + r.teacherId());
            v.addProperty("expiration", Instant.now().plusSeconds(r.lng("durationSecond", 3600)).toString());
            v.addProperty("endpoint", s.baseUrl + "oss/");
            v.addProperty("bucket", "peiyou");
            return v;
        });
        srv.route("appTeacher/qrcode/checkQrCode", r -> {
            JsonObject q = qr(s, r.str("qrCode"));
            if (q == null) {
                return fail(1, "二维码无效，请刷新后重试");
            }
            if (lng(q, "status") == 2) {
                return fail(1, "二维码已使用，请刷新后重试");
            }
            q.addProperty("status", 1);
            q.addProperty("teacherId", r.teacherId());
            return str(q, "qrCode");
        });
        srv.route("appTeacher/qrcode/qrLogin", r -> {
            JsonObject q = qr(s, r.str("qrCode"));
            if (q == null) {
                return fail(1, "二维码无效，请刷新后重试");
            }
            if (lng(q, "status") == 2) {
                return fail(1, "二维码已使用，请刷新后重试");
            }
            q.addProperty("status", 2);
            q.addProperty("teacherId", r.teacherId());
            q.addProperty("loginTime", s.now());
            return ok("登录成功", true);
        });
    }

    private static JsonObject qr(Store s, String code) {
        for (JsonElement e : s.arr("qrCodes")) {
            if (str(e.getAsJsonObject(), "qrCode").equals(code)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }
}
