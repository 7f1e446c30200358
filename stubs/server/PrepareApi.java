// Stand-in for the app's backend: prepare-course videos, verify (audit), special topics and training videos.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static server.ApiServer.fail;
import static server.ApiServer.ok;
import static server.Store.bool;
import static server.Store.lng;
import static server.Store.o;
import static server.Store.page;
import static server.Store.pick;
import static server.Store.str;

/** Lesson preparation video, video verification and training topic endpoints. Stored verifyStatus follows VerifyStatus: 0 passed, 1 pending, 2 not passed. */
final class PrepareApi {
    private PrepareApi() {
    }

    static List<JsonObject> videos(Store s, long courseId, long lesson, Boolean master) {
        return s.rows("prepareVideos", v -> !bool(v, "deleted") && lng(v, "courseId") == courseId && (lesson <= 0 || lng(v, "lesson") == lesson)
                && (master == null || bool(v, "master") == master));
    }

    static JsonObject mine(Store s, long courseId, long lesson, long teacherId) {
        for (JsonObject v : videos(s, courseId, lesson, false)) {
            if (lng(v, "teacherId") == teacherId) {
                return v;
            }
        }
        return null;
    }

    static String lessonName(JsonObject course, long lesson) {
        JsonArray names = course.getAsJsonArray("lessonNames");
        return lesson >= 1 && lesson <= names.size() ? names.get((int) lesson - 1).getAsString() : "第" + lesson + "讲";
    }

    /** One lesson row of the lesson and course video lists (CourseBean.ListBean, LessonVideoListBean). */
    static JsonObject lessonRow(Store s, JsonObject course, long lesson, long teacherId, long prepareTeacherId) {
        JsonObject v = pick(course, "courseId", "courseName", "schoolId", "materStatus");
        v.addProperty("authorityType", authority(s, course, s.teacher(teacherId)));
        v.addProperty("lesson", lesson);
        v.addProperty("lessonName", lessonName(course, lesson));
        v.addProperty("courseStatus", 0);
        JsonObject m = null;
        for (JsonObject x : videos(s, lng(course, "courseId"), lesson, prepareTeacherId > 0 ? null : Boolean.TRUE)) {
            if (prepareTeacherId <= 0 || lng(x, "teacherId") == prepareTeacherId) {
                m = x;
            }
        }
        v.addProperty("masterUploadStatus", m != null ? 1 : 0);
        if (m != null) {
            JsonObject t = s.teacher(lng(m, "teacherId"));
            v.addProperty("masterVideoId", lng(m, "prepareVideoId"));
            v.addProperty("prepareVideoId", lng(m, "prepareVideoId"));
            v.addProperty("prepareTeacherId", lng(t, "teacherId"));
            v.addProperty("videoTeacherId", lng(t, "teacherId"));
            v.addProperty("prepareTeacherName", str(t, "name"));
            v.addProperty("prepareTeacherPic", str(t, "headPic"));
            for (String k : new String[]{"videoTitle", "videoUrl", "coverPicUrl", "videoTime", "videoSize"}) {
                v.add(k, m.get(k));
            }
        }
        JsonObject my = mine(s, lng(course, "courseId"), lesson, teacherId);
        v.addProperty("myselfUploadStatus", my != null ? 1 : 0);
        v.addProperty("myselfStatus", my != null ? 1 : 0);
        v.addProperty("myselfVideoId", lng(my, "prepareVideoId"));
        v.addProperty("myselfVideoUrl", str(my, "videoUrl"));
        v.addProperty("verifyStatus", my == null ? 3 : lng(my, "verifyStatus"));
        return v;
    }

    /** The teacher's authority on the course: 1 for a master (role 63 or a 备课主讲 of the course), 0 for a practising teacher. */
    static int authority(Store s, JsonObject course, JsonObject teacher) {
        boolean master = lng(teacher, "roleId") == 63;
        for (JsonObject rc : s.rows("roleCourses", x -> lng(x, "courseId") == lng(course, "courseId") && "备课主讲".equals(
                str(s.find("teacherRoles", "teacherRoleId", lng(x, "teacherRoleId")), "teacherRoleName")))) {
            master |= s.ids(rc, "teacherIds").contains(lng(teacher, "teacherId"));
        }
        return master ? 1 : 0;
    }

    static JsonObject course(Store s, long id) {
        return s.find("prepareCourses", "courseId", id);
    }

    /** Tab of the verify video list by status (1 pending, 2 passed, 3 not passed) to the stored verifyStatus. */
    static long tabStatus(long tab) {
        return tab == 2 ? 0 : tab == 3 ? 2 : 1;
    }

