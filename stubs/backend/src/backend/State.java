// Stand-in back end's state, kept in memory while the server runs: loyalty accounts and cards,
// operations, promo codes, events, stations, partners and refineries, surveys, feedback, and the
// calculator's clients with their expenses and categories. A little data is seeded at start.
package backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class State {

    public static final String DEMO_CARD = "7000000000000001";
    public static final String DEMO_PHONE = "79001234567";
    public static final String DEMO_PASSWORD = "demo123";
    public static final String TWOFA_CARD = "7000000000000004";
    public static final String TWOFA_PHONE = "79007654321";
    public static final String TWOFA_PASSWORD = "secret12";

    /** A loyalty card, issued before anyone registers it. */
    public static class Card {
        public String number;
        public boolean virtual;
        public boolean disabled;
        public boolean withdraw = true;
        /** Contacts on file for the card (checked at registration step 2): type -> value. */
        public Map<String, String> contacts = new LinkedHashMap<>();
        public Set<String> verified = new HashSet<>();
        public Account owner;
        /** Registration progress: 1 card checked, 2 code sent, 3 code checked. */
        public int regStep;
        public String regPhone;
        public String regCode;
    }

    public static class Account {
        public String card;
        public String phone;
        public String password;
        public boolean twoFa;
        public boolean suspended;
        public String name = "";
        public String birthday = "";
        public String email = "";
        public boolean sex;
        public int auto, fuel, tire;
        public boolean subscribeSms, subscribeEmail;
        public boolean electronicReceipt;
        public boolean receiptDialogShown;
        public boolean surveyNotifications = true;
        public boolean wallet = true, canEditPersonalInfo = true;
        /** notification kind ("advertising", "feedback_of_gas_station", "market") -> channel -> on. */
        public Map<String, Map<String, Boolean>> notifications = new LinkedHashMap<>();
        public List<Operation> operations = new ArrayList<>();
        public List<long[]> expiringPoints = new ArrayList<>();
        public Set<String> usedPromoCodes = new HashSet<>();
        public Set<String> answeredSurveys = new HashSet<>();
        public String twoFaCode;
        public String recoverCode;
        public String virtualCard;
    }

    public static class Operation {
        public long date;
        public float amount;
        public int typeId;
        public String typeName;
        public String card;
        public String place;
        public int acquirerId;
        public String acquirerName;
        public int merchantId;
        public String merchantName;
        public float cash;
        /** Litres of fuel bought, 0 for other purchases. */
        public float liters;
        public float loyalty;
        public float bonusUsage;
        public float bonusToCharge;
        public String report;
        public String authCode;
    }

    public static class Event {
        public long id;
        /** "products", "offers" or "personal". */
        public String kind;
        public int region;
        public String name, announcement, text, image;
        public long start, end;
    }

    public static class Station {
        public int id;
        public String name, address, brand = "rosneft", type = "azs";
        public double lat, lng;
        public Float f92, f95, f98, f100, diesel, gas;
        public boolean cafe, shop, wash, electro, hotel, finmarket, tire, yagas, cash, qrpay, chemistry;
        public long modified;
        public boolean deleted;
    }

    public static class Partner {
        public int id, categoryId;
        public String name, discount, description, hours, site, logo;
        public List<Object[]> points = new ArrayList<>();
        public long modified;
        public boolean deleted;
    }

    public static class Refinery {
        public int id;
        public String name, address;
        public float lat, lng;
        /** Product groups: name, then the group's items. */
        public String[][] products;
        public long modified;
        public boolean deleted;
    }

    /** A calculator client (the app's client_id). */
    public static class Client {
        public String id;
        public Float volume, average;
        public boolean push = true;
        public boolean syncEnabled;
        /** The card the calculator synchronises with, set on the first sync. */
        public String lkCard;
        public Set<Long> importedOps = new HashSet<>();
        public Map<String, Boolean> lkCards = new LinkedHashMap<>();
        public Set<Integer> socials = new HashSet<>();
        public Map<Long, Map<String, Object>> expenses = new LinkedHashMap<>();
        public Map<Long, String> goods = new LinkedHashMap<>();
        public Map<Long, String> services = new LinkedHashMap<>();
    }

    /** While set, the main API is under technical work: every request is answered with code 516 and this text. */
    public String technicalWork;

    public final Map<String, Card> cards = new LinkedHashMap<>();
    public final List<Account> accounts = new ArrayList<>();
    public final Map<String, Account> tokens = new HashMap<>();
    public final Map<String, String> deviceTokens = new HashMap<>();
    public final Map<String, Map<String, String>> devices = new LinkedHashMap<>();
    public final Map<String, Integer> promoCodes = new LinkedHashMap<>();
    public final List<Event> events = new ArrayList<>();
    /** token or device id -> ids of events read. */
    public final Map<String, Set<Long>> readEvents = new HashMap<>();
    public final List<Station> stations = new ArrayList<>();
    public final List<Partner> partners = new ArrayList<>();
    public final List<Refinery> refineries = new ArrayList<>();
    public final List<Map<String, String>> feedback = new ArrayList<>();
    public final List<Map<String, String>> ratings = new ArrayList<>();
    public final List<Object> surveyAnswers = new ArrayList<>();
    /** The options of the survey's categories question, each with its icon: the picture served as api/files/NAME. */
    public final Map<String, String> surveyCategories = new LinkedHashMap<>();
    /** The welcome screens served: show id, screen id, text. */
    public final List<Object[]> welcomeScreens = new ArrayList<>(List.of(new Object[]{21, "virtualCardNew", null},
            new Object[]{23, "virtualCardOffline", null}, new Object[]{24, "text_screen", "Оплачивайте топливо баллами прямо в приложении"}));
    public final Map<String, Client> clients = new HashMap<>();
    public long nextId = 1000;
    public long priceDate;

    public State() {
        seed();
    }

    public long now() {
        return System.currentTimeMillis() / 1000L;
    }

    public Account byPhone(String phone) {
        for (Account a : accounts) if (a.phone.equals(phone)) return a;
        return null;
    }

    public Account byCard(String card) {
        for (Account a : accounts) if (a.card.equals(card) || card.equals(a.virtualCard)) return a;
        return null;
    }

    public Card addCard(String number, boolean virtual) {
        Card c = new Card();
        c.number = number;
        c.virtual = virtual;
        cards.put(number, c);
        return c;
    }

    public Account addAccount(String card, String phone, String password) {
        Account a = new Account();
        a.card = card;
        a.phone = phone;
        a.password = password;
        for (String kind : new String[]{"advertising", "feedback_of_gas_station", "market"}) {
            Map<String, Boolean> m = new LinkedHashMap<>();
            m.put("sms", true);
            m.put("email", false);
            m.put("push", true);
            a.notifications.put(kind, m);
        }
        Card c = cards.get(card);
        if (c == null) c = addCard(card, false);
        c.owner = a;
        accounts.add(a);
        return a;
    }

    public Operation addOperation(Account a, long date, int type, String typeName, int acquirer, String acquirerName,
                                  String place, float cash, float bonus, float used) {
        Operation o = new Operation();
        o.date = date;
        o.typeId = type;
        o.typeName = typeName;
        o.card = a.card;
        o.place = place;
        o.acquirerId = acquirer;
        o.acquirerName = acquirerName;
        o.merchantId = acquirer;
        o.merchantName = place;
        o.cash = cash;
        o.amount = cash;
        o.loyalty = bonus;
        o.bonusToCharge = bonus;
        o.bonusUsage = used;
        o.report = String.valueOf(nextId++);
        o.authCode = String.valueOf(100000 + nextId);
        a.operations.add(o);
        return o;
    }

    private void seed() {
        long now = now();
        long day = 86400L;
        priceDate = now;

        Account demo = addAccount(DEMO_CARD, DEMO_PHONE, DEMO_PASSWORD);
        demo.name = "Иван Петров";
        demo.birthday = "01.02.1985";
        demo.email = "demo@example.com";
        demo.auto = 1;
        demo.fuel = 2;
        demo.tire = 1;
        demo.virtualCard = "7100000000000001";
        addCard(demo.virtualCard, true).owner = demo;
        addOperation(demo, now - 20 * day, 1, "Покупка", 409, "АЗС", "АЗС №1, Ленинский пр-т, 10", 2500f, 25f, 0f).liters = 43.6f;
        addOperation(demo, now - 12 * day, 1, "Покупка", 409, "АЗС", "АЗС №2, Тверская ул., 5", 1800f, 18f, 0f).liters = 31.4f;
        addOperation(demo, now - 9 * day, 1, "Покупка", 0, "Партнёр", "Кофейня на углу", 250f, 5f, 0f);
        addOperation(demo, now - 5 * day, 3, "Списание баллов", 419, "АЗС", "АЗС №3, Садовая ул., 2", 1200f, 0f, 30f).liters = 21.0f;
        addOperation(demo, now - 3600, CardStatementTypes.IN_PROCESS, "В обработке", 409, "АЗС", "АЗС №1, Ленинский пр-т, 10", 3000f, 30f, 0f).liters = 52.4f;
        demo.expiringPoints.add(new long[]{10, now + 30 * day});
        demo.expiringPoints.add(new long[]{8, now + 60 * day});

        Account second = addAccount(TWOFA_CARD, TWOFA_PHONE, TWOFA_PASSWORD);
        second.twoFa = true;
        second.name = "Мария Смирнова";
        second.email = "maria@example.com";
        second.wallet = false;
        second.canEditPersonalInfo = false;

        // issued cards not yet registered: one without contacts, one with a phone on file (asks for verification)
        addCard("7005991000000002", false);
        addCard("7005991000000003", false).contacts.put("phone", "79005550003");

        promoCodes.put("WELCOME100", 100);
        promoCodes.put("BONUS50", 50);

        surveyCategories.put("Топливо", "icon_fuel.png");
        surveyCategories.put("Кофе", "icon_coffee.png");
        surveyCategories.put("Продукты", "icon_food.png");

        addEvent("products", 77, "Кофе в подарок", "Каждый шестой кофе бесплатно", now - 10 * day, now + 30 * day);
        addEvent("offers", 77, "Двойные баллы", "Двойные баллы за топливо по выходным", now - 5 * day, now + 10 * day);
        addEvent("personal", 77, "Скидка на мойку", "Персональная скидка 10% на мойку", now - day, now + 7 * day);
        addEvent("products", 1001, "Новое топливо", "Улучшенное топливо на всех АЗС", now - 3 * day, now + 60 * day);
        addEvent("offers", 78, "Баллы за отзыв", "Оцените АЗС и получите баллы", now - 2 * day, now + 20 * day);

        Station s1 = addStation(1, "АЗС №1", "Москва, Ленинский пр-т, 10", 55.70, 37.58, 52.1f, 57.3f, 64.0f, 61.5f, true, true, false);
        s1.cash = s1.qrpay = s1.chemistry = true;
        Station s2 = addStation(2, "АЗС №2", "Москва, Тверская ул., 5", 55.76, 37.61, 52.3f, 57.5f, null, 61.7f, false, true, true);
        s2.tire = s2.yagas = s2.qrpay = true;
        Station s3 = addStation(3, "АЗС №3", "Санкт-Петербург, Садовая ул., 2", 59.93, 30.32, 52.0f, 57.0f, 63.5f, 61.0f, true, false, true);
        s3.type = "ffs";
        s3.hotel = s3.finmarket = s3.cash = true;
        Station s4 = addStation(4, "АЗС №4", "Минск, пр-т Независимости, 20", 53.91, 27.57, 2.4f, 2.5f, null, 2.6f, true, true, false);
        s4.brand = "tnk";
        s4.chemistry = true;

        Partner p = new Partner();
        p.id = 1;
        p.categoryId = 1;
        p.name = "Кофейня на углу";
        p.discount = "5% баллами";
        p.description = "<p>Кофе и выпечка.</p>";
        p.hours = "8:00–22:00";
        p.site = "https://example.com";
        p.points.add(new Object[]{11, "Москва, Арбат, 1", 55.75f, 37.59f});
        p.modified = now;
        partners.add(p);

        Refinery r = new Refinery();
        r.id = 1;
        r.name = "НПЗ «Центральный»";
        r.address = "Московская обл.";
        r.lat = 55.60f;
        r.lng = 37.80f;
        r.products = new String[][]{{"Бензин", "АИ-92", "АИ-95"}, {"Дизельное топливо", "ДТ летнее", "ДТ зимнее"}};
        r.modified = now;
        refineries.add(r);
    }

    /** Operation type ids the statement treats specially (app's CardStatement constants). */
    public static final class CardStatementTypes {
        public static final int IN_PROCESS = 12;
        public static final int IN_PROCESS_TWO = 17;
        public static final int ADDED = 18;
        public static final int RETURN = 8;
        public static final int CANCELED = 24;
        public static final int REMOVED = 3;
        /** The debit types; any other type is a credit. */
        public static final List<Integer> DEBITS = List.of(REMOVED, RETURN, IN_PROCESS, IN_PROCESS_TWO, CANCELED);
    }

    public Event addEvent(String kind, int region, String name, String text, long start, long end) {
        Event e = new Event();
        e.id = nextId++;
        e.kind = kind;
        e.region = region;
        e.name = name;
        e.announcement = text;
        e.text = text;
        e.start = start;
        e.end = end;
        events.add(e);
        return e;
    }

    private Station addStation(int id, String name, String address, double lat, double lng, Float f92, Float f95,
                            Float f98, Float diesel, boolean cafe, boolean shop, boolean wash) {
        Station s = new Station();
        s.id = id;
        s.name = name;
        s.address = address;
        s.lat = lat;
        s.lng = lng;
        s.f92 = f92;
        s.f95 = f95;
        s.f98 = f98;
        s.diesel = diesel;
        s.cafe = cafe;
        s.shop = shop;
        s.wash = wash;
        s.modified = now();
        stations.add(s);
        return s;
    }
}
