package app.feedback.listeners

import ru.brarotra.rosneft.base.data.entity.ExpirationPoint

// Orders expiration points by their expiration date.
class ExpirationPointComparator : Comparator<ExpirationPoint> {
    override fun compare(o1: ExpirationPoint, o2: ExpirationPoint): Int {
        // compareValues sorts ascending and places null before any non-null value.
        return compareValues(o1.expDate, o2.expDate)
    }
}
