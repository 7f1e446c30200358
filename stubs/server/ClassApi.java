// Stand-in for the app's backend: classes, timetable, sign-in, notices, students and course-feedback endpoints.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static server.ApiServer.fail;
import static server.ApiServer.ok;
import static server.Store.dbl;
import static server.Store.lng;
import static server.Store.o;
import static server.Store.page;
import static server.Store.pick;
import static server.Store.str;

/** Sign-in, class, lesson, notice, student, comment, feedback and teacher class info endpoints. */
final class ClassApi {
    static final String[] NOTICE_COUNTS = {"courseChangeNum", "classChangeNum", "classExitNum", "classWaitExitNum"};

    private ClassApi() {
    }

    static String address(JsonObject c) {
        return str(c, "campusName") + " " + str(c, "classroomName");
    }

    static String when(JsonObject l) {
        return str(l, "classDate") + " " + str(l, "classStartTime") + "-" + str(l, "classEndTime");
    }

    static JsonObject sign(Store s, long lessonId, long studentId) {
        for (JsonObject g : s.rows("signs")) {
            if (lng(g, "classCourseId") == lessonId && lng(g, "studentId") == studentId) {
                return g;
            }
        }
        return null;
    }

    static boolean signed(Store s, long lessonId, long studentId) {
        return lng(sign(s, lessonId, studentId), "signStatus") == 2;
    }

    static boolean locked(JsonObject c, Store s, long studentId) {
        return s.ids(c, "lockedStudents").contains(studentId);
    }

    static int signedCount(Store s, JsonObject l) {
        int n = 0;
        for (long id : s.ids(s.clazz(lng(l, "classId")), "students")) {
            n += signed(s, lng(l, "classCourseId"), id) ? 1 : 0;
        }
        return n;
    }

    static boolean unsigned(Store s, JsonObject l) {
        JsonObject c = s.clazz(lng(l, "classId"));
        for (long id : s.ids(c, "students")) {
            if (!locked(c, s, id) && !signed(s, lng(l, "classCourseId"), id)) {
                return true;
            }
        }
        return false;
    }

    /** classes.ListBean for a lesson (timetable, home course list). */
    static JsonObject lessonRow(Store s, JsonObject l) {
        JsonObject c = s.clazz(lng(l, "classId"));
        JsonObject v = pick(c, "classId", "className", "subjectName", "campusName", "classroomName", "timeName", "classTimeName");
        v.addProperty("courseId", lng(l, "classCourseId"));
        // "lesson/lessons", as the home and timetable rows split it ("3/12")
        v.addProperty("courseStage", lng(l, "courseSort") + "/" + s.lessonsOf(lng(c, "classId")).size());
        v.addProperty("classDate", str(l, "classDate"));
        v.addProperty("weekName", Store.week(s.date(l)));
        v.addProperty("classStartTime", str(l, "classStartTime"));
        v.addProperty("classEndTime", str(l, "classEndTime"));
        v.addProperty("classTime", when(l));
        v.addProperty("classDateStart", str(l, "classDate") + " " + str(l, "classStartTime"));
        v.addProperty("classDateEnd", str(l, "classDate") + " " + str(l, "classEndTime"));
        v.addProperty("startCourseTime", str(l, "classDate") + " " + str(l, "classStartTime"));
        v.addProperty("courseTotal", s.lessonsOf(lng(c, "classId")).size());
        return v;
    }

    /** classes.ListBean for a class (class list). */
    static JsonObject classRow(Store s, JsonObject c) {
        JsonObject v = pick(c, "classId", "className", "subjectName", "campusName", "classroomName", "weekName", "timeName", "classTimeName");
        List<JsonObject> ls = s.lessonsOf(lng(c, "classId"));
        v.addProperty("courseTotal", ls.size());
        v.addProperty("classDateStart", str(c, "startTime"));
        v.addProperty("classDateEnd", str(c, "endTime"));
        for (JsonObject l : ls) {
            if (!s.started(l)) {
                v.addProperty("classDate", str(l, "classDate"));
                v.addProperty("classStartTime", str(l, "classStartTime"));
                v.addProperty("classEndTime", str(l, "classEndTime"));
                v.addProperty("courseStage", lng(l, "courseSort") + "/" + ls.size());
                break;
            }
        }
        return v;
    }

