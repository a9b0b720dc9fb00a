package app.filter

/**
 * Screen with no extra data; only its fixed name reaches BaseScreen.
 */
class GuideTextScreen : BaseScreen("ГайдЭкранТекстПросмотрен")
