// Stand-in back end: the main API, the paths of the app's ApiService (under /api/), answering in
// the envelope error_code/error_name/data with the field names of the app's response classes.
// The app's deviceid/card_token/param0 and headers are read; the signature is not checked.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

import backend.Server.Reply;
import backend.Server.Request;
import backend.State.Account;
import backend.State.Card;
import backend.State.Event;
import backend.State.Operation;

/**
 * Answers each app request from the shared State, dispatching on the path in handle(); a set
 * technical-work message turns every request into error 516. Paths listed first work without
 * sign-in; the rest need an account found from card_token (query, then JSON body) or from the last
 * token stored for the device id, giving 202 for an unknown sent token, 1 when none was sent, and
 * null for an unknown path. Registration is ordered on the Card through regStep 1 to 3 and regCode
 * before step_finish creates the account. Tokens live in State.tokens and deviceTokens, and a
 * password change, recovery or suspension drops all of that account's tokens.
 */
public class MainApi {

    public static final int INVALID_TOKEN = 202;
    public static final int VERIFICATION_NEEDED = 5009;
    public static final int FAILED = 1;
    public static final int TECHNICAL_WORK = 516;

    private static final String[][] AUTO = {{"0", "Нет автомобиля"}, {"1", "Легковой"}, {"2", "Внедорожник"}, {"3", "Грузовой"}};
    private static final String[][] FUEL = {{"0", "АИ-92"}, {"1", "АИ-95"}, {"2", "АИ-98"}, {"3", "Дизельное топливо"}, {"4", "Газ"}};
    private static final String[][] TIRE = {{"0", "Летние"}, {"1", "Зимние"}, {"2", "Всесезонные"}};
    /** Region code -> centre (lat, lng), for location?lat&lng. */
    private static final double[][] REGIONS = {{77, 55.75, 37.62}, {78, 59.94, 30.31}, {23, 45.04, 38.98},
            {54, 55.03, 82.92}, {66, 56.84, 60.61}, {1001, 53.90, 27.56}};

    private final Server server;
    private final State s;
    private final Random random = new Random();

    MainApi(Server server) {
        this.server = server;
        this.s = server.state;
    }

    Reply handle(Request r) {
        if (s.technicalWork != null) return Server.error(TECHNICAL_WORK, s.technicalWork);
        switch (r.path) {
            case "registration/step_1": return regStep1(r);
            case "registration/step_2": return regStep2(r);
            case "registration/step_3": return regStep3(r);
            case "registration/step_finish": return regFinish(r);
            case "registration/get_virtual_card": return regVirtualCard(r);
            case "registration/verification_start": return verificationStart(r);
            case "registration/verification_check": return verificationCheck(r);
            case "registration/check_password": return checkPassword(r);
            case "device/info": return deviceInfo(r);
            case "profile/auth_mobile": return authMobile(r);
            case "profile/send_2fa_code": return send2fa(r);
            case "profile/check_2fa_code": return check2fa(r);
            case "profile/recover_send_sms": return recoverSend(r);
            case "profile/recover_check_sms": return recoverCheck(r);
            case "location": return location(r);
            case "programinfo": return text("Программа лояльности: баллы за покупки на АЗС и у партнёров. 1 балл = 1 рубль.");
            case "programrules": return text("Баллы начисляются за топливо и товары. Баллы можно списать при оплате. Неиспользованные баллы сгорают через год.");
            case "programquestions": return faq();
            case "welcomescreen/shows": return welcome();
            case "mapobject": return mapObjects(r);
            case "products": return events(r, "products");
            case "products/offers": return events(r, "offers");
            case "products/whatsnew": return whatsNew(r);
            case "products/read": return markRead(r);
            case "products/readall": return markAllRead(r);
            case "stations/rate": return rate(r);
            case "feedback": case "feedback/azs": case "feedback/close": case "feedback/wallet":
                return record(s.feedback, r);
            case "survey/get": return survey(r, r.get("survey_id"), r.get("request_id"));
            default:
                if (r.path.startsWith("files/")) return file(r.path.substring(6));
        }
        // the rest needs a signed-in account: a token sent that is not valid is 202, none sent is not signed in
        Account a = account(r);
        String sent = sentToken(r);
        if (a == null) return Server.error(sent == null || sent.isEmpty() ? FAILED : INVALID_TOKEN, "Необходимо войти в личный кабинет");
        switch (r.path) {
            case "profile/info": return Server.ok(cabinet(a));
            case "profile/balance": return Server.ok(balance(a));
            case "profile/edit": return editProfile(r, a);
            case "profile/operation_list": return operations(r, a);
            case "profile/expiring_points_list": return expiring(a);
            case "profile/promocode_apply": return promo(r, a);
            case "profile/settings_get": return cardSettings(a);
            case "profile/settings_set": return setCardSettings(r, a);
            case "profile/notification_get": return Server.ok(Server.GSON.toJsonTree(a.notifications));
            case "profile/notification_save": return saveNotifications(r, a);
            case "profile/electronic_receipt": return receipt(r, a);
            case "profile/change_pass": return changePass(r, a);
            case "profile/suspend": return suspend(a);
            case "profile/card_issue": return cardIssue(r, a);
            case "profile/gpay_virtual_card": return gpay(r, a);
            case "products/personal": return events(r, "personal");
            case "promotion/coffee_mania_stats": return coffee(r, a);
            case "survey/get_available": return availableSurvey(r, a);
            case "survey/save": return saveSurvey(r, a);
            case "survey/disable_notifications":
                a.surveyNotifications = false;
                return Server.ok(new JsonObject());
        }
        return null;
    }

    // ---- helpers

    static String digits(String phone) {
        if (phone == null) return null;
        String d = phone.replaceAll("\\D", "");
        if (d.length() == 10) d = "7" + d;
        if (d.length() == 11 && d.startsWith("8")) d = "7" + d.substring(1);
        return d;
    }