    /** NewSignListResult.value for one lesson. */
    static JsonObject signList(Store s, JsonObject l) {
        JsonObject c = s.clazz(lng(l, "classId"));
        JsonObject head = pick(c, "classId", "className", "subjectName");
        head.addProperty("courseId", lng(l, "classCourseId"));
        head.addProperty("courseStage", str(l, "courseName"));
        head.addProperty("address", address(c));
        head.addProperty("startClassCourse", when(l));
        JsonArray list = new JsonArray();
        int n = 0;
        for (long id : s.ids(c, "students")) {
            JsonObject st = s.student(id);
            JsonObject g = sign(s, lng(l, "classCourseId"), id);
            list.add(o("studentId", id, "studentName", str(st, "studentName"), "mobile", str(st, "mobile"),
                    "signStatus", g == null ? 1 : lng(g, "signStatus"), "signLock", locked(c, s, id) ? 1 : 0,
                    "changeStatus", lng(g, "changeStatus"), "serialNumber", ++n, "remarksContent", str(g, "remarksContent")));
        }
        return o("signResponse", head, "newestClassSignResponseList", list);
    }

    static JsonObject setSign(Store s, long lessonId, long studentId) {
        JsonObject g = sign(s, lessonId, studentId);
        if (g == null) {
            g = o("classCourseId", lessonId, "studentId", studentId, "signStatus", 1, "remarksContent", "");
            s.arr("signs").add(g);
        }
        return g;
    }

