// Stand-in back end: the car-expense calculator API, the paths of the app's CalculatorApi (under
// /calc/, each path starting with calculator/). State is kept per client_id: settings, expenses,
// goods and service categories, social links and the synchronisation with the loyalty cabinet.
// Codes besides 0: 1 failure, 202 cabinet token invalid, 216 card blocked, 217 sync turned off,
// 218 cabinet card changed since the last sync, 219 synchronised with nothing new.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backend.Server.Reply;
import backend.Server.Request;
import backend.State.Account;
import backend.State.Client;
import backend.State.Operation;

/**
 * Handlers share one State: one counter, s.nextId, numbers new expenses, planned expenses and
 * categories alike, and cabinet accounts, tokens and cards are read from the same object.
 */
public class CalculatorApi {

    /**
     * At most 20 rows are sent per expense or category page, and has_next says whether more
     * follow.
     */
    public static final int PAGE = 20;
    /** Expense fields by type (the app's ExpenseEntity.toMap), besides type, date and comment. */
    private static final String[][] FIELDS = {{}, {"liters", "cost"}, {"cost"}, {"cost"}, {"cost", "goods_type", "name"},
            {"cost", "insurance_type", "notification", "date_start", "date_end"},
            {"cost", "notification", "date_start", "date_end"}, {"cost", "service_type", "name"}, {"mileage"}};

    private final State s;

    /**
     * Keeps only the server's State, which every handler reads and changes directly.
     */
    CalculatorApi(Server server) {
        this.s = server.state;
    }

    /**
     * Returns null for a path outside calculator/ or an unknown name after it; a known path
     * without client_id fails with code 1.
     */
    Reply handle(Request r) {
        if (!r.path.startsWith("calculator/")) return null;
        String path = r.path.substring("calculator/".length());
        String id = r.get("client_id");
        if (id == null) return Server.error(MainApi.FAILED, "Не указан client_id");
        // The first request with a new client_id creates an empty Client, so any id is accepted
        // and later calls get the same record.
        Client c = s.clients.computeIfAbsent(id, k -> {
            Client n = new Client();
            n.id = k;
            return n;
        });
        switch (path) {
            case "auth": return auth(r, c);
            case "logout": return logout(r, c);
            case "profile_show": return Server.ok(settings(r, c));
            case "profile_update": return updateProfile(r, c);
            case "lk_synchronize": return synchronize(r, c);
            case "lk_account_changed": return accountChanged(r, c);
            case "lk_sync_enabled_update": return syncEnabled(r, c);
            case "lk_card_enabled_update": return cardEnabled(r, c);
            case "diagram": return diagram(r, c);
            case "statistics": return statistics(r, c);
            case "expense_add": return addExpense(r, c);
            case "expense_list": return listExpenses(r, c);
            case "expense": return expense(r, c);
            case "expense_delete": return deleteExpense(r, c);
            // Goods and service categories share the add and list routines; only the map differs,
            // and on delete so does the expense field that points into it.
            case "expense_goods_add": return addCategory(r, c.goods);
            case "expense_goods_list": return listCategories(r, c.goods);
            case "expense_goods_delete": return deleteCategory(r, c, c.goods, "goods_type");
            case "expense_services_add": return addCategory(r, c.services);
            case "expense_services_list": return listCategories(r, c.services);
            case "expense_services_delete": return deleteCategory(r, c, c.services, "service_type");
        }
        return null;
    }

    // ---- settings and social links

    private Account cabinet(Request r) {
        // An explicit token is used even when unknown, and deviceid is tried only when no token is
        // sent; a missing, unknown or suspended account gives null, which callers report as the
        // invalid-token code.
        String t = r.get("token");
        if (t == null && r.get("deviceid") != null) t = s.deviceTokens.get(r.get("deviceid"));
        Account a = t == null ? null : s.tokens.get(t);
        return a == null || a.suspended ? null : a;
    }

