/*
 * Shows the calculator's expense list in a RecyclerView, mixing two kinds of text header rows with
 * expense rows. Each item's getType picks the row layout and holder. onCreateViewHolder inflates a
 * data-binding layout for the type, and bindItem casts the item at a position to its concrete
 * class and hands its title, date or expense to the holder's bind. updateItems diffs the current
 * list against a new one with ExpensesDiffCallback, swaps the list in, then sends only the changed
 * positions to the adapter. Expense rows get the two callbacks given to the constructor.
 */
package app.calculator.expense;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.text.DecimalFormat;
import java.util.List;

import javax.inject.Inject;

import app.auth.CalculatorHelper;
import app.auth.ResourceProvider;
import app.di.module.InjectorComponentImpl;
import app.location.ui.BaseListAdapter;
import app.location.ui.BaseViewHolder;
import app.location.ui.ItemSelectionCallback;
import app.scroll.ValueCallback;
import app.ui.binding.AbstractTextBinding;
import app.ui.binding.SwipeItemBindingBase2;
import app.ui.binding.TitleBinding;

import ru.brarotra.rosneft.App;
import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.calculator.data.entities.HeaderListItem;
import ru.brarotra.rosneft.calculator.data.entities.ListItem;
import ru.brarotra.rosneft.calculator.data.entities.TimeHeaderListItem;
import ru.brarotra.rosneft.calculator.data.entities.expenses.ExpenseEntity;
import ru.brarotra.rosneft.calculator.data.entities.expenses.ExpenseListItem;

// Item types: 1 - time header, 2 - date header, 3 - expense
public class CalculatorExpensesAdapter extends BaseListAdapter {
    /**
     * Incremented once per onCreateViewHolder call, so it counts holders created, not rows bound.
     */
    public Integer createdCount = 0;
    /**
     * Handed to each ExpenseViewHolder's superclass, and also called by that row's delete button
     * with the row's expense.
     */
    public ItemSelectionCallback<ExpenseEntity> expenseClickListener;
    /**
     * Called with the row's expense when the back layout of an expense row is clicked.
     */
    public ValueCallback<ExpenseEntity> actionListener;

    public CalculatorExpensesAdapter(ItemSelectionCallback<ExpenseEntity> callback,
            ValueCallback<ExpenseEntity> actionListener) {
        this.expenseClickListener = callback;
        this.actionListener = actionListener;
    }