    /** Lessons of the teacher in a month that have taken place. */
    static List<JsonObject> doneInMonth(Store s, long teacherId, long classId, int year, int month) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject l : s.teacherLessons(teacherId)) {
            LocalDate d = s.date(l);
            if (s.started(l) && d.getYear() == year && d.getMonthValue() == month && (classId <= 0 || lng(l, "classId") == classId)) {
                out.add(l);
            }
        }
        return out;
    }

    static double hours(Store s, List<JsonObject> lessons) {
        double h = 0;
        for (JsonObject l : lessons) {
            h += dbl(s.clazz(lng(l, "classId")), "courseHours");
        }
        return h;
    }

    static JsonObject feedback(Store s, long lessonId, long studentId) {
        for (JsonObject f : s.rows("studentFeedback")) {
            if (lng(f, "classCourseId") == lessonId && lng(f, "studentId") == studentId) {
                return f;
            }
        }
        return null;
    }

    static String shareUrl(Store s, JsonObject f) {
        return s.baseUrl + "web/feedback/detail?code=" + lng(f, "feedbackId");
    }

    static JsonObject shareMessage(Store s, JsonObject f) {
        return o("title", str(s.student(lng(f, "studentId")), "studentName") + "的课堂反馈", "content", str(f, "content"), "shareUrl", shareUrl(s, f));
    }

    static List<JsonObject> students(Store s, List<JsonObject> classes) {
        Map<Long, JsonObject> out = new LinkedHashMap<>();
        for (JsonObject c : classes) {
            for (long id : s.ids(c, "students")) {
                out.putIfAbsent(id, s.student(id));
            }
        }
        return new ArrayList<>(out.values());
    }

    static void register(ApiServer srv, Store s) {
        srv.route("commonSign/sign/dataStatistics", r -> {
            long tid = r.who(s);
            int notSigned = 0;
            for (JsonObject l : s.teacherLessons(tid)) {
                notSigned += s.started(l) && unsigned(s, l) ? 1 : 0;
            }
            Set<Long> mine = new LinkedHashSet<>();
            for (JsonObject c : s.classesOf(tid)) {
                mine.add(lng(c, "classId"));
            }
            Set<Long> waiting = new LinkedHashSet<>();
            for (JsonObject f : s.rows("refunds")) {
                if (mine.contains(lng(f, "classId")) && lng(f, "reviewStatus") <= 2) {
                    waiting.add(lng(f, "classId"));
                }
            }
            return o("salaryYear", s.today.getYear(), "salaryMonth", s.today.getMonthValue(), "notSignCourseNum", notSigned,
                    "waitRefundClassNum", waiting.size(),
                    "alreadyFinishClassNum", hours(s, doneInMonth(s, tid, 0, s.today.getYear(), s.today.getMonthValue())));
        });
        srv.route("appTeacher/teacher/effectiveClassHours", r -> {
            List<JsonObject> done = doneInMonth(s, r.who(s), 0, r.num("year", s.today.getYear()), r.num("month", s.today.getMonthValue()));
            return o("totalCourseHour", Store.num(hours(s, done)), "totalCourseCount", done.size());
        });
        srv.route("appEducational/classCourse/getClassCourse", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject l : s.teacherLessons(r.who(s))) {
                if (!s.date(l).isBefore(s.today)) {
                    rows.add(lessonRow(s, l));
                }
            }
            return page(rows, r.lng("pageNo", r.lng("pageNum", 1)), r.lng("pageSize", 20));
        });
        srv.route("appEducational/classCourse/listClassDate", r -> {
            Set<String> days = new LinkedHashSet<>();
            for (JsonObject l : s.teacherLessons(r.who(s))) {
                days.add(str(l, "classDate"));
            }
            JsonArray out = new JsonArray();
            for (String d : days) {
                out.add(o("classDate", d));
            }
            return out;
        });
        srv.route("appEducational/classCourse/getMyCourseList", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject l : s.teacherLessons(r.who(s))) {
                if (str(l, "classDate").equals(r.str("classDate"))) {
                    out.add(lessonRow(s, l));
                }
            }
            return out;
        });
        srv.route("appEducational/classBase/listClassBasefindPage", r -> {
            long status = r.lng("classStatus", 0);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : s.classesOf(r.who(s))) {
                if (status <= 0 || lng(c, "classStatus") == status) {
                    rows.add(classRow(s, c));
                }
            }
            return page(rows, r.lng("pageNum", 1), r.lng("pageSize", 20));
        });
        srv.route("appEducational/classBase/getClassBaseById", r -> {
            JsonObject c = s.clazz(r.lng("classId"));
            if (c == null) {
                return fail(1, "班级不存在");
            }
            JsonObject v = new JsonObject();
            for (String k : new String[]{"classId", "className", "subjectName", "gradeName", "sectionName", "levelName", "courseTypeName",
                    "yearName", "seasonName", "weekName", "classTimeName", "startTime", "endTime", "campusName", "classroomName", "classStatus", "content"}) {
                v.addProperty(k, str(c, k));
            }
            v.addProperty("schoolName", s.schoolName(lng(c, "schoolId")));
            v.addProperty("teacherName", str(s.teacher(lng(c, "teacherId")), "name"));
            return v;
        });
        srv.route("appEducational/classBase/listClassStudentfindPage", r -> {
            JsonObject c = s.clazz(r.lng("classId"));
            if (c == null) {
                return fail(1, "班级不存在");
            }
            List<JsonObject> rows = new ArrayList<>();
            for (long id : s.ids(c, "students")) {
                JsonObject st = s.student(id);
                rows.add(o("studentId", id, "classId", lng(c, "classId"), "className", str(c, "className"), "studentName", str(st, "studentName"),
                        "studentHeadPic", str(st, "headPic"), "studentType", locked(c, s, id) ? 2 : 1, "studentStatus", locked(c, s, id) ? 2 : 1,
                        "studentMobile", str(st, "mobile"), "studentCode", str(st, "studentCode")));
            }
            return page(rows, r.lng("pageNum", 1), r.lng("pageSize", 20));
        });
        srv.route("appEducational/classBase/listClassCourse", r -> {
            JsonObject c = s.clazz(r.lng("classId"));
            if (c == null) {
                return fail(1, "班级不存在");
            }
            JsonArray out = new JsonArray();
            for (JsonObject l : s.lessonsOf(lng(c, "classId"))) {
                JsonObject v = pick(l, "classCourseId", "courseSort", "classDate", "classStartTime", "classEndTime", "videoName", "videoUrl",
                        "videoDuration", "videoSize", "videoStatus");
                v.addProperty("weekName", Store.week(s.date(l)));
                v.addProperty("classroomName", str(c, "classroomName"));
                v.addProperty("campusName", str(c, "campusName"));
                v.addProperty("courseStatus", s.date(l).isBefore(s.today) ? 1 : 0);
                v.addProperty("signStatus", signedCount(s, l) + "/" + s.ids(c, "students").size());
                out.add(v);
            }
            return out;
        });
        // the teacher's lesson of today (first by start time)
        srv.route("commonSign/sign/getNewestSign", r -> {
            for (JsonObject l : s.teacherLessons(r.who(s))) {
                if (s.date(l).equals(s.today)) {
                    return signList(s, l);
                }
            }
            return o("signResponse", null, "newestClassSignResponseList", new JsonArray());
        });
        srv.route("commonSign/sign/getHistorySignDetail", r -> {
            JsonObject l = s.lesson(r.lng("courseId"));
            if (l == null || (r.has("classId") && lng(l, "classId") != r.lng("classId"))) {
                return fail(1, "课次不存在");
            }
            return signList(s, l);
        });
        srv.route("commonSign/sign/getNotSign", r -> {
            List<JsonObject> rows = new ArrayList<>();
            List<JsonObject> ls = s.teacherLessons(r.teacherId());
            ls.sort(Comparator.comparing((JsonObject l) -> str(l, "classDate")).reversed());
            for (JsonObject l : ls) {
                if (s.started(l) && unsigned(s, l)) {
                    JsonObject c = s.clazz(lng(l, "classId"));
                    rows.add(o("classId", lng(c, "classId"), "courseId", lng(l, "classCourseId"), "className", str(c, "className"),
                            "subjectName", str(c, "subjectName"), "address", address(c), "startClassCourse", when(l)));
                }
            }
            return page(rows, r.lng("pageNum", 1), r.lng("pageSize", 15));
        });
        srv.route("commonSign/sign/getHistorySign", r -> {
            List<JsonObject> rows = new ArrayList<>();
            List<JsonObject> ls = s.teacherLessons(r.teacherId());
            ls.sort(Comparator.comparing((JsonObject l) -> str(l, "classDate")).reversed());
            for (JsonObject l : ls) {
                if (s.started(l)) {
                    JsonObject c = s.clazz(lng(l, "classId"));
                    rows.add(o("classId", lng(c, "classId"), "courseId", lng(l, "classCourseId"), "className", str(c, "className"),
                            "subjectName", str(c, "subjectName"), "courseStage", str(l, "courseName"), "address", address(c),
                            "startClassCourse", when(l), "signNumber", signedCount(s, l) + "/" + s.ids(c, "students").size()));
                }
            }
            return page(rows, r.lng("pageNum", 1), r.lng("pageSize", 20));
        });
        // JSON {classId, courseId, signList:[{studentId, signStatus}]}
        srv.route("commonSign/sign/updateSign", r -> {
            JsonObject l = s.lesson(r.lng("courseId"));
            if (l == null) {
                return new ApiServer.Reply(1, "课次不存在", false);
            }
            JsonObject c = s.clazz(lng(l, "classId"));
            if (lng(c, "teacherId") != r.teacherId()) {
                return new ApiServer.Reply(1, "不是您的课次，无法签到", false);
            }
            if (!s.started(l)) {
                return new ApiServer.Reply(10060, "该课次尚未开始，暂不能签到", false);
            }
            JsonArray list = new JsonArray();
            if (r.json != null && r.json.isJsonObject() && r.json.getAsJsonObject().has("signList")) {
                list = r.json.getAsJsonObject().getAsJsonArray("signList");
            } else if (r.has("signList")) {
                list = com.google.gson.JsonParser.parseString(r.str("signList")).getAsJsonArray();
            }
            if (list.size() == 0) {
                return new ApiServer.Reply(1, "请选择学员", false);
            }
            for (JsonElement e : list) {
                long id = lng(e.getAsJsonObject(), "studentId");
                if (!s.ids(c, "students").contains(id)) {
                    return new ApiServer.Reply(1, "学员不在本班", false);
                }
                if (locked(c, s, id)) {
                    return new ApiServer.Reply(10060, str(s.student(id), "studentName") + "已退费锁定，签到状态不能修改", false);
                }
            }
            for (JsonElement e : list) {
                JsonObject g = setSign(s, lng(l, "classCourseId"), lng(e.getAsJsonObject(), "studentId"));
                g.addProperty("signStatus", lng(e.getAsJsonObject(), "signStatus") == 2 ? 2 : 1);
            }
            return ok("操作成功", true);
        });
        srv.route("commonSign/sign/updateStudentsSignRemarks", r -> {
            JsonObject l = s.lesson(r.lng("courseId"));
            if (l == null || !s.ids(s.clazz(lng(l, "classId")), "students").contains(r.lng("studentId"))) {
                return new ApiServer.Reply(1, "学员或课次不存在", false);
            }
            setSign(s, lng(l, "classCourseId"), r.lng("studentId")).addProperty("remarksContent", r.str("content"));
            return ok("备注已保存", true);
        });
        srv.route("appEducational/classCourse/getNotificationBalloons", r -> balloons(s, r.teacherId()));
        srv.route("appEducational/classCourse/getActiveTab", r -> lng(balloons(s, r.teacherId()), "activeTab"));
        srv.route("appEducational/classCourse/updateNoticeReadStatus", r -> {
            long type = r.lng("noticeType");
            for (JsonObject n : s.rows("notices", n -> lng(n, "teacherId") == r.teacherId() && lng(n, "noticeType") == type)) {
                n.addProperty("read", true);
            }
            return true;
        });
        srv.route("appEducational/classCourse/getCourseNotice", r -> {
            long tid = r.who(s);
            long type = r.lng("noticeType");
            List<JsonObject> rows = s.rows("notices", n -> lng(n, "teacherId") == tid && lng(n, "noticeType") == type);
            rows.sort(Comparator.comparing((JsonObject n) -> str(n, "createTime")).reversed());
            return page(rows, r.lng("pageNum", 1), r.lng("pageSize", 20));
        });
        srv.route("appEducational/students/getStudentNumber", r -> {
            List<JsonObject> now = students(s, s.rows("classes", c -> lng(c, "teacherId") == r.who(s) && lng(c, "classStatus") != 3));
            List<JsonObject> past = students(s, s.rows("classes", c -> lng(c, "teacherId") == r.who(s) && lng(c, "classStatus") == 3));
            return o("nowStudents", now.size(), "historyStudents", past.size());
        });
        // type 1 = studying (classes not finished), 2 = history (finished classes)
        srv.route("appEducational/students/listClassStudentfindPage", r -> {
            boolean history = r.lng("type", 1) == 2;
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : s.classesOf(r.who(s))) {
                if ((lng(c, "classStatus") == 3) == history) {
                    for (long id : s.ids(c, "students")) {
                        JsonObject st = s.student(id);
                        rows.add(o("studentId", id, "studentName", str(st, "studentName"), "studentCode", str(st, "studentCode"),
                                "studentType", locked(c, s, id) ? 2 : 1, "classId", lng(c, "classId"), "className", str(c, "className"),
                                "headPic", str(st, "headPic")));
                    }
                }
            }
            return page(rows, r.lng("pageNum", 1), r.lng("pageSize", 20));
        });
        srv.route("appEducational/students/getStudentById", r -> {
            JsonObject st = s.student(r.lng("studentId"));
            JsonObject c = s.clazz(r.lng("classId"));
            if (st == null) {
                return fail(1, "学员不存在");
            }
            if (c == null || !s.ids(c, "students").contains(lng(st, "studentId"))) {
                c = null;
                for (JsonObject x : s.rows("classes")) {
                    if (c == null && s.ids(x, "students").contains(lng(st, "studentId"))) {
                        c = x;
                    }
                }
            }
            JsonObject v = pick(st, "studentId", "studentName", "studentCode", "headPic", "sex", "mobile", "gradeName", "currentSchool", "startTime");
            JsonObject school = s.school(lng(c, "schoolId"));
            v.addProperty("userId", lng(st, "studentId"));
            v.addProperty("classId", str(c, "classId"));
            v.addProperty("className", str(c, "className"));
            v.addProperty("schoolId", lng(school, "schoolId"));
            v.addProperty("schoolName", str(school, "schoolName"));
            v.addProperty("cityId", lng(school, "cityId"));
            v.addProperty("cityName", AccountApi.cityName(s, lng(school, "cityId")));
            v.add("classChangeInfo", Store.array(s.rows("classChanges", x -> lng(x, "studentId") == lng(st, "studentId"))));
            JsonArray hist = new JsonArray();
            for (JsonObject x : s.rows("classes", x -> lng(x, "classStatus") == 3 && s.ids(x, "students").contains(lng(st, "studentId")))) {
                JsonObject h = pick(x, "yearName", "seasonName", "weekName", "gradeName", "subjectName", "teacherId", "courseTypeName", "levelName",
                        "startTime", "endTime", "classId", "className", "classTimeName", "classroomName", "sectionName", "classStatus", "schoolId",
                        "campusName", "content");
                h.addProperty("schoolName", s.schoolName(lng(x, "schoolId")));
                h.addProperty("teacherName", str(s.teacher(lng(x, "teacherId")), "name"));
                h.addProperty("courseFrequency", s.lessonsOf(lng(x, "classId")).size());
                hist.add(h);
            }
            v.add("historyClassBase", hist);
            return v;
        });
        srv.route("appEducational/students/listStudentClassCoursefindPage", r -> {
            long status = r.lng("classStatus", 0);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : s.rows("classes", x -> s.ids(x, "students").contains(r.lng("studentId")))) {
                if (status <= 0 || lng(c, "classStatus") == status) {
                    rows.add(pick(c, "classId", "className", "subjectName", "weekName", "timeName", "classTimeName", "classStatus"));
                }
            }
            return page(rows, r.lng("pageNum", 1), r.lng("pageSize", 20));
        });
        // commentCriterion as StudentAppraiseActivity's tabs: 1 excellent (score 5), 2 good (4), 3 average (3),
        // 4 poor (<= 2), otherwise all
        srv.route("appUser/studentComment/listStudentComment", r -> {
            long k = r.lng("commentCriterion", 0);
            List<JsonObject> rows = s.rows("comments", c -> lng(c, "teacherId") == r.teacherId() && (k == 1 ? lng(c, "score") >= 5
                    : k == 2 ? lng(c, "score") == 4 : k == 3 ? lng(c, "score") == 3 : k != 4 || lng(c, "score") <= 2));
            rows.sort(Comparator.comparing((JsonObject c) -> str(c, "createTime")).reversed());
            return page(rows, r.lng("pageNum", 1), r.lng("pageSize", 20));
        });
        // lessons that have taken place with students still lacking feedback, grouped by day
        srv.route("appUser/studentFeedback/listNotFeedback", r -> {
            Map<String, JsonArray> byDay = new LinkedHashMap<>();
            List<JsonObject> ls = s.teacherLessons(r.who(s));
            ls.sort(Comparator.comparing((JsonObject l) -> str(l, "classDate")).reversed());
            for (JsonObject l : ls) {
                JsonObject c = s.clazz(lng(l, "classId"));
                int missing = 0;
                for (long id : s.ids(c, "students")) {
                    missing += feedback(s, lng(l, "classCourseId"), id) == null ? 1 : 0;
                }
                if (!s.started(l) || missing == 0) {
                    continue;
                }
                String title = str(l, "classDate") + " " + Store.week(s.date(l));
                byDay.computeIfAbsent(title, k -> new JsonArray()).add(o("classId", lng(c, "classId"), "classCourseId", lng(l, "classCourseId"),
                        "className", str(c, "className"), "classCourseName", str(l, "courseName"), "classDate", str(l, "classDate"),
                        "classStartDate", str(l, "classStartTime"), "classEndDate", str(l, "classEndTime"), "notFeedbackNumber", missing,
                        "existAnswerResultFlag", missing < s.ids(c, "students").size() ? 1 : 0, "dateTitle", title));
            }
            List<JsonObject> groups = new ArrayList<>();
            for (Map.Entry<String, JsonArray> e : byDay.entrySet()) {
                groups.add(o("dateTitle", e.getKey(), "classCourseList", e.getValue()));
            }
            return page(groups, r.lng("pageNum", 1), r.lng("pageSize", 15));
        });
        // FINISH_FEEDBACK_PAGE_URL: startTime/endTime yyyy-MM-dd, studentIds "1,2"
        srv.route("appUser/studentFeedback/listFinishFeedbackPage", r -> {
            List<Long> ids = r.idList("studentIds");
            String from = r.str("startTime");
            String to = r.str("endTime");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject f : s.rows("studentFeedback", f -> lng(f, "teacherId") == r.teacherId())) {
                String day = str(f, "feedbackTime").length() >= 10 ? str(f, "feedbackTime").substring(0, 10) : "";
                if ((ids.isEmpty() || ids.contains(lng(f, "studentId"))) && (from.isEmpty() || day.compareTo(from.substring(0, Math.min(10, from.length()))) >= 0)
                        && (to.isEmpty() || day.compareTo(to.substring(0, Math.min(10, to.length()))) <= 0)) {
                    JsonObject st = s.student(lng(f, "studentId"));
                    JsonObject v = pick(f, "feedbackId", "classId", "classCourseId", "studentId", "feedbackTime", "content", "evaluation", "homework");
                    v.addProperty("studentName", str(st, "studentName"));
                    v.addProperty("studentHeadPic", str(st, "headPic"));
                    v.add("shareMessage", shareMessage(s, f));
                    rows.add(v);
                }
            }
            rows.sort(Comparator.comparing((JsonObject f) -> str(f, "feedbackTime")).reversed());
            return page(rows, r.lng("pageNum", 1), r.lng("pageSize", 20));
        });
        srv.route("appUser/studentFeedback/listStudent", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject st : students(s, s.classesOf(r.who(s)))) {
                out.add(o("studentId", lng(st, "studentId"), "studentName", str(st, "studentName"), "studentHeadPic", str(st, "headPic")));
            }
            return out;
        });
        srv.route("appUser/studentFeedback/listStudentFeedback", r -> {
            JsonObject l = s.lesson(r.lng("courseId"));
            if (l == null) {
                return fail(1, "课次不存在");
            }
            JsonObject c = s.clazz(lng(l, "classId"));
            JsonArray list = new JsonArray();
            for (long id : s.ids(c, "students")) {
                JsonObject st = s.student(id);
                JsonObject f = feedback(s, lng(l, "classCourseId"), id);
                list.add(o("studentId", id, "studentName", str(st, "studentName"), "studentHeadPic", str(st, "headPic"),
                        "feedBackUrl", f == null ? "" : shareUrl(s, f), "feedbackContent", str(f, "content"),
                        "feedbackStatus", f != null, "feedbackButtonFlag", true));
            }
            return o("classCourseId", lng(l, "classCourseId"), "classId", lng(c, "classId"), "classDate", str(l, "classDate"),
                    "classStartDate", str(l, "classStartTime"), "classEndDate", str(l, "classEndTime"), "className", str(c, "className"),
                    "courseName", str(l, "courseName"), "subjectName", str(c, "subjectName"), "studentFeedbackList", list);
        });
        // the latest earlier feedback of this class (of the student when studentId is given)
        srv.route("appUser/studentFeedback/getPrevStudentFeedback", r -> {
            JsonObject cur = s.lesson(r.lng("courseId"));
            JsonObject best = null;
            for (JsonObject f : s.rows("studentFeedback", f -> lng(f, "classId") == r.lng("classId") && lng(f, "classCourseId") != r.lng("courseId"))) {
                JsonObject l = s.lesson(lng(f, "classCourseId"));
                boolean earlier = cur == null || lng(l, "courseSort") < lng(cur, "courseSort");
                if (earlier && (!r.has("studentId") || lng(f, "studentId") == r.lng("studentId"))
                        && (best == null || str(f, "feedbackTime").compareTo(str(best, "feedbackTime")) > 0)) {
                    best = f;
                }
            }
            if (best == null) {
                return fail(1, "没有可导入的上次反馈");
            }
            JsonObject v = pick(best, "content", "evaluation", "homework", "contentImage", "evaluationImage", "homeworkImage", "voice",
                    "voiceTime", "shareType", "feedbackTime");
            JsonObject st = s.student(lng(best, "studentId"));
            v.addProperty("code", lng(best, "feedbackId"));
            v.addProperty("studentName", str(st, "studentName"));
            v.addProperty("studentHeadPic", str(st, "headPic"));
            v.addProperty("teacherName", str(s.teacher(lng(best, "teacherId")), "name"));
            v.addProperty("className", str(s.clazz(lng(best, "classId")), "className"));
            v.addProperty("classCourseName", str(s.lesson(lng(best, "classCourseId")), "courseName"));
            return v;
        });
        srv.route("appUser/studentFeedback/saveStudentFeedback", r -> {
            JsonObject l = s.lesson(r.lng("courseId"));
            long sid = r.lng("studentId");
            if (l == null || !s.ids(s.clazz(lng(l, "classId")), "students").contains(sid)) {
                return fail(1, "学员或课次不存在");
            }
            if (!r.has("content") && !r.has("evaluation") && !r.has("homework")) {
                return fail(1, "请填写反馈内容");
            }
            JsonObject f = feedback(s, lng(l, "classCourseId"), sid);
            if (f == null) {
                f = o("feedbackId", s.nextId("studentFeedback", "feedbackId"), "teacherId", r.teacherId(), "classId", lng(l, "classId"),
                        "classCourseId", lng(l, "classCourseId"), "studentId", sid);
                s.arr("studentFeedback").add(f);
            }
            for (String k : new String[]{"content", "evaluation", "homework", "contentImage", "evaluationImage", "homeworkImage", "voice"}) {
                f.addProperty(k, r.str(k));
            }
            f.addProperty("voiceTime", r.lng("voiceTime"));
            f.addProperty("shareType", r.lng("shareType", 1));
            f.addProperty("feedbackTime", s.now().substring(0, 16));
            JsonObject next = null;
            for (long id : s.ids(s.clazz(lng(l, "classId")), "students")) {
                if (next == null && feedback(s, lng(l, "classCourseId"), id) == null) {
                    next = o("classId", lng(l, "classId"), "courseId", lng(l, "classCourseId"), "studentId", id,
                            "studentName", str(s.student(id), "studentName"));
                }
            }
            return ok("保存成功", o("shareMessage", shareMessage(s, f), "nextMessage", next));
        });
        srv.route("appUser/studentFeedback/getFeedbackStatistics", r -> {
            long school = r.lng("schoolId", lng(r.teacher, "schoolId"));
            String from = r.str("dateStartTime");
            String to = r.str("dateEndTime");
            double allLessons = 0, allFed = 0, allSeats = 0, allFb = 0;
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject t : s.rows("teachers", t -> lng(t, "schoolId") == school)) {
                int lessons = 0, fed = 0, seats = 0, fbs = 0;
                for (JsonObject l : s.teacherLessons(lng(t, "teacherId"))) {
                    String d = str(l, "classDate");
                    if (!s.started(l) || (!from.isEmpty() && d.compareTo(from) < 0) || (!to.isEmpty() && d.compareTo(to) > 0)) {
                        continue;
                    }
                    int n = 0;
                    List<Long> st = s.ids(s.clazz(lng(l, "classId")), "students");
                    for (long id : st) {
                        n += feedback(s, lng(l, "classCourseId"), id) != null ? 1 : 0;
                    }
                    lessons++;
                    fed += n > 0 ? 1 : 0;
                    seats += st.size();
                    fbs += n;
                }
                if (lessons > 0) {
                    rows.add(o("teacherId", lng(t, "teacherId"), "teacherName", str(t, "name"), "studentNum", seats,
                            "classroomResponseRate", Store.percent(fed, lessons), "personTimeResponseRate", Store.percent(fbs, seats)));
                    allLessons += lessons;
                    allFed += fed;
                    allSeats += seats;
                    allFb += fbs;
                }
            }
            Comparator<JsonObject> byRate = Comparator.comparingDouble(x -> dbl(x, "personTimeResponseRate"));
            rows.sort(r.lng("sortType") == 1 ? byRate.reversed() : byRate);
            JsonObject v = page(rows, r.lng("pageNum", 1), r.lng("pageSize", 20));
            v.addProperty("classroomResponseRate", Store.percent(allFed, allLessons));
            v.addProperty("personTimeResponseRate", Store.percent(allFb, allSeats));
            return v;
        });
        srv.route("appTeacher/teacher/teacherClassInfoList", r -> {
            long tid = r.who(s);
            JsonArray face = new JsonArray();
            JsonArray online = new JsonArray();
            for (JsonObject c : s.classesOf(tid)) {
                List<JsonObject> done = doneInMonth(s, tid, lng(c, "classId"), r.num("year", s.today.getYear()), r.num("month", s.today.getMonthValue()));
                if (done.isEmpty()) {
                    continue;
                }
                JsonObject v = pick(c, "classId", "className", "classType", "courseTypeCode", "courseSeries");
                v.addProperty("effectiveCourseCourt", done.size());
                v.addProperty("effectiveCourseHours", Store.num(hours(s, done)));
                v.addProperty("classStudentCount", s.ids(c, "students").size());
                (lng(c, "classType") == 2 ? online : face).add(v);
            }
            return o("faceClassInfolist", face, "onLineClassInfolist", online);
        });
        srv.route("appTeacher/teacher/teacherClassInfoDetail", r -> {
            JsonObject c = s.clazz(r.lng("classId"));
            if (c == null) {
                return fail(1, "班级不存在");
            }
            JsonArray list = new JsonArray();
            for (JsonObject l : doneInMonth(s, r.who(s), lng(c, "classId"), r.num("year", s.today.getYear()), r.num("month", s.today.getMonthValue()))) {
                list.add(o("classCourseId", str(l, "classCourseId"), "id", str(l, "classCourseId"), "classDate", str(l, "classDate"),
                        "dateStartTime", str(l, "classStartTime"), "classCourseHours", Store.num(dbl(c, "courseHours")),
                        "courseSort", str(l, "courseSort")));
            }
            return o("classFullRate", Store.percent(s.ids(c, "students").size(), lng(c, "numLimit")), "numLimit", lng(c, "numLimit"),
                    "classId", str(c, "classId"), "classCourseList", list);
        });
    }

    static JsonObject balloons(Store s, long teacherId) {
        int[] n = new int[4];
        for (JsonObject x : s.rows("notices", x -> lng(x, "teacherId") == teacherId && !Store.bool(x, "read"))) {
            int t = (int) lng(x, "noticeType");
            if (t >= 1 && t <= 4) {
                n[t - 1]++;
            }
        }
        int active = 0;
        while (active < 3 && n[active] == 0) {
            active++;
        }
        JsonObject v = new JsonObject();
        for (int i = 0; i < 4; i++) {
            v.addProperty(NOTICE_COUNTS[i], n[i]);
        }
        v.addProperty("activeTab", n[active] == 0 ? 0 : active);
        return v;
    }
}
