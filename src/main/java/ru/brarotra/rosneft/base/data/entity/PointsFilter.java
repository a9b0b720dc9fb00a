/*
 * Holds the user's map filter: the selected brands, services and partner ids as sets, one fuel
 * type, and several boolean switches. The add and remove methods change the sets in place. The
 * getters return those same sets, so a caller who edits a returned set also changes the filter.
 * createDefault builds the starting configuration.
 */
package ru.brarotra.rosneft.base.data.entity;

import java.util.HashSet;

public class PointsFilter {
    @Station.BrandType
    private HashSet<String> brands = new HashSet<>();
    @Station.FuelType
    private String fuelType = Station.FUEL_92;
    private boolean showPriceOnMap;
    @Station.ServiceType
    private HashSet<String> services = new HashSet<>(7);
    private HashSet<Integer> partners = new HashSet<>();
    private boolean npz;
    private boolean pzs;
    /**
     * True for a plain new instance; createDefault sets it to false.
     */
    private boolean showYandexFuel = true;

    /**
     * Selects the four brand constants and fuel 92, and switches off npz and the flag above. pzs
     * and showPriceOnMap stay false, and the service and partner sets stay empty.
     */
    public static PointsFilter createDefault() {
        final PointsFilter filter = new PointsFilter();
        filter.addBrand(Station.BRAND_RN);
        filter.addBrand(Station.BRAND_TNK);
        filter.addBrand(Station.BRAND_SLV);
        filter.addBrand(Station.BRAND_PTK);
        filter.setNpz(false);
        filter.setShowYandexFuel(false);
        filter.setFuelType(Station.FUEL_92);
        return filter;
    }

    public void addBrand(@Station.BrandType String brand) {
        brands.add(brand);
    }

    /**
     * Toggles membership, so calling it twice with the same brand leaves the set as it was. The
     * partner and service variants below work the same way.
     */
    public void addOrRemoveBrand(@Station.BrandType String brand) {
        if (brands.contains(brand)) {
            brands.remove(brand);
        } else {
            brands.add(brand);
        }
    }

    public void addOrRemovePartnerId(int id) {
        if (partners.contains(id)) {
            partners.remove(id);
        } else {
            partners.add(id);
        }
    }

    public void addOrRemoveService(@Station.ServiceType String service) {
        if (services.contains(service)) {
            services.remove(service);
        } else {
            services.add(service);
        }
    }

    public void addPartnerId(int id) {
        partners.add(id);
    }

    public void addService(@Station.ServiceType String service) {
        services.add(service);
    }

    @Station.BrandType
    public HashSet<String> getBrands() {
        return brands;
    }

    public String getFuelType() {
        return fuelType;
    }

    public HashSet<Integer> getPartners() {
        return partners;
    }

    public HashSet<String> getServices() {
        return services;
    }

    public boolean isNpz() {
        return npz;
    }

    public boolean isPzs() {
        return pzs;
    }

    public boolean isShowPriceOnMap() {
        return showPriceOnMap;
    }

    public boolean isShowYandexFuel() {
        return showYandexFuel;
    }

    /**
     * The int is boxed to Integer because HashSet.remove takes an Object. This removes the id
     * value, not an index, and does nothing if the id is absent.
     */
    public void removePartnerId(int id) {
        partners.remove(id);
    }

    public void setFuelType(@Station.FuelType String fuelType) {
        this.fuelType = fuelType;
    }

    public void setNpz(boolean npz) {
        this.npz = npz;
    }

    public void setPzs(boolean pzs) {
        this.pzs = pzs;
    }

    public void setShowPriceOnMap(boolean showPriceOnMap) {
        this.showPriceOnMap = showPriceOnMap;
    }

    public void setShowYandexFuel(boolean showYandexFuel) {
        this.showYandexFuel = showYandexFuel;
    }
}