    private JsonObject settings(Request r, Client c) {
        JsonObject o = new JsonObject();
        o.addProperty("volume", c.volume);
        o.addProperty("average", c.average);
        o.addProperty("push_enabled", c.push);
        // lk_token_is_valid is worked out from the request's token on every call, not stored.
        o.addProperty("lk_token_is_valid", cabinet(r) != null);
        o.addProperty("lk_sync_enabled", c.syncEnabled);
        // Social types map to 1 VK, 2 Gmail, 3 Facebook and 4 Odnoklassniki, the same range that
        // auth accepts.
        o.addProperty("is_vk_authorized", c.socials.contains(1));
        o.addProperty("is_gmail_authorized", c.socials.contains(2));
        o.addProperty("is_facebook_authorized", c.socials.contains(3));
        o.addProperty("is_odnoklassniki_authorized", c.socials.contains(4));
        o.add("lk_cards", cards(c));
        return o;
    }

    private static JsonArray cards(Client c) {
        JsonArray arr = new JsonArray();
        for (Map.Entry<String, Boolean> e : c.lkCards.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("name", e.getKey());
            o.addProperty("is_enabled", e.getValue());
            arr.add(o);
        }
        return arr;
    }

    private Reply auth(Request r, Client c) {
        Long type = r.getLong("social_type");
        // Only types 1 to 4 pass, and the social token is checked only for presence, not for its
        // value.
        if (type == null || type < 1 || type > 4) return Server.error(MainApi.FAILED, "Неизвестная соцсеть");
        if (r.get("social_token") == null) return Server.error(MainApi.FAILED, "Вход не выполнен");
        c.socials.add(type.intValue());
        JsonObject d = new JsonObject();
        d.add("profile", settings(r, c));
        return Server.ok(d);
    }

    private Reply logout(Request r, Client c) {
        Long type = r.getLong("social_type");
        if (type != null) c.socials.remove(type.intValue());
        else c.socials.clear();
        JsonObject d = new JsonObject();
        d.add("profile", settings(r, c));
        return Server.ok(d);
    }

    private Reply updateProfile(Request r, Client c) {
        // Each setting changes only when the request gives it, and the rest keep their values.
        if (r.getFloat("volume") != null) c.volume = r.getFloat("volume");
        if (r.getFloat("average") != null) c.average = r.getFloat("average");
        if (r.getBool("push_enabled") != null) c.push = r.getBool("push_enabled");
        return Server.ok(settings(r, c));
    }

    // ---- synchronisation with the loyalty cabinet

    private void addCards(Client c, Account a) {
        // putIfAbsent keeps any is_enabled choice already made for a card, while new cards start
        // enabled.
        c.lkCards.putIfAbsent(a.card, true);
        if (a.virtualCard != null) c.lkCards.putIfAbsent(a.virtualCard, true);
    }

    private JsonObject lkCards(Client c) {
        JsonObject d = new JsonObject();
        d.add("lk_cards", cards(c));
        return d;
    }

    private Reply syncEnabled(Request r, Client c) {
        Account a = cabinet(r);
        if (a == null) return Server.error(MainApi.INVALID_TOKEN, "Войдите в личный кабинет");
        Boolean on = r.getBool("is_enabled");
        // A missing is_enabled counts as true, so a call without it turns sync on.
        c.syncEnabled = on == null || on;
        // The first successful call pins lkCard to the cabinet's card and later calls leave it
        // alone; synchronize compares against this pinned card.
        if (c.lkCard == null) c.lkCard = a.card;
        addCards(c, a);
        return Server.ok(lkCards(c));
    }

    private Reply cardEnabled(Request r, Client c) {
        String name = r.get("name");
        // Only cards already added by sync, sync switching or an account change can be toggled.
        if (name == null || !c.lkCards.containsKey(name)) return Server.error(MainApi.FAILED, "Карта не найдена");
        Boolean on = r.getBool("is_enabled");
        c.lkCards.put(name, on == null || on);
        return Server.ok(lkCards(c));
    }

    private Reply accountChanged(Request r, Client c) {
        Account a = cabinet(r);
        if (a == null) return Server.error(MainApi.INVALID_TOKEN, "Войдите в личный кабинет");
        // Re-pins lkCard to the current cabinet card and rebuilds the list from scratch, so
        // earlier enabled flags are dropped; after this, synchronize no longer answers 218.
        c.lkCard = a.card;
        c.lkCards.clear();
        addCards(c, a);
        return Server.ok(settings(r, c));
    }

