/*
 * Holds one expense as exchanged with the server through Gson; a numeric type decides which
 * optional fields matter. The converting constructor turns a record of an old Realm cost class
 * into this form and keeps that record's id in oldId. Type codes are 1 for CostFuel, 2 CostWash, 3
 * CostParking, 4 CostProduct, 5 CostPolicy, 6 CostInspection, 7 CostServiceJobs and 8
 * CostMilliage. The same codes steer equals, which compares server ids and values per type, and
 * toMap, which builds the fields sent for each type. equalsExpense instead matches entities by
 * oldId.
 */
package ru.brarotra.rosneft.calculator.data.entities.expenses;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import ru.brarotra.rosneft.calculator.data.entities.expenses.old.CostFuel;
import ru.brarotra.rosneft.calculator.data.entities.expenses.old.CostInspection;
import ru.brarotra.rosneft.calculator.data.entities.expenses.old.CostMilliage;
import ru.brarotra.rosneft.calculator.data.entities.expenses.old.CostParking;
import ru.brarotra.rosneft.calculator.data.entities.expenses.old.CostPolicy;
import ru.brarotra.rosneft.calculator.data.entities.expenses.old.CostProduct;
import ru.brarotra.rosneft.calculator.data.entities.expenses.old.CostServiceJobs;
import ru.brarotra.rosneft.calculator.data.entities.expenses.old.CostWash;

/**
 * T is used only by the converting constructor; no field or other method depends on it, and equals
 * and equalsExpense take the raw type.
 */
public class ExpenseEntity<T> implements Serializable {

    @SerializedName("parent_id")
    private Long parentId;

    private Long id;

    /**
     * Id of the old local record this entity came from; it stays null unless the converting
     * constructor, setOldId or a matching JSON key sets it, and equalsExpense returns false while
     * it is null.
     */
    private Long oldId;

    /**
     * Boxed, so it is null until set; getType, equals and toMap unbox it and throw on null, while
     * hashCode checks it first.
     */
    private Integer type;

    /**
     * getDate, equals and equalsExpense unbox this, so an entity without a date throws there.
     */
    private Long date;

    @SerializedName("date_start")
    private Long dateStart;

    @SerializedName("date_end")
    private Long dateEnd;

    private Float cost;

    private String comment;

    private Float liters;

    @SerializedName("goods_type")
    private Long goodsType;

    @SerializedName("goods_name")
    private String goodsName;

    @SerializedName("insurance_type")
    private Integer insuranceType;

    @SerializedName("service_type")
    private Long serviceType;

    @SerializedName("service_name")
    private String serviceName;

    private Float mileage;

    private String name;

    /**
     * isNotifyEnabled treats null, zero and negative values as off; getNotification unboxes the
     * field and throws when it is null.
     */
    private Integer notification;

    public ExpenseEntity() {
    }

    /**
     * Picks the init method by the runtime class of the old record; a null argument or any other
     * class leaves every field null, including type.
     */
    public ExpenseEntity(T expense) {
        if (expense instanceof CostFuel) {
            initFromFuel((CostFuel) expense);
        } else if (expense instanceof CostInspection) {
            initFromInspection((CostInspection) expense);
        } else if (expense instanceof CostMilliage) {
            initFromMileage((CostMilliage) expense);
        } else if (expense instanceof CostParking) {
            initFromParking((CostParking) expense);
        } else if (expense instanceof CostPolicy) {
            initFromPolicy((CostPolicy) expense);
        } else if (expense instanceof CostProduct) {
            initFromProduct((CostProduct) expense);
        } else if (expense instanceof CostServiceJobs) {
            initFromServiceJob((CostServiceJobs) expense);
        } else if (expense instanceof CostWash) {
            initFromWash((CostWash) expense);
        }
    }

    private void initFromFuel(CostFuel expense) {
        oldId = expense.getId();
        type = 1;
        date = expense.getData();
        cost = expense.getCost();
        comment = expense.getComment();
        liters = expense.getLiters();
    }

    private void initFromInspection(CostInspection expense) {
        oldId = expense.getId();
        type = 6;
        date = expense.getData();
        cost = expense.getCost();
        comment = expense.getComment();
        // The start date repeats the record date, so date and dateStart hold the same value.
        dateStart = expense.getData();
        dateEnd = expense.getEndDate();
        notification = expense.getNextDate();
    }