    static List<JsonObject> verifyVideos(Store s, long school, long status, long gradeId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject v : s.rows("prepareVideos", v -> !bool(v, "deleted") && !bool(v, "master") && lng(v, "verifyStatus") == status)) {
            JsonObject c = course(s, lng(v, "courseId"));
            if (lng(c, "schoolId") == school && (gradeId <= 0 || lng(c, "gradeId") == gradeId)) {
                out.add(v);
            }
        }
        out.sort(Comparator.comparing((JsonObject v) -> str(v, "createTime")).reversed());
        return out;
    }

    static JsonObject verifyItem(Store s, JsonObject v) {
        JsonObject c = course(s, lng(v, "courseId"));
        return o("videoId", lng(v, "prepareVideoId"), "teacherName", str(s.teacher(lng(v, "teacherId")), "name"),
                "videoCoverPic", str(v, "coverPicUrl"), "videoTime", millis(str(v, "videoTime")), "courseName", str(c, "courseName"),
                "lesson", lng(v, "lesson"), "verifyStatus", lng(v, "verifyStatus"));
    }

    /** A stored duration ("00:18:30", or a number of milliseconds) in milliseconds. */
    static long millis(String time) {
        long ms = 0;
        try {
            if (time.contains(":")) {
                for (String part : time.split(":")) {
                    ms = ms * 60 + Long.parseLong(part.trim());
                }
                return ms * 1000;
            }
            return time.isEmpty() ? 0 : (long) Double.parseDouble(time);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Ordinary teachers of the school teaching the grade who have no practice video for its courses. */
    static List<JsonObject> notUploaded(Store s, long school, JsonObject grade) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : s.rows("teachers", t -> lng(t, "schoolId") == school && lng(t, "roleId") != 63 && lng(t, "roleId") != 85)) {
            boolean teaches = false;
            for (com.google.gson.JsonElement g : t.getAsJsonArray("grades")) {
                teaches |= g.getAsString().equals(str(grade, "gradeName"));
            }
            boolean uploaded = false;
            for (JsonObject c : s.rows("prepareCourses", c -> lng(c, "schoolId") == school && lng(c, "gradeId") == lng(grade, "gradeId"))) {
                uploaded |= !s.rows("prepareVideos", v -> !bool(v, "deleted") && lng(v, "courseId") == lng(c, "courseId")
                        && lng(v, "teacherId") == lng(t, "teacherId")).isEmpty();
            }
            if (teaches && !uploaded) {
                out.add(o("teacherId", lng(t, "teacherId"), "teacherName", str(t, "name"), "headPic", str(t, "headPic"), "mobile", str(t, "mobile")));
            }
        }
        return out;
    }

    static Map<Long, JsonObject> grades(Store s, long school) {
        Map<Long, JsonObject> g = new LinkedHashMap<>();
        for (JsonObject c : s.rows("prepareCourses", c -> lng(c, "schoolId") == school)) {
            g.putIfAbsent(lng(c, "gradeId"), o("gradeId", lng(c, "gradeId"), "gradeName", str(c, "gradeName"), "schoolId", school));
        }
        return g;
    }

    static JsonObject topicBean(JsonObject t) {
        JsonObject v = pick(t, "specialTopicId", "specialTopicName", "classId", "courseId", "teacherId", "coverPicUrl", "videoUrl",
                "sourseVideoUrl", "videoTime", "tags", "status", "createTime", "updateTime");
        v.addProperty("id", lng(t, "specialTopicId"));
        return v;
    }

    static final String[] TOPIC_FIELDS = {"specialTopicName", "classId", "courseId", "coverPicUrl", "videoUrl", "sourseVideoUrl", "videoTime",
        "videoSize", "tags", "teacherId"};

    static void applyTopic(Store s, Req r, JsonObject t) {
        for (String k : TOPIC_FIELDS) {
            if (r.has(k)) {
                if (k.endsWith("Url")) {
                    t.addProperty(k, s.ossFile(r.str(k)));
                } else if (k.equals("specialTopicName") || k.equals("tags")) {
                    t.addProperty(k, r.str(k));
                } else {
                    t.addProperty(k, r.lng(k));
                }
            }
        }
    }

    static void register(ApiServer srv, Store s) {
        srv.route("appTeacher/prepare/listPrepareCourseVideo", r -> {
            long school = r.lng("schoolId", lng(r.teacher, "schoolId"));
            JsonArray out = new JsonArray();
            for (JsonObject c : s.rows("prepareCourses", c -> lng(c, "schoolId") == school)) {
                int n = c.getAsJsonArray("lessonNames").size();
                int done = 0;
                int master = authority(s, c, r.teacher);
                long next = 0;
                // the lesson the upload tap is for: a master's first lesson without a master video,
                // a practising teacher's first lesson whose master video is there and his practice is not
                for (int i = 1; i <= n; i++) {
                    boolean mine = mine(s, lng(c, "courseId"), i, r.teacherId()) != null;
                    boolean hasMaster = !videos(s, lng(c, "courseId"), i, Boolean.TRUE).isEmpty();
                    done += mine ? 1 : 0;
                    if (next == 0 && (master == 1 ? !hasMaster : hasMaster && !mine)) {
                        next = i;
                    }
                }
                JsonObject v = pick(c, "courseId", "courseName", "subjectId", "subjectName", "schoolId", "materStatus");
                v.addProperty("authorityType", master);
                v.addProperty("lesson", next > 0 ? next : n);
                v.addProperty("prepareLesson", done + "/" + n);
                v.addProperty("uploadStatus", next > 0 ? 1 : 0);
                v.addProperty("uploadReason", next > 0 ? "" : master == 0 && done < n ? "主讲老师还未上传视频" : "本课程视频已全部上传");
                out.add(v);
            }
            return out;
        });
        // LESSON_VIDEO_URL
        srv.route("teacher/prepare/listLessonVideo", r -> {
            JsonObject c = course(s, r.lng("courseId"));
            if (c == null) {
                return fail(1, "课程不存在");
            }
            List<JsonObject> rows = new ArrayList<>();
            for (int i = 1; i <= c.getAsJsonArray("lessonNames").size(); i++) {
                rows.add(lessonRow(s, c, i, r.teacherId(), 0));
            }
            JsonObject v = page(rows, r.lng("pageNum", 1), r.lng("pageSize", 20));
            v.addProperty("courseName", str(c, "courseName"));
            v.addProperty("subjectName", str(c, "subjectName"));
            return v;
        });
        srv.route("appTeacher/prepare/listCourseVideo", r -> {
            JsonObject c = course(s, r.lng("courseId"));
            if (c == null) {
                return fail(1, "课程不存在");
            }
            JsonArray list = new JsonArray();
            for (int i = 1; i <= c.getAsJsonArray("lessonNames").size(); i++) {
                JsonObject row = lessonRow(s, c, i, r.teacherId(), r.lng("prepareTeacherId"));
                if (lng(row, "masterUploadStatus") == 1) {
                    list.add(row);
                }
            }
            JsonObject v = pick(c, "courseId", "courseName", "subjectId", "subjectName", "courseFrequency");
            v.add("lessonVideoList", list);
            return v;
        });
        srv.route("appTeacher/prepare/getVideoById", r -> {
            JsonObject v = s.find("prepareVideos", "prepareVideoId", r.lng("prepareVideoId"));
            if (v == null || bool(v, "deleted")) {
                return fail(1, "视频不存在或已删除");
            }
            JsonObject c = course(s, lng(v, "courseId"));
            JsonObject t = s.teacher(lng(v, "teacherId"));
            JsonObject out = pick(v, "prepareVideoId", "courseId", "lesson", "coverPicUrl", "videoTitle", "videoUrl", "videoTime", "videoSize",
                    "verifyStatus", "verifyReason", "verifierId", "verifyTime");
            for (String k : new String[]{"courseName", "subjectId", "subjectName", "schoolId"}) {
                out.add(k, c.get(k));
            }
            out.addProperty("authorityType", str(c, "authorityType"));
            out.addProperty("prepareTeacherId", lng(t, "teacherId"));
            out.addProperty("prepareTeacherName", str(t, "name"));
            long p = s.progress.getOrDefault(r.teacherId() + ":" + lng(v, "prepareVideoId"), 0L);
            out.addProperty("videoProgress", p);
            out.addProperty("videoPlayProgress", p);
            // a reviewed video lists the one who reviewed it; a pending one, who holds the audit authority
            List<Long> ids = new ArrayList<>();
            if (lng(v, "verifierId") != 0) {
                ids.add(lng(v, "verifierId"));
            } else {
                for (JsonObject rc : s.rows("roleCourses", x -> lng(x, "courseId") == lng(c, "courseId") && "备课审核".equals(
                        str(s.find("teacherRoles", "teacherRoleId", lng(x, "teacherRoleId")), "teacherRoleName")))) {
                    ids.addAll(s.ids(rc, "teacherIds"));
                }
            }
            JsonArray verifiers = new JsonArray();
            for (long id : ids) {
                JsonObject vt = s.teacher(id);
                verifiers.add(o("verifierId", id, "verifierName", str(vt, "name"), "verifierHeadPic", str(vt, "headPic"),
                        "verifierMobile", str(vt, "mobile")));
            }
            out.add("verifierList", verifiers);
            return out;
        });
        srv.route("appTeacher/prepare/saveVideoProgress", r -> {
            JsonObject v = s.find("prepareVideos", "prepareVideoId", r.lng("videoId"));
            if (v == null) {
                return fail(1, "视频不存在");
            }
            s.progress.put(r.teacherId() + ":" + lng(v, "prepareVideoId"), r.lng("videoProgress"));
            return o("videoId", lng(v, "prepareVideoId"), "courseId", r.lng("courseId", lng(v, "courseId")), "lessonId", r.lng("lessonId", lng(v, "lesson")),
                    "videoProgress", r.str("videoProgress"), "verifyStatus", lng(v, "verifyStatus"), "videoStatus", bool(v, "deleted") ? 1 : 0);
        });
        srv.route("appTeacher/prepare/uploadCoverPic", r -> {
            if (r.allFiles().isEmpty()) {
                return fail(1, "请选择封面");
            }
            Req.Part p = r.allFiles().get(0);
            return ok("上传成功", srv.saveFile("cover", r.has("targetFile") ? r.str("targetFile") : p.filename, p.data));
        });
        // a master-role teacher's upload is the lesson's master video, anyone else's a practice video to verify
        srv.route("appTeacher/prepare/savePrepareCourseVideo", r -> {
            JsonObject c = course(s, r.lng("courseId"));
            if (c == null) {
                return fail(1, "课程不存在");
            }
            if (!r.has("videoUrl")) {
                return fail(1, "视频地址为空");
            }
            long tid = r.teacherId();
            boolean master = authority(s, c, r.teacher) == 1;
            long lesson = r.lng("lesson", 1);
            for (JsonObject old : videos(s, lng(c, "courseId"), lesson, master)) {
                if (lng(old, "teacherId") == tid) {
                    old.addProperty("deleted", true);
                }
            }
            long id = s.nextId("prepareVideos", "prepareVideoId");
            s.arr("prepareVideos").add(o("prepareVideoId", id, "courseId", lng(c, "courseId"), "lesson", lesson, "teacherId", tid, "master", master,
                    "videoTitle", lessonName(c, lesson) + (master ? "（主讲）" : "（演练）"), "videoUrl", r.str("videoUrl"),
                    "coverPicUrl", r.str("coverPicUrl"), "videoTime", r.str("videoTime"), "videoSize", r.lng("videoSize"),
                    "verifyStatus", master ? 0 : 1, "verifyReason", "", "verifierId", 0, "verifyTime", "", "createTime", s.now(), "deleted", false));
            return ok("保存成功", id);
        });
        srv.route("appTeacher/verify/listVerifyVideoByStatus", r -> {
            long school = lng(r.teacher, "schoolId");
            JsonArray out = new JsonArray();
            for (JsonObject g : grades(s, school).values()) {
                List<JsonObject> vs = verifyVideos(s, school, tabStatus(r.lng("status", 1)), lng(g, "gradeId"));
                if (vs.isEmpty()) {
                    continue;
                }
                JsonArray list = new JsonArray();
                for (JsonObject v : vs.subList(0, Math.min(6, vs.size()))) {
                    list.add(verifyItem(s, v));
                }
                JsonObject row = g.deepCopy();
                row.addProperty("total", vs.size());
                row.add("videoList", list);
                out.add(row);
            }
            return out;
        });
        srv.route("appTeacher/verify/listVerifyVideoMore", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject v : verifyVideos(s, r.lng("schoolId", lng(r.teacher, "schoolId")), tabStatus(r.lng("status", 1)), r.lng("gradeId"))) {
                out.add(verifyItem(s, v));
            }
            return out;
        });
        srv.route("appTeacher/verify/listVerifyNotUpload", r -> {
            long school = lng(r.teacher, "schoolId");
            JsonArray out = new JsonArray();
            for (JsonObject g : grades(s, school).values()) {
                List<JsonObject> ts = notUploaded(s, school, g);
                if (!ts.isEmpty()) {
                    JsonObject row = g.deepCopy();
                    row.addProperty("total", ts.size());
                    row.add("teacherList", Store.array(ts.subList(0, Math.min(8, ts.size()))));
                    out.add(row);
                }
            }
            return out;
        });
        srv.route("appTeacher/verify/listVerifyNotUploadMore", r -> {
            long school = r.lng("schoolId", lng(r.teacher, "schoolId"));
            JsonObject g = grades(s, school).get(r.lng("gradeId"));
            return g == null ? new JsonArray() : Store.array(notUploaded(s, school, g));
        });
        srv.route("appTeacher/verify/listReasonType", r -> s.arr("reasonTypes"));
        // the request's verifyStatus 1 = pass, 0 (or 2) = not passed with a reason
        srv.route("appTeacher/verify/saveVerifyInfo", r -> {
            JsonObject v = s.find("prepareVideos", "prepareVideoId", r.lng("videoId"));
            if (v == null || bool(v, "deleted")) {
                return fail(1, "视频不存在或已删除");
            }
            boolean pass = r.lng("verifyStatus", -1) == 1;
            if (!pass && !r.has("verifyReason")) {
                return fail(1, "请选择不通过原因");
            }
            v.addProperty("verifyStatus", pass ? 0 : 2);
            v.addProperty("verifyReason", pass ? "" : r.str("verifyReason"));
            v.addProperty("verifierId", r.teacherId());
            v.addProperty("verifyTime", s.now());
            return ok("审核完成", true);
        });
        srv.route("appTeacher/training/listSpecialTopic", r -> {
            long tid = r.who(s);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject t : s.rows("specialTopics", t -> lng(t, "teacherId") == tid)) {
                JsonObject c = s.clazz(lng(t, "classId"));
                JsonObject v = t.deepCopy();
                for (String k : new String[]{"className", "subjectName", "gradeName", "sectionName", "yearName", "seasonName", "campusName"}) {
                    v.addProperty(k, str(c, k));
                }
                v.addProperty("schoolName", s.schoolName(lng(c, "schoolId")));
                v.addProperty("teacherName", str(s.teacher(tid), "name"));
                v.addProperty("specialTopicId", str(t, "specialTopicId"));
                rows.add(v);
            }
            rows.sort(Comparator.comparing((JsonObject t) -> str(t, "createTime")).reversed());
            return page(rows, r.lng("pageNum", 1), r.lng("pageSize", 20));
        });
        // the app reads the body as a plain string
        srv.route("appTeacher/training/deleteSpecialTopic", r -> {
            List<Long> ids = r.idList("specialTopicIds");
            int n = 0;
            for (JsonObject t : s.rows("specialTopics")) {
                if (ids.contains(lng(t, "specialTopicId")) && lng(t, "teacherId") == r.teacherId()) {
                    s.arr("specialTopics").remove(t);
                    n++;
                }
            }
            return n == 0 ? fail(1, "专题不存在") : ok("删除成功", n);
        });
        srv.route("appTeacher/training/saveSpecialTopic", r -> {
            if (!r.has("videoUrl")) {
                return fail(1, "视频地址为空");
            }
            long id = s.nextId("specialTopics", "specialTopicId");
            JsonObject t = o("specialTopicId", id, "specialTopicName", "精品专题" + id, "teacherId", r.teacherId(), "tags", "", "status", 1,
                    "createTime", s.now(), "updateTime", s.now());
            applyTopic(s, r, t);
            t.addProperty("teacherId", r.teacherId());
            JsonObject lesson = s.lesson(lng(t, "courseId"));
            t.addProperty("classCourseName", str(lesson, "courseName"));
            s.arr("specialTopics").add(t);
            return ok("保存成功", topicBean(t));
        });
        // the JSON and the query forms share the path
        srv.route("appTeacher/training/updateSpecialTopic", r -> {
            JsonObject t = s.find("specialTopics", "specialTopicId", r.lng("specialTopicId"));
            if (t == null || lng(t, "teacherId") != r.teacherId()) {
                return fail(1, "专题不存在");
            }
            if (r.params.containsKey("specialTopicName") && !r.has("specialTopicName")) {
                return fail(1, "请输入专题名称");
            }
            applyTopic(s, r, t);
            t.addProperty("teacherId", r.teacherId());
            t.addProperty("updateTime", s.now());
            return ok("修改成功", topicBean(t));
        });
        srv.route("appTeacher/training/listTrainingVideo", r -> {
            long school = lng(s.teacher(r.who(s)), "schoolId");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject v : s.rows("trainingVideos", v -> lng(v, "schoolId") == 0 || lng(v, "schoolId") == school)) {
                JsonObject row = v.deepCopy();
                row.addProperty("videoId", lng(v, "id"));
                rows.add(row);
            }
            return page(rows, r.lng("pageNum", 1), r.lng("pageSize", 20));
        });
    }
}
