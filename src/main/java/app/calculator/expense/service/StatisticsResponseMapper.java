/*
 * Parses a Retrofit Response into CalculatorStatisticsEntity via
 * CalculatorRepository.parseResponse, and returns a Single so it can sit inside flatMap after the
 * statistics call.
 */
package app.calculator.expense.service;

import io.reactivex.functions.Function;

import retrofit2.Response;

import ru.brarotra.rosneft.calculator.data.entities.statistics.CalculatorStatisticsEntity;

public final class StatisticsResponseMapper implements Function {
    public final CalculatorRepository service;

    public StatisticsResponseMapper(CalculatorRepository calculatorservice) {
        this.service = calculatorservice;
    }

    @Override
    public final Object apply(Object obj) {
        return service.parseResponse(CalculatorStatisticsEntity.class, (Response) obj);
    }
}
