/*
 * Response carrying only a diagram of totals inside its data object; getDiagram throws when data
 * is absent.
 */
package ru.brarotra.rosneft.calculator.data.entities.expenses;

import java.io.Serializable;

import ru.brarotra.rosneft.calculator.data.entities.diagram.CalculatorDiagramEntity;

public class CalculatorExpenseDiagramEntity implements Serializable {
    private Data data;

    public CalculatorDiagramEntity getDiagram() {
        return data.diagram;
    }

    public class Data implements Serializable {
        public CalculatorDiagramEntity diagram;

        private Data() {}
    }
}