    private void initFromMileage(CostMilliage expense) {
        oldId = expense.getId();
        type = 8;
        date = expense.getData();
        // intValue drops any fraction before the value is stored as a float.
        mileage = (float) expense.getMilliage().intValue();
        comment = expense.getComment();
    }

    private void initFromParking(CostParking expense) {
        oldId = expense.getId();
        type = 3;
        date = expense.getData();
        cost = expense.getCost();
        comment = expense.getComment();
    }

    private void initFromPolicy(CostPolicy expense) {
        oldId = expense.getId();
        type = 5;
        date = expense.getData();
        cost = expense.getCost();
        comment = expense.getComment();
        // The old insurance type is shifted up by one, so an old 0 is stored as 1 and an old 2 as
        // 3.
        insuranceType = expense.getType() + 1;
        dateStart = expense.getData();
        dateEnd = expense.getEndDate();
        notification = expense.getNextDate();
    }

    private void initFromProduct(CostProduct expense) {
        oldId = expense.getId();
        type = 4;
        date = expense.getData();
        cost = expense.getCost();
        comment = expense.getComment();
        goodsType = expense.getType();
        name = expense.getName();
    }

    private void initFromServiceJob(CostServiceJobs expense) {
        oldId = expense.getId();
        type = 7;
        date = expense.getData();
        cost = expense.getCost();
        comment = expense.getComment();
        serviceType = expense.getType();
        name = expense.getName();
    }

    private void initFromWash(CostWash expense) {
        oldId = expense.getId();
        type = 2;
        date = expense.getData();
        cost = expense.getCost();
        comment = expense.getComment();
    }

    /**
     * The argument is cast without a type check, so null or another class throws instead of
     * returning false. Equal id, type and date come first. Then type 1 also needs equal cost and
     * liters; types 2, 3 and 6 need only cost; type 4 adds goodsType, 5 insuranceType and 7
     * serviceType. Type 8 compares mileage alone. A type outside 1 to 8 returns false.
     */
    @Override
    public boolean equals(Object obj) {
        ExpenseEntity e = (ExpenseEntity) obj;
        // The == checks unbox the fields, so they compare values; the argument's id must be
        // non-null or this throws.
        if (e.getId().equals(id) && e.getType() == type && e.getDate() == date) {
            switch (type) {
                case 1:
                    return e.getCost().equals(cost) && e.getLiters().equals(liters);
                case 2:
                    return e.getCost().equals(cost);
                case 3:
                    return e.getCost().equals(cost);
                case 4:
                    return e.getCost().equals(cost) && e.getGoodsType().equals(goodsType);
                case 5:
                    return e.getCost().equals(cost) && e.getInsuranceType() == insuranceType;
                case 6:
                    return e.getCost().equals(cost);
                case 7:
                    return e.getCost().equals(cost) && e.getServiceType().equals(serviceType);
                case 8:
                    return e.getMileage().equals(mileage);
            }
        }
        return false;
    }

    /**
     * Matches an entity to the old local record it came from: both oldIds present and equal, with
     * the same type and date. Id and cost are ignored. For example, two entities with oldId 7,
     * type 1 and the same date match even with different costs.
     */
    public boolean equalsExpense(ExpenseEntity expense) {
        if (expense == null) {
            return false;
        }
        if (expense.getOldId() != null && getOldId() != null && getType() == expense.getType() && getOldId().equals(expense.getOldId()) && getDate() == expense.getDate()) {
            return true;
        }
        return false;
    }

    public String getComment() {
        return comment;
    }

    public Float getCost() {
        return cost;
    }

    /**
     * Unboxes date and throws when it is unset; getDateEnd, getDateStart, getInsuranceType,
     * getNotification and getType unbox their fields the same way.
     */
    public long getDate() {
        return date;
    }

    public long getDateEnd() {
        return dateEnd;
    }

    public long getDateStart() {
        return dateStart;
    }

    /**
     * Builds a new category object from goodsType and goodsName on every call.
     */
    public CalculatorGoodsCategoryEntity getGoods() {
        return new CalculatorGoodsCategoryEntity(goodsType, goodsName);
    }

    public String getGoodsName() {
        return goodsName;
    }

    public Long getGoodsType() {
        return goodsType;
    }

    public Long getId() {
        return id;
    }

    public int getInsuranceType() {
        return insuranceType;
    }

    public Float getLiters() {
        return liters;
    }

    public Float getMileage() {
        return mileage;
    }

    public String getName() {
        return name;
    }

