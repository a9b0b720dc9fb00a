/*
 * Screen-view event reported under the fixed name "calculator_statistics_screen", with no
 * parameters.
 */
package app.filter

class CalculatorStatisticsScreen : BaseScreen("calculator_statistics_screen")
