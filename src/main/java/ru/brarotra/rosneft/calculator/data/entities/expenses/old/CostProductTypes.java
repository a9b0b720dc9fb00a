/*
 * Stores a named product type as a Realm object with an id, lets types sort by name and flattens
 * one into an id/name map. The named constructor takes its id from RealmProvider's nextId for this
 * class, while the empty one leaves the id at 0 until setId is called.
 */
package ru.brarotra.rosneft.calculator.data.entities.expenses.old;

import io.realm.RealmObject;

import java.io.Serializable;
import java.util.HashMap;

import ru.brarotra.rosneft.App;
import ru.brarotra.rosneft.calculator.RealmProvider;

public class CostProductTypes extends RealmObject implements Serializable, Comparable<CostProductTypes>{

    private long mId;
    private String name;

    public CostProductTypes() {

    }

    public CostProductTypes(String name) {
        mId = RealmProvider.getInstance(App.getInstance()).nextId(CostProductTypes.class);
        this.name = name;
    }

    /**
     * Boxes the stored long id into a Long.
     */
    public Long getId() {
        return mId;
    }

    public String getName() {
        return name;
    }

    public void setId(long id) {
        this.mId = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public HashMap<String, Object> toMap() {
        HashMap<String, Object> calculatorTypeMap = new HashMap<>();
        calculatorTypeMap.put("id", mId);
        calculatorTypeMap.put("name", name);
        return calculatorTypeMap;
    }

    /**
     * Sorts alphabetically, ignoring case, so "oil" and "Oil" compare as 0; both names must be
     * non-null, or compareToIgnoreCase throws a NullPointerException.
     */
    @Override
    public int compareTo(CostProductTypes calculatorTypes) {
        return getName().compareToIgnoreCase(calculatorTypes.getName());
    }
}
