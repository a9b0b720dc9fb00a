/*
 * Holds a goods category as a Serializable value and turns it into request fields with toMap. The
 * name-only constructor leaves id null, and that null is what decides whether toMap sends an id at
 * all.
 */
package ru.brarotra.rosneft.calculator.data.entities.expenses;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * A goods category of the expense calculator: the server's id and name. A new category has no id until the server
 * answers the add request.
 */
public class CalculatorGoodsCategoryEntity implements Serializable {
    private Long id;
    private String name;

    public CalculatorGoodsCategoryEntity(String name) {
        this.name = name;
    }

    public CalculatorGoodsCategoryEntity(Long id, String name) {
        this.id = id;
        this.name = name;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The fields of an add request: the id only once the server gave one, so a set id renames
     * the category.
     */
    public Map<String, String> toMap() {
        // Example: id 7 with name "Tyres" gives {id=7, name=Tyres}. A new category named "Tyres",
        // built without an id, gives only {name=Tyres}.
        Map<String, String> map = new HashMap<>();
        if (id != null) {
            map.put("id", id.toString());
        }
        // A null name is stored as a null value, which HashMap accepts, so the map always has a
        // name entry.
        map.put("name", name);
        return map;
    }
}
