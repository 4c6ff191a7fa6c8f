// Replaces the app's backend for running and testing the app: the request handlers, one per
// "<module>/<name>" path the app posts to.
package com.obdeno.childrenpalace.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static com.obdeno.childrenpalace.server.Store.money;
import static com.obdeno.childrenpalace.server.Store.num;
import static com.obdeno.childrenpalace.server.Store.s;

/**
 * Holds the request handlers, which read and change the rows of the shared Store and answer with a
 * reply body. Each handler either returns a JsonObject or throws Fail, and reaches the store only
 * through st.
 */
final class Api {
    static final String BASE = "{base}";   // replaced by the server's own address in every reply
    /**
     * Five minutes in milliseconds. expire closes an unpaid order once it is older than this, and
     * remainTime counts down from it. The long literal keeps the arithmetic in long.
     */
    static final long PAY_WINDOW = 300 * 1000L;

    /** A failed request: retStatus 1 and this text as retMessage. */
    static final class Fail extends RuntimeException {
        Fail(String message) {
            super(message);
        }
    }

    /**
     * The one store every handler reads and writes; call also locks on it.
     */
    private final Store st;

    Api(Store st) {
        this.st = st;
    }

    /** Answers one request: the reply body, or a Fail. */
    JsonObject call(String route, JsonObject h, JsonObject b) {
        // Holding the store's lock for the whole handler means one call through here runs at a
        // time. Check-then-change steps, such as a capacity check followed by adding members or a
        // balance check followed by the debit, therefore cannot interleave with another call made
        // here.
        synchronized (st) {
            // h carries the caller's userId and b the request fields. Handlers that need a login
            // go through user(h). The course and activity info routes instead look the user up
            // themselves, so a caller without a login can still read them.
            switch (route) {
                // accounts and SMS codes
                case "user/sendVailCode": return sendCode(b);
                case "user/checkVailCode": return checkCode(b);
                case "user/createRegisterUser": return register(b);
                case "user/queryLoginInfo": return login(b);
                case "user/modifyPassword": return modifyPassword(h, b);
                case "user/resetPassword": return resetPassword(h, b);
                case "user/changePhoneNumber": return changePhone(h, b);
                case "user/updatePersonInfo": return updateProfile(h, b);
                case "user/queryMyFirendsList": return friends(h);
                // start and home
                case "home/queryAdsList": return ads(b);
                // Only the scalar fields of the version row are sent, because flat drops nested
                // values.
                case "version/getCurVersionByType": return flat(st.appVersion);
                case "home/queryHomeFocusList": return home();
                // The keyword is trimmed first, so a keyword of only spaces reaches found as empty
                // and is rejected there.
                case "home/searchGlobal": return obj("resultList", found(s(b, "keyword").trim()));
                case "home/queryHotLabels": return hotLabels();
                // courses and children
                case "course/queryCourseCateList": return categories(b);
                case "course/queryCourseList": return courses(b);
                case "course/queryCourseInfo": return courseInfo(h, b);
                case "attention/createAttent": return follow(h, b);
                case "course/createCourseOrder": return courseOrder(h, b);
                case "course/queryMyCourseList": return myCourses(h, b, false);
                case "course/queryMyLectureCard": return myCourses(h, b, true);
                case "course/queryChildList": return obj("childList", childRows(user(h)));
                case "course/createChildInfo": return saveChild(h, b, true);
                case "course/modifyChildInfo": return saveChild(h, b, false);
                case "course/delChildInfo": return deleteChild(h, b);
                // activities
                case "activity/queryActivityList": return activities(b);
                case "activity/queryActivityInfoFromFocusPic": return activityInfo(h, b);
                case "activity/createActivityMember": return join(h, b);
                case "payment/createOrderInfo": return activityOrder(h, b);
                case "activity/queryMyActivityList": return myActivities(h, b);
                case "orders/signOrders": return sign(h, b);
                case "orders/querySignOrders": return scanned(h, b);
                case "sportProjectSet/querySportProjectSetList": return sportProjects(b);
                // teachers, organizations, reviews
                case "teacher/queryTeacherList": return obj("teacherList", teacherRows(null));
                case "teacher/queryTeacherInfoByteacherId": return teacherInfo(b);
                case "organization/queryOrganizationList": return obj("organizationList", rows(page(st.t("organizations"), b)));
                case "organization/queryOrganizationInfoByOrgCode": return organization(b);
                // The reviews are built as a JsonArray, viewed as a list so page can cut it, then
                // copied into a new array. An empty fkId lists the reviews of every item.
                case "pubOperate/queryWonderViewList": return obj("viewMapList", arr(page(reviews(s(b, "fkId")).asList(), b)));
                // orders, payment, wallet
                case "payment/queryMyOrderList": return orders(h, b);
                case "payment/closeOrder": return closeOrder(h, b);
                case "payment/delOrder": return deleteOrder(h, b);
                case "myVenue/cancelMyVenueFight": return cancelOrder(h, b);
                case "payment/getRemainTime": return remainTime(h, b);
                case "payment/paymentOrder": return payOrder(h, b);
                case "payment/walletPayResult": return walletPay(h, b);
                case "myMoney/queryMyMoneyInfo": return wallet(user(h));
                case "club/auditClubMember": return auditClubMember(h, b);
                default: throw new Fail("未知的请求");
            }
        }
    }

    // ================= accounts =================

    private JsonObject user(JsonObject h) {
        // Looks the user up by the userId in the header; an unknown or missing id fails as not
        // logged in.
        JsonObject u = st.find("users", "userId", s(h, "userId"));
        if (u == null) throw new Fail("请先登录");
        return u;
    }

    private static void mobileCheck(String mobile) {
        // The number must be exactly eleven digits. A ten-digit number fails, and so does one with
        // a leading plus sign or any spaces.
        if (!mobile.matches("\\d{11}")) throw new Fail("请输入正确的手机号");
    }

    private JsonObject sendCode(JsonObject b) {
        String mobile = s(b, "mobileNumber");
        mobileCheck(mobile);
        st.sendCode(mobile);
        return new JsonObject();
    }

    private JsonObject checkCode(JsonObject b) {
        String mobile = s(b, "mobile");
        // The code is checked with the flag false here; register and changePhone pass true once
        // their other checks have passed.
        if (!st.checkCode(mobile, s(b, "vailCode"), false)) throw new Fail("验证码错误或已过期");
        // Records when the number was proven. resetPassword accepts this for CODE_LIFE
        // milliseconds and then removes it.
        st.verified.put(mobile, System.currentTimeMillis());
        return new JsonObject();
    }

