/*
 * Describes an expense category as a pair of an integer code and a display name, and builds the
 * two fixed category lists offered to the user. getTypes returns the everyday expense kinds and
 * getServicesTypes the service-related ones. Each call creates new objects and looks up their
 * names from string resources through App.getStringById at that moment. TYPE_HEADER,
 * TYPE_POLICY_FUTURE and TYPE_INSPECTION_FUTURE are defined but appear in neither list.
 */
package ru.brarotra.rosneft.calculator.data.entities.expenses;

import java.util.ArrayList;
import java.util.List;

import ru.brarotra.rosneft.App;
import ru.brarotra.rosneft.R;

/**
 * Типы расходов
 */
public class ExpenseType {
    private int mType;
    private String mName;

    /**
     * Codes are plain distinct ints from 0 to 11 rather than an enum, so callers identify a
     * category by comparing getType() with these constants.
     */
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_FUEL = 1;
    public static final int TYPE_WASH = 2;
    public static final int TYPE_PARKING = 3;
    public static final int TYPE_GOODS = 4;
    public static final int TYPE_INSURANCE = 5;
    public static final int TYPE_INSPECTION = 6;
    public static final int TYPE_SERVICE_JOB = 7;
    public static final int TYPE_MILEAGE = 8;
    public static final int TYPE_SERVICES = 9;
    public static final int TYPE_POLICY_FUTURE = 10;
    public static final int TYPE_INSPECTION_FUTURE = 11;

    public ExpenseType(int type, String name) {
        mType = type;
        mName = name;
    }

    public String getName() {
        return mName;
    }

    public int getType() {
        return mType;
    }

    /**
     * The insertion order here is the order callers receive: mileage (8) and services (9) come
     * after goods (4), so the list is not sorted by code.
     */
    public static List<ExpenseType> getTypes() {
        List<ExpenseType> types = new ArrayList<>();
        types.add(new ExpenseType(TYPE_FUEL, App.getStringById(R.string.calc_fuel)));
        types.add(new ExpenseType(TYPE_WASH, App.getStringById(R.string.calc_wash)));
        types.add(new ExpenseType(TYPE_PARKING, App.getStringById(R.string.calc_parking)));
        types.add(new ExpenseType(TYPE_GOODS, App.getStringById(R.string.calc_goods)));
        types.add(new ExpenseType(TYPE_SERVICES, App.getStringById(R.string.calc_services)));
        types.add(new ExpenseType(TYPE_MILEAGE, App.getStringById(R.string.calc_mileage)));
        return types;
    }

    /**
     * Holds only insurance (5), inspection (6) and service jobs (7), in that order, each named
     * from its own resource string.
     */
    public static List<ExpenseType> getServicesTypes() {
        List<ExpenseType> types = new ArrayList<>();
        types.add(new ExpenseType(TYPE_INSURANCE, App.getStringById(R.string.calc_insurance)));
        types.add(new ExpenseType(TYPE_INSPECTION, App.getStringById(R.string.calc_inspection)));
        types.add(new ExpenseType(TYPE_SERVICE_JOB, App.getStringById(R.string.calc_service_jobs)));
        return types;
    }
}
