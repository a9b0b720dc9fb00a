/*
 * Screen-view event reported under the fixed name "about_screen", with no parameters.
 */
package ru.brarotra.rosneft.analytics

import app.filter.BaseScreen

class AboutScreen : BaseScreen("about_screen")
