// Backend stand-in for the app (not the real service), written from the app's contract (shared/API.md):
// the state it keeps and the answers of the 15 endpoints, computed from that state.
package server;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.Reader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Predicate;

class StubState {

    static final int PAGE_SIZE = 10;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    private static final List<String> DOCTOR_PATHS = List.of("answer/wenzhen_lists", "doctor/detail_self",
            "doctor/set_doctor_info", "answer/wenzhen_detail", "answer/add", "doctor/my_patient",
            "doctor/record", "withdraw_order/add_order", "doctor/bind_wx");
    private static final List<String> PROFILE_KEYS = List.of("nickname", "avatar", "name", "job", "hospital",
            "department", "adept", "introduction");

    // Seed shape (seed.json); field names are the JSON keys
    static class Seed {
        List<Doctor> doctors = new ArrayList<>();
        List<Goods> goods = new ArrayList<>();
    }

    static class Doctor {
        String username = "", nickname = "", avatar = "", name = "", job = "", hospital = "", department = "",
                adept = "", introduction = "", openid = "", qrcode_url = "";
        List<Patient> patients = new ArrayList<>();
        List<Record> records = new ArrayList<>();
    }

    static class Patient {
        String member_id = "", name = "", nickname = "", avatar = "", sum_money = "0.00", sum_commission = "0.00";
        List<Message> messages = new ArrayList<>();
    }

    static class Message {
        String question = "", answer = "", created_at = "";
        int read;
    }

    static class Goods {
        String id = "", title = "", cover = "", price = "0.00";
    }

    static class Record {
        String remark = "", money = "0.00", created_at = "";
    }

    // The one file part of an upload
    static class Upload {
        String filename;
        byte[] bytes;
    }

    private final Seed seed;
    private final Map<String, String> imageCodes = new HashMap<>();   // key -> code
    private final Map<String, String> outbox = new HashMap<>();       // phone -> last SMS code
    private final Map<String, Doctor> tokens = new HashMap<>();       // token -> doctor
    private final Map<String, byte[]> uploads = new HashMap<>();      // file name -> bytes
    private final List<Map<String, Object>> withdrawals = new ArrayList<>();
    private final Random random = new Random();

    StubState(String seedPath) throws IOException {
        try (Reader in = Files.newBufferedReader(Paths.get(seedPath), StandardCharsets.UTF_8)) {
            seed = new Gson().fromJson(in, Seed.class);
        }
        for (Doctor d : seed.doctors) {
            for (Record r : d.records) r.created_at = when(r.created_at);
            for (Patient p : d.patients) for (Message m : p.messages) m.created_at = when(m.created_at);
        }
    }

    synchronized String imageCode(String key) {
        return imageCodes.get(key);
    }

    synchronized String smsCode(String phone) {
        return outbox.get(phone);
    }

    synchronized byte[] upload(String name) {
        return uploads.get(name);
    }

    /** The envelope for one API call; path is relative to api/auto/. */
    synchronized Map<String, Object> answer(String path, Map<String, String> p, String token, Upload file) {
        switch (path) {
            case "public/get_image_code": return getImageCode();
            case "public/send_sms": return sendSms(p);
            case "login/doctor_login": return login(p);
            case "public/upload": return upload(file);
            case "public/check_update": return ok(map());
            case "goods/lists": return goods(p);
        }
        if (!DOCTOR_PATHS.contains(path)) return fail("404", "接口不存在：" + path);
        Doctor d = token == null ? null : tokens.get(token);
        if (d == null) return fail("-1", "登录已失效，请重新登录");
        switch (path) {
            case "answer/wenzhen_lists": return consultations(d);
            case "doctor/detail_self": return ok(doctorJson(d));
            case "doctor/set_doctor_info": return setInfo(d, p);
            case "answer/wenzhen_detail": return conversation(d, p);
            case "answer/add": return addAnswer(d, p);
            case "doctor/my_patient": return patients(d, p);
            case "doctor/record": return records(d, p);
            case "withdraw_order/add_order": return withdraw(d, p);
            default: return bindWx(d, p);
        }
    }

    private Map<String, Object> getImageCode() {
        String key = UUID.randomUUID().toString().replace("-", "").substring(0, 12);
        String code = String.format("%04d", random.nextInt(10000));
        imageCodes.put(key, code);
        System.out.println("[stub-server] image code " + key + ": " + code);
        return ok(map("key", key, "img", StubServer.url("captcha/" + key + ".png")));
    }

