/*
 * Holds three lists of fields, each starting out empty; the getters return the lists themselves,
 * so a change through them alters this card.
 */
package ru.brarotra.rosneft.rennelio.data;

import java.util.ArrayList;
import java.util.List;

public class StoreCard {

    private List<AuxiliaryField> backFields = new ArrayList<>();
    private List<AuxiliaryField> headerFields = new ArrayList<>();
    private List<AuxiliaryField> secondaryFields = new ArrayList<>();

    public List<AuxiliaryField> getBackFields() {
        return backFields;
    }

    public List<AuxiliaryField> getHeaderFields() {
        return headerFields;
    }

    public List<AuxiliaryField> getSecondaryFields() {
        return secondaryFields;
    }
}