    private String code() {
        return String.format("%04d", random.nextInt(10000));
    }

    private String token(Account a, Request r) {
        String t = UUID.randomUUID().toString().replace("-", "");
        s.tokens.put(t, a);
        if (r.deviceId != null) s.deviceTokens.put(r.deviceId, t);
        return t;
    }

    private static String sentToken(Request r) {
        String t = r.get("card_token");
        if (t == null && r.json != null && r.json.has("card_token") && !r.json.get("card_token").isJsonNull())
            t = r.json.get("card_token").getAsString();
        return t;
    }

    private Account account(Request r) {
        String t = sentToken(r);
        if (t == null && r.deviceId != null) t = s.deviceTokens.get(r.deviceId);
        Account a = t == null ? null : s.tokens.get(t);
        if (a != null && r.deviceId != null) s.deviceTokens.put(r.deviceId, t);
        return a == null || a.suspended ? null : a;
    }

    private JsonObject authData(Account a, Request r) {
        JsonObject o = new JsonObject();
        o.addProperty("token", token(a, r));
        o.addProperty("card_num", a.card);
        return o;
    }

    private static Reply text(String text) {
        JsonObject o = new JsonObject();
        o.addProperty("text", text);
        return Server.ok(o);
    }

    private static JsonArray fields(String[][] list) {
        JsonArray arr = new JsonArray();
        for (String[] f : list) {
            JsonObject o = new JsonObject();
            o.addProperty("id", Integer.parseInt(f[0]));
            o.addProperty("name", f[1]);
            arr.add(o);
        }
        return arr;
    }

    private static JsonObject supportFields(JsonObject o) {
        o.add("auto_list", fields(AUTO));
        o.add("fuel_list", fields(FUEL));
        o.add("tire_list", fields(TIRE));
        return o;
    }

    private static boolean inProcess(Operation o) {
        return o.typeId == State.CardStatementTypes.IN_PROCESS || o.typeId == State.CardStatementTypes.IN_PROCESS_TWO;
    }

    // ---- registration

    private Reply regStep1(Request r) {
        Card c = s.cards.get(r.get("card_number"));
        if (c == null) return Server.error(FAILED, "Карта не найдена");
        if (c.owner != null) return Server.error(FAILED, "Карта уже зарегистрирована");
        c.regStep = 1;
        return Server.ok(new JsonObject());
    }

    private Reply regStep2(Request r) {
        Card c = s.cards.get(r.get("card_number"));
        String phone = digits(r.get("phone"));
        if (c == null || c.owner != null || c.regStep < 1) return Server.error(FAILED, "Сначала укажите номер карты");
        if (phone == null || phone.length() != 11) return Server.error(FAILED, "Неверный номер телефона");
        if (s.byPhone(phone) != null) return Server.error(FAILED, "Телефон уже используется");
        JsonArray toVerify = new JsonArray();
        for (Map.Entry<String, String> e : c.contacts.entrySet()) {
            boolean same = e.getKey().equals("phone") && e.getValue().equals(phone);
            if (!same && !c.verified.contains(e.getKey())) {
                JsonObject v = new JsonObject();
                v.addProperty("id", e.getKey() + "_1");
                v.addProperty("type", e.getKey());
                String val = e.getValue();
                v.addProperty("value", val.length() > 4 ? "***" + val.substring(val.length() - 4) : val);
                toVerify.add(v);
            }
        }
        if (toVerify.size() > 0)
            return Server.json(Server.envelope(VERIFICATION_NEEDED, "Подтвердите контакт, указанный для карты", toVerify));
        c.regPhone = phone;
        c.regCode = code();
        c.regStep = 2;
        server.sms(phone, c.regCode);
        return Server.ok(new JsonArray());
    }

    private Reply verificationStart(Request r) {
        Card c = s.cards.get(r.get("card_number"));
        String type = r.get("contact_type");
        if (c == null || type == null || !c.contacts.containsKey(type)) return Server.error(FAILED, "Контакт не найден");
        c.regCode = code();
        server.sms(c.contacts.get(type), c.regCode);
        return Server.ok(new JsonObject());
    }

    private Reply verificationCheck(Request r) {
        Card c = s.cards.get(r.get("card_number"));
        String type = r.get("contact_type");
        if (c == null || c.regCode == null || !c.regCode.equals(r.get("code"))) return Server.error(FAILED, "Неверный код");
        c.verified.add(type);
        c.regCode = null;
        return Server.ok(new JsonObject());
    }

    private Reply regStep3(Request r) {
        Card c = s.cards.get(r.get("card_number"));
        if (c == null || c.regStep < 2 || !digits(r.get("phone")).equals(c.regPhone))
            return Server.error(FAILED, "Сначала укажите телефон");
        if (c.regCode == null || !c.regCode.equals(r.get("activation_code"))) return Server.error(FAILED, "Неверный код");
        c.regStep = 3;
        return Server.ok(supportFields(new JsonObject()));
    }

    private Reply regFinish(Request r) {
        Card c = s.cards.get(r.get("card_number"));
        if (c == null || c.regStep < 3 || c.regCode == null || !c.regCode.equals(r.get("activation_code")))
            return Server.error(FAILED, "Регистрация не подтверждена");
        String error = passwordError(r.get("password"));
        if (error != null) return Server.error(FAILED, error);
        Account a = s.addAccount(c.number, c.regPhone, r.get("password"));
        String last = r.get("last_name"), first = r.get("first_name"), middle = r.get("middle_name");
        a.name = String.join(" ", nz(last), nz(first), nz(middle)).trim().replaceAll(" +", " ");
        a.email = nz(r.get("email"));
        a.birthday = nz(r.get("birthday"));
        a.sex = "F".equals(r.get("sex"));
        a.subscribeEmail = Boolean.TRUE.equals(r.getBool("email_subscribe"));
        a.subscribeSms = Boolean.TRUE.equals(r.getBool("sms_subscribe"));
        a.auto = r.getLong("auto") == null ? 0 : r.getLong("auto").intValue();
        a.tire = r.getLong("tire") == null ? 0 : r.getLong("tire").intValue();
        a.fuel = r.getLong("fuel") == null ? 0 : r.getLong("fuel").intValue();
        if (c.virtual) a.virtualCard = c.number;
        c.regStep = 0;
        c.regCode = null;
        return Server.ok(authData(a, r));
    }

