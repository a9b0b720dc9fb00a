package app.common.location

/**
 * Настройки поиска местоположения для слушателя
 *
 * @property countUpdates количество обновлений
 * @property isUpdateAlways обновлять координаты постоянно
 */
data class SearchSettings(
    @JvmField var countUpdates: Int = 1,
    @JvmField var isUpdateAlways: Boolean = true,
) {
    /**
     * Defaults (1, true) serve continuous tracking, and (1, false) serves one-shot listeners.
     */
    override fun toString(): String {
        return "SearchSettings(countUpdates=$countUpdates, isUpdateAlways=$isUpdateAlways)"
    }
}
