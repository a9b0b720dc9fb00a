/*
 * Moxy view state for the filter screen, standing between the presenter and any attached views.
 * Every FilterView method, including the progress calls, wraps its arguments in a command object
 * and lets the command queue record it. It then forwards the call to each attached view and
 * reports the command as applied. The nested command classes hold the arguments, so a view that
 * attaches later gets the same calls again through apply, and the add-to-end strategy keeps them
 * in call order.
 */
package app.calculator.filter.view;

import java.util.Iterator;
import java.util.List;

import app.location.ui.LocationViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;

public class FilterViewState extends LocationViewState<FilterView> implements FilterView {
    @Override public void applyFilter(boolean enabled) {
        // The command captures the arguments before anything runs, so the same values are both
        // sent now and kept for replay.
        ApplyFilterCommand command = new ApplyFilterCommand(enabled);
        // Recording happens first, even with no view attached, which is how a call made while the
        // screen is detached still reaches it once it attaches.
        this.viewCommands.beforeApply(command);
        // With no attached view the method stops after recording, and afterApply is skipped.
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while (iterator.hasNext()) {
                ((FilterView) iterator.next()).applyFilter(enabled);
            }

            // Runs only after every attached view has received the call.
            this.viewCommands.afterApply(command);
        }
    }

    /**
     * Under add-to-end, both show and hide progress calls stay queued, and a reattached view
     * receives them in the order they were made.
     */
    @Override public void showProgress() {
        ShowProgressCommand command = new ShowProgressCommand();
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while (iterator.hasNext()) {
                ((FilterView) iterator.next()).showProgress();
            }

            this.viewCommands.afterApply(command);
        }
    }

    @Override public void showPeriod(String text) {
        ShowPeriodCommand command = new ShowPeriodCommand(text);
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while (iterator.hasNext()) {
                ((FilterView) iterator.next()).showPeriod(text);
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * Carries the whole filter summary in one command, so on replay the period, type and enabled
     * state arrive together rather than as separate updates.
     */
    @Override public void showFilter(String periodText, String typeText, boolean enabled) {
        ShowFilterCommand command = new ShowFilterCommand(periodText, typeText, enabled);
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while (iterator.hasNext()) {
                ((FilterView) iterator.next()).showFilter(periodText, typeText, enabled);
            }

            this.viewCommands.afterApply(command);
        }
    }

    @Override public void hideProgress() {
        HideProgressCommand command = new HideProgressCommand();
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while (iterator.hasNext()) {
                ((FilterView) iterator.next()).hideProgress();
            }

            this.viewCommands.afterApply(command);
        }
    }

    @Override public void showType(String type) {
        ShowTypeCommand command = new ShowTypeCommand(type);
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while (iterator.hasNext()) {
                ((FilterView) iterator.next()).showType(type);
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * The command keeps the same list object it was given, not a copy, so a replay reads whatever
     * that list holds at that time.
     */
    @Override public void showSelectType(String selectedType, List<String> types) {
        ShowSelectTypeCommand command = new ShowSelectTypeCommand(selectedType, types);
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while (iterator.hasNext()) {
                ((FilterView) iterator.next()).showSelectType(selectedType, types);
            }

            this.viewCommands.afterApply(command);
        }
    }

    @Override public void showSelectPeriod() {
        ShowSelectPeriodCommand command = new ShowSelectPeriodCommand();
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while (iterator.hasNext()) {
                ((FilterView) iterator.next()).showSelectPeriod();
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * Each nested command pairs a name string with the add-to-end strategy, and its apply repeats
     * the matching FilterView call on one view with the stored arguments.
     */
    public class HideProgressCommand extends ViewCommand<FilterView> {
        public HideProgressCommand() {
            super("hideProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(FilterView view) {
            view.hideProgress();
        }
    }

    public class ShowProgressCommand extends ViewCommand<FilterView> {
        public ShowProgressCommand() {
            super("showProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(FilterView view) {
            view.showProgress();
        }
    }

    /**
     * Holds the current selection text and the label list for the picker; apply passes both back
     * unchanged.
     */
    public class ShowSelectTypeCommand extends ViewCommand<FilterView> {
        public final String selectedType;
        public final List<String> types;

        public ShowSelectTypeCommand(String selectedType, List<String> types) {
            super("showSelectType", AddToEndStrategy.class);
            this.selectedType = selectedType;
            this.types = types;
        }

        @Override
        public void apply(FilterView view) {
            view.showSelectType(this.selectedType, this.types);
        }
    }

    /**
     * Stores the applyFilter flag; a reset from ResetFilterClickListener records false here.
     */
    public class ApplyFilterCommand extends ViewCommand<FilterView> {
        public final boolean enabled;

        public ApplyFilterCommand(boolean enabled) {
            super("applyFilter", AddToEndStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(FilterView view) {
            view.applyFilter(this.enabled);
        }
    }

    /**
     * Takes no arguments, so replay simply asks the view to open the period picker again.
     */
    public class ShowSelectPeriodCommand extends ViewCommand<FilterView> {
        public ShowSelectPeriodCommand() {
            super("showSelectPeriod", AddToEndStrategy.class);
        }

        @Override
        public void apply(FilterView view) {
            view.showSelectPeriod();
        }
    }

    public class ShowTypeCommand extends ViewCommand<FilterView> {
        public final String type;

        public ShowTypeCommand(String type) {
            super("showType", AddToEndStrategy.class);
            this.type = type;
        }

        @Override
        public void apply(FilterView view) {
            view.showType(this.type);
        }
    }

    /**
     * period holds range text that was already formatted, for example by PeriodPickedListener, not
     * raw dates.
     */
    public class ShowPeriodCommand extends ViewCommand<FilterView> {
        public final String period;

        public ShowPeriodCommand(String period) {
            super("showPeriod", AddToEndStrategy.class);
            this.period = period;
        }

        @Override
        public void apply(FilterView view) {
            view.showPeriod(this.period);
        }
    }

    /**
     * The three fields match the parameters of showFilter in order, so apply passes periodText,
     * typeText and enabled back in the same positions.
     */
    public class ShowFilterCommand extends ViewCommand<FilterView> {
        public final String periodText;
        public final String typeText;
        public final boolean enabled;

        public ShowFilterCommand(String periodText, String typeText, boolean enabled) {
            super("showFilter", AddToEndStrategy.class);
            this.periodText = periodText;
            this.typeText = typeText;
            this.enabled = enabled;
        }

        @Override
        public void apply(FilterView view) {
            view.showFilter(this.periodText, this.typeText, this.enabled);
        }
    }
}
