/*
 * Models a fuel station on the map: its brand, its services as boolean flags, per-fuel prices as
 * nullable Floats, its currency and its coordinates. The string constants mirror field names, so a
 * fuel or service key names the field of the same name. getPriceByFuelType relies on this to
 * return prices. The nested Favorite class holds only a station id.
 */
package ru.brarotra.rosneft.base.data.entity;

import java.io.Serializable;

public class Station extends AbsMapObject implements Serializable {
    /**
     * Each SERVICE constant equals the name of the boolean service field it refers to, for example
     * cafe for the cafe field.
     */
    public static final String SERVICE_PAYMENT_BY_QR = "qrpay";
    public static final String SERVICE_CAFE = "cafe";
    public static final String SERVICE_WASH = "wash";
    public static final String SERVICE_SHOP = "shop";
    public static final String SERVICE_HOTEL = "hotel";
    public static final String SERVICE_FINANCIAL_MARKET = "finmarket";
    public static final String SERVICE_CASH_WITH_PURCHASE = "cash";
    public static final String SERVICE_TIRE = "tire";
    public static final String SERVICE_PHARMACY = "chemistry";
    public static final String SERVICE_ELECTRO = "electro";
    public static final String SERVICE_YAGAS = "yagas";

    /**
     * Each FUEL constant equals the name of the Float price field that getPriceByFuelType returns
     * for it.
     */
    public static final String FUEL_95 = "f95";
    public static final String FUEL_95_PULSAR = "f95Pulsar";
    public static final String FUEL_100 = "f100";
    public static final String FUEL_100_PULSAR = "f100Pulsar";
    public static final String FUEL_98 = "f98";
    public static final String FUEL_DIESEL = "fDiesel";
    public static final String FUEL_DIESEL_PULSAR = "fDieselPulsar";
    public static final String FUEL_GAS = "fGas";
    public static final String FUEL_METHANE = "fMethane";
    public static final String FUEL_92 = "f92";
    public static final String FUEL_92_PULSAR = "f92Pulsar";

    public static final String BRAND_RN = "rosneft";
    public static final String BRAND_PTK = "ptk";
    public static final String BRAND_TNK = "tnk";
    public static final String BRAND_SLV = "slavneft";

    public static final String CURRENCY_RUB = "RUB";
    public static final String CURRENCY_BYN = "BYN";

    /**
     * The COLUMN constants match the field names id, brand, charger_power, pzs and lcna.
     */
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_BRAND = "brand";
    public static final String COLUMN_CHARGER_POWER = "charger_power";
    public static final String COLUMN_PZS = "pzs";
    public static final String COLUMN_LC_NOT_ACCEPTED = "lcna";

    public int id;
    public boolean pzs;
    public boolean lcna;

    public boolean finmarket;
    public boolean shop;
    public boolean cash;
    public boolean tire;
    public boolean chemistry;
    public boolean electro;
    public boolean yagas;
    public boolean cafe;
    public boolean wash;
    public boolean hotel;
    public boolean qrpay;

    @Deprecated
    public long updateDate;

    @CurrencyType
    public String currency;

    /**
     * A boxed Float lets a price be null, and getPriceByFuelType passes that null on unchanged.
     */
    public Float f92;
    public Float f92Pulsar;
    public Float f95;
    public Float f95Pulsar;
    public Float f98;
    public Float f100;
    public Float f100Pulsar;

    public Float fDiesel;
    public Float fDieselPulsar;

    public Float fGas;
    public Float fMethane;

    public String charger_power;

    /**
     * These are already double, unlike the float coordinates of the other map objects here, so the
     * getters need no widening.
     */
    public double lat;
    public double lng;

    public String name;
    public String address;

    @BrandType
    public String brand;

    @Override
    public Double getLatitude() {
        return lat;
    }

    @Override
    public Double getLongitude() {
        return lng;
    }

    /**
     * Maps each of the eleven fuel constants to its field. An unlisted string returns null, the
     * same result as a fuel with no price. A null fuelType throws NullPointerException, because
     * Java's string switch calls hashCode on it.
     */
    public Float getPriceByFuelType(@Station.FuelType String fuelType) {
        switch (fuelType) {
            case Station.FUEL_92:
                return f92;

            case Station.FUEL_95:
                return f95;

            case Station.FUEL_98:
                return f98;

            case Station.FUEL_100:
                return f100;

            case Station.FUEL_GAS:
                return fGas;

            case Station.FUEL_DIESEL:
                return fDiesel;

            case Station.FUEL_METHANE:
                return fMethane;

            case Station.FUEL_92_PULSAR:
                return f92Pulsar;

            case Station.FUEL_95_PULSAR:
                return f95Pulsar;

            case Station.FUEL_DIESEL_PULSAR:
                return fDieselPulsar;

            case Station.FUEL_100_PULSAR:
                return f100Pulsar;
        }
        return null;
    }

    /**
     * The comparison ignores case, so BYN and byn both count; a null currency gives false.
     */
    public boolean isBelorussian() {
        return Station.CURRENCY_BYN.equalsIgnoreCase(currency);
    }

    public @interface FuelType {
    }

    public @interface ServiceType {
    }

    public @interface BrandType {
    }

    public @interface CurrencyType {
    }

    public static class Favorite {
        public Integer stationId;

        /**
         * Leaves stationId null.
         */
        public Favorite() {
        }

        public Favorite(Integer stationId) {
            this.stationId = stationId;
        }
    }
}
