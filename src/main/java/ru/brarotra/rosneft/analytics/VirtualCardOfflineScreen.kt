/*
 * Screen-view event reported under the fixed name "virtual_card_offline_screen", with no
 * parameters.
 */
package ru.brarotra.rosneft.analytics

import app.filter.BaseScreen

class VirtualCardOfflineScreen : BaseScreen("virtual_card_offline_screen")