    private JsonObject register(JsonObject b) {
        String mobile = s(b, "mobile"), password = s(b, "password"), code = s(b, "vailCode");
        mobileCheck(mobile);
        JsonObject u = st.find("users", "mobile", mobile);
        // A flag of "0" sets the password of an existing account. Any other flag, including an
        // empty one, creates a new account.
        boolean create = !"0".equals(s(b, "flag"));
        if (create && u != null) throw new Fail("该手机号已注册");
        if (!st.checkCode(mobile, code, false)) throw new Fail("验证码错误或已过期");
        JsonObject r = new JsonObject();
        // For flag "0" with an unknown number, the reply is userStatus "2" and an empty userId.
        // Nothing is changed, and the code is left as it was.
        if (!create && u == null) {
            r.addProperty("userId", "");
            r.addProperty("userStatus", "2");
            return r;
        }
        // Creating an account may send an empty password. Any password that is sent, and every
        // password under flag "0", needs at least six characters. For example, creating with ""
        // passes, creating with "abc" fails, and flag "0" with "" fails.
        if ((!create || !password.isEmpty()) && password.length() < 6) throw new Fail("密码必须大于6位");
        // The result is ignored here, because the same code already passed the check with false
        // above.
        st.checkCode(mobile, code, true);
        st.verified.remove(mobile);
        if (create) {
            u = new JsonObject();
            // The userId has to be set first, because both picture paths are built from it.
            u.addProperty("userId", st.nextId("u"));
            u.addProperty("bigpicPath", BASE + "img/user_" + s(u, "userId") + ".png");
            u.addProperty("smallpicPath", BASE + "img/user_" + s(u, "userId") + ".png");
            u.addProperty("mobile", mobile);
            u.addProperty("userType", "0");
            u.addProperty("nickname", mobile);
            u.addProperty("sex", "1");
            u.addProperty("balance", "0.00");
            u.addProperty("giveBalance", "0.00");
            u.addProperty("payPassword", "");
            // Stored as milliseconds. login uses it to allow an empty password on a new account
            // with no password for CODE_LIFE after creation.
            u.addProperty("createdAt", String.valueOf(System.currentTimeMillis()));
            st.t("users").add(u);
        }
        // Under flag "0" this overwrites the old password; for a new account it may be empty.
        u.addProperty("password", password);
        r.addProperty("userId", s(u, "userId"));
        r.addProperty("userStatus", "0");
        return r;
    }

    private JsonObject login(JsonObject b) {
        String mobile = s(b, "loginID"), password = s(b, "password");
        // An empty userType is treated as "0". The stored type must match, and the error text
        // differs when "1" was asked for.
        String type = s(b, "userType").isEmpty() ? "0" : s(b, "userType");
        JsonObject u = st.find("users", "mobile", mobile);
        if (u == null) throw new Fail("该手机号未注册");
        if (!type.equals(s(u, "userType"))) throw new Fail("1".equals(type) ? "该账号不是教师账号" : "该账号不是家长账号");
        String stored = s(u, "password");
        // Three ways pass. The first is the stored password itself. The second is a valid SMS code
        // sent in the password field, checked with true. The third is an empty password on an
        // account with no stored password, created less than CODE_LIFE ago. The "0" prefix makes
        // an empty createdAt parse as 0, so that third way then fails.
        boolean ok = !password.isEmpty() && password.equals(stored)
                || !password.isEmpty() && st.checkCode(mobile, password, true)
                || password.isEmpty() && stored.isEmpty()
                   && System.currentTimeMillis() - Long.parseLong("0" + s(u, "createdAt")) < Store.CODE_LIFE;
        if (!ok) throw new Fail("密码或验证码错误");
        // Only a user with a teacher row gets an organisation; otherwise org is null and s is
        // handed null.
        JsonObject teacher = st.find("teachers", "userId", s(u, "userId"));
        JsonObject org = teacher == null ? null : st.find("organizations", "orgCode", s(teacher, "orgCode"));
        JsonObject r = new JsonObject();
        r.addProperty("orgCode", s(org, "orgCode"));
        r.addProperty("orgName", s(org, "orgName"));
        r.addProperty("authenStatus", s(u, "authenStatus").isEmpty() ? "0" : s(u, "authenStatus"));
        // "1" means a pay password has been set; walletPay refuses to pay until it has.
        r.addProperty("isSetPw", s(u, "payPassword").isEmpty() ? "0" : "1");
        r.addProperty("stuLoginId", "");
        JsonObject e = new JsonObject();
        // Copies a fixed list of profile keys. Stored rows use "nickname", which updateProfile
        // writes from the request's "nickName".
        for (String k : new String[]{"userId", "mobile", "nickname", "sex", "userType", "signature", "height", "weight",
                "age", "hobby", "hdnumber", "bigpicPath", "smallpicPath", "conStell", "conStellName", "sexUality",
                "sexUalityName", "movieHobby", "movieHobbyName", "musicHobby", "musicHobbyName", "storyHobby",
                "storyHobbyName"})
            e.addProperty(k, s(u, k));
        // The QR images are named after the userId; scanned maps a scanned user id back to the
        // user.
        e.addProperty("qrbigpicPath", BASE + "qr/" + s(u, "userId") + ".png");
        e.addProperty("qrsmallpicPath", BASE + "qr/" + s(u, "userId") + "_s.png");
        r.add("loginEntity", e);
        return r;
    }

    private JsonObject modifyPassword(JsonObject h, JsonObject b) {
        JsonObject u = user(h);
        // The old password must equal the stored one exactly. An account created with an empty
        // password has to send "" here.
        if (!s(u, "password").equals(s(b, "password"))) throw new Fail("原密码错误");
        return setPassword(u, s(b, "newPassword"));
    }

    private JsonObject resetPassword(JsonObject h, JsonObject b) {
        JsonObject u = user(h);
        // The check uses the proof recorded by checkCode under the user's current mobile. It
        // expires after CODE_LIFE, and removing it lets one proof reset the password only once.
        Long at = st.verified.get(s(u, "mobile"));
        if (at == null || System.currentTimeMillis() - at > Store.CODE_LIFE) throw new Fail("请先验证手机号");
        st.verified.remove(s(u, "mobile"));
        return setPassword(u, s(b, "newPassword"));
    }

    private static JsonObject setPassword(JsonObject u, String password) {
        // Here the length must be 6 to 20 inclusive, while register only checks the lower bound.
        if (password.length() < 6 || password.length() > 20) throw new Fail("密码长度为6-20位");
        u.addProperty("password", password);
        return new JsonObject();
    }

    private JsonObject changePhone(JsonObject h, JsonObject b) {
        JsonObject u = user(h);
        String mobile = s(b, "mobileNumber");
        mobileCheck(mobile);
        JsonObject other = st.find("users", "mobile", mobile);
        // This is a reference comparison, so sending the user's own current number passes.
        if (other != null && other != u) throw new Fail("该手机号已被其他账号使用");
        // The code must have been sent to the new number, and it is checked with the flag true.
        if (!st.checkCode(mobile, s(b, "vailCode"), true)) throw new Fail("验证码错误或已过期");
        u.addProperty("mobile", mobile);
        return new JsonObject();
    }

    private JsonObject updateProfile(JsonObject h, JsonObject b) {
        JsonObject u = user(h);
        // Only non-empty values are written, so this route cannot clear a field. Three keys are
        // renamed on the way: nickName becomes nickname, hobbyproject becomes hobby, and
        // userHeadPath fills both picture paths as absolute URLs.
        for (String k : new String[]{"conStell", "sexUality", "movieHobby", "musicHobby", "storyHobby", "signature",
                "nickName", "sex", "birthDay", "userHeadPath", "height", "weight", "hobbyproject", "remark", "country",
                "province", "city", "district"}) {
            String v = s(b, k);
            if (v.isEmpty()) continue;
            if (k.equals("nickName")) u.addProperty("nickname", v);
            else if (k.equals("hobbyproject")) u.addProperty("hobby", v);
            else if (k.equals("userHeadPath")) {
                u.addProperty("bigpicPath", abs(v));
                u.addProperty("smallpicPath", abs(v));
            } else u.addProperty(k, v);
        }
        return new JsonObject();
    }

    private JsonObject friends(JsonObject h) {
        String me = s(user(h), "userId");
        JsonArray list = new JsonArray();
        for (JsonObject f : st.t("friends")) {
            // A friend row links two users in either column, and the other column is taken as the
            // friend. For a row that does not involve the caller, other is null.
            String other = me.equals(s(f, "userId")) ? s(f, "friendId") : me.equals(s(f, "friendId")) ? s(f, "userId") : null;
            JsonObject o = st.find("users", "userId", other);
            if (o != null) list.add(obj("userId", s(o, "userId"), "nickName", s(o, "nickname")));
        }
        return obj("friendList", list);
    }