    /** Imports the cabinet's completed fuel purchases (operations with litres) on enabled cards as fuel expenses. */
    private Reply synchronize(Request r, Client c) {
        Account a = cabinet(r);
        if (a == null) return Server.json(Server.envelope(MainApi.INVALID_TOKEN, "Войдите в личный кабинет", new JsonObject()));
        // The checks run in the order token, sync switch, card pinning, blocked card; so a client
        // with sync off gets 217 even when its cabinet card changed.
        if (!c.syncEnabled) return Server.json(Server.envelope(217, "Синхронизация выключена", new JsonObject()));
        // Pins the card here when no earlier call did.
        if (c.lkCard == null) c.lkCard = a.card;
        if (!c.lkCard.equals(a.card)) return Server.json(Server.envelope(218, "Карта личного кабинета изменилась", new JsonObject()));
        State.Card card = s.cards.get(a.card);
        // Only the cabinet's main card is checked for a block, and a card absent from s.cards
        // passes.
        if (card != null && card.disabled) return Server.error(216, "Карта заблокирована");
        addCards(c, a);
        int imported = 0;
        for (Operation o : a.operations) {
            // An operation counts only at acquirer 409 or 419, with positive litres, and with a
            // type other than the two in-process ones.
            boolean station = o.acquirerId == 409 || o.acquirerId == 419;
            if (!station || o.liters <= 0 || o.typeId == State.CardStatementTypes.IN_PROCESS
                    || o.typeId == State.CardStatementTypes.IN_PROCESS_TWO) continue;
            // The operation's card must be in lkCards and enabled; an unknown card gives null and
            // is skipped.
            if (!Boolean.TRUE.equals(c.lkCards.get(o.card))) continue;
            // The report must be numeric, or parseLong throws out of the request after earlier
            // operations were already imported.
            long key = Long.parseLong(o.report);
            // add returns false for a report seen before, so a second sync imports nothing again
            // and answers 219.
            if (!c.importedOps.add(key)) continue;
            Map<String, Object> e = new LinkedHashMap<>();
            // Imported rows have the shape of fuel expenses from addExpense (type 1, cost and
            // liters), with the place as the comment.
            e.put("id", s.nextId++);
            e.put("type", 1L);
            e.put("date", o.date);
            e.put("comment", o.place);
            e.put("cost", o.cash);
            e.put("liters", o.liters);
            c.expenses.put((Long) e.get("id"), e);
            imported++;
        }
        JsonObject d = new JsonObject();
        d.addProperty("imported", imported);
        // Code 219 still carries imported, as 0, in its data.
        if (imported == 0) return Server.json(Server.envelope(219, "Новых операций нет", d));
        return Server.ok(d);
    }

    // ---- expenses

