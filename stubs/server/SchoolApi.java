// Stand-in for the app's backend: authority, class audits, refunds, school rates and quality-inspection endpoints.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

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

/**
 * Teacher role, class audit, refund check, today's developments and quality inspection endpoints.
 * Refund reviewStatus: 1 waiting for the first
 * check, 2 waiting for the re-check, 3 agreed, 4 rejected, 5 cancelled. Class audit status: 1
 * waiting, 4 approved, 5 rejected.
 */
final class SchoolApi {
    private SchoolApi() {
    }

    static JsonObject roleCourse(Store s, Req r) {
        for (JsonObject rc : s.rows("roleCourses")) {
            if (lng(rc, "teacherRoleId") == r.lng("teacherRoleId") && lng(rc, "schoolId") == r.lng("schoolId") && lng(rc, "courseId") == r.lng("courseId")) {
                return rc;
            }
        }
        return null;
    }

    /** All schools, the teacher's own first. */
    static List<JsonObject> schoolsFor(Store s, JsonObject t) {
        List<JsonObject> all = s.rows("schools");
        all.sort(Comparator.comparing((JsonObject x) -> lng(x, "schoolId") == lng(t, "schoolId") ? 0 : 1));
        return all;
    }

    static JsonObject refundRow(JsonObject f) {
        JsonObject v = f.deepCopy();
        v.addProperty("select", false);
        return v;
    }

    static JsonObject pendingRefund(Store s, long id, long school) {
        JsonObject f = s.find("refunds", "refundId", id);
        return f == null || lng(f, "schoolId") != school ? null : f;
    }

    static List<JsonObject> quality(Store s, Req r) {
        long school = r.lng("schoolId", lng(r.teacher, "schoolId"));
        String day = r.str("classDate");
        return s.rows("quality", q -> lng(q, "schoolId") == school && (day.isEmpty() || str(q, "classDate").equals(day)));
    }

    static boolean any(String v) {
        return v.isEmpty() || "不限".equals(v) || "全部".equals(v);
    }