    private JsonObject wallet(JsonObject u) {
        JsonObject m = new JsonObject();
        // For example, balance 12.5 and giveBalance 3 give actTotalBalance 15.5, with each value
        // passed through money for the reply.
        BigDecimal real = money(s(u, "balance")), give = money(s(u, "giveBalance"));
        m.addProperty("id", s(u, "userId"));
        m.addProperty("actTotalBalance", money(real.add(give)));
        m.addProperty("actRealBalance", money(real));
        m.addProperty("actGiveBalance", money(give));
        m.addProperty("isTelephoneBinding", s(u, "mobile").isEmpty() ? "0" : "1");
        m.addProperty("isPayPswUsed", s(u, "payPassword").isEmpty() ? "0" : "1");
        m.addProperty("isGustUnlockPswUsed", "0");
        m.addProperty("gustureUnlockPsw", "");
        // The same fields are sent at the top level and under myMoney. The copy makes them two
        // separate objects.
        JsonObject r = m.deepCopy();
        r.add("myMoney", m);
        return r;
    }

    // ================= start and home =================

    private JsonObject ads(JsonObject b) {
        // Both spellings are accepted, and "moudleCode" wins when both are sent. An empty module
        // returns every ad.
        String module = s(b, "moudleCode").isEmpty() ? s(b, "moduleCode") : s(b, "moudleCode");
        JsonArray list = new JsonArray();
        for (JsonObject a : st.t("ads"))
            if (module.isEmpty() || module.equals(s(a, "moduleCode"))) list.add(flat(a));
        JsonObject r = obj("picManagerList", list);
        // Points the app at this server's own send-code route.
        r.addProperty("smsIp", BASE + "user/sendVailCode.action");
        return r;
    }

    private JsonObject home() {
        JsonObject r = new JsonObject();
        r.add("homeFocusEntityList", rows(st.t("homeFocus")));
        // The table is copied before sorting, so its stored order is not changed.
        List<JsonObject> features = new ArrayList<>(st.t("features"));
        // The features are sorted by numeric sortNum, ascending, and the first eight are kept;
        // fewer rows give all of them.
        features.sort(Comparator.comparingInt(f -> num(s(f, "sortNum"))));
        r.add("featureList", rows(features.subList(0, Math.min(8, features.size()))));
        JsonArray acts = new JsonArray();
        for (JsonObject a : st.t("activities")) {
            if (!"1".equals(s(a, "isRecommend"))) continue;
            String start = s(a, "startDate");
            JsonObject o = obj("actId", s(a, "actId"), "actName", s(a, "actName"), "bigPicPath", s(a, "actBigPicPath"),
                    "numberCount", s(a, "numberCount"), "attCount", s(a, "attCount"));
            // Month and day come from characters 5–7 and 8–10 of a year-month-day start date, and
            // num drops a leading zero, so "03" becomes "3". A start date shorter than ten
            // characters gives "" for both.
            o.addProperty("month", start.length() >= 10 ? String.valueOf(num(start.substring(5, 7))) : "");
            o.addProperty("day", start.length() >= 10 ? String.valueOf(num(start.substring(8, 10))) : "");
            acts.add(o);
        }
        r.add("actMapList", acts);
        JsonArray courses = new JsonArray();
        // Courses are marked recommended by isRecomm, while activities use isRecommend.
        for (JsonObject c : st.t("courses"))
            if ("1".equals(s(c, "isRecomm")))
                courses.add(obj("courseId", s(c, "courseId"), "courseName", s(c, "courseName"), "bigPicPath",
                        s(c, "bigPicPath"), "subjectName", subject(c), "joinNum", s(c, "joinNum"), "attNum", s(c, "attNum")));
        r.add("courseMapList", courses);
        return r;
    }

    /** Courses (type 1), activities (2) and teachers (3) whose name holds the keyword. */
    private JsonArray found(String keyword) {
        if (keyword.isEmpty()) throw new Fail("请输入搜索关键字");
        JsonArray out = new JsonArray();
        String[][] kinds = {{"1", "courses", "courseId", "courseName"}, {"2", "activities", "actId", "actName"},
                {"3", "teachers", "teacherId", "teacherName"}};
        // The match is a substring match that ignores case. The results come in table order:
        // courses, then activities, then teachers, each tagged with its type number.
        for (String[] k : kinds)
            for (JsonObject o : st.t(k[1]))
                if (s(o, k[3]).toLowerCase().contains(keyword.toLowerCase()))
                    out.add(obj("type", k[0], "id", s(o, k[2]), "name", s(o, k[3])));
        return out;
    }

    /** Hot labels: the category names that the search finds something for. */
    private JsonObject hotLabels() {
        JsonArray list = new JsonArray();
        for (JsonObject c : st.t("categories"))
            if (found(s(c, "subjectName")).size() > 0) list.add(obj("labelName", s(c, "subjectName")));
        return obj("labelList", list);
    }

    // ================= courses =================

    private String subject(JsonObject course) {
        // Only categories of type "1" are course subjects. The first matching subjectId gives the
        // name, and no match gives "".
        for (JsonObject c : st.all("categories", "type", "1"))
            if (s(c, "subjectId").equals(s(course, "subjectId"))) return s(c, "subjectName");
        return "";
    }

    private JsonObject courseRow(JsonObject c) {
        JsonObject o = flat(c);
        // The same subject name goes out under both keys.
        o.addProperty("subject", subject(c));
        o.addProperty("subjectName", subject(c));
        return o;
    }

    /** "1" not started, "2" going on, "3" ended, from today against the course dates. */
    private static String courseStatus(JsonObject c) {
        String today = Store.today();
        // The dates are compared as text, using their first ten characters, which sorts correctly
        // for zero-padded year-month-day strings. A course whose end date is today is still "2";
        // it becomes "3" only on the next day.
        if (today.compareTo(day(s(c, "courseStartDate"))) < 0) return "1";
        return today.compareTo(day(s(c, "courseEndDate"))) > 0 ? "3" : "2";
    }

    private JsonObject categories(JsonObject b) {
        JsonArray list = new JsonArray();
        // A leading "all" entry with an empty subjectId; courses treats that empty id as no
        // filter.
        list.add(obj("subjectId", "", "subjectName", "全部"));
        // A missing type defaults to "1", the course subjects.
        for (JsonObject c : st.all("categories", "type", s(b, "type").isEmpty() ? "1" : s(b, "type")))
            list.add(obj("subjectId", s(c, "subjectId"), "subjectName", s(c, "subjectName")));
        return obj("courseCateList", list);
    }

