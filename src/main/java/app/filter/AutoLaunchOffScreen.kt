/*
 * Declares a screen with a fixed name and no extra data.
 */
package app.filter

class AutoLaunchOffScreen : BaseScreen("ЛК.ВКЛприЗапуске.Выкл")