    private Map<String, Object> sendSms(Map<String, String> p) {
        String code = imageCodes.get(p.getOrDefault("key", ""));
        if (code == null || !code.equals(p.get("image_code"))) return fail("1", "图形验证码错误");
        String phone = p.getOrDefault("username", "");
        if (doctor(phone) == null) return fail("1", "该手机号未注册");
        String sms = String.format("%06d", random.nextInt(1000000));
        outbox.put(phone, sms);
        System.out.println("[stub-server] SMS code for " + phone + ": " + sms);
        return ok(map());
    }

    private Map<String, Object> login(Map<String, String> p) {
        String phone = p.getOrDefault("username", "");
        String code = outbox.get(phone);
        if (code == null || !code.equals(p.get("sms_code"))) return fail("1", "验证码错误");
        String token = UUID.randomUUID().toString().replace("-", "");
        Doctor d = doctor(phone);
        tokens.put(token, d);
        Map<String, Object> data = doctorJson(d);
        data.put("token", token);
        return ok(data);
    }

    private Map<String, Object> upload(Upload file) {
        if (file == null) return fail("1", "请选择要上传的文件");
        int dot = file.filename.lastIndexOf('.');
        String ext = dot < 0 ? ".png" : file.filename.substring(dot).replaceAll("[^.A-Za-z0-9]", "");
        String name = UUID.randomUUID().toString().replace("-", "").substring(0, 16) + ext;
        uploads.put(name, file.bytes);
        return ok(map("url", StubServer.url("uploads/" + name)));
    }

    private Map<String, Object> goods(Map<String, String> p) {
        List<Object> list = new ArrayList<>();
        for (Goods g : page(seed.goods, p)) {
            list.add(map("id", g.id, "title", g.title, "cover", StubServer.url(g.cover), "price", g.price));
        }
        return ok(map("list", list));
    }

    private Map<String, Object> doctorJson(Doctor d) {
        String today = LocalDate.now().toString();
        return map("nickname", d.nickname, "avatar", StubServer.url(d.avatar),
                "balance", money(sum(d, r -> true)),
                "today_commission", money(sum(d, r -> isCredit(r) && r.created_at.startsWith(today))),
                "total_commission", money(sum(d, StubState::isCredit)),
                "member_num", String.valueOf(d.patients.size()),
                "name", d.name, "job", d.job, "hospital", d.hospital, "department", d.department,
                "adept", d.adept, "introduction", d.introduction, "openid", d.openid,
                "qrcode_url", StubServer.url(d.qrcode_url));
    }

    private Map<String, Object> setInfo(Doctor d, Map<String, String> p) {
        try {
            for (String key : PROFILE_KEYS) {
                // the JSON keys are the field names of Doctor
                if (p.containsKey(key)) Doctor.class.getDeclaredField(key).set(d, p.get(key));
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return ok(map());
    }

    private Map<String, Object> consultations(Doctor d) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Patient pt : d.patients) {
            Message last = null; // the latest question, or the latest message when there is no question
            int unread = 0;
            for (Message m : pt.messages) {
                if (!m.question.isEmpty() || last == null || last.question.isEmpty()) last = m;
                if (!m.question.isEmpty() && m.read == 0) unread++;
            }
            if (last == null) continue;
            rows.add(map("member_id", pt.member_id, "member_name", pt.name,
                    "member_avatar", StubServer.url(pt.avatar), "question", last.question,
                    "created_at", last.created_at, "unread", unread));
        }
        rows.sort(Comparator.comparing((Map<String, Object> r) -> (String) r.get("created_at")).reversed());
        return ok(map("list", rows));
    }

    private Map<String, Object> conversation(Doctor d, Map<String, String> p) {
        Patient pt = patient(d, p.get("member_id"));
        if (pt == null) return fail("1", "患者不存在");
        List<Object> list = new ArrayList<>();
        for (Message m : pt.messages) {
            list.add(map("question", m.question, "answer", m.answer, "read", m.read, "created_at", m.created_at));
        }
        // the doctor has now seen the patient's questions
        for (Message m : pt.messages) if (!m.question.isEmpty()) m.read = 1;
        return ok(map("list", list));
    }

    private Map<String, Object> addAnswer(Doctor d, Map<String, String> p) {
        Patient pt = patient(d, p.get("member_id"));
        if (pt == null) return fail("1", "患者不存在");
        String text = p.getOrDefault("answer", "");
        if (text.isEmpty()) return fail("1", "请输入回复内容");
        Message m = new Message();
        m.answer = text;
        m.created_at = now();
        pt.messages.add(m);
        return ok(map());
    }

