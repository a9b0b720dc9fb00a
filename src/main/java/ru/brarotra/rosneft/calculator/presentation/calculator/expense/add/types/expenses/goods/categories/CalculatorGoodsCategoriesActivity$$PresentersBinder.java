/*
 * Binds the goods-categories activity's presenter for Moxy. getPresenterFields returns a list with
 * one binding. Its providePresenter builds the presenter from the activity's launching intent, and
 * its bind stores the instance in the activity's public presenter field.
 */
package ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.goods.categories;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import ru.brarotra.rosneft.calculator.data.entities.expenses.CalculatorGoodsCategoryEntity;

public class CalculatorGoodsCategoriesActivity$$PresentersBinder extends PresenterBinder<CalculatorGoodsCategoriesActivity> {

    public class CategoriesPresenterFieldBinding extends PresenterField<CalculatorGoodsCategoriesActivity> {

        public CategoriesPresenterFieldBinding() {
            super("presenter", null, CalculatorGoodsCategoriesPresenter.class);
        }

        @Override
        public void bind(CalculatorGoodsCategoriesActivity target, MvpPresenter presenter) {
            target.presenter = (CalculatorGoodsCategoriesPresenter) presenter;
        }

        @Override
        public MvpPresenter providePresenter(CalculatorGoodsCategoriesActivity target) {
            Activity activity = target;
            // The extra is the category currently held by the goods form. When it is absent,
            // getSerializableExtra returns null and the presenter starts with no category.
            return new CalculatorGoodsCategoriesPresenter((CalculatorGoodsCategoryEntity) activity.getIntent().getSerializableExtra("extras_goods"));
        }
    }

    @Override
    public List<PresenterField<? super CalculatorGoodsCategoriesActivity>> getPresenterFields() {
        List<PresenterField<? super CalculatorGoodsCategoriesActivity>> presenterFields = new ArrayList<>(1);
        presenterFields.add(new CategoriesPresenterFieldBinding());
        return presenterFields;
    }
}
