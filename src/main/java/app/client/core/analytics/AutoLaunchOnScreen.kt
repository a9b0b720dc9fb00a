/*
 * Screen-view event reported under the fixed name "auto_launch_on_screen", with no parameters.
 */
package app.client.core.analytics

import app.filter.BaseScreen

class AutoLaunchOnScreen : BaseScreen("auto_launch_on_screen")
