/*
 * Screen-view event reported under the fixed name "virtual_card_on_map_screen", with no
 * parameters.
 */
package app.client.core.analytics

import app.filter.BaseScreen

class VirtualCardOnMapScreen : BaseScreen("virtual_card_on_map_screen")