    private JsonObject courses(JsonObject b) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : st.t("courses"))
            if ((s(b, "isRecomm").isEmpty() || s(b, "isRecomm").equals(s(c, "isRecomm")))
                    && (s(b, "subjectId").isEmpty() || s(b, "subjectId").equals(s(c, "subjectId"))))
                list.add(c);
        // Rows are sorted by the isTop text in descending order, so "1" comes before "0", and "0"
        // before a missing value. The sort is stable, so equal rows keep their table order. Paging
        // happens after this.
        list.sort(Comparator.comparing((JsonObject c) -> s(c, "isTop")).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject c : page(list, b)) out.add(courseRow(c));
        return obj("courseList", out);
    }

    private JsonObject course(String id) {
        JsonObject c = st.find("courses", "courseId", id);
        if (c == null) throw new Fail("课程不存在");
        return c;
    }

    private boolean enrolled(String courseId, String childId) {
        for (JsonObject e : st.all("enrolments", "courseId", courseId)) if (childId.equals(s(e, "childId"))) return true;
        return false;
    }

    private boolean following(JsonObject u, String type, String fkId) {
        for (JsonObject f : st.all("follows", "userId", s(u, "userId")))
            if (type.equals(s(f, "attType")) && fkId.equals(s(f, "fkId"))) return true;
        return false;
    }

    private JsonObject courseInfo(JsonObject h, JsonObject b) {
        JsonObject c = course(s(b, "courseId"));
        // The view count is stored as text and goes up on every info request, including those from
        // callers who are not logged in.
        c.addProperty("readNum", String.valueOf(num(s(c, "readNum")) + 1));
        // This uses find rather than user(h), so a caller without a login gets a null user, no
        // children, attFlag "1" and isNeedNew "1".
        JsonObject u = st.find("users", "userId", s(h, "userId"));
        JsonObject e = courseRow(c);
        JsonArray kids = new JsonArray();
        boolean all = true;
        for (JsonObject k : children(u)) {
            boolean in = enrolled(s(c, "courseId"), s(k, "childId"));
            all &= in;
            JsonObject row = childRow(k);
            // In these child rows "0" means already enrolled. activityInfo uses the opposite, with
            // "1" for a member.
            row.addProperty("joinFlag", in ? "0" : "1");
            kids.add(row);
        }
        // attFlag "0" means the user follows the course. Course follows use attType "2".
        e.addProperty("attFlag", u != null && following(u, "2", s(c, "courseId")) ? "0" : "1");
        // "1" only when the user has at least one child and every child is enrolled. With no
        // children, all stays true but the size check gives "0".
        e.addProperty("joinFlag", kids.size() > 0 && all ? "1" : "0");
        JsonObject r = new JsonObject();
        r.add("courseEntity", e);
        r.add("childList", kids);
        r.addProperty("isNeedNew", kids.size() == 0 ? "1" : "0");
        r.add("picMapList", pictures(c, "bigPicPath"));
        r.add("viewMapList", reviews(s(c, "courseId")));
        return r;
    }

    private static JsonArray pictures(JsonObject row, String fallback) {
        JsonArray out = new JsonArray();
        // The pictures array is used when present. Otherwise there is a single entry from the
        // fallback field, or an empty list when that is empty too.
        JsonArray pics = row.has("pictures") ? row.getAsJsonArray("pictures") : new JsonArray();
        for (JsonElement p : pics) out.add(obj("actBigPicPath", p.getAsString()));
        if (out.size() == 0 && !s(row, fallback).isEmpty()) out.add(obj("actBigPicPath", s(row, fallback)));
        return out;
    }

    private JsonObject follow(JsonObject h, JsonObject b) {
        JsonObject u = user(h);
        String type = s(b, "attType"), fkId = s(b, "fkId");
        // attType "2" follows a course; any other value is looked up as an activity id.
        JsonObject target = "2".equals(type) ? st.find("courses", "courseId", fkId) : st.find("activities", "actId", fkId);
        if (target == null) throw new Fail("关注的内容不存在");
        if (following(u, type, fkId)) throw new Fail("您已经关注过了");
        st.t("follows").add(obj("userId", s(u, "userId"), "attType", type, "fkId", fkId));
        // The two tables keep the follow count under different names: attNum for courses and
        // attCount for activities.
        String counter = "2".equals(type) ? "attNum" : "attCount";
        target.addProperty(counter, String.valueOf(num(s(target, counter)) + 1));
        return new JsonObject();
    }

    private JsonObject courseOrder(JsonObject h, JsonObject b) {
        JsonObject u = user(h);
        JsonObject c = course(s(b, "courseId"));
        List<JsonObject> kids = new ArrayList<>();
        List<String> ids = new ArrayList<>();
        // childList may be an array of objects with childId or of plain strings. Without it, a
        // comma-separated childIds is used, so "ch1, ch2" gives two ids after trimming.
        JsonElement list = b.get("childList");
        if (list != null && list.isJsonArray())
            for (JsonElement e : list.getAsJsonArray()) ids.add(e.isJsonObject() ? s(e.getAsJsonObject(), "childId") : e.getAsString());
        else if (!s(b, "childIds").isEmpty()) ids.addAll(Arrays.asList(s(b, "childIds").split(",")));
        // child fails for any id that is not one of the caller's children, which rejects the whole
        // order.
        for (String id : ids) kids.add(child(u, id.trim()));
        if (kids.isEmpty()) throw new Fail("请选择报名的孩子");
        for (JsonObject k : kids)
            if (enrolled(s(c, "courseId"), s(k, "childId"))) throw new Fail(s(k, "name") + "已报名该课程");
        // A planNum of zero or less means no limit. For example, planNum 20 and joinNum 19 with
        // two children gives 21, which is full. joinNum grows only in paid, so unpaid orders hold
        // no places.
        if (num(s(c, "planNum")) > 0 && num(s(c, "joinNum")) + kids.size() > num(s(c, "planNum")))
            throw new Fail("报名人数已满");
        // The price per child is studyCost + applyCost + otherCost. For example, 100 + 20 + 0
        // gives 120 per line.
        BigDecimal per = money(s(c, "studyCost")).add(money(s(c, "applyCost"))).add(money(s(c, "otherCost")));
        JsonArray lines = new JsonArray();
        for (JsonObject k : kids)
            lines.add(obj("goodName", s(c, "courseName"), "goodNameExt", s(k, "name"), "oldPrice", money(per), "goodCount", "1"));
        // Source "3" marks a course order; paid and cancelOrder branch on it.
        return newOrder(u, "3", s(c, "courseId"), s(c, "courseName"), s(c, "picPath"), kids, per, lines);
    }

    private JsonObject myCourses(JsonObject h, JsonObject b, boolean cards) {
        JsonObject u = user(h);
        String want = s(b, "courseStatus");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject k : children(u))
            for (JsonObject e : st.all("enrolments", "childId", s(k, "childId"))) {
                JsonObject c = st.find("courses", "courseId", s(e, "courseId"));
                if (c == null) continue;
                String status = courseStatus(c);
                // For cards, courseStatus is folded into two values: "2" for ended and "1"
                // otherwise. For example, want "2" lists only ended courses as cards, but ongoing
                // courses in the plain list. An empty want keeps every row.
                if (cards ? !want.isEmpty() && !want.equals("3".equals(status) ? "2" : "1")
                          : !want.isEmpty() && !want.equals(status)) continue;
                JsonObject row = courseRow(c);
                row.addProperty("childId", s(k, "childId"));
                row.addProperty("name", s(k, "name"));
                row.addProperty("cardNumber", s(k, "cardNumber"));
                // Cards carry the child's picture in picPath, replacing the course picture that
                // courseRow copied.
                if (cards) row.addProperty("picPath", abs(s(k, "picPath")));
                rows.add(row);
            }
        // Sorted by the course start text, oldest first, before paging.
        rows.sort(Comparator.comparing((JsonObject r) -> s(r, "courseStartDate")));
        JsonArray out = new JsonArray();
        for (JsonObject r : page(rows, b)) out.add(r);
        return obj(cards ? "myLectureCardList" : "courseList", out);
    }

    // ================= children =================

    private List<JsonObject> children(JsonObject u) {
        // A null user, meaning a caller without a login, has no children.
        return u == null ? new ArrayList<>() : st.all("children", "parentUserId", s(u, "userId"));
    }

    private JsonObject child(JsonObject u, String childId) {
        JsonObject k = st.find("children", "childId", childId);
        // A missing child and another parent's child fail in the same way.
        if (k == null || !s(k, "parentUserId").equals(s(u, "userId"))) throw new Fail("孩子信息不存在");
        return k;
    }

    private static JsonObject childRow(JsonObject k) {
        JsonObject o = flat(k);
        o.addProperty("picPath", abs(s(k, "picPath")));
        return o;
    }

    private JsonArray childRows(JsonObject u) {
        JsonArray out = new JsonArray();
        for (JsonObject k : children(u)) out.add(childRow(k));
        return out;
    }

    private JsonObject saveChild(JsonObject h, JsonObject b, boolean create) {
        JsonObject u = user(h);
        JsonObject k;
        if (create) {
            if (s(b, "name").isEmpty()) throw new Fail("请填写孩子姓名");
            k = obj("childId", st.nextId("ch"), "parentUserId", s(u, "userId"));
            // The card number is "XS", the four-digit current year, then the next id from the
            // store.
            k.addProperty("cardNumber", "XS" + Store.fmt("yyyy", System.currentTimeMillis()) + st.nextId("0"));
            st.t("children").add(k);
        } else k = child(u, s(b, "childId"));
        for (String key : new String[]{"name", "sex", "birthDate", "IDNumber", "schName", "grade", "picPath", "province",
                "city", "district"}) {
            String v = s(b, key);
            // On modify, an empty name, picPath, province, city or district keeps the stored
            // value, while other keys sent as "" clear the field. On create, every sent key is
            // taken as sent. A key that is not sent is set to "" only if the row lacks it.
            boolean keepOnEmpty = !create && Arrays.asList("name", "picPath", "province", "city", "district").contains(key);
            if (b.has(key) && !(v.isEmpty() && keepOnEmpty)) k.addProperty(key, v);
            else if (!k.has(key)) k.addProperty(key, "");
        }
        // Only a create answers with the new childId.
        return create ? obj("childId", s(k, "childId")) : new JsonObject();
    }

    private JsonObject deleteChild(JsonObject h, JsonObject b) {
        JsonObject k = child(user(h), s(b, "childId"));
        // The child's enrolments and activity memberships are removed along with the child.
        st.t("children").remove(k);
        st.t("enrolments").removeIf(e -> s(e, "childId").equals(s(k, "childId")));
        st.t("members").removeIf(m -> s(m, "childId").equals(s(k, "childId")));
        return new JsonObject();
    }

    // ================= activities =================

    /** "0" recruiting, "1" going on, "2" ended, from today against the activity dates. */
    private static String actStatus(JsonObject a) {
        String today = Store.today();
        // This uses the same text comparison as courseStatus, but with codes "0" for not started,
        // "1" for going on and "2" for ended.
        if (today.compareTo(day(s(a, "startDate"))) < 0) return "0";
        return today.compareTo(day(s(a, "endDate"))) > 0 ? "2" : "1";
    }

    private static JsonObject actRow(JsonObject a) {
        JsonObject o = flat(a);
        o.addProperty("status", actStatus(a));
        return o;
    }

    private JsonObject activity(String id) {
        JsonObject a = st.find("activities", "actId", id);
        if (a == null) throw new Fail("活动不存在");
        return a;
    }

    private JsonObject member(String actId, String childId) {
        // The childId column may hold a child's id or, for a parent taking part, the parent's
        // userId.
        for (JsonObject m : st.all("members", "actId", actId)) if (childId.equals(s(m, "childId"))) return m;
        return null;
    }

    private JsonObject activities(JsonObject b) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject a : st.t("activities"))
            if ((s(b, "attCode").isEmpty() || s(b, "attCode").equals(s(a, "attCode")))
                    && (s(b, "isToll").isEmpty() || s(b, "isToll").equals(s(a, "isToll")))
                    && (s(b, "isRecommend").isEmpty() || s(b, "isRecommend").equals(s(a, "isRecommend"))))
                list.add(a);
        // The newest start date comes first.
        list.sort(Comparator.comparing((JsonObject a) -> s(a, "startDate")).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject a : page(list, b)) out.add(actRow(a));
        return obj("activityEntityList", out);
    }

    private JsonObject activityInfo(JsonObject h, JsonObject b) {
        JsonObject a = activity(s(b, "actId"));
        a.addProperty("readCount", String.valueOf(num(s(a, "readCount")) + 1));
        JsonObject u = st.find("users", "userId", s(h, "userId"));
        JsonObject r = actRow(a);
        JsonArray kids = new JsonArray();
        boolean all = true;
        for (JsonObject k : children(u)) {
            boolean in = member(s(a, "actId"), s(k, "childId")) != null;
            all &= in;
            JsonObject row = childRow(k);
            row.addProperty("joinFlag", in ? "1" : "0");
            row.addProperty("idType", "0");
            kids.add(row);
        }
        r.addProperty("isAttention", u != null && following(u, "1", s(a, "actId")) ? "1" : "0");
        // Both flags are worked out before the parent's row is appended, so they reflect only the
        // children.
        r.addProperty("joinFlag", kids.size() > 0 && all ? "1" : "0");
        r.addProperty("isNeedNew", kids.size() == 0 ? "1" : "0");
        // The parent may take part in person: idType "1", sent back as parentUserId.
        if (u != null) kids.add(obj("childId", s(u, "userId"), "name", s(u, "nickname"), "idType", "1",
                "joinFlag", member(s(a, "actId"), s(u, "userId")) != null ? "1" : "0"));
        r.add("childList", kids);
        r.add("picMapList", pictures(a, "actBigPicPath"));
        r.add("viewMapList", reviews(s(a, "actId")));
        return r;
    }

    /** The members an activity request names: the user's children by childIds, and the parent by parentUserId. */
    private List<String> joiners(JsonObject u, JsonObject b) {
        List<String> ids = new ArrayList<>();
        // Splitting an empty childIds gives one empty piece, which is skipped. Each id is checked
        // with child, so a stranger's child fails the request.
        for (String id : s(b, "childIds").split(","))
            if (!id.trim().isEmpty()) ids.add(s(child(u, id.trim()), "childId"));
        // Any non-empty parentUserId adds the caller's own userId, not the value that was sent.
        if (!s(b, "parentUserId").isEmpty()) ids.add(s(u, "userId"));
        if (ids.isEmpty()) throw new Fail("请选择参加活动的成员");
        return ids;
    }

    private void capacity(JsonObject a, int more) {
        // A maxNum of zero or less means no limit. For example, maxNum 30 and numberCount 29 with
        // two more gives 31, which is full.
        if (num(s(a, "maxNum")) > 0 && num(s(a, "numberCount")) + more > num(s(a, "maxNum"))) throw new Fail("报名人数已满");
    }

    /** How many of the members are children: as the app counts and charges, the parent taking part is neither. */
    private static int children(JsonObject u, List<String> ids) {
        int n = 0;
        // Every id except the caller's own userId counts as a child.
        for (String id : ids) if (!id.equals(s(u, "userId"))) n++;
        return n;
    }

    /** Adds the members not yet in the activity; the count grows by the children among them. */
    private void addMembers(JsonObject u, JsonObject a, List<String> ids) {
        List<String> added = new ArrayList<>();
        for (String id : ids)
            if (member(s(a, "actId"), id) == null) {
                st.t("members").add(obj("actId", s(a, "actId"), "childId", id, "userId", s(u, "userId"),
                        "isSign", "0", "signType", "0"));
                added.add(id);
            }
        // Only the children in added raise numberCount; a parent who joins becomes a member
        // without raising it.
        a.addProperty("numberCount", String.valueOf(num(s(a, "numberCount")) + children(u, added)));
    }

    private JsonObject join(JsonObject h, JsonObject b) {
        JsonObject u = user(h);
        JsonObject a = activity(s(b, "actId"));
        List<String> ids = joiners(u, b);
        List<String> fresh = new ArrayList<>();
        // Members already in the activity are skipped without an error, unlike activityOrder,
        // which fails on them.
        for (String id : ids) if (member(s(a, "actId"), id) == null) fresh.add(id);
        // For a paid activity, every new member, the parent included, must appear in a paid
        // activity order.
        if (money(s(a, "perCost")).signum() > 0)
            for (String id : fresh) if (!paidFor(u, s(a, "actId"), id)) throw new Fail("请先支付活动费用");
        capacity(a, children(u, fresh));
        addMembers(u, a, fresh);
        return new JsonObject();
    }

    private boolean paidFor(JsonObject u, String actId, String memberId) {
        for (JsonObject o : st.all("orders", "userId", s(u, "userId")))
            if ("1".equals(s(o, "bookSource")) && actId.equals(s(o, "sourceId")) && isPaid(o)
                    && Arrays.asList(s(o, "childIds").split(",")).contains(memberId)) return true;
        return false;
    }

    private JsonObject activityOrder(JsonObject h, JsonObject b) {
        JsonObject u = user(h);
        JsonObject a = activity(s(b, "actId"));
        List<String> ids = joiners(u, b);
        List<JsonObject> who = new ArrayList<>();
        for (String id : ids) {
            // Any member already joined fails the whole order.
            if (member(s(a, "actId"), id) != null) throw new Fail("所选成员已报名该活动");
            // The parent is represented by a row with their userId as childId and nickname as
            // name. Child ids have already been checked by joiners.
            who.add(id.equals(s(u, "userId")) ? obj("childId", id, "name", s(u, "nickname")) : st.find("children", "childId", id));
        }
        // Places are checked here too, but numberCount grows only when the order is paid.
        capacity(a, children(u, ids));
        BigDecimal per = money(s(a, "perCost"));
        JsonArray lines = new JsonArray();
        for (JsonObject k : who)
            if (!s(k, "childId").equals(s(u, "userId"))) lines.add(obj("goodName", s(a, "actName"), "goodNameExt", s(k, "name"), "oldPrice", money(per), "goodCount", "1"));
        return newOrder(u, "1", s(a, "actId"), s(a, "actName"), s(a, "actSmallPicPath"), who, per, lines);
    }

    private JsonObject myActivities(JsonObject h, JsonObject b) {
        JsonObject u = user(h);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : st.t("activities")) {
            JsonObject row = actRow(a);
            JsonArray kids = new JsonArray();
            boolean allSigned = true;
            // actRelType "2" lists the activities the user launched, with an empty child list and
            // signStatus "1". Any other value lists the activities in which the user has member
            // rows.
            if ("2".equals(s(b, "actRelType"))) {
                if (!s(u, "userId").equals(s(a, "launchUserId"))) continue;
                allSigned = false;
            } else {
                for (JsonObject m : st.all("members", "actId", s(a, "actId"))) {
                    if (!s(u, "userId").equals(s(m, "userId"))) continue;
                    // A member id with no child row is the parent, named by the nickname.
                    JsonObject k = st.find("children", "childId", s(m, "childId"));
                    kids.add(obj("childId", s(m, "childId"), "name", k == null ? s(u, "nickname") : s(k, "name"),
                            "isSign", s(m, "isSign")));
                    allSigned &= "1".equals(s(m, "isSign"));
                }
                if (kids.size() == 0) continue;
            }
            row.add("childList", kids);
            // "0" only when every listed member has signed in.
            row.addProperty("signStatus", allSigned ? "0" : "1");
            rows.add(row);
        }
        // Newest first, then paged.
        rows.sort(Comparator.comparing((JsonObject r) -> s(r, "startDate")).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject r : page(rows, b)) out.add(r);
        return obj("activityEntityList", out);
    }

    /** A club's decision on a join request (clubs are not in the model: the decision is kept as sent). */
    private JsonObject auditClubMember(JsonObject h, JsonObject b) {
        // The user(h) call inside the arguments fails before the row is added when there is no
        // login.
        st.t("clubAudits").add(obj("clubId", s(b, "clubId"), "applyUserId", s(b, "applyUserId"),
                "auditStatus", s(b, "auditStatus"), "auditUserId", s(user(h), "userId")));
        return new JsonObject();
    }

    private JsonObject sign(JsonObject h, JsonObject b) {
        // Called only to require a login.
        user(h);
        // fkId is the actId, and childId may be the parent's userId. isSuccess "0" means signed
        // in, and "1" means no such member.
        JsonObject m = member(s(b, "fkId"), s(b, "childId"));
        if (m != null) {
            m.addProperty("isSign", "1");
            m.addProperty("signType", s(b, "signType"));
            m.addProperty("signDate", Store.fmt("yyyy-MM-dd HH:mm:ss", System.currentTimeMillis()));
        }
        return obj("isSuccess", m != null ? "0" : "1");
    }

    /** A scanned QR text (any body value): an activity id gives the user's member children, a user id the user's card. */
    private JsonObject scanned(JsonObject h, JsonObject b) {
        JsonObject u = user(h);
        // Every scalar body value is tried in entry order. The first that is an activity id or a
        // user id decides the reply.
        for (Map.Entry<String, JsonElement> e : b.entrySet()) {
            if (!e.getValue().isJsonPrimitive()) continue;
            String text = e.getValue().getAsString().trim();
            JsonObject a = st.find("activities", "actId", text);
            // An activity match answers with the caller; otherwise the text is looked up as a user
            // id.
            JsonObject who = a != null ? u : st.find("users", "userId", text);
            if (who == null) continue;
            // signType "0" is an activity code and "1" a user's card. launchUserId comes from the
            // activity, and a is null for a user card.
            JsonObject r = obj("signType", a != null ? "0" : "1", "launchUserId", s(a, "launchUserId"));
            r.add("loginInfoEntity", obj("userId", s(who, "userId"), "nickname", s(who, "nickname"),
                    "bigpicPath", s(who, "bigpicPath"), "smallpicPath", s(who, "smallpicPath")));
            JsonArray kids = new JsonArray();
            if (a != null) {
                r.add("activityEntity", obj("actId", s(a, "actId"), "actName", s(a, "actName"), "actSmallPicPath",
                        s(a, "actSmallPicPath"), "sportType", s(a, "attCode"), "updateDate", Store.today()));
                // Only the caller's children that are members are listed; a parent membership is
                // not.
                for (JsonObject k : children(u))
                    if (member(s(a, "actId"), s(k, "childId")) != null)
                        kids.add(obj("childId", s(k, "childId"), "name", s(k, "name"), "childPicPath",
                                abs(s(k, "picPath")), "signType", "0"));
            }
            r.add("childList", kids);
            return r;
        }
        throw new Fail("无效的二维码");
    }

    private JsonObject sportProjects(JsonObject b) {
        JsonArray list = new JsonArray();
        for (JsonObject p : st.t("sportProjects"))
            if (s(b, "module").isEmpty() || s(b, "module").equals(s(p, "module")))
                list.add(obj("prosetCode", s(p, "prosetCode"), "prosetName", s(p, "prosetName"), "sortNum", s(p, "sortNum")));
        JsonObject r = obj("sportProjectList", list);
        // The same list goes out under both keys; the copy keeps them separate objects.
        r.add("codemxList", list.deepCopy());
        return r;
    }

    // ================= teachers, organizations, reviews =================

    private JsonArray teacherRows(String orgCode) {
        JsonArray out = new JsonArray();
        for (JsonObject t : st.t("teachers"))
            if (orgCode == null || orgCode.equals(s(t, "orgCode"))) out.add(teacherRow(t));
        return out;
    }

    private JsonObject teacherRow(JsonObject t) {
        JsonObject o = flat(t);
        // Each teacher's organisation name is looked up from the organisations table.
        o.addProperty("orgName", s(st.find("organizations", "orgCode", s(t, "orgCode")), "orgName"));
        return o;
    }

    private JsonObject teacherInfo(JsonObject b) {
        JsonObject t = st.find("teachers", "teacherId", s(b, "teacherId"));
        if (t == null) throw new Fail("教师不存在");
        JsonObject r = new JsonObject();
        r.add("teacherInfo", teacherRow(t));
        return r;
    }

    private JsonObject organization(JsonObject b) {
        JsonObject o = st.find("organizations", "orgCode", s(b, "orgCode"));
        if (o == null) throw new Fail("机构不存在");
        JsonObject r = new JsonObject();
        r.add("organizationInfo", flat(o));
        r.add("teachList", teacherRows(s(o, "orgCode")));
        return r;
    }

    private JsonArray reviews(String fkId) {
        JsonArray out = new JsonArray();
        // An empty fkId returns every review.
        for (JsonObject v : st.t("reviews")) if (fkId.isEmpty() || fkId.equals(s(v, "fkId"))) out.add(flat(v));
        return out;
    }

    // ================= orders, payment =================

    private static boolean isPaid(JsonObject o) {
        // These statuses count as paid. Elsewhere "1" is unpaid and "5" is closed.
        return Arrays.asList("2", "3", "4", "8", "9").contains(s(o, "bookStatus"));
    }

    private JsonObject newOrder(JsonObject u, String source, String sourceId, String name, String pic,
                                List<JsonObject> who, BigDecimal per, JsonArray lines) {
        long now = st.stamp();
        // One line per child charged; a parent taking part is in who (joined on payment) but not charged.
        BigDecimal total = per.multiply(BigDecimal.valueOf(lines.size()));
        List<String> ids = new ArrayList<>();
        for (JsonObject k : who) ids.add(s(k, "childId"));
        JsonObject o = obj("bookId", st.nextId("o"), "userId", s(u, "userId"), "bookSource", source, "sourceId", sourceId);
        // The order number is the stamp as fourteen digits of date and time, followed by the next
        // id from the store.
        o.addProperty("bookNumber", Store.fmt("yyyyMMddHHmmss", now) + st.nextId(""));
        o.addProperty("fkName", name);
        o.addProperty("smallPicPath", pic);
        o.addProperty("childIds", String.join(",", ids));
        o.addProperty("totalAmount", money(total));
        o.addProperty("goodCount", String.valueOf(lines.size()));
        o.addProperty("bookStatus", "1");
        o.addProperty("bookDate", Store.fmt("yyyy-MM-dd HH:mm:ss", now));
        // createDate keeps milliseconds; orders sorts by it and uses it as the paging cursor.
        o.addProperty("createDate", Store.fmt("yyyy-MM-dd HH:mm:ss.SSS", now));
        o.addProperty("payTypeId", "");
        // The creation time in milliseconds, used by expire and remainTime; orders strips it from
        // replies.
        o.addProperty("created", String.valueOf(now));
        o.add("payOrderMxList", lines);
        st.t("orders").add(o);
        // A free order is paid at once with an empty payTypeId, so its children join immediately.
        if (total.signum() == 0) paid(u, o, "");
        JsonObject r = obj("bookId", s(o, "bookId"), "bookNumber", s(o, "bookNumber"), "totalAmount", s(o, "totalAmount"));
        r.add("payTypeList", rows(st.t("payTypes")));
        return r;
    }

    /** Marks an order paid and enrols its children in the course, or adds them to the activity. */
    private void paid(JsonObject u, JsonObject o, String payTypeId) {
        o.addProperty("bookStatus", "2");
        o.addProperty("payTypeId", payTypeId);
        // For a course order each child not yet enrolled is added, and joinNum rises by one per
        // new enrolment. An activity order goes through addMembers, which counts only children.
        List<String> ids = Arrays.asList(s(o, "childIds").split(","));
        if ("3".equals(s(o, "bookSource"))) {
            JsonObject c = st.find("courses", "courseId", s(o, "sourceId"));
            for (String id : ids)
                if (!enrolled(s(o, "sourceId"), id)) {
                    st.t("enrolments").add(obj("courseId", s(o, "sourceId"), "childId", id));
                    c.addProperty("joinNum", String.valueOf(num(s(c, "joinNum")) + 1));
                }
        } else addMembers(u, st.find("activities", "actId", s(o, "sourceId")), ids);
    }

    /** Unpaid orders older than the pay window are closed. */
    private void expire() {
        long now = System.currentTimeMillis();
        // Closing happens only when orders are read: order and orders call this first, so a late
        // order turns to "5" then.
        for (JsonObject o : st.t("orders"))
            if ("1".equals(s(o, "bookStatus")) && now - Long.parseLong("0" + s(o, "created")) > PAY_WINDOW)
                o.addProperty("bookStatus", "5");
    }

    private JsonObject order(JsonObject u, String key, String value) {
        expire();
        JsonObject o = st.find("orders", key, value);
        // Deleted orders and other users' orders fail as if they did not exist.
        if (o == null || !s(o, "userId").equals(s(u, "userId")) || "1".equals(s(o, "deleted"))) throw new Fail("订单不存在");
        return o;
    }

    private JsonObject orders(JsonObject h, JsonObject b) {
        JsonObject u = user(h);
        expire();
        // showFlag "1" keeps only unpaid orders, and "2" drops unpaid and closed ones. An empty
        // createDate means no cursor; otherwise only orders strictly older than the cursor are
        // listed, so the next page passes the last row's createDate.
        String flag = s(b, "showFlag"), cursor = s(b, "createDate");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : st.all("orders", "userId", s(u, "userId"))) {
            String status = s(o, "bookStatus");
            if ("1".equals(s(o, "deleted")) || "1".equals(flag) && !"1".equals(status)
                    || "2".equals(flag) && ("1".equals(status) || "5".equals(status))) continue;
            if (!cursor.isEmpty() && s(o, "createDate").compareTo(cursor) >= 0) continue;
            list.add(o);
        }
        list.sort(Comparator.comparing((JsonObject o) -> s(o, "createDate")).reversed());
        // There is no page number here: one batch of psize rows, default 10, after the cursor.
        int size = num(s(b, "psize")) > 0 ? num(s(b, "psize")) : 10;
        JsonArray out = new JsonArray();
        for (JsonObject o : list.subList(0, Math.min(size, list.size()))) {
            JsonObject row = flat(o);
            row.remove("created");
            // flat drops arrays, so the order lines are added back as a copy.
            row.add("payOrderMxList", o.has("payOrderMxList") ? o.get("payOrderMxList").deepCopy() : new JsonArray());
            out.add(row);
        }
        JsonObject r = obj("myOrderList", out);
        r.add("payTypeList", rows(st.t("payTypes")));
        return r;
    }

    private JsonObject closeOrder(JsonObject h, JsonObject b) {
        JsonObject o = order(user(h), "bookId", s(b, "bookId"));
        // Only an unpaid order can be closed.
        if (!"1".equals(s(o, "bookStatus"))) throw new Fail("订单状态已变更，无法关闭");
        o.addProperty("bookStatus", "5");
        return new JsonObject();
    }

    private JsonObject deleteOrder(JsonObject h, JsonObject b) {
        JsonObject o = order(user(h), "bookId", s(b, "bookId"));
        // Statuses 4, 5 and 9 may be deleted. The row stays in the table and is only flagged,
        // which hides it from order and orders.
        if (!Arrays.asList("4", "5", "9").contains(s(o, "bookStatus"))) throw new Fail("该订单不能删除");
        o.addProperty("deleted", "1");
        return new JsonObject();
    }

    /** Cancels a paid order: the wallet gets the money back, the children leave the course or activity. */
    private JsonObject cancelOrder(JsonObject h, JsonObject b) {
        JsonObject u = user(h);
        JsonObject o = order(u, "bookNumber", s(b, "bookNumber"));
        // Only orders in status "2" or "8" can be cancelled.
        if (!"2".equals(s(o, "bookStatus")) && !"8".equals(s(o, "bookStatus"))) throw new Fail("该订单不能取消");
        // Only an order paid through a pay type whose payType is "1" is refunded, and the whole
        // totalAmount goes back to balance.
        if (!s(o, "payTypeId").isEmpty() && "1".equals(s(st.find("payTypes", "paytypeId", s(o, "payTypeId")), "payType")))
            u.addProperty("balance", money(money(s(u, "balance")).add(money(s(o, "totalAmount")))));
        List<String> ids = Arrays.asList(s(o, "childIds").split(","));
        boolean course = "3".equals(s(o, "bookSource"));
        JsonObject target = course ? st.find("courses", "courseId", s(o, "sourceId")) : st.find("activities", "actId", s(o, "sourceId"));
        List<String> gone = new ArrayList<>();
        // gone.add is the last test and always returns true, so it records exactly the rows being
        // removed.
        st.t(course ? "enrolments" : "members").removeIf(e ->
                s(o, "sourceId").equals(s(e, course ? "courseId" : "actId")) && ids.contains(s(e, "childId")) && gone.add(s(e, "childId")));
        String counter = course ? "joinNum" : "numberCount";
        // Only children lower the counter, so a parent leaving an activity does not. Math.max
        // keeps the counter from going below zero.
        int removed = children(u, gone);
        target.addProperty(counter, String.valueOf(Math.max(0, num(s(target, counter)) - removed)));
        o.addProperty("bookStatus", "5");
        return new JsonObject();
    }

    private JsonObject remainTime(JsonObject h, JsonObject b) {
        JsonObject o = order(user(h), "bookNumber", s(b, "bookNumber"));
        // Seconds left to pay. For example, an order created 100 seconds ago gives 200. Any other
        // status gives -1.
        long left = "1".equals(s(o, "bookStatus"))
                ? (PAY_WINDOW - (System.currentTimeMillis() - Long.parseLong("0" + s(o, "created")))) / 1000 : -1;
        return obj("count", String.valueOf(left));
    }

    private JsonObject unpaid(JsonObject u, String bookNumber) {
        JsonObject o = order(u, "bookNumber", bookNumber);
        // A closed order is reported as closed; any other status that is not "1" is reported as
        // already paid.
        if ("5".equals(s(o, "bookStatus"))) throw new Fail("订单已关闭");
        if (!"1".equals(s(o, "bookStatus"))) throw new Fail("订单已支付");
        return o;
    }

    /** Starts paying an order: the wallet goes on with the pay password; others get a trade number for their SDK. */
    private JsonObject payOrder(JsonObject h, JsonObject b) {
        JsonObject o = unpaid(user(h), s(b, "bookNumber"));
        JsonObject type = st.find("payTypes", "paytypeId", s(b, "paytypeId"));
        if (type == null) throw new Fail("不支持该支付方式");
        // The chosen pay type is stored before payment. paid later overwrites it with the type
        // passed to it.
        o.addProperty("payTypeId", s(type, "paytypeId"));
        JsonObject r = obj("bookNumber", s(o, "bookNumber"), "totalAmount", s(o, "totalAmount"));
        boolean wallet = "1".equals(s(type, "payType"));
        // Other pay types get "TN" plus the order number, sent both as payTn and as prepayid. The
        // wallet gets "".
        String tn = wallet ? "" : "TN" + s(o, "bookNumber");
        r.addProperty("payTn", tn);
        r.addProperty("appid", "");
        r.addProperty("partnerid", "");
        r.addProperty("prepayid", tn);
        // The nonce is the bit pattern of a random double, written in hex.
        r.addProperty("noncestr", Long.toHexString(Double.doubleToLongBits(Math.random())));
        // Seconds, not milliseconds.
        r.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        return r;
    }

    private JsonObject walletPay(JsonObject h, JsonObject b) {
        JsonObject u = user(h);
        JsonObject o = unpaid(u, s(b, "bookNumber"));
        if (s(u, "payPassword").isEmpty()) throw new Fail("请先设置支付密码");
        if (!s(u, "payPassword").equals(s(b, "payPsw"))) throw new Fail("支付密码错误");
        BigDecimal total = money(s(o, "totalAmount"));
        BigDecimal give = money(s(u, "giveBalance")), real = money(s(u, "balance"));
        // The gift balance and the real balance together must cover the total.
        if (give.add(real).compareTo(total) < 0) throw new Fail("余额不足");
        // The gift balance is spent first. For example, a total of 30 with give 10 and real 50
        // leaves give 0 and real 30.
        BigDecimal fromGive = give.min(total);
        u.addProperty("giveBalance", money(give.subtract(fromGive)));
        u.addProperty("balance", money(real.subtract(total.subtract(fromGive))));
        String wallet = "";
        // If several pay types have payType "1", the last one in the table is recorded.
        for (JsonObject t : st.all("payTypes", "payType", "1")) wallet = s(t, "paytypeId");
        paid(u, o, wallet);
        return new JsonObject();
    }

    // ================= helpers =================

    /** A page of rows: pageNum (or pnum), 1-based, psize rows (default 10). */
    private static <T> List<T> page(List<T> list, JsonObject b) {
        int size = num(s(b, "psize")) > 0 ? num(s(b, "psize")) : 10;
        // pageNum wins over pnum, and a page below 1 is treated as 1.
        int no = Math.max(1, num(s(b, "pageNum").isEmpty() ? s(b, "pnum") : s(b, "pageNum")));
        // For example, 25 rows with psize 10 give rows 20 to 25 on page 3, and an empty list on
        // page 4, because from is clamped to the list size.
        int from = Math.min(list.size(), (no - 1) * size);
        // The result is a view of the passed list, not a copy.
        return list.subList(from, Math.min(list.size(), from + size));
    }

    private static String day(String date) {
        // A longer date-time is cut to its year-month-day part, and a shorter value is kept as it
        // is.
        return date.length() >= 10 ? date.substring(0, 10) : date;
    }

    /** A stored picture path as an absolute URL ("" stays ""). */
    static String abs(String path) {
        // For example, "/img/a.png" becomes BASE + "img/a.png", while a path starting with "http"
        // or with BASE is kept.
        return path.isEmpty() || path.startsWith("http") || path.startsWith(BASE) ? path : BASE + path.replaceFirst("^/", "");
    }

    /** The scalar fields of a row (string maps on the app's side take no nested values). */
    static JsonObject flat(JsonObject o) {
        JsonObject r = new JsonObject();
        // Arrays and objects such as pictures or payOrderMxList are dropped.
        for (Map.Entry<String, JsonElement> e : o.entrySet()) if (e.getValue().isJsonPrimitive()) r.add(e.getKey(), e.getValue());
        return r;
    }

    private static JsonArray arr(List<JsonElement> list) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list) out.add(e);
        return out;
    }

    private static JsonArray rows(List<JsonObject> list) {
        JsonArray out = new JsonArray();
        for (JsonObject o : list) out.add(flat(o));
        return out;
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        // The arguments alternate key and value. A JsonElement value is added as it is; any other
        // value becomes text through String.valueOf, so a number 3 becomes "3" and null becomes
        // "null".
        for (int i = 0; i < kv.length; i += 2) {
            if (kv[i + 1] instanceof JsonElement) o.add((String) kv[i], (JsonElement) kv[i + 1]);
            else o.addProperty((String) kv[i], String.valueOf(kv[i + 1]));
        }
        return o;
    }
}