    public int getNotification() {
        return notification;
    }

    public Long getOldId() {
        return oldId;
    }

    /**
     * A missing parent is reported as 0, and hasParent counts only positive ids, so 0 and null
     * both mean no parent.
     */
    public Long getParentId() {
        return parentId == null ? 0 : parentId;
    }

    public String getServiceName() {
        return serviceName;
    }

    public Long getServiceType() {
        return serviceType;
    }

    public CalculatorServicesJobCategoryEntity getServices() {
        return new CalculatorServicesJobCategoryEntity(serviceType, serviceName);
    }

    public int getType() {
        return type;
    }

    public boolean hasParent() {
        return parentId != null && parentId > 0;
    }

    /**
     * With type null the result is 527. Otherwise it is 527 plus type, id, date and cost, each cut
     * to int with null as 0. For example, type 2, id 10, no date and cost 99.9 give 527 + 2 + 10 +
     * 0 + 99 = 638. Long values keep only their low 32 bits, and the sum may wrap.
     */
    @Override
    public int hashCode() {
        int result = 527;
        if (type != null) {
            int type = this.type;
            int id = this.id == null ? 0 : this.id.intValue();
            int date = this.date == null ? 0 : this.date.intValue();
            int cost = this.cost == null ? 0 : this.cost.intValue();
            int liters = this.liters == null ? 0 : this.liters.intValue();
            int goodsType = this.goodsType == null ? 0 : this.goodsType.intValue();
            int insuranceType = this.insuranceType == null ? 0 : this.insuranceType.intValue();
            int serviceType = this.serviceType == null ? 0 : this.serviceType.intValue();
            int mileage = this.mileage == null ? 0 : this.mileage.intValue();
            result += type + id + date + cost;
        }
        return result;
    }

    public boolean isNotifyEnabled() {
        return notification != null && notification > 0;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCost(Float cost) {
        this.cost = cost;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setDateEnd(long dateEnd) {
        this.dateEnd = dateEnd;
    }

    public void setDateStart(long dateStart) {
        this.dateStart = dateStart;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsType(Long goodsType) {
        this.goodsType = goodsType;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setInsuranceType(int insuranceType) {
        this.insuranceType = insuranceType;
    }

    public void setLiters(Float liters) {
        this.liters = liters;
    }

    public void setMileage(Float mileage) {
        this.mileage = mileage;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Stores notificationDays as given; isNotifyEnabled counts only values above 0.
     */
    public void setNotification(int notificationDays) {
        this.notification = notificationDays;
    }

    public void setOldId(Long oldId) {
        this.oldId = oldId;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setServiceType(Long serviceType) {
        this.serviceType = serviceType;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Builds the string fields to send: id only when set, then type, date and comment for every
     * entity, where comment may map to null. Each type then adds its own keys, named as in the
     * JSON fields. For example, type 1 with liters 40.5 and cost 2000 adds "liters"="40.5" and
     * "cost"="2000.0". Every field a type uses must be set, since toString on a null field throws.
     * Types 4 and 7 send name under "name", not goodsName or serviceName. A type outside 1 to 8
     * gets only the common keys.
     */
    public Map<String, String> toMap() {
        HashMap<String, String> map = new HashMap<>();
        if (id != null) {
            map.put("id", id.toString());
        }
        map.put("type", type.toString());
        map.put("date", date.toString());
        map.put("comment", comment);
        switch (type) {
            case 1:
                map.put("liters", liters.toString());
                map.put("cost", cost.toString());
                break;
            case 2:
                map.put("cost", cost.toString());
                break;
            case 3:
                map.put("cost", cost.toString());
                break;
            case 4:
                map.put("cost", cost.toString());
                map.put("goods_type", goodsType.toString());
                map.put("name", name);
                break;
            case 5:
                map.put("cost", cost.toString());
                map.put("insurance_type", insuranceType.toString());
                map.put("notification", notification.toString());
                map.put("date_start", dateStart.toString());
                map.put("date_end", dateEnd.toString());
                break;
            case 6:
                map.put("cost", cost.toString());
                map.put("notification", notification.toString());
                map.put("date_start", dateStart.toString());
                map.put("date_end", dateEnd.toString());
                break;
            case 7:
                map.put("cost", cost.toString());
                map.put("service_type", serviceType.toString());
                map.put("name", name);
                break;
            case 8:
                map.put("mileage", mileage.toString());
                break;
        }
        return map;
    }
}
