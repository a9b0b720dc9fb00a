/*
 * Builds static, localized fuel lists on first use by pairing fixed key arrays, index by index,
 * with string arrays from app resources. The main list, the Pulsar list and a favorite list
 * combining both key sets are filled by init, which every static getter calls first. Each Fuel
 * exposes its key and localized label through KeyValueTag.
 */
package ru.brarotra.rosneft.base.data.entity;

import java.util.ArrayList;
import java.util.List;

import ru.brarotra.rosneft.App;
import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.base.data.entity.engine.KeyValueTag;

public class Fuel extends KeyValueTag<String> {

    /**
     * The number is initial capacity only; the lists start empty and init fills them.
     */
    private static final List<Fuel> FUEL_MAIN_LIST = new ArrayList<>(11);

    private static final List<Fuel> FUEL_PULSAR_LIST = new ArrayList<>(11);

    private static final List<Fuel> FUEL_FAVORITE_LIST = new ArrayList<>(11);

    @Station.FuelType
    private String type;

    private String val;

    public Fuel(@Station.FuelType String key, String value) {
        this.type = key;
        this.val = value;
    }

    /*
     * Инициализация всех типов топлив с локализацией
     */
    public static void init() {
        // Fills only while the main and Pulsar lists are both empty, so repeated getter calls
        // don't add duplicates.
        if (FUEL_MAIN_LIST.isEmpty() && FUEL_PULSAR_LIST.isEmpty()) {
            String[] fMain = new String[]{"f92",
                    "f95",
                    "f98",
                    "f100",
                    "fDiesel",
                    "fGas",
                    "fMethane",
            };

            String[] fPulsar = new String[]{"f92Pulsar",
                    "f95Pulsar",
                    "f100Pulsar",
                    "fDieselPulsar"};
            String[] fFavorite = new String[]{"f92Pulsar",
                    "f95Pulsar",
                    "f100Pulsar",
                    "fDieselPulsar",
                    "f92",
                    "f95",
                    "f98",
                    "f100",
                    "fDiesel",
                    "fGas",
                    "fMethane",
            };

            // Requires the App instance to exist, since the labels come from its resources.
            String[] valueMainArray = App.getInstance().getResources().getStringArray(R.array.fuels_main);
            String[] valuePulsarArray = App.getInstance().getResources().getStringArray(R.array.fuels_pulsar);
            String[] valueFavoriteArray = App.getInstance().getResources().getStringArray(R.array.fuels_favorite);

            // The bound is the resource array length, so each resource array must be no longer
            // than its key array or fMain[i] throws ArrayIndexOutOfBoundsException; the Pulsar and
            // favorite loops follow the same rule.
            for (int i = 0; i < valueMainArray.length; i++) {
                FUEL_MAIN_LIST.add(new Fuel(fMain[i], valueMainArray[i]));
            }
            for (int i = 0; i < valuePulsarArray.length; i++) {
                FUEL_PULSAR_LIST.add(new Fuel(fPulsar[i], valuePulsarArray[i]));
            }

            for (int i = 0; i < valueFavoriteArray.length; i++) {
                FUEL_FAVORITE_LIST.add(new Fuel(fFavorite[i], valueFavoriteArray[i]));
            }
        }
    }

    /*
     * Аналог {@link #getMainList() + #getPulsarList()}
     */
    public static List<Fuel> getAllList() {
        // Returns a new list with main entries first, then the Pulsar ones, so callers may change
        // it; the other getters hand out the shared static lists themselves.
        init();
        List<Fuel> list = new ArrayList<>(FUEL_MAIN_LIST);
        list.addAll(FUEL_PULSAR_LIST);
        return list;
    }

    public static List<Fuel> getFavoriteList() {
        init();
        return FUEL_FAVORITE_LIST;
    }

    public static List<Fuel> getMainList() {
        init();
        return FUEL_MAIN_LIST;
    }

    public static List<Fuel> getPulsarList() {
        init();
        return FUEL_PULSAR_LIST;
    }

    @Override
    public String getKey() {
        return type;
    }

    @Override
    public String getValue() {
        return val;
    }
}
