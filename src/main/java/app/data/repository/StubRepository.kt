package app.data.repository

/**
 * Заглушка для репозитория.
 */
internal class StubRepository : BaseRepository() {
}