    private Map<String, Object> patients(Doctor d, Map<String, String> p) {
        List<Object> list = new ArrayList<>();
        for (Patient pt : page(d.patients, p)) {
            list.add(map("member_id", pt.member_id, "name", pt.name, "nickname", pt.nickname,
                    "avatar", StubServer.url(pt.avatar), "sum_money", pt.sum_money,
                    "sum_commission", pt.sum_commission));
        }
        return ok(map("list", list));
    }

    private Map<String, Object> records(Doctor d, Map<String, String> p) {
        // newest first; among equal times the later entry first
        List<Record> sorted = new ArrayList<>(d.records);
        Collections.reverse(sorted);
        sorted.sort(Comparator.comparing((Record r) -> r.created_at).reversed());
        List<Object> list = new ArrayList<>();
        for (Record r : page(sorted, p)) {
            list.add(map("remark", r.remark, "money", r.money, "created_at", r.created_at));
        }
        return ok(map("list", list));
    }

    private Map<String, Object> withdraw(Doctor d, Map<String, String> p) {
        BigDecimal amount;
        try {
            amount = new BigDecimal(p.getOrDefault("money", "").trim());
        } catch (NumberFormatException e) {
            return fail("1", "请输入正确的提现金额");
        }
        if (amount.signum() <= 0) return fail("1", "提现金额必须大于0");
        if (amount.compareTo(sum(d, r -> true)) > 0) return fail("1", "提现金额不能超过可提现余额");
        String payType = p.getOrDefault("pay_type", "");
        String remark;
        if (payType.equals("1")) {
            if (p.getOrDefault("zhifubao", "").isEmpty()) return fail("1", "请输入支付宝账号");
            if (p.getOrDefault("real_name", "").isEmpty()) return fail("1", "请输入真实姓名");
            remark = "提现到支付宝";
        } else if (payType.equals("2")) {
            if (d.openid.isEmpty()) return fail("1", "请先绑定微信");
            remark = "提现到微信";
        } else {
            return fail("1", "请选择提现方式");
        }
        Record r = new Record();
        r.remark = remark;
        r.money = "-" + money(amount);
        r.created_at = now();
        d.records.add(r);
        withdrawals.add(map("username", d.username, "money", money(amount), "pay_type", payType,
                "zhifubao", p.getOrDefault("zhifubao", ""), "real_name", p.getOrDefault("real_name", ""),
                "openid", d.openid, "created_at", r.created_at));
        return ok(map());
    }

    private Map<String, Object> bindWx(Doctor d, Map<String, String> p) {
        String code = p.getOrDefault("code", "");
        if (code.isEmpty()) return fail("1", "微信授权失败，请重试");
        d.openid = "wx_" + code; // the same code always gives the same openid
        return ok(map());
    }

    // ---- helpers

    private Doctor doctor(String phone) {
        for (Doctor d : seed.doctors) if (d.username.equals(phone)) return d;
        return null;
    }

    private static Patient patient(Doctor d, String memberId) {
        for (Patient pt : d.patients) if (pt.member_id.equals(memberId)) return pt;
        return null;
    }

    private static boolean isCredit(Record r) {
        return new BigDecimal(r.money).signum() > 0;
    }

    private static BigDecimal sum(Doctor d, Predicate<Record> which) {
        BigDecimal total = BigDecimal.ZERO;
        for (Record r : d.records) if (which.test(r)) total = total.add(new BigDecimal(r.money));
        return total;
    }

    private static String money(BigDecimal value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }

    /** Page "page" (1-based, default 1) of the list; past the end it is empty. */
    private static <T> List<T> page(List<T> all, Map<String, String> p) {
        int page = Math.max(1, Integer.parseInt(p.getOrDefault("page", "1")));
        int from = (int) Math.min(all.size(), (page - 1L) * PAGE_SIZE);
        return all.subList(from, Math.min(all.size(), from + PAGE_SIZE));
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    /** Seed times "today HH:mm" / "today-N HH:mm" become dates, never later than now. */
    private static String when(String s) {
        if (!s.startsWith("today")) return s;
        String[] parts = s.split(" ");
        int days = parts[0].length() > 5 ? Integer.parseInt(parts[0].substring(6)) : 0;
        LocalDateTime t = LocalDate.now().minusDays(days).atTime(LocalTime.parse(parts[1]));
        LocalDateTime now = LocalDateTime.now();
        return (t.isAfter(now) ? now : t).format(TIME);
    }

    static Map<String, Object> ok(Object data) {
        return map("code", "0", "msg", "ok", "data", data);
    }

    static Map<String, Object> fail(String code, String msg) {
        return map("code", code, "msg", msg, "data", map());
    }

    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return m;
    }
}