    private static Object number(String field, String value) {
        // cost, liters and mileage become Float and accept a decimal comma, so "12,5" gives 12.5f;
        // other fields go through Double and are cut to long, so "3.9" gives 3; unparseable text
        // gives null.
        if (value == null) return null;
        try {
            if (field.equals("cost") || field.equals("liters") || field.equals("mileage"))
                return Float.parseFloat(value.replace(',', '.'));
            return (long) Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private Reply addExpense(Request r, Client c) {
        Long type = r.getLong("type");
        Long date = r.getLong("date");
        // type indexes FIELDS, so 1 to 8 are valid and 0 is rejected; a date is always required.
        if (type == null || type < 1 || type >= FIELDS.length || date == null)
            return Server.error(MainApi.FAILED, "Неверный тип или дата расхода");
        // With an id the call replaces that expense under the same id; without one, a new id is
        // drawn.
        Long id = r.getLong("id");
        if (id != null && !c.expenses.containsKey(id)) return Server.error(MainApi.FAILED, "Расход не найден");
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("id", id != null ? id : s.nextId++);
        e.put("type", type);
        e.put("date", date);
        e.put("comment", r.get("comment"));
        // Every field of the type is required except name, which is stored as raw text and may be
        // null; for example, type 1 needs liters and cost, and type 8 needs only mileage.
        for (String f : FIELDS[type.intValue()]) {
            String raw = r.get(f);
            Object v = f.equals("name") ? raw : number(f, raw);
            if (v == null && !f.equals("name")) return Server.error(MainApi.FAILED, "Не заполнено поле " + f);
            e.put(f, v);
        }
        // goods_type and service_type must name an existing category of this client; the casts
        // hold because number parses those fields to Long.
        if (type == 4 && !c.goods.containsKey((Long) e.get("goods_type"))) return Server.error(MainApi.FAILED, "Категория не найдена");
        if (type == 7 && !c.services.containsKey((Long) e.get("service_type"))) return Server.error(MainApi.FAILED, "Категория не найдена");
        c.expenses.put((Long) e.get("id"), e);
        JsonObject d = new JsonObject();
        d.addProperty("id", (Long) e.get("id"));
        // insurance and inspection with a reminder plan the next one at the end of the period
        Object notify = e.get("notification");
        // The child is looked up before the branch, so an edit reuses its id, or removes it when
        // the reminder is turned off.
        Long child = plannedOf(c, (Long) e.get("id"));
        // notification is a Long from number, and any value above 0 means a reminder; for example,
        // insurance with date_end 500 and notification 1 gives a copy dated 500 whose parent_id is
        // the insurance id.
        if ((type == 5 || type == 6) && notify != null && (Long) notify > 0) {
            // of the parent's type, kept as an expense of its own (the same one when the parent is saved again), listed and deleted with its parent
            Map<String, Object> planned = new LinkedHashMap<>(e);
            planned.put("id", child != null ? child : s.nextId++);
            planned.put("parent_id", e.get("id"));
            // The copy keeps every other field, cost and both period dates included.
            planned.put("date", e.get("date_end"));
            c.expenses.put((Long) planned.get("id"), planned);
            d.add("planned_expense", expenseJson(c, planned));
        } else if (child != null) {
            c.expenses.remove(child);
        }
        return Server.ok(d);
    }

    private JsonObject expenseJson(Client c, Map<String, Object> e) {
        // Category names are looked up at reply time, so a renamed category shows its new name,
        // and planned expenses carry their parent_id.
        JsonObject o = Server.GSON.toJsonTree(e).getAsJsonObject();
        Object goods = e.get("goods_type"), service = e.get("service_type");
        if (goods != null) o.addProperty("goods_name", c.goods.get(goods));
        if (service != null) o.addProperty("service_name", c.services.get(service));
        return o;
    }

    private List<Map<String, Object>> filtered(Request r, Client c) {
        // Every filter is optional and the date bounds are inclusive; type 9 is a group matching
        // types 5, 6 and 7.
        Long start = r.getLong("date_start"), end = r.getLong("date_end"), type = r.getLong("type");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> e : c.expenses.values()) {
            long date = (Long) e.get("date");
            long t = (Long) e.get("type");
            if (start != null && date < start) continue;
            if (end != null && date > end) continue;
            if (type != null && !(t == type || type == 9 && (t == 5 || t == 6 || t == 7))) continue;
            list.add(e);
        }
        // Newest first, with ties broken by the higher id, which gives the fixed order that paging
        // by last_id relies on.
        list.sort((x, y) -> {
            int cmp = Long.compare((Long) y.get("date"), (Long) x.get("date"));
            return cmp != 0 ? cmp : Long.compare((Long) y.get("id"), (Long) x.get("id"));
        });
        return list;
    }

    private Reply listExpenses(Request r, Client c) {
        List<Map<String, Object>> all = filtered(r, c);
        Long lastId = r.getLong("last_id");
        int from = 0;
        // The page starts just after last_id's position, and an id not in the filtered list
        // restarts at the first page; with 45 rows and last_id at index 19, rows 20 to 39 are sent
        // and has_next is true because 40 < 45.
        if (lastId != null)
            for (int i = 0; i < all.size(); i++)
                if (all.get(i).get("id").equals(lastId)) from = i + 1;
        JsonArray list = new JsonArray();
        for (int i = from; i < Math.min(from + PAGE, all.size()); i++) list.add(expenseJson(c, all.get(i)));
        JsonObject d = new JsonObject();
        d.add("list", list);
        JsonObject page = new JsonObject();
        page.addProperty("has_next", from + PAGE < all.size());
        d.add("pagination_info", page);
        // The diagram covers the whole filtered list, not just this page.
        d.add("diagram", diagramJson(all));
        return Server.ok(d);
    }

    private Reply expense(Request r, Client c) {
        // Accepts the id under expense_id, or else under id.
        Long id = r.getLong("expense_id");
        if (id == null) id = r.getLong("id");
        Map<String, Object> e = id == null ? null : c.expenses.get(id);
        if (e == null) return Server.error(MainApi.FAILED, "Расход не найден");
        JsonObject d = new JsonObject();
        d.add("expense", expenseJson(c, e));
        return Server.ok(d);
    }

    private Reply deleteExpense(Request r, Client c) {
        Long id = r.getLong("id");
        // remove doubles as the existence check, and the planned child is found afterwards by its
        // parent_id.
        if (id == null || c.expenses.remove(id) == null) return Server.error(MainApi.FAILED, "Расход не найден");
        Long child = plannedOf(c, id);
        if (child != null) c.expenses.remove(child);
        return Server.ok(new JsonObject());
    }

    /** The id of the planned expense that the expense's reminder made, or null. */
    private static Long plannedOf(Client c, Long parent) {
        // Linear scan that returns the first match; addExpense reuses a parent's child, so it
        // keeps at most one per parent.
        for (Map<String, Object> e : c.expenses.values())
            if (parent.equals(e.get("parent_id"))) return (Long) e.get("id");
        return null;
    }

    // ---- categories

    private Reply addCategory(Request r, Map<Long, String> into) {
        String name = r.get("name");
        // Names are trimmed before they are checked and stored, and a blank name fails.
        if (name == null || name.trim().isEmpty()) return Server.error(MainApi.FAILED, "Введите название");
        Long id = r.getLong("id");
        if (id != null && !into.containsKey(id)) return Server.error(MainApi.FAILED, "Категория не найдена");
        // The duplicate check ignores case and skips the category being edited, so renaming "Oil"
        // to "oil" passes, while adding "OIL" beside it fails.
        for (Map.Entry<Long, String> e : into.entrySet())
            if (e.getValue().equalsIgnoreCase(name.trim()) && !e.getKey().equals(id))
                return Server.error(MainApi.FAILED, "Такая категория уже есть");
        if (id == null) id = s.nextId++;
        into.put(id, name.trim());
        JsonObject d = new JsonObject();
        d.addProperty("id", id);
        return Server.ok(d);
    }

    private Reply listCategories(Request r, Map<Long, String> from) {
        List<Long> ids = new ArrayList<>(from.keySet());
        Long lastId = r.getLong("last_id");
        // indexOf gives -1 for an unknown last_id, so start becomes 0 and the first page is sent
        // again.
        int start = lastId == null ? 0 : ids.indexOf(lastId) + 1;
        JsonArray list = new JsonArray();
        for (int i = start; i < Math.min(start + PAGE, ids.size()); i++) {
            JsonObject o = new JsonObject();
            o.addProperty("id", ids.get(i));
            o.addProperty("name", from.get(ids.get(i)));
            list.add(o);
        }
        JsonObject d = new JsonObject();
        d.add("list", list);
        JsonObject page = new JsonObject();
        page.addProperty("has_next", start + PAGE < ids.size());
        d.add("pagination_info", page);
        return Server.ok(d);
    }

    private Reply deleteCategory(Request r, Client c, Map<Long, String> from, String field) {
        Long id = r.getLong("id");
        if (id == null || !from.containsKey(id)) return Server.error(MainApi.FAILED, "Категория не найдена");
        // the app warns that the expenses of the category go with it
        c.expenses.values().removeIf(e -> id.equals(e.get(field)));
        // Expenses are removed before the category, so no remaining expense points at a missing
        // category.
        from.remove(id);
        return Server.ok(new JsonObject());
    }

    // ---- diagram and statistics

    private static float cost(Map<String, Object> e) {
        Object v = e.get("cost");
        // A missing cost, as on mileage entries, counts as 0; a present cost must be a Float,
        // which number ensures.
        return v == null ? 0f : (Float) v;
    }

    private static JsonObject diagramJson(List<Map<String, Object>> list) {
        // keys are indexed by type, so type 8 falls outside and is never summed.
        String[] keys = {null, "fuel", "wash", "parking", "products", "insurance", "inspection", "service"};
        float[] sums = new float[keys.length];
        for (Map<String, Object> e : list) {
            if (e.get("parent_id") != null) continue; // planned, not spent yet
            int t = ((Long) e.get("type")).intValue();
            if (t >= 1 && t < keys.length) sums[t] += cost(e);
        }
        JsonObject o = new JsonObject();
        for (int i = 1; i < keys.length; i++) o.addProperty(keys[i], sums[i]);
        return o;
    }

    private Reply diagram(Request r, Client c) {
        JsonObject d = new JsonObject();
        d.add("diagram", diagramJson(filtered(r, c)));
        return Server.ok(d);
    }

    private Reply statistics(Request r, Client c) {
        // Arrays of size 9 let index t address types 1 to 8 directly, and slot 0 stays unused.
        int[] count = new int[9];
        float[] sum = new float[9];
        float liters = 0;
        Long firstMileage = null, lastMileage = null;
        float minMileage = Float.MAX_VALUE, maxMileage = 0;
        for (Map<String, Object> e : filtered(r, c)) {
            if (e.get("parent_id") != null) continue; // planned, not spent yet
            int t = ((Long) e.get("type")).intValue();
            if (t < 1 || t > 8) continue;
            count[t]++;
            sum[t] += cost(e);
            if (t == 1) liters += (Float) e.get("liters");
            if (t == 8) {
                long date = (Long) e.get("date");
                float m = (Float) e.get("mileage");
                // The span of type-8 entries is tracked both by date and by odometer reading.
                firstMileage = firstMileage == null ? date : Math.min(firstMileage, date);
                lastMileage = lastMileage == null ? date : Math.max(lastMileage, date);
                minMileage = Math.min(minMileage, m);
                maxMileage = Math.max(maxMileage, m);
            }
        }
        JsonObject d = new JsonObject();
        JsonObject fuel = new JsonObject();
        fuel.addProperty("liters", liters);
        fuel.addProperty("sum", sum[1]);
        // average is cost per litre, so 1000 spent on 20 litres gives 50; without litres it is 0.
        fuel.addProperty("average", liters > 0 ? sum[1] / liters : 0f);
        // tank_count is sent as a float, unlike the integer counts elsewhere.
        fuel.addProperty("tank_count", (float) count[1]);
        d.add("fuel", fuel);
        JsonObject mileage = new JsonObject();
        // Distance is the spread of readings and needs at least two; readings 1000 and 1500 give
        // 500, and a single reading gives 0.
        mileage.addProperty("count", count[8] > 1 ? maxMileage - minMileage : 0f);
        // Days are counted inclusively with dates taken as seconds, so readings on the same day
        // give 1, and readings 86400 apart give 2.
        mileage.addProperty("days", firstMileage == null ? 0 : (int) ((lastMileage - firstMileage) / 86400L) + 1);
        d.add("mileage", mileage);
        d.add("parking", countSumAverage(count[3], sum[3]));
        d.add("wash", countSumAverage(count[2], sum[2]));
        JsonObject products = new JsonObject();
        products.addProperty("count", count[4]);
        products.addProperty("sum", sum[4]);
        d.add("products", products);
        JsonObject services = new JsonObject();
        // Insurance, inspection and other services are summed together but counted separately.
        services.addProperty("sum", sum[5] + sum[6] + sum[7]);
        services.addProperty("insurance_count", count[5]);
        services.addProperty("inspection_count", count[6]);
        services.addProperty("services_count", count[7]);
        d.add("services", services);
        return Server.ok(d);
    }

    private static JsonObject countSumAverage(int count, float sum) {
        JsonObject o = new JsonObject();
        o.addProperty("count", count);
        o.addProperty("sum", sum);
        // The average is per entry, and zero entries give 0 rather than a division by zero.
        o.addProperty("average", count > 0 ? sum / count : 0f);
        return o;
    }
}