    private static String nz(String v) {
        return v == null ? "" : v;
    }

    private Reply regVirtualCard(Request r) {
        String phone = digits(r.get("phone"));
        if (phone == null || phone.length() != 11) return Server.error(FAILED, "Неверный номер телефона");
        if (s.byPhone(phone) != null) return Server.error(FAILED, "Телефон уже используется");
        String number = String.valueOf(7100000000000000L + s.nextId++);
        Card c = s.addCard(number, true);
        c.regPhone = phone;
        c.regCode = code();
        c.regStep = 2;
        server.sms(phone, c.regCode);
        JsonObject o = new JsonObject();
        o.addProperty("card_number", number);
        o.addProperty("text", "Виртуальная карта " + number + " выпущена. Код подтверждения отправлен по SMS.");
        return Server.ok(o);
    }

    static String passwordError(String p) {
        if (p == null || p.length() < 6) return "Пароль должен быть не короче 6 символов";
        if (!p.matches(".*\\d.*") || !p.matches(".*\\p{L}.*")) return "Пароль должен содержать буквы и цифры";
        return null;
    }

    private Reply checkPassword(Request r) {
        String error = passwordError(r.get("password"));
        JsonObject o = new JsonObject();
        o.addProperty("is_valid", error == null);
        o.addProperty("error_text", error == null ? "" : error);
        return Server.ok(o);
    }

    // ---- sign-in, 2FA, recovery

    private Account credentials(Request r) {
        Account a = s.byPhone(digits(r.get("phone")));
        if (a == null || a.suspended || !(a.password.equals(r.get("pass")) || a.password.equals(fromHex(r.get("pass"))))) return null;
        return a;
    }

    /** The app sends passwords as the hex of their bytes (AppUtils.toHex); other values stay as they are. */
    static String fromHex(String v) {
        if (v == null || !v.matches("([0-9a-fA-F]{2})+")) return v;
        byte[] b = new byte[v.length() / 2];
        for (int i = 0; i < b.length; i++) b[i] = (byte) Integer.parseInt(v.substring(2 * i, 2 * i + 2), 16);
        return new String(b, StandardCharsets.UTF_8);
    }

    private Reply authMobile(Request r) {
        Account a = credentials(r);
        if (a == null) return Server.error(FAILED, "Неверный телефон или пароль");
        JsonObject o = new JsonObject();
        if (a.twoFa) {
            JsonArray options = new JsonArray();
            JsonObject sms = new JsonObject();
            sms.addProperty("id", "sms");
            sms.addProperty("name", "SMS на номер ***" + a.phone.substring(a.phone.length() - 4));
            options.add(sms);
            if (!a.email.isEmpty()) {
                JsonObject mail = new JsonObject();
                mail.addProperty("id", "email");
                mail.addProperty("name", "Письмо на " + a.email);
                options.add(mail);
            }
            o.add("twofa_options", options);
        } else {
            o.add("authed_user_data", authData(a, r));
        }
        return Server.ok(o);
    }

    private Reply send2fa(Request r) {
        Account a = credentials(r);
        if (a == null) return Server.error(FAILED, "Неверный телефон или пароль");
        a.twoFaCode = code();
        boolean mail = "email".equals(r.get("option_id"));
        server.sms(mail ? a.email : a.phone, a.twoFaCode);
        JsonObject o = new JsonObject();
        o.addProperty("title", mail ? "Код отправлен на почту " + a.email : "Код отправлен по SMS");
        o.addProperty("placeholder", "Код подтверждения");
        return Server.ok(o);
    }

    private Reply check2fa(Request r) {
        Account a = credentials(r);
        if (a == null) return Server.error(FAILED, "Неверный телефон или пароль");
        if (a.twoFaCode == null || !a.twoFaCode.equals(r.get("code"))) return Server.error(FAILED, "Неверный код");
        a.twoFaCode = null;
        return Server.ok(authData(a, r));
    }

    private Reply recoverSend(Request r) {
        Account a = s.byPhone(digits(r.get("phone")));
        if (a == null || a.suspended) return Server.error(FAILED, "Телефон не найден");
        a.recoverCode = code();
        server.sms(a.phone, a.recoverCode);
        JsonObject o = new JsonObject();
        o.addProperty("title", "Код для смены пароля отправлен по SMS");
        o.addProperty("placeholder", "Код из SMS");
        return Server.ok(o);
    }

    private Reply recoverCheck(Request r) {
        Account a = s.byPhone(digits(r.get("phone")));
        if (a == null || a.recoverCode == null || !a.recoverCode.equals(r.get("code")))
            return Server.error(FAILED, "Неверный код");
        String error = passwordError(fromHex(r.get("pass")));
        if (error != null) return Server.error(FAILED, error);
        a.password = fromHex(r.get("pass"));
        a.recoverCode = null;
        s.tokens.values().removeIf(x -> x == a);
        JsonObject o = new JsonObject();
        o.addProperty("need_show_alert", ""); // no HTML notice: the app shows its own alert
        return Server.ok(o);
    }

    private Reply changePass(Request r, Account a) {
        String pass = fromHex(r.get("pass")), newPass = fromHex(r.get("new_pass"));
        if (!a.password.equals(pass)) return Server.error(FAILED, "Неверный текущий пароль");
        String error = passwordError(newPass);
        if (error != null) return Server.error(FAILED, error);
        a.password = newPass;
        s.tokens.values().removeIf(x -> x == a);
        JsonObject o = new JsonObject();
        o.addProperty("token", token(a, r));
        return Server.ok(o);
    }

