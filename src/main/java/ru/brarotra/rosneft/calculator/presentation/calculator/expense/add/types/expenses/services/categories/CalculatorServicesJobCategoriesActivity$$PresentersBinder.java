/*
 * Lets Moxy create the categories screen's presenter and attach it. A single binding builds the
 * presenter from the category in the launching intent and stores it in the activity's presenter
 * field.
 */
package ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.services.categories;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import ru.brarotra.rosneft.calculator.data.entities.expenses.CalculatorServicesJobCategoryEntity;

public class CalculatorServicesJobCategoriesActivity$$PresentersBinder extends PresenterBinder<CalculatorServicesJobCategoriesActivity> {

    public class PresenterBinding extends PresenterField {
        public PresenterBinding() {
            super("presenter", null, CalculatorServicesJobCategoriesPresenter.class);
        }

        @Override
        public void bind(Object obj, MvpPresenter presenter) {
            ((CalculatorServicesJobCategoriesActivity) obj).presenter = (CalculatorServicesJobCategoriesPresenter) presenter;
        }

        @Override
        public MvpPresenter providePresenter(Object obj) {
            // getSerializableExtra returns null when "extras_category" is missing or was put as
            // null. In that case the presenter starts with no selection and passes null to
            // initViews.
            return new CalculatorServicesJobCategoriesPresenter((CalculatorServicesJobCategoryEntity) ((CalculatorServicesJobCategoriesActivity) obj).getIntent().getSerializableExtra("extras_category"));
        }
    }

    @Override
    public List<PresenterField<? super CalculatorServicesJobCategoriesActivity>> getPresenterFields() {
        // Capacity 1 matches the single binding added below.
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new PresenterBinding());
        return arrayList;
    }
}
