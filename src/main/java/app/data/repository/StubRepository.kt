package app.data.repository

/**
 * Заглушка для репозитория.
 */
class StubRepository : BaseRepository() {
    companion object {
        const val INITIAL_VALUE = 0
    }
}