    private Reply suspend(Account a) {
        a.suspended = true;
        s.tokens.values().removeIf(x -> x == a);
        return Server.ok(new JsonObject());
    }

    private Reply deviceInfo(Request r) {
        Map<String, String> d = new LinkedHashMap<>(r.params);
        s.devices.put(r.get("id") != null ? r.get("id") : String.valueOf(r.deviceId), d);
        account(r);
        return Server.ok(new JsonObject());
    }

    private Reply location(Request r) {
        Float lat = r.getFloat("lat"), lng = r.getFloat("lng");
        if (lat == null || lng == null) return Server.error(FAILED, "Не указаны координаты");
        double best = Double.MAX_VALUE;
        int code = 77;
        for (double[] reg : REGIONS) {
            double d = Math.pow(reg[1] - lat, 2) + Math.pow((reg[2] - lng) * Math.cos(Math.toRadians(lat)), 2);
            if (d < best) {
                best = d;
                code = (int) reg[0];
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("region_code", code);
        return Server.ok(o);
    }

    // ---- cabinet

    private JsonObject balance(Account a) {
        float actual = 0, accrued = 0;
        for (Operation o : a.operations) {
            if (inProcess(o)) accrued += o.loyalty;
            else actual += o.loyalty - o.bonusUsage;
        }
        JsonObject b = new JsonObject();
        b.addProperty("accrued_balance", accrued);
        b.addProperty("actual_balance", actual);
        return b;
    }

    private JsonObject cabinet(Account a) {
        JsonObject o = balance(a);
        supportFields(o);
        o.addProperty("phone", a.phone);
        o.addProperty("can_edit_personal_info", a.canEditPersonalInfo);
        o.addProperty("card", a.card);
        long[] next = null;
        for (long[] p : a.expiringPoints) if (p[1] > s.now() && (next == null || p[1] < next[1])) next = p;
        if (next != null) {
            JsonObject e = new JsonObject();
            e.addProperty("points", (float) next[0]);
            e.addProperty("date", next[1]);
            o.add("expiring_points", e);
        }
        o.addProperty("subscribe_sms", a.subscribeSms);
        o.addProperty("subscribe_email", a.subscribeEmail);
        o.addProperty("sex", a.sex);
        o.addProperty("name", a.name);
        o.addProperty("birthday", a.birthday);
        o.addProperty("email", a.email);
        o.addProperty("fuel", a.fuel);
        o.addProperty("auto", a.auto);
        o.addProperty("tire", a.tire);
        o.addProperty("wallet", a.wallet);
        o.addProperty("is_virtual_card_exists", a.virtualCard != null);
        JsonArray promotions = new JsonArray();
        for (Event e : s.events) {
            if (e.kind.equals("personal") && e.end > s.now()) {
                JsonObject p = new JsonObject();
                p.addProperty("id", String.valueOf(e.id));
                p.addProperty("type", e.kind);
                p.addProperty("image", e.image);
                promotions.add(p);
            }
        }
        o.add("promotions", promotions);
        return o;
    }

    private Reply editProfile(Request r, Account a) {
        if (r.params.containsKey("name")) {
            a.name = nz(r.get("name"));
            if (r.get("birthday") != null) a.birthday = r.get("birthday");
            if (r.get("sex") != null) a.sex = r.getBool("sex");
            if (r.get("email") != null) a.email = r.get("email");
            if (r.getLong("auto") != null) a.auto = r.getLong("auto").intValue();
            if (r.getLong("fuel") != null) a.fuel = r.getLong("fuel").intValue();
            if (r.getLong("tire") != null) a.tire = r.getLong("tire").intValue();
        }
        return Server.ok(cabinet(a));
    }

    private static boolean isStationAcquirer(int id) {
        return id == 409 || id == 419;
    }

    private Reply operations(Request r, Account a) {
        Long start = r.getLong("date_start"), end = r.getLong("date_end");
        Long acquirer = r.getLong("acquirer_id"), type = r.getLong("operation_type_id");
        JsonArray list = new JsonArray();
        float azs = 0, partner = 0;
        List<Operation> ops = new ArrayList<>(a.operations);
        ops.sort((x, y) -> Long.compare(y.date, x.date));
        for (Operation o : ops) {
            if (start != null && o.date < start) continue;
            if (end != null && o.date > end) continue;
            if (acquirer != null && (acquirer == 0 ? isStationAcquirer(o.acquirerId) : o.acquirerId != acquirer)) continue;
            if (type != null && o.typeId != type) continue;
            JsonObject j = new JsonObject();
            // the app reads a credit's (any type but the debits) points in amount and its money in child_cash_amount
            boolean credit = !State.CardStatementTypes.DEBITS.contains(o.typeId);
            j.addProperty("operation_date", o.date);
            j.addProperty("amount", credit ? o.loyalty : o.amount);
            j.addProperty("operation_type_id", o.typeId);
            j.addProperty("operation_type_name", o.typeName);
            j.addProperty("card_number", o.card);
            j.addProperty("terminal_place", o.place);
            j.addProperty("acquirer_id", o.acquirerId);
            j.addProperty("acquirer_short_name", o.acquirerName);
            j.addProperty("merchant_id", o.merchantId);
            j.addProperty("merchant_short_name", o.merchantName);
            j.addProperty("cash_amount", o.cash);
            j.addProperty("loyalty_amount", o.loyalty);
            j.addProperty("currency", 643);
            j.addProperty("bonus_usage", o.bonusUsage);
            j.addProperty("bonus_to_charge", o.bonusToCharge);
            j.addProperty("child_cash_amount", credit ? o.cash : 0f);
            j.addProperty("bonus_to_charge_usage", o.bonusUsage);
            j.addProperty("report_number", o.report);
            j.addProperty("orig_RNN", o.report);
            j.addProperty("auth_code", o.authCode);
            list.add(j);
            if (isStationAcquirer(o.acquirerId)) azs += o.loyalty;
            else partner += o.loyalty;
        }
        JsonObject d = new JsonObject();
        d.add("list", list);
        d.addProperty("bonus_sum_partner", partner);
        d.addProperty("bonus_sum_azs", azs);
        return Server.ok(d);
    }

    private Reply expiring(Account a) {
        JsonArray list = new JsonArray();
        for (long[] p : a.expiringPoints) {
            if (p[1] <= s.now()) continue;
            JsonObject e = new JsonObject();
            e.addProperty("points", (float) p[0]);
            e.addProperty("date", p[1]);
            list.add(e);
        }
        JsonObject d = new JsonObject();
        d.add("list", list);
        return Server.ok(d);
    }

    private Reply promo(Request r, Account a) {
        String code = r.get("code") == null ? null : r.get("code").trim().toUpperCase();
        Integer points = code == null ? null : s.promoCodes.get(code);
        if (points == null) return Server.error(FAILED, "Промокод не найден");
        if (!a.usedPromoCodes.add(code)) return Server.error(FAILED, "Промокод уже использован");
        s.addOperation(a, s.now(), State.CardStatementTypes.ADDED, "Начисление по промокоду", 409, "АЗС",
                "Промокод " + code, 0f, points, 0f);
        return Server.ok(balance(a));
    }

    private JsonObject cardInfo(Card c) {
        JsonObject o = new JsonObject();
        o.addProperty("card_disabled", c.disabled);
        o.addProperty("card_withdraw", c.withdraw);
        o.addProperty("card_number", c.number);
        return o;
    }

    private Reply cardSettings(Account a) {
        JsonObject o = new JsonObject();
        JsonArray extra = new JsonArray();
        for (Card c : s.cards.values()) {
            if (c.owner != a) continue;
            if (c.number.equals(a.card)) o.add("main_card", cardInfo(c));
            else if (c.number.equals(a.virtualCard)) o.add("virtual_card", cardInfo(c));
            else extra.add(cardInfo(c));
        }
        o.add("additional_card", extra);
        return Server.ok(o);
    }

    /** data is the account's card settings as settings_get gives them: main_card, virtual_card and
     *  additional_card, each with card_number and the flags card_disabled and card_withdraw. */
    private Reply setCardSettings(Request r, Account a) {
        Card c = s.cards.get(r.get("card"));
        if (c == null || c.owner != a) return Server.error(FAILED, "Карта не найдена");
        List<JsonObject> infos = new ArrayList<>();
        try {
            JsonObject data = Server.GSON.fromJson(r.get("data"), JsonObject.class);
            for (String key : new String[]{"main_card", "virtual_card"})
                if (data.has(key) && data.get(key).isJsonObject()) infos.add(data.getAsJsonObject(key));
            if (data.has("additional_card") && data.get("additional_card").isJsonArray())
                for (JsonElement e : data.getAsJsonArray("additional_card")) infos.add(e.getAsJsonObject());
            for (JsonObject info : infos) {
                Card card = s.cards.get(info.get("card_number").getAsString());
                if (card == null || card.owner != a) return Server.error(FAILED, "Карта не найдена");
            }
        } catch (RuntimeException e) {
            return Server.error(FAILED, "Неверные параметры");
        }
        if (infos.isEmpty()) return Server.error(FAILED, "Неверные параметры");
        for (JsonObject info : infos) {
            Card card = s.cards.get(info.get("card_number").getAsString());
            if (info.has("card_disabled")) card.disabled = flag(info.get("card_disabled"));
            if (info.has("card_withdraw")) card.withdraw = flag(info.get("card_withdraw"));
        }
        return cardSettings(a);
    }

    /** A flag the app writes as 1 or 0 (or true/false). */
    private static boolean flag(JsonElement e) {
        return e.getAsJsonPrimitive().isBoolean() ? e.getAsBoolean() : e.getAsInt() != 0;
    }

    private Reply saveNotifications(Request r, Account a) {
        for (Map.Entry<String, Map<String, Boolean>> kind : a.notifications.entrySet())
            for (Map.Entry<String, Boolean> ch : kind.getValue().entrySet()) {
                Boolean v = r.getBool(kind.getKey() + "[" + ch.getKey() + "]");
                if (v != null) ch.setValue(v);
            }
        return Server.ok(Server.GSON.toJsonTree(a.notifications));
    }

    private Reply receipt(Request r, Account a) {
        if (r.method.equals("POST")) {
            Boolean on = r.getBool("electronic_receipt");
            if (on != null) a.electronicReceipt = on;
            if (r.get("email") != null) a.email = r.get("email");
            a.receiptDialogShown = true;
            JsonObject o = new JsonObject();
            o.addProperty("success", true);
            o.addProperty("email", a.email);
            return Server.ok(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("electronic_receipt", a.electronicReceipt);
        o.addProperty("is_need_show_dialog", !a.receiptDialogShown && !a.electronicReceipt);
        o.addProperty("email", a.email);
        return Server.ok(o);
    }

    // ---- virtual card files

    private Reply cardIssue(Request r, Account a) {
        if (a.virtualCard == null) {
            a.virtualCard = String.valueOf(7100000000000000L + s.nextId++);
            s.addCard(a.virtualCard, true).owner = a;
        }
        JsonObject o = new JsonObject();
        o.addProperty("pass_url", r.base + "api/files/card_" + a.virtualCard + ".zip");
        o.addProperty("card_number", a.virtualCard);
        return Server.ok(o);
    }

    private Reply gpay(Request r, Account a) {
        if (a.virtualCard == null) return Server.error(FAILED, "Виртуальная карта не выпущена");
        JsonObject o = new JsonObject();
        o.addProperty("link", r.base + "api/files/wallet_" + a.virtualCard + ".zip");
        return Server.ok(o);
    }

    /** A survey option's icon, or the pass archive of a virtual card: pass.json and its images. */
    private Reply file(String name) {
        if (s.surveyCategories.containsValue(name)) {
            try {
                return Server.bytes(png(48, 48, 0x1A237E), "image/png");
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
        String number = name.replaceAll("^(card|wallet)_", "").replaceAll("\\.zip$", "");
        Card c = s.cards.get(number);
        if (c == null || c.owner == null) return null;
        JsonObject pass = new JsonObject();
        pass.addProperty("formatVersion", 1);
        pass.addProperty("organizationName", "Сеть АЗС");
        pass.addProperty("description", "Карта лояльности");
        pass.addProperty("serialNumber", number);
        pass.addProperty("backgroundColor", "rgb(255, 204, 0)");
        pass.addProperty("foregroundColor", "rgb(0, 0, 0)");
        pass.addProperty("labelColor", "rgb(60, 60, 60)");
        JsonObject barcode = new JsonObject();
        barcode.addProperty("format", "PKBarcodeFormatQR");
        barcode.addProperty("message", number);
        barcode.addProperty("messageEncoding", "iso-8859-1");
        barcode.addProperty("altText", number);
        JsonArray barcodes = new JsonArray();
        barcodes.add(barcode);
        pass.add("barcodes", barcodes);
        JsonObject store = new JsonObject();
        JsonArray secondary = new JsonArray();
        secondary.add(field("virtualCardTitleText", "Карта лояльности", c.owner.name));
        secondary.add(field("virtualCardNumber", "Номер карты", number));
        store.add("secondaryFields", secondary);
        JsonArray header = new JsonArray();
        header.add(field("cardStatus", "Статус", c.disabled ? "Заблокирована" : "Активна"));
        store.add("headerFields", header);
        JsonArray back = new JsonArray();
        back.add(field("phone", "Телефон", "+" + c.owner.phone));
        store.add("backFields", back);
        pass.add("storeCard", store);
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(bos)) {
                zip.putNextEntry(new ZipEntry("pass.json"));
                zip.write(Server.GSON.toJson(pass).getBytes(StandardCharsets.UTF_8));
                zip.putNextEntry(new ZipEntry("logo.png"));
                zip.write(png(160, 50, 0xFFCC00));
                zip.putNextEntry(new ZipEntry("icon.png"));
                zip.write(png(29, 29, 0x1A237E));
                zip.putNextEntry(new ZipEntry("strip.png"));
                zip.write(png(375, 123, 0x1A237E));
            }
            return Server.bytes(bos.toByteArray(), "application/zip");
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    private static JsonObject field(String key, String label, String value) {
        JsonObject f = new JsonObject();
        f.addProperty("key", key);
        f.addProperty("label", label);
        f.addProperty("value", value);
        return f;
    }

    private static byte[] png(int w, int h, int rgb) throws IOException {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < h; y++) for (int x = 0; x < w; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        ImageIO.write(img, "png", bos);
        return bos.toByteArray();
    }

    // ---- content

    private Reply faq() {
        JsonArray sections = new JsonArray();
        String[][][] data = {
                {{"Карта"}, {"Как получить карту?", "Карту выдают на кассе АЗС или в приложении (виртуальная карта)."},
                        {"Как зарегистрировать карту?", "В личном кабинете: номер карты, телефон и код из SMS."}},
                {{"Баллы"}, {"Как начисляются баллы?", "За каждую покупку на АЗС и у партнёров."},
                        {"Когда сгорают баллы?", "Через год после начисления; сроки видны в личном кабинете."}}};
        for (String[][] sec : data) {
            JsonObject o = new JsonObject();
            o.addProperty("section", sec[0][0]);
            JsonArray qs = new JsonArray();
            for (int i = 1; i < sec.length; i++) {
                JsonObject q = new JsonObject();
                q.addProperty("question", sec[i][0]);
                q.addProperty("reply", sec[i][1]);
                qs.add(q);
            }
            o.add("questions", qs);
            sections.add(o);
        }
        return Server.ok(sections);
    }

    private Reply welcome() {
        JsonArray shows = new JsonArray();
        for (Object[] w : s.welcomeScreens) {
            JsonObject o = new JsonObject();
            o.addProperty("show_id", (Integer) w[0]);
            o.addProperty("screen_id", (String) w[1]);
            o.addProperty("screen_text", (String) w[2]);
            JsonArray countries = new JsonArray();
            countries.add("ru");
            countries.add("rb");
            o.add("countries", countries);
            shows.add(o);
        }
        JsonObject d = new JsonObject();
        d.add("shows", shows);
        return Server.ok(d);
    }

    private String readerKey(Request r) {
        Account a = account(r);
        return a != null ? "card:" + a.card : "device:" + r.deviceId;
    }

    private JsonObject eventJson(Event e) {
        JsonObject o = new JsonObject();
        o.addProperty("id", e.id);
        o.addProperty("image", e.image);
        o.addProperty("name", e.name);
        o.addProperty("announcement", e.announcement);
        o.addProperty("text", e.text);
        o.addProperty("start_date", e.start);
        o.addProperty("end_date", e.end);
        o.addProperty("image_height", 0);
        o.addProperty("image_width", 0);
        return o;
    }

    private Reply events(Request r, String kind) {
        Long id = r.getLong("id");
        Long region = r.getLong("region_code");
        JsonArray list = new JsonArray();
        for (Event e : s.events) {
            if (!e.kind.equals(kind)) continue;
            if (id != null ? e.id != id : (region != null && e.region != region) || e.end < s.now()) continue;
            list.add(eventJson(e));
        }
        JsonObject d = new JsonObject();
        d.add("list", list);
        return Server.ok(d);
    }

    private Reply whatsNew(Request r) {
        Long region = r.getLong("region_code");
        boolean signedIn = account(r) != null;
        Set<Long> read = s.readEvents.getOrDefault(readerKey(r), new HashSet<>());
        JsonObject d = new JsonObject();
        for (String kind : new String[]{"products", "offers", "personal"}) {
            JsonArray ids = new JsonArray();
            for (Event e : s.events)
                if (e.kind.equals(kind) && (region == null || e.region == region) && e.end >= s.now()
                        && !read.contains(e.id) && (signedIn || !kind.equals("personal")))
                    ids.add(e.id);
            d.add(kind, ids);
        }
        return Server.ok(d);
    }

    private Reply markRead(Request r) {
        Long id = r.getLong("event_id");
        boolean known = false;
        for (Event e : s.events) known |= id != null && e.id == id;
        if (known) s.readEvents.computeIfAbsent(readerKey(r), k -> new HashSet<>()).add(id);
        JsonObject o = new JsonObject();
        o.addProperty("success", known);
        return Server.ok(o);
    }

    private Reply markAllRead(Request r) {
        Set<Long> read = s.readEvents.computeIfAbsent(readerKey(r), k -> new HashSet<>());
        for (Event e : s.events) read.add(e.id);
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        return Server.ok(o);
    }

    private Reply record(List<Map<String, String>> into, Request r) {
        Map<String, String> m = new LinkedHashMap<>(r.params);
        m.put("path", r.path);
        into.add(m);
        return Server.ok(new JsonObject());
    }

    /** A rating needs a known station and an overall rate of 1 to 5. */
    private Reply rate(Request r) {
        Long id = r.getLong("station_id");
        Float overall = r.getFloat("overall_rate");
        boolean known = false;
        for (State.Station x : s.stations) known |= id != null && x.id == id && !x.deleted;
        if (!known) return Server.error(FAILED, "АЗС не найдена");
        if (overall == null || overall < 1 || overall > 5) return Server.error(FAILED, "Поставьте оценку от 1 до 5");
        return record(s.ratings, r);
    }

    // ---- stations sync

    /** Everything changed since since_timestamp (seconds), in the layout the app's SyncFullReader reads. */
    private Reply mapObjects(Request r) {
        long since = r.getLong("since_timestamp") == null ? 0 : r.getLong("since_timestamp");
        JsonObject data = new JsonObject();
        JsonObject st = section();
        for (State.Station x : s.stations) {
            if (x.modified <= since) continue;
            if (x.deleted) {
                st.getAsJsonArray("deleted").add(idOnly(x.id));
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("id", x.id);
            o.addProperty("name", x.name);
            o.addProperty("type", x.type);
            o.addProperty("lc_not_accepted", false);
            o.addProperty("brand", x.brand);
            JsonObject addr = new JsonObject();
            addr.addProperty("address", x.address);
            JsonObject coord = new JsonObject();
            coord.addProperty("lat", x.lat);
            coord.addProperty("lng", x.lng);
            addr.add("coordinate", coord);
            o.add("station_address", addr);
            JsonObject prices = new JsonObject();
            prices.addProperty("92", x.f92);
            prices.addProperty("95", x.f95);
            prices.addProperty("98", x.f98);
            prices.addProperty("100", x.f100);
            prices.addProperty("diesel", x.diesel);
            prices.addProperty("gas", x.gas);
            prices.addProperty("currency", x.lng < 32 && x.lat < 57 ? "BYN" : "RUB");
            o.add("fuel_price_info", prices);
            JsonObject services = new JsonObject();
            services.addProperty("hotel", x.hotel);
            services.addProperty("cafe", x.cafe);
            services.addProperty("shop", x.shop);
            services.addProperty("wash", x.wash);
            services.addProperty("chemistry", x.chemistry);
            services.addProperty("finmarket", x.finmarket);
            services.addProperty("cash", x.cash);
            services.addProperty("electro", x.electro);
            services.addProperty("tire", x.tire);
            services.addProperty("qrpay", x.qrpay);
            services.addProperty("yagas", x.yagas);
            o.add("services", services);
            st.getAsJsonArray("items").add(o);
        }
        data.add("stations", st);
        JsonObject pa = section();
        for (State.Partner x : s.partners) {
            if (x.modified <= since) continue;
            if (x.deleted) {
                pa.getAsJsonArray("deleted").add(idOnly(x.id));
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("id", x.id);
            o.addProperty("category_id", x.categoryId);
            o.addProperty("logo", x.logo);
            o.addProperty("name", x.name);
            o.addProperty("discount_description", x.discount);
            o.addProperty("description_html", x.description);
            o.addProperty("work_hours", x.hours);
            o.addProperty("web_site", x.site);
            JsonArray points = new JsonArray();
            for (Object[] p : x.points) {
                JsonObject po = new JsonObject();
                po.addProperty("id", (Integer) p[0]);
                po.addProperty("address", (String) p[1]);
                po.addProperty("lat", (Float) p[2]);
                po.addProperty("lng", (Float) p[3]);
                points.add(po);
            }
            o.add("points", points);
            pa.getAsJsonArray("items").add(o);
        }
        data.add("partners", pa);
        JsonObject npz = section();
        for (State.Refinery x : s.refineries) {
            if (x.modified <= since) continue;
            if (x.deleted) {
                npz.getAsJsonArray("deleted").add(idOnly(x.id));
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("id", x.id);
            o.addProperty("name", x.name);
            o.addProperty("address", x.address);
            o.addProperty("lat", x.lat);
            o.addProperty("lng", x.lng);
            JsonArray products = new JsonArray();
            for (String[] g : x.products) {
                JsonObject group = new JsonObject();
                group.addProperty("name", g[0]);
                JsonArray items = new JsonArray();
                for (int i = 1; i < g.length; i++) {
                    JsonObject item = new JsonObject();
                    item.addProperty("title", g[i]);
                    items.add(item);
                }
                group.add("items", items);
                products.add(group);
            }
            o.add("oil_products", products);
            npz.getAsJsonArray("items").add(o);
        }
        data.add("npz", npz);
        data.addProperty("stations_price_date", s.priceDate);
        data.addProperty("last_modified", s.now());
        return Server.ok(data);
    }

    private static JsonObject section() {
        JsonObject o = new JsonObject();
        o.add("items", new JsonArray());
        o.add("deleted", new JsonArray());
        return o;
    }

    private static JsonObject idOnly(int id) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        return o;
    }

    // ---- promotions and surveys

    private Reply coffee(Request r, Account a) {
        int count = 0;
        for (Operation o : a.operations) if (o.place != null && o.place.toLowerCase().contains("коф")) count++;
        JsonObject d = new JsonObject();
        Long region = r.getLong("region_code");
        d.addProperty("virtual_card_is_available", region == null || region != 1001);
        d.addProperty("rules_url", r.base + "api/programrules");
        d.addProperty("gift_count", count / 6);
        JsonObject p = new JsonObject();
        p.addProperty("text", "До подарка осталось: " + (6 - count % 6));
        p.addProperty("count", count % 6);
        d.add("progress", p);
        return Server.ok(d);
    }

    private static final String SURVEY_ID = "1";

    /** Survey 1 has a question of each type the app shows; some show others by their answers. */
    private Reply survey(Request r, String id, String requestId) {
        if (!SURVEY_ID.equals(id)) return Server.error(FAILED, "Опрос не найден");
        JsonObject d = new JsonObject();
        d.addProperty("survey_id", id);
        d.addProperty("request_id", requestId != null ? requestId : UUID.randomUUID().toString());
        JsonArray qs = new JsonArray();
        qs.add(question(1, "Text", "Расскажите, как прошла заправка", false, null));
        JsonObject rate = question(2, "Rate", "Оцените АЗС", true, null);
        rate.addProperty("max_rating", 5);
        rate.addProperty("required_error_message", "Поставьте оценку");
        qs.add(shows(rate, 5, "equals", 1, 2, 3));
        qs.add(shows(question(3, "CheckboxList", "Что можно улучшить?", false,
                new String[]{"Скорость обслуживания", "Чистота", "Ассортимент магазина"}), 4, "containsOne", 2));
        JsonObject comment = hidden(question(4, "Memo", "Ваш комментарий", true, null));
        comment.addProperty("required_error_message", "Напишите комментарий");
        qs.add(comment);
        qs.add(shows(hidden(question(5, "Checkbox", "Хочу получить ответ", false, null)), 6, "equals", true));
        qs.add(hidden(question(6, "Textbox", "Ваш e-mail", false, null)));
        JsonObject bought = question(7, "Categories", "Что вы купили?", false, s.surveyCategories.keySet().toArray(new String[0]));
        for (JsonElement o : bought.getAsJsonArray("options")) {
            o.getAsJsonObject().addProperty("icon", r.base + "api/files/" + s.surveyCategories.get(o.getAsJsonObject().get("text").getAsString()));
        }
        qs.add(bought);
        qs.add(shows(question(8, "RadioButtonList", "Вы заправлялись у нас раньше?", false, new String[]{"Впервые", "Да"}), 9, "equals", 2));
        qs.add(hidden(question(9, "Combobox", "Как часто вы заправляетесь?", false, new String[]{"Каждую неделю", "Каждый месяц", "Реже"})));
        qs.add(question(10, "DatePicker", "Когда вы заправлялись?", false, null));
        qs.add(shows(question(11, "Textbox", "Кодовое слово с чека", false, null), 12, "equals", "ПРИЗ"));
        qs.add(hidden(question(12, "Radiobutton", "Участвовать в розыгрыше", false, null)));
        d.add("questions", qs);
        return Server.ok(d);
    }

    private static JsonObject hidden(JsonObject question) {
        question.addProperty("is_hidden", true);
        return question;
    }

    /** The question shows the one with id {@code dependent} when its answer meets the condition. */
    private static JsonObject shows(JsonObject question, int dependent, String type, Object... values) {
        JsonObject dep = new JsonObject();
        dep.addProperty("id", dependent);
        dep.addProperty("action", "show");
        JsonObject cond = new JsonObject();
        cond.addProperty("type", type);
        cond.add("value", Server.GSON.toJsonTree(values));
        dep.add("condition", cond);
        JsonArray deps = new JsonArray();
        deps.add(dep);
        question.add("dependents", deps);
        return question;
    }

    private static JsonObject question(int id, String type, String title, boolean required, String[] options) {
        JsonObject q = new JsonObject();
        q.addProperty("id", id);
        q.addProperty("type", type);
        q.addProperty("title", title);
        q.addProperty("is_hidden", false);
        q.addProperty("required", required);
        if (options != null) {
            JsonArray arr = new JsonArray();
            for (int i = 0; i < options.length; i++) {
                JsonObject o = new JsonObject();
                o.addProperty("id", i + 1);
                o.addProperty("text", options[i]);
                arr.add(o);
            }
            q.add("options", arr);
        }
        return q;
    }

    private Reply availableSurvey(Request r, Account a) {
        if (a.answeredSurveys.contains(SURVEY_ID) || !a.surveyNotifications)
            return Server.error(FAILED, "Нет доступных опросов");
        return survey(r, SURVEY_ID, null);
    }

    private Reply saveSurvey(Request r, Account a) {
        JsonObject body = r.json;
        if (body == null || !body.has("survey_id")) return Server.error(FAILED, "Нет ответов");
        String id = body.get("survey_id").getAsString();
        if (!SURVEY_ID.equals(id)) return Server.error(FAILED, "Опрос не найден");
        JsonObject answers = body.has("answers") && body.get("answers").isJsonObject() ? body.getAsJsonObject("answers") : new JsonObject();
        JsonElement rating = answers.get("2");
        if (rating == null || rating.isJsonNull()) return Server.error(FAILED, "Поставьте оценку");
        a.answeredSurveys.add(id);
        s.surveyAnswers.add(body);
        double stars = rating.isJsonPrimitive() ? rating.getAsDouble() : 0;
        JsonObject o = new JsonObject();
        o.addProperty("redirect_to_app_store", stars >= 5);
        return Server.ok(o);
    }
}
