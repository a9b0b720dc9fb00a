/*
 * Moxy view state for the statistics screen. Each method wraps its arguments in a command and
 * passes it to viewCommands.beforeApply, then returns early if no view is attached. Otherwise it
 * calls the same method on every attached view and passes the command to afterApply. Every command
 * except ShowErrorCommand uses AddToEndStrategy, so it stays queued and a view attaching later
 * replays the whole sequence in call order, for example showDatePeriod, setFuel, hideProgress.
 * ShowErrorCommand uses OneExecutionStateStrategy and leaves the queue once delivered.
 */
package app.calculator.statistics;

import java.util.Iterator;

import app.location.ui.LocationViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import ru.brarotra.rosneft.calculator.data.entities.statistics.StatisticsFuel;
import ru.brarotra.rosneft.calculator.data.entities.statistics.StatisticsMileage;
import ru.brarotra.rosneft.calculator.data.entities.statistics.StatisticsParking;
import ru.brarotra.rosneft.calculator.data.entities.statistics.StatisticsProducts;
import ru.brarotra.rosneft.calculator.data.entities.statistics.StatisticsServices;
import ru.brarotra.rosneft.calculator.data.entities.statistics.StatisticsWash;

public class StatisticsViewState
extends LocationViewState<StatisticsView>
implements StatisticsView {
    @Override
    public void showNoData() {
        // The no-data command has no payload and is kept alongside any earlier set commands, so a
        // replay runs both in their original order.
        ShowNoDataCommand showNoDataCommand = new ShowNoDataCommand();
        // beforeApply runs before the attach check, so the command is queued even while no view is
        // attached.
        this.viewCommands.beforeApply(showNoDataCommand);
        // With no view the method ends here, and the queued command reaches the view when it
        // attaches.
        if (this.hasNotView()) {
            return;
        }
        Iterator iterator = this.views.iterator();
        while (iterator.hasNext()) {
            ((StatisticsView)iterator.next()).showNoData();
        }
        // For AddToEnd commands afterApply leaves the command in the queue.
        this.viewCommands.afterApply(showNoDataCommand);
    }

    @Override
    public void showDatePeriod(String period) {
        // The period string is the text DateRangeCallback formatted, and a replay shows this same
        // text.
        ShowDatePeriodCommand showDatePeriodCommand = new ShowDatePeriodCommand(period);
        this.viewCommands.beforeApply(showDatePeriodCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator iterator = this.views.iterator();
        while (iterator.hasNext()) {
            ((StatisticsView)iterator.next()).showDatePeriod(period);
        }
        this.viewCommands.afterApply(showDatePeriodCommand);
    }

    @Override
    public void showError(String message) {
        // The message may be null when the throwable had none; it is passed on unchanged.
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(message);
        this.viewCommands.beforeApply(showErrorCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator iterator = this.views.iterator();
        while (iterator.hasNext()) {
            ((StatisticsView)iterator.next()).showError(message);
        }
        // OneExecutionStateStrategy removes the command here, so the error is not repeated on a
        // later attach; if no view was attached, it waits in the queue instead.
        this.viewCommands.afterApply(showErrorCommand);
    }

    @Override
    public void showProgress() {
        // Progress commands accumulate, so each showProgress and hideProgress call adds another
        // entry to the replay.
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        this.viewCommands.beforeApply(showProgressCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator iterator = this.views.iterator();
        while (iterator.hasNext()) {
            ((StatisticsView)iterator.next()).showProgress();
        }
        this.viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void setServices(StatisticsServices statisticsServices) {
        // StatisticsLoadedConsumer calls this with a non-null section, and the command holds that
        // reference for replay.
        SetServicesCommand setServicesCommand = new SetServicesCommand(statisticsServices);
        this.viewCommands.beforeApply(setServicesCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator iterator = this.views.iterator();
        while (iterator.hasNext()) {
            ((StatisticsView)iterator.next()).setServices(statisticsServices);
        }
        this.viewCommands.afterApply(setServicesCommand);
    }

    @Override
    public void setFuel(StatisticsFuel statisticsFuel) {
        // Each load adds a new fuel command, so after two loads a replay applies both, the newer
        // one last.
        SetFuelCommand setFuelCommand = new SetFuelCommand(statisticsFuel);
        this.viewCommands.beforeApply(setFuelCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator iterator = this.views.iterator();
        while (iterator.hasNext()) {
            ((StatisticsView)iterator.next()).setFuel(statisticsFuel);
        }
        this.viewCommands.afterApply(setFuelCommand);
    }

    @Override
    public void hideProgress() {
        // StatisticsLoadedConsumer and StatisticsErrorConsumer call this before reporting their
        // result, so in the queue the hide comes before the data it belongs to.
        HideProgressCommand hideProgressCommand = new HideProgressCommand();
        this.viewCommands.beforeApply(hideProgressCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator iterator = this.views.iterator();
        while (iterator.hasNext()) {
            ((StatisticsView)iterator.next()).hideProgress();
        }
        this.viewCommands.afterApply(hideProgressCommand);
    }

    @Override
    public void hideAll() {
        // hideAll has no payload and is queued like the set commands.
        HideAllCommand hideAllCommand = new HideAllCommand();
        this.viewCommands.beforeApply(hideAllCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator iterator = this.views.iterator();
        while (iterator.hasNext()) {
            ((StatisticsView)iterator.next()).hideAll();
        }
        this.viewCommands.afterApply(hideAllCommand);
    }

    @Override
    public void setProducts(StatisticsProducts statisticsProducts) {
        // The products section is forwarded unchanged to each attached view.
        SetProductsCommand setProductsCommand = new SetProductsCommand(statisticsProducts);
        this.viewCommands.beforeApply(setProductsCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator iterator = this.views.iterator();
        while (iterator.hasNext()) {
            ((StatisticsView)iterator.next()).setProducts(statisticsProducts);
        }
        this.viewCommands.afterApply(setProductsCommand);
    }

    @Override
    public void setMileage(StatisticsMileage statisticsMileage) {
        // StatisticsLoadedConsumer queues mileage after any other sections it received.
        SetMileageCommand setMileageCommand = new SetMileageCommand(statisticsMileage);
        this.viewCommands.beforeApply(setMileageCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator iterator = this.views.iterator();
        while (iterator.hasNext()) {
            ((StatisticsView)iterator.next()).setMileage(statisticsMileage);
        }
        this.viewCommands.afterApply(setMileageCommand);
    }

    @Override
    public void setWash(StatisticsWash statisticsWash) {
        // Wash data is stored in the command so it can be reapplied after a view reattaches.
        SetWashCommand setWashCommand = new SetWashCommand(statisticsWash);
        this.viewCommands.beforeApply(setWashCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator iterator = this.views.iterator();
        while (iterator.hasNext()) {
            ((StatisticsView)iterator.next()).setWash(statisticsWash);
        }
        this.viewCommands.afterApply(setWashCommand);
    }

    @Override
    public void setParking(StatisticsParking statisticsParking) {
        // Parking data goes through the same queue, notify and afterApply sequence as the other
        // setters.
        SetParkingCommand setParkingCommand = new SetParkingCommand(statisticsParking);
        this.viewCommands.beforeApply(setParkingCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator iterator = this.views.iterator();
        while (iterator.hasNext()) {
            ((StatisticsView)iterator.next()).setParking(statisticsParking);
        }
        this.viewCommands.afterApply(setParkingCommand);
    }

    public class HideProgressCommand
    extends ViewCommand<StatisticsView> {
        public HideProgressCommand() {
            // The tag names the view method that apply calls.
            super("hideProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(StatisticsView statisticsView) {
            statisticsView.hideProgress();
        }
    }

    public class ShowProgressCommand
    extends ViewCommand<StatisticsView> {
        public ShowProgressCommand() {
            super("showProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(StatisticsView statisticsView) {
            statisticsView.showProgress();
        }
    }

    public class ShowErrorCommand
    extends ViewCommand<StatisticsView> {
        /**
         * Text shown by the error; may be null.
         */
        public final String message;

        public ShowErrorCommand(String message) {
            // Unlike every other command here this one is one-shot, so replaying the queue never
            // repeats an error already shown.
            super("showError", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(StatisticsView statisticsView) {
            statisticsView.showError(this.message);
        }
    }

    public class ShowNoDataCommand
    extends ViewCommand<StatisticsView> {
        public ShowNoDataCommand() {
            super("showNoData", AddToEndStrategy.class);
        }

        @Override
        public void apply(StatisticsView statisticsView) {
            statisticsView.showNoData();
        }
    }

    public class SetMileageCommand
    extends ViewCommand<StatisticsView> {
        /**
         * Mileage section passed to setMileage whenever the command is applied.
         */
        public final StatisticsMileage mileage;

        public SetMileageCommand(StatisticsMileage statisticsMileage) {
            super("setMileage", AddToEndStrategy.class);
            this.mileage = statisticsMileage;
        }

        @Override
        public void apply(StatisticsView statisticsView) {
            statisticsView.setMileage(this.mileage);
        }
    }

    public class SetServicesCommand
    extends ViewCommand<StatisticsView> {
        /**
         * Services section passed to setServices whenever the command is applied.
         */
        public final StatisticsServices services;

        public SetServicesCommand(StatisticsServices statisticsServices) {
            super("setServices", AddToEndStrategy.class);
            this.services = statisticsServices;
        }

        @Override
        public void apply(StatisticsView statisticsView) {
            statisticsView.setServices(this.services);
        }
    }

    public class SetProductsCommand
    extends ViewCommand<StatisticsView> {
        /**
         * Products section passed to setProducts whenever the command is applied.
         */
        public final StatisticsProducts products;

        public SetProductsCommand(StatisticsProducts statisticsProducts) {
            super("setProducts", AddToEndStrategy.class);
            this.products = statisticsProducts;
        }

        @Override
        public void apply(StatisticsView statisticsView) {
            statisticsView.setProducts(this.products);
        }
    }

    public class SetParkingCommand
    extends ViewCommand<StatisticsView> {
        /**
         * Parking section passed to setParking whenever the command is applied.
         */
        public final StatisticsParking parking;

        public SetParkingCommand(StatisticsParking statisticsParking) {
            super("setParking", AddToEndStrategy.class);
            this.parking = statisticsParking;
        }

        @Override
        public void apply(StatisticsView statisticsView) {
            statisticsView.setParking(this.parking);
        }
    }

    public class SetWashCommand
    extends ViewCommand<StatisticsView> {
        /**
         * Wash section passed to setWash whenever the command is applied.
         */
        public final StatisticsWash wash;

        public SetWashCommand(StatisticsWash statisticsWash) {
            super("setWash", AddToEndStrategy.class);
            this.wash = statisticsWash;
        }

        @Override
        public void apply(StatisticsView statisticsView) {
            statisticsView.setWash(this.wash);
        }
    }

    public class SetFuelCommand
    extends ViewCommand<StatisticsView> {
        /**
         * Fuel section passed to setFuel whenever the command is applied.
         */
        public final StatisticsFuel fuel;

        public SetFuelCommand(StatisticsFuel statisticsFuel) {
            super("setFuel", AddToEndStrategy.class);
            this.fuel = statisticsFuel;
        }

        @Override
        public void apply(StatisticsView statisticsView) {
            statisticsView.setFuel(this.fuel);
        }
    }

    public class ShowDatePeriodCommand
    extends ViewCommand<StatisticsView> {
        /**
         * Formatted period text reapplied to a reattached view.
         */
        public final String period;

        public ShowDatePeriodCommand(String period) {
            super("showDatePeriod", AddToEndStrategy.class);
            this.period = period;
        }

        @Override
        public void apply(StatisticsView statisticsView) {
            statisticsView.showDatePeriod(this.period);
        }
    }

    public class HideAllCommand
    extends ViewCommand<StatisticsView> {
        public HideAllCommand() {
            // hideAll is queued with AddToEndStrategy like the section setters, so it is replayed
            // in sequence with them.
            super("hideAll", AddToEndStrategy.class);
        }

        @Override
        public void apply(StatisticsView statisticsView) {
            statisticsView.hideAll();
        }
    }

}