    @Override
    public int getItemViewType(int position) {
        // items is inherited from BaseListAdapter and holds ListItem objects; the type returned
        // here is the viewType that onCreateViewHolder receives.
        return ((ListItem) items.get(position)).getType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder made by onCreateViewHolder extends BaseViewHolder, so this cast holds for
        // them.
        bindItem((BaseViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        createdCount++;
        // attachToRoot is false because RecyclerView attaches row views itself.
        if (viewType == 1) {
            TitleBinding holder = (TitleBinding) androidx.databinding.DataBindingUtil
                    .inflate(LayoutInflater.from(parent.getContext()),
                            R.layout.row_calculator_time_header, parent, false);
            return new TimeHeaderViewHolder(holder);
        } else if (viewType == 2) {
            AbstractTextBinding holder = (AbstractTextBinding) androidx.databinding.DataBindingUtil
                    .inflate(LayoutInflater.from(parent.getContext()),
                            R.layout.row_calculator_header, parent, false);
            return new HeaderViewHolder(holder);
        } else {
            SwipeItemBindingBase2 itemBindingBase = (SwipeItemBindingBase2) androidx.databinding.DataBindingUtil
                    .inflate(LayoutInflater.from(parent.getContext()),
                            R.layout.row_calculator_expense, parent, false);
            return new ExpenseViewHolder(itemBindingBase, expenseClickListener, actionListener);
        }
    }

    public void bindItem(BaseViewHolder holder, int pos) {
        // Each item's class must match its type number or the cast throws ClassCastException; type
        // 3 unwraps the expense, type 1 the time title, and any other type is read as a
        // HeaderListItem date.
        if (((ListItem) items.get(pos)).getType() == 3) {
            holder.bind(((ExpenseListItem) items.get(pos)).getExpense());
        } else if (((ListItem) items.get(pos)).getType() == 1) {
            holder.bind(((TimeHeaderListItem) items.get(pos)).getTitle());
        } else {
            holder.bind(((HeaderListItem) items.get(pos)).getDate());
        }
    }

    public void updateItems(List<ListItem> items) {
        // The diff is computed before this.items is replaced, because the callback needs the old
        // list as well as the new one.
        androidx.recyclerview.widget.DiffUtil.DiffResult diffResult = androidx.recyclerview.widget.DiffUtil.calculateDiff(new ExpensesDiffCallback(this.items, items));
        this.items = items;

        // AdapterListUpdateCallback turns the diff into range insert, remove, change and move
        // notifications on this adapter, so only affected rows are rebound.
        diffResult.dispatchUpdatesTo(new androidx.recyclerview.widget.AdapterListUpdateCallback(this));
    }

    /**
     * Rows of different types never match; headers match on case-insensitive text, and expenses
     * match by id for identity and by equals for content.
     */
    public class ExpensesDiffCallback extends androidx.recyclerview.widget.DiffUtil.Callback {
        public List<ListItem> oldItems;
        public List<ListItem> newItems;

        public ExpensesDiffCallback(List<ListItem> old, List<ListItem> newItems) {
            this.oldItems = old;
            this.newItems = newItems;
        }

        @Override
        public boolean areContentsTheSame(int i, int i1) {
            ListItem old = oldItems.get(i);
            ListItem newObj = newItems.get(i1);

            if (old.getType() != newObj.getType()) {
                return false;
            } else if (old.getType() == 1) {
                return ((TimeHeaderListItem) old).getTitle()
                        .equalsIgnoreCase(((TimeHeaderListItem) newObj).getTitle());
            } else if (old.getType() == 2) {
                return ((HeaderListItem) old).getDate()
                        .equalsIgnoreCase(((HeaderListItem) newObj).getDate());
            } else if (old.getType() == 3) {
                if (((ExpenseListItem) old).getExpense() == null) {
                    return false;
                } else {
                    return ((ExpenseListItem) old).getExpense()
                            .equals(((ExpenseListItem) newObj).getExpense());
                }
            }
            return false;
        }

        @Override
        public boolean areItemsTheSame(int i, int i1) {
            ListItem oldObj = oldItems.get(i);
            ListItem newObj = newItems.get(i1);
            if (oldObj.getType() != newObj.getType()) {
                return false;
            } else if (oldObj.getType() == 1) {
                return ((TimeHeaderListItem) oldObj).getTitle()
                        .equalsIgnoreCase(((TimeHeaderListItem) newObj).getTitle());
            } else if (oldObj.getType() == 2) {
                return ((HeaderListItem) oldObj).getDate()
                        .equalsIgnoreCase(((HeaderListItem) newObj).getDate());
            } else if (oldObj.getType() == 3) {
                // Expenses with matching ids count as the same row, so an edited expense is
                // updated where it stands instead of being removed and reinserted.
                return ((ExpenseListItem) oldObj).getExpense().getId()
                        == ((ExpenseListItem) newObj).getExpense().getId();
            }
            
            return false;
        }

        @Override
        public int getNewListSize() {
            return newItems.size();
        }

        @Override
        public int getOldListSize() {
            return oldItems.size();
        }
    }

    public class TimeHeaderViewHolder extends BaseViewHolder {
        public TitleBinding binding;

        public TimeHeaderViewHolder(TitleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(Object item) {
            // bindItem passes the String title of a type 1 item.
            String header = (String) item;
            binding.textView.setText(header);
        }
    }

    public class HeaderViewHolder extends BaseViewHolder {
        public AbstractTextBinding binding;

        public HeaderViewHolder(AbstractTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(Object item) {
            // bindItem passes the String date of a HeaderListItem.
            String header = (String) item;
            binding.textView.setText(header);
        }
    }

    public class ExpenseViewHolder extends BaseViewHolder {
        /**
         * Filled by the injectExpenseAddView call in the constructor; bind reads
         * helper.resourceProvider, so injection must finish before the first bind.
         */
        @Inject
        public CalculatorHelper helper;

        public SwipeItemBindingBase2 binding;

        public ValueCallback<ExpenseEntity> listener;

        public ExpenseViewHolder(SwipeItemBindingBase2 binding,
                ItemSelectionCallback<ExpenseEntity> callback,
                ValueCallback<ExpenseEntity> actionListener) {
            super(binding.getRoot(), callback);
            this.binding = binding;
            this.listener = actionListener;
            ((InjectorComponentImpl) App.getAppComponent()).injectExpenseAddView(this);
        }

        @Override
        public void bind(Object obj) {
            ExpenseEntity expense = (ExpenseEntity) obj;
            int type = expense.getType();
            ResourceProvider resources = helper.resourceProvider;

            // Types 1 to 8 each map to their own icon; any other type passes -1.
            binding.itemImage.setImageResource(type == 1 ? R.drawable.ic_calc_fuel
                    : type == 2 ? R.drawable.ic_calc_wash
                    : type == 3 ? R.drawable.ic_calc_parking
                    : type == 4 ? R.drawable.ic_calc_goods
                    : type == 5 ? R.drawable.ic_calc_insurance
                    : type == 6 ? R.drawable.ic_calc_inspection
                    : type == 7 ? R.drawable.ic_calc_service_job
                    : type == 8 ? R.drawable.ic_calc_mileage : -1);

            // priceText receives the category label, not an amount; unknown types get an empty
            // string.
            binding.priceText.setText(type == 1 ? resources.getString(R.string.calc_fuel)
                    : type == 2 ? resources.getString(R.string.calc_wash)
                    : type == 3 ? resources.getString(R.string.calc_parking)
                    : type == 4 ? resources.getString(R.string.calc_goods)
                    : type == 5 ? resources.getString(R.string.calc_insurance)
                    : type == 6 ? resources.getString(R.string.calc_inspection)
                    : type == 7 ? resources.getString(R.string.calc_services)
                    : type == 8 ? resources.getString(R.string.calc_mileage) : "");

            // "#.##" prints at most two decimals, drops trailing zeros and has no grouping. For
            // example, 40.0 gives "40", 45.5 gives "45.5" and 1234.567 gives "1234.57".
            DecimalFormat format = new DecimalFormat("#.##");
            String value;
            if (type == 1) {
                // The number keeps its decimals, but the plural word is chosen from the truncated
                // whole-litre count. For example, 2.7 litres prints "2.7" with the plural form for
                // 2.
                value = format.format(expense.getLiters()) + resources.context.getResources()
                        .getQuantityString(R.plurals.plural_liters, expense.getLiters().intValue());
            } else if (type == 2 || type == 3 || type == 6) {
                value = formatPrice(expense, format, resources);
            } else if (type == 4 || type == 7) {
                // Goods and services show their name as the title and their cost as the subtitle.
                value = expense.getName();
            } else if (type == 5) {
                Integer insuranceType = expense.getInsuranceType();
                // Only insurance subtypes 1 and 2 have a policy label; any other subtype leaves
                // the title empty.
                if (insuranceType == 1) {
                    value = resources.getString(R.string.policy_type_osago_full);
                } else if (insuranceType == 2) {
                    value = resources.getString(R.string.policy_type_kasko_full);
                } else {
                    value = "";
                }
            } else if (type == 8) {
                // The formatted mileage is passed as the format argument of the milliage string
                // resource.
                value = resources.getString(R.string.milliage, format.format(expense.getMileage()));
            } else {
                value = "";
            }
            binding.titleText.setText(value);

            String subtitle = "";
            // Only the types whose title is not the cost show the cost here. The other types set
            // an empty subtitle, so a recycled view drops text from an earlier row.
            if (type == 1 || type == 4 || type == 5 || type == 7) {
                subtitle = formatPrice(expense, format, resources);
            }
            binding.subtitleText.setText(subtitle);

            // Both listeners are set again on every bind, so a recycled holder reports the expense
            // it now shows rather than an earlier one.
            binding.backLayout.setOnClickListener(v -> listener.onSuccess(expense));
            // Swiping is turned off for expenses that have a parent.
            binding.swipeLayout.setSwipeEnabled(!expense.hasParent());

            // expenseClickListener is the enclosing adapter's field, the same callback passed to
            // the superclass constructor.
            binding.deleteButton.setOnClickListener(l -> expenseClickListener.onItemSelected(expense));
        }

        // Amount followed by the rouble sign
        private String formatPrice(ExpenseEntity expense, DecimalFormat format, ResourceProvider resources) {
            // No space is added between the amount and the suffix; any spacing must come from the
            // string resource.
            return format.format(expense.getCost()) + resources.getString(R.string.calculator_rur);
        }
    }
}
