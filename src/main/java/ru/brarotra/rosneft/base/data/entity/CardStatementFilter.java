/*
 * Carries optional statement filters: acquirer, status and a start/end range in milliseconds,
 * which the getters convert to whole seconds.
 */
package ru.brarotra.rosneft.base.data.entity;

import java.io.Serializable;

import app.util.StringUtils;

public class CardStatementFilter implements Serializable {

    public final static int ACQUIRE_PARTNER = 0;

    public final static int ACQUIRE_RN = 409;

    public final static int ACQUIRE_TNK = 419;

    public Integer acquireId;

    public Integer statusId;

    public Long start;

    public Long end;

    /***
     * Если начало и конец совпадают, конец сдвигается на сутки вперёд.
     */
    public Long getEndInSeconds() {
        // With start = end = 5000 ms, end becomes 86405000 and 86405 is returned; since end is
        // changed in place, later calls see start different from end and add nothing more.
        if (StringUtils.allNotNull(this.start, this.end) && start.equals(this.end)) {
            this.end += 86400000L;
        }
        return end != null ? end / 1000L : null;
    }

    public Long getStartInSeconds() {
        return start != null ? start / 1000L : null;

    }
}
