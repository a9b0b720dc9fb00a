package app.data.repository

/**
 * Заглушка для репозитория.
 */
class StubRepository : BaseRepository() {
}
