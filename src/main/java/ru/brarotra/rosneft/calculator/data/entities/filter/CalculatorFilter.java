/*
 * Holds optional filter criteria (a start time, an end time and a type), where null means a
 * criterion is unused. isEnabled reports whether any criterion is set, and toMap turns only the
 * set ones into string parameters.
 */
package ru.brarotra.rosneft.calculator.data.entities.filter;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class CalculatorFilter implements Serializable {

    private Long dateStart;
    private Long dateEnd;
    private Integer type;

    public CalculatorFilter() {}

    public CalculatorFilter(Long dateStart, Long dateEnd, Integer type) {
        this.dateStart = dateStart;
        this.dateEnd = dateEnd;
        this.type = type;
    }

    /**
     * Resets all three criteria to null, after which isEnabled returns false and toMap returns an
     * empty map.
     */
    public void clear(){
        this.dateStart = null;
        this.dateEnd = null;
        this.type = null;
    }

    public Long getDateEnd() {
        return dateEnd;
    }

    public Long getDateStart() {
        return dateStart;
    }

    public Integer getType() {
        return type;
    }

    /**
     * True as soon as any single criterion is non-null; there is no check that the start time is
     * before the end time.
     */
    public boolean isEnabled() {
        return (dateStart != null || dateEnd != null || type != null);
    }

    public void setDateEnd(Long dateEnd) {
        this.dateEnd = dateEnd;
    }

    public void setDateStart(Long dateStart) {
        this.dateStart = dateStart;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    /**
     * Null criteria are left out, not written as empty values; for example, dateStart = 5 and type
     * = 2 give {"date_start":"5","type":"2"}, with no date_end key.
     */
    public Map<String, String> toMap() {
        Map<String, String> params = new HashMap<>();

        if (dateStart != null)
            params.put("date_start", dateStart.toString());
        if (dateEnd != null)
            params.put("date_end", dateEnd.toString());
        if (type != null)
            params.put("type", type.toString());

        return params;
    }
}
