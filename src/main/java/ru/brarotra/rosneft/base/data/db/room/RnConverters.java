/*
 * Room converter pair that stores a list of OilProduct as one JSON string and restores it with the
 * same Gson instance.
 */
package ru.brarotra.rosneft.base.data.db.room;

import com.google.gson.Gson;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.util.StringUtils;

import ru.brarotra.rosneft.base.data.entity.PetroleumRefinery;

public class RnConverters {
    private Gson gson = new Gson();

    //OilProducts

    public String fromOilProducts(List<PetroleumRefinery.OilProduct> someObjects) {
        return gson.toJson(someObjects);
    }

    public List<PetroleumRefinery.OilProduct> toOilProducts(String someObjectListString) {
        // When StringUtils.isEmpty accepts the stored text, an empty list is returned instead of parsing it.
        if(StringUtils.isEmpty(someObjectListString))
            return new ArrayList<>(1);
        // The TypeToken keeps the element type at runtime; without it Gson would fill the list
        // with maps instead of OilProduct objects.
        Type type = new TypeToken<ArrayList<PetroleumRefinery.OilProduct>>() {}.getType();
        return gson.fromJson(someObjectListString, type);
    }
}