    static void register(ApiServer srv, Store s) {
        srv.route("appTeacher/authority/listTeacherRole", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject sc : schoolsFor(s, r.teacher)) {
                JsonArray roles = new JsonArray();
                for (JsonObject tr : s.rows("teacherRoles", x -> lng(x, "schoolId") == lng(sc, "schoolId"))) {
                    roles.add(pick(tr, "teacherRoleId", "teacherRoleName"));
                }
                out.add(o("schoolId", lng(sc, "schoolId"), "schoolName", str(sc, "schoolName"), "teacherRoles", roles));
            }
            return out;
        });
        srv.route("appTeacher/authority/listTeacherRoleCourse", r -> {
            String name = r.str("courseName");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject rc : s.rows("roleCourses", x -> lng(x, "teacherRoleId") == r.lng("teacherRoleId") && lng(x, "schoolId") == r.lng("schoolId")
                    && (name.isEmpty() || str(x, "courseName").contains(name)))) {
                JsonObject v = pick(rc, "courseId", "courseName", "schoolId", "teacherRoleId");
                JsonArray ts = new JsonArray();
                for (long id : s.ids(rc, "teacherIds")) {
                    JsonObject t = s.teacher(id);
                    ts.add(o("teacherId", id, "teacherName", str(t, "name"), "headPic", str(t, "headPic")));
                }
                v.add("courseTeachers", ts);
                rows.add(v);
            }
            return page(rows, r.lng("pageNum", 1), r.lng("pageSize", 20));
        });
        srv.route("appTeacher/authority/listCourseTeacher", r -> {
            JsonObject rc = roleCourse(s, r);
            if (rc == null) {
                return fail(1, "课程不存在");
            }
            JsonArray ts = new JsonArray();
            for (JsonObject t : s.rows("teachers", t -> lng(t, "schoolId") == r.lng("schoolId") && lng(t, "roleId") != 85)) {
                JsonObject v = pick(t, "teacherId", "nickName", "headPic", "mobile", "nameInitials", "email", "sex", "age", "graduateFrom");
                boolean bound = s.ids(rc, "teacherIds").contains(lng(t, "teacherId"));
                v.addProperty("teacherName", str(t, "name"));
                v.addProperty("binded", bound);
                v.addProperty("checked", bound);
                v.add("teacherLabelList", t.get("labels").deepCopy());
                v.add("teacherGradeList", t.get("grades").deepCopy());
                v.add("teacherSubjectList", t.get("subjects").deepCopy());
                ts.add(v);
            }
            return o("schoolId", lng(rc, "schoolId"), "courseTeachers", ts);
        });
        srv.route("appTeacher/authority/saveCourseTeachers", r -> {
            JsonObject rc = roleCourse(s, r);
            List<Long> ids = r.idList("teacherIds");
            if (rc == null) {
                return fail(1, "课程不存在");
            }
            if (ids.isEmpty()) {
                return fail(1, "请选择老师");
            }
            Set<Long> now = new LinkedHashSet<>(s.ids(rc, "teacherIds"));
            for (long id : ids) {
                if (s.teacher(id) == null) {
                    return fail(1, "老师不存在: " + id);
                }
                now.add(id);
            }
            rc.add("teacherIds", Store.array(now));
            return ok("保存成功", new JsonObject());
        });
        srv.route("appTeacher/authority/deleteCourseTeachers", r -> {
            JsonObject rc = roleCourse(s, r);
            if (rc == null || !s.ids(rc, "teacherIds").contains(r.lng("teacherId"))) {
                return fail(1, "该老师未配置此课程");
            }
            List<Long> now = s.ids(rc, "teacherIds");
            now.remove(Long.valueOf(r.lng("teacherId")));
            rc.add("teacherIds", Store.array(now));
            return ok("删除成功", new JsonObject());
        });
        srv.route("appTeacher/teacher/listClassAuditInfoPage", r -> {
            long school = r.lng("schoolId", lng(r.teacher, "schoolId"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject a : s.rows("classAudits", a -> lng(a, "schoolId") == school && lng(a, "auditingStatus") != 4 && lng(a, "auditingStatus") != 5)) {
                JsonObject v = pick(a, "classId", "className", "classTeacherName", "courseFrequency", "openClassReason", "tuitionFee",
                        "teachingHourFee", "lowPriceClassFlag", "superNumberClassFlag", "auditingStatus");
                v.addProperty("openClassNumStr", lng(a, "openClassNum") + "/" + lng(a, "numLimit"));
                rows.add(v);
            }
            return page(rows, r.lng("pageNum", 1), r.lng("pageSize", 20));
        });
        // GET: as the app sends it, auditingStatus 5 approve (agree dialog), 4 reject (cancel dialog, needs remarks)
        srv.route("appTeacher/teacher/updateClassAuditingStatus", r -> {
            JsonObject a = s.find("classAudits", "classId", r.lng("classId"));
            long st = r.lng("auditingStatus");
            if (a == null) {
                return fail(1, "班级不存在");
            }
            if (lng(a, "auditingStatus") == 4 || lng(a, "auditingStatus") == 5) {
                return fail(1, "该班级已审核");
            }
            if (st != 4 && st != 5) {
                return fail(1, "审核状态错误");
            }
            if (st == 4 && !r.has("auditingRemarks")) {
                return fail(1, "请填写驳回原因");
            }
            a.addProperty("auditingStatus", st);
            if (r.has("teachingHourFee")) {
                a.addProperty("teachingHourFee", r.lng("teachingHourFee"));
            }
            if (r.has("openClassReason")) {
                a.addProperty("openClassReason", r.str("openClassReason"));
            }
            s.arr("auditRecords").add(o("classId", lng(a, "classId"), "auditingData", lng(a, "openClassNum") + "/" + lng(a, "numLimit"),
                    "auditingProcess", st == 5 ? "审核通过" : "审核驳回", "auditingRemarks", r.str("auditingRemarks"), "auditingStatus", st,
                    "createName", str(r.teacher, "name"), "createTime", s.now()));
            return ok(st == 5 ? "审核通过" : "已驳回", true);
        });
        srv.route("appTeacher/teacher/listClassAuditingRecord", r -> Store.array(s.rows("auditRecords", x -> lng(x, "classId") == r.lng("classId"))));
        // reviewStatus 0 = all
        srv.route("appTeacher/teacher/refund/checkList", r -> {
            long school = lng(s.teacher(r.who(s)), "schoolId");
            long st = r.lng("reviewStatus", 0);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject f : s.rows("refunds", f -> lng(f, "schoolId") == school && (st <= 0 || lng(f, "reviewStatus") == st))) {
                rows.add(refundRow(f));
            }
            rows.sort(Comparator.comparing((JsonObject f) -> str(f, "refundTime")).reversed());
            return page(rows, r.lng("pageNum", 1), r.lng("pageSize", 20));
        });
        // REFUND_CHECK_LABEL_URL (defined, unused by the app)
        srv.route("appTeacher/teacher/refund/checkLabel", r -> {
            long school = lng(s.teacher(r.who(s)), "schoolId");
            int pre = s.rows("refunds", f -> lng(f, "schoolId") == school && lng(f, "reviewStatus") == 1).size();
            int re = s.rows("refunds", f -> lng(f, "schoolId") == school && lng(f, "reviewStatus") == 2).size();
            return o("preCheckFlag", pre > 0 ? 1 : 0, "precheckCount", pre, "reviewCheckFlag", re > 0 ? 1 : 0, "reviewcheckCount", re);
        });
        // refund cancel, reject and agree (1 -> 2 -> 3)
        String[][] actions = {{"cancel", "5", "已取消"}, {"checkRefund", "4", "已驳回"}, {"recheck", "0", "审核通过"}};
        for (String[] a : actions) {
            srv.route("appTeacher/teacher/refund/" + a[0], r -> {
                JsonObject f = pendingRefund(s, r.lng("refundId"), lng(r.teacher, "schoolId"));
                if (f == null) {
                    return new ApiServer.Reply(1, "退费单不存在", false);
                }
                long st = lng(f, "reviewStatus");
                if (st != 1 && st != 2) {
                    return new ApiServer.Reply(1, "该退费单已处理", false);
                }
                if ("4".equals(a[1]) && !r.has("remarks")) {
                    return new ApiServer.Reply(1, "请填写驳回原因", false);
                }
                f.addProperty("reviewStatus", "0".equals(a[1]) ? st + 1 : Long.parseLong(a[1]));
                f.addProperty("remarks", r.str("remarks"));
                f.addProperty("reviewer", r.teacherId());
                return ok(a[2], true);
            });
        }
        srv.route("appTeacher/teacher/refund/checkRefundBatch", r -> {
            int n = 0;
            for (long id : r.idList("orderRefundIds")) {
                JsonObject f = pendingRefund(s, id, lng(r.teacher, "schoolId"));
                if (f != null && (lng(f, "reviewStatus") == 1 || lng(f, "reviewStatus") == 2)) {
                    f.addProperty("reviewStatus", lng(f, "reviewStatus") + 1);
                    f.addProperty("reviewer", r.teacherId());
                    n++;
                }
            }
            return n == 0 ? new ApiServer.Reply(1, "没有可审核的退费单", false) : ok("已审核" + n + "条", true);
        });
        srv.route("appEducational/rate/todayDevelopments", r -> {
            long school = r.lng("schoolId", lng(r.teacher, "schoolId"));
            JsonObject rate = s.find("rates", "schoolId", school);
            if (rate == null) {
                return fail(1, "校区不存在");
            }
            JsonObject v = rate.deepCopy();
            for (String k : new String[]{"enrollment", "reportingRate", "fullShiftRate", "dropoutRate", "totalIncome"}) {
                v.remove(k);
            }
            int today = 0, signedLessons = 0;
            for (JsonObject l : s.rows("lessons", l -> s.date(l).equals(s.today) && lng(s.clazz(lng(l, "classId")), "schoolId") == school)) {
                today++;
                signedLessons += ClassApi.signedCount(s, l) > 0 ? 1 : 0;
            }
            v.addProperty("todayCourseNum", today);
            v.addProperty("studentSignCourseNum", signedLessons);
            v.addProperty("signRate", Store.percent(signedLessons, today));
            return v;
        });
        srv.route("appEducational/rate/todayDevelopmentsOutline", r -> {
            JsonObject rate = s.find("rates", "schoolId", r.lng("schoolId", lng(r.teacher, "schoolId")));
            return rate == null ? fail(1, "校区不存在") : pick(rate, "schoolId", "enrollment", "reportingRate", "fullShiftRate", "dropoutRate", "totalIncome");
        });
        srv.route("appEducational/rate/getSchoolOption", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject sc : schoolsFor(s, r.teacher)) {
                JsonObject v = pick(sc, "schoolId", "schoolName");
                v.addProperty("schoolChecked", lng(sc, "schoolId") == lng(r.teacher, "schoolId"));
                out.add(v);
            }
            return out;
        });
        srv.route("appEducational/rate/getSeasonOption", r -> s.arr("seasons"));
        srv.route("app-teacher/principal/listTeacherSchool", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject sc : schoolsFor(s, s.teacher(r.who(s)))) {
                list.add(o("schoolChecked", false, "schoolId", lng(sc, "schoolId"), "schoolName", str(sc, "schoolName")));
            }
            return o("currentDate", s.today.format(Store.DAY), "schoolList", list);
        });
        srv.route("app-teacher/principal/getConditionList", r -> {
            Set<String> grades = new LinkedHashSet<>();
            Set<String> subjects = new LinkedHashSet<>();
            Map<Long, JsonObject> teachers = new LinkedHashMap<>();
            for (JsonObject q : quality(s, r)) {
                grades.add(str(q, "gradeName"));
                subjects.add(str(q, "subjectName"));
                JsonObject t = s.teacher(lng(q, "teacherId"));
                teachers.putIfAbsent(lng(q, "teacherId"), o("id", lng(q, "teacherId"), "teacherName", str(q, "teacherName"), "nameInitials", str(t, "nameInitials")));
            }
            return o("gradeNameList", Store.array(grades), "subjectNameList", Store.array(subjects), "teacherList", Store.array(teachers.values()));
        });
        // optional gradeName, subjectName, teacherId, inspectStatus (1 inspected = superviseStatus 10, 0 not), scoreSort 1 ascending / 2 descending
        srv.route("app-teacher/principal/listQualityInspectionCourse", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject q : quality(s, r)) {
                if ((any(r.str("gradeName")) || str(q, "gradeName").equals(r.str("gradeName")))
                        && (any(r.str("subjectName")) || str(q, "subjectName").equals(r.str("subjectName")))
                        && (r.lng("teacherId") <= 0 || lng(q, "teacherId") == r.lng("teacherId"))
                        && (!r.has("inspectStatus") || (lng(q, "superviseStatus") == 10) == (r.lng("inspectStatus") == 1))) {
                    JsonObject v = pick(q, "superviseClassId", "classCourseId", "classCourseName", "classSource", "classStartTime", "classEndTime",
                            "violationScore", "courseSeries", "superviseStatus", "teacherId", "teacherName", "videoResourceId", "violation");
                    v.addProperty("videoResourceUrl", str(q, "host") + str(q, "path"));
                    rows.add(v);
                }
            }
            if (r.lng("scoreSort") == 1 || r.lng("scoreSort") == 2) {
                Comparator<JsonObject> c = Comparator.comparingDouble(x -> dbl(x, "violationScore"));
                rows.sort(r.lng("scoreSort") == 1 ? c : c.reversed());
            }
            return page(rows, r.lng("pageNum", 1), r.lng("pageSize", 20));
        });
        srv.route("app-teacher/principal/getQualityInspectionCourseDetail", r -> {
            JsonObject q = s.find("quality", "superviseClassId", r.lng("superviseClassId"));
            if (q == null) {
                return fail(1, "质检记录不存在");
            }
            JsonArray records = new JsonArray();
            for (JsonElement e : q.getAsJsonArray("records")) {
                records.add(e);
            }
            return o("superviseClassId", lng(q, "superviseClassId"), "recordList", records,
                    "videoResource", o("host", str(q, "host"), "path", str(q, "path")));
        });
    }
}
