/*
 * Screen-view event reported under the fixed name "virtual_card_off_map_screen", with no
 * parameters.
 */
package app.client.core.analytics

import app.filter.BaseScreen

class VirtualCardOffMapScreen : BaseScreen("virtual_card_off_map_screen")
